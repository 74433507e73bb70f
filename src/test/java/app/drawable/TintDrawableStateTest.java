/*
 * Checks that a TintDrawableState copied from a tinted source builds a TintDrawableCompat around a
 * drawable from its wrapped state. The source's red tint must reach the innermost white
 * ColorDrawable as a SRC_IN filter, and the changing configurations must report both the source's
 * and the inner state's flags.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintDrawableStateTest {

    @Test
    public void newDrawableTintsANewWrappedDrawable() {
        // The wrapped state is an untinted TintDrawableState around a white ColorDrawable.
        TintDrawableState inner = new TintDrawableState(null);
        // The ColorDrawable's constant state lets newDrawable build a fresh ColorDrawable inside
        // the inner wrapper.
        inner.constantState = new ColorDrawable(Color.WHITE).getConstantState();
        inner.changingConfigs = ActivityInfo.CONFIG_ORIENTATION;
        TintDrawableState source = new TintDrawableState(null);
        source.constantState = inner;
        source.tintList = ColorStateList.valueOf(Color.RED);
        source.changingConfigs = ActivityInfo.CONFIG_LOCALE;
        // The state under test is copied from source, so its tint, wrapped state and flags all
        // come through the copy.
        TintDrawableState state = new TintDrawableState(source);

        TintDrawableCompat d = (TintDrawableCompat) state.newDrawable();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 4, 4);
        d.draw(new Canvas(bitmap));
        // The centre pixel of the 4×4 bitmap must be fully opaque.
        assertEquals(0xFF, Color.alpha(bitmap.getPixel(2, 2)));
        // Robolectric's default (legacy) canvas ignores colour filters, so the tint is read from
        // the filter that reaches the drawn white ColorDrawable (through the inner wrapper).
        ColorDrawable drawn = (ColorDrawable) ((TintDrawableCompat) d.drawable).drawable;
        // The colour itself stays white; the tint is carried only by the filter.
        assertEquals(Color.WHITE, drawn.getColor());
        // SRC_IN keeps the drawn shape's alpha and replaces its colour with red.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawn.getColorFilter());

        // Expected is LOCALE from the source together with ORIENTATION from the inner state.
        assertEquals(ActivityInfo.CONFIG_LOCALE | ActivityInfo.CONFIG_ORIENTATION,
                state.getChangingConfigurations());
    }
}
