/*
 * Tests TextAppearance built from material's and the framework's text appearance styles.
 * updateDrawState must copy typeface, size, letter spacing and the state-dependent colour onto a
 * TextPaint. fetchFont must set a fallback typeface at once and report failures, and a loaded font
 * must flow through TextAppearanceFontCallback and PaintTypefaceCallback. The last test covers
 * PendingTypefaceCallback with CollapsingTextTypefaces, including cancellation. Caller records
 * each callback so assertions can run after the main looper is idled.
 */
package app.textfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.internal.CollapsingTextTypefaces;
import com.google.android.material.internal.CollapsingTypefaceApplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.FontRetrievalCallback;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // material's button text: bold, 14sp, letter spacing, a colour list with a disabled colour
    private final int boldStyle = R.style.Base_TextAppearance_MaterialComponents_Button;

    /** Records what a font callback was told. */
    static final class Caller extends FontRetrievalCallback {
        /**
         * Boxed types so null means the callback was never told.
         */
        Typeface font;
        Boolean fromCache;
        Integer failure;

        @Override
        public void onFontRetrieved(Typeface typeface, boolean fromCache) {
            this.font = typeface;
            this.fromCache = fromCache;
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            this.failure = reason;
        }
    }

    @Test
    public void styleIsAppliedToPaint() {
        TextAppearance appearance = new TextAppearance(context, boldStyle);
        TextPaint enabled = new TextPaint();
        // The enabled state picks the colour list's default, and the empty state set on the second
        // paint picks another entry.
        enabled.drawableState = new int[] {android.R.attr.state_enabled};
        appearance.updateDrawState(context, enabled, new Caller());
        // The paint holds the same Typeface object as the appearance.
        assertSame(appearance.typeface, enabled.getTypeface());
        assertEquals(Typeface.BOLD, enabled.getTypeface().getStyle());
        assertEquals(14f, enabled.getTextSize(), 0f);
        assertEquals(0.0893f, enabled.getLetterSpacing(), 0.0001f);
        assertEquals(appearance.textColor.getDefaultColor(), enabled.getColor());
        TextPaint disabled = new TextPaint();
        disabled.drawableState = new int[0];
        appearance.updateDrawState(context, disabled, new Caller());
        // An empty state set does not match the enabled entry, so the disabled colour is used.
        assertNotEquals(enabled.getColor(), disabled.getColor());
    }

    @Test
    public void fontResourceIsHandedOnOrFailsWithFallbackMeanwhile() {
        // The framework's Body1 names a string resource as its font, which ResourcesCompat can't load.
        TextAppearance body = new TextAppearance(context, android.R.style.TextAppearance_Material_Body1);
        Caller caller = new Caller();
        // fetchFont returns before the failure is reported, with the appearance already holding
        // SANS_SERIF as its fallback.
        body.fetchFont(context, caller);
        assertEquals(Typeface.SANS_SERIF, body.typeface);
        assertNull(caller.failure);
        // The failure is delivered only when the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(-3), caller.failure);
        // Once a fetch has settled, a second fetchFont answers at once with the stored typeface
        // and fromCache true.
        body.fetchFont(context, caller);
        assertSame(body.typeface, caller.font);
        assertTrue(caller.fromCache);

        // A font resource that the resources lack fails with reason 1.
        Resources lacking = new Resources(context.getAssets(), null, null) {
            @Override
            public void getValue(int id, TypedValue value, boolean resolveRefs) {
                throw new NotFoundException("no font " + id);
            }
        };
        Caller missing = new Caller();
        // The wrapper swaps in the lacking resources and leaves the rest of the context as it is.
        new TextAppearance(context, android.R.style.TextAppearance_Material_Body1).fetchFont(new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return lacking;
            }
        }, missing);
        // This failure is checked without idling the looper, unlike the -3 case above.
        assertEquals(Integer.valueOf(1), missing.failure);

        // A font that ResourcesCompat loaded is styled, painted, then handed to the caller.
        TextAppearance bold = new TextAppearance(context, boldStyle);
        TextPaint paint = new TextPaint();
        Caller loaded = new Caller();
        // callbackSuccessAsync posts the delivery, so nothing reaches the appearance until the
        // looper is idled.
        new TextAppearanceFontCallback(bold, new PaintTypefaceCallback(bold, paint, loaded))
                .callbackSuccessAsync(Typeface.MONOSPACE, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bold.fontResolved);
        // MONOSPACE arrives plain, and the appearance re-styles it to the style's bold.
        assertEquals(Typeface.BOLD, bold.typeface.getStyle());
        assertSame(bold.typeface, paint.getTypeface());
        assertSame(bold.typeface, loaded.font);
        // fromCache is false because the font came through a load rather than at once.
        assertFalse(loaded.fromCache);
    }

    @Test
    public void pendingCallbackLaysOutChangedTypefaceUntilCancelled() {
        CollapsingTextTypefaces helper = new CollapsingTextTypefaces(new View(context));
        CollapsingTypefaceApplier collapsed = new CollapsingTypefaceApplier(0, helper);
        // SERIF is the typeface this callback applies when the font fails.
        PendingTypefaceCallback pending = new PendingTypefaceCallback(collapsed, Typeface.SERIF);
        helper.collapsedFontCallback = pending;
        // A failure applies SERIF to the helper and its text, and cancels the callback.
        pending.onFontRetrievalFailed(1);
        assertSame(Typeface.SERIF, helper.collapsedTypeface);
        assertSame(Typeface.SERIF, helper.text.getCollapsedTypeface());
        assertTrue(pending.cancelled);
        // A font delivered after cancelling is ignored, so the collapsed typeface stays SERIF.
        pending.onFontRetrieved(Typeface.MONOSPACE, false);
        assertSame(Typeface.SERIF, helper.collapsedTypeface);

        // The expanded one cancels `A`; a typeface already stored lays nothing out again.
        helper.expandedFontCallback = new PendingTypefaceCallback(new CollapsingTypefaceApplier(1, helper), null);
        // MONOSPACE is stored directly, without being laid out on the text.
        helper.expandedTypeface = Typeface.MONOSPACE;
        // Delivering the same typeface that is already stored changes nothing on the text.
        new PendingTypefaceCallback(new CollapsingTypefaceApplier(1, helper), null).onFontRetrieved(Typeface.MONOSPACE, false);
        // The new expanded-side delivery cancels the callback registered earlier in
        // expandedFontCallback.
        assertTrue(helper.expandedFontCallback.cancelled);
        assertNotSame(Typeface.MONOSPACE, helper.text.getExpandedTypeface());
    }
}
