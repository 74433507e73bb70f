/*
 * Shared constant state for tint drawables. It carries the wrapped drawable's state, a tint list,
 * a tint mode and changing-configuration bits, and can copy all four from another instance. It
 * builds drawables from itself, using TintDrawableLollipop on API 21 and later and
 * TintDrawableCompat below that.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintDrawableState extends Drawable.ConstantState {
	public int changingConfigs;

	public Drawable.ConstantState constantState;
	public ColorStateList tintList = null;
	public PorterDuff.Mode tintMode = TintDrawableCompat.DEFAULT_TINT_MODE;

	public TintDrawableState(TintDrawableState other) {
		super();
		// With a null source the defaults remain: zero config bits, no wrapped state, no tint list
		// and the compat default mode.
		if (other != null) {
			changingConfigs = other.changingConfigs;
			constantState = other.constantState;
			tintList = other.tintList;
			tintMode = other.tintMode;
		}
	}

	@Override
	public final Drawable newDrawable() {
		return newDrawable(null);
	}

	@Override
	public final Drawable newDrawable(Resources res) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) return new TintDrawableLollipop(this, res);
		else return new TintDrawableCompat(this, res);
	}

	@Override
	public final int getChangingConfigurations() {
		// Merges its own bits with the wrapped state's; for example, 0x1 and 0x4 give 0x5.
		return changingConfigs | (constantState != null ? constantState.getChangingConfigurations() : 0);
	}
}
