/*
 * Wraps a fresh drawable made from the state's constant state, tints it once in the constructor
 * with a colour filter, and forwards drawing, bounds, alpha and filter changes to it. With no
 * constant state, every call does nothing and the opacity is transparent.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws a new drawable from the state's wrapped constant state, tinted with the state's tint. */
public class TintDrawableCompat extends Drawable {
	public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

	public final Drawable drawable;

	public TintDrawableCompat(TintDrawableState state, Resources res) {
		// This is null when the state has no constant state, and each method below checks for
		// that.
		this.drawable = state.constantState != null ? state.constantState.newDrawable(res) : null;
		// The tint colour is the one for the default state.
		if (drawable != null && state.tintList != null)
			drawable.setColorFilter(new PorterDuffColorFilter(state.tintList.getColorForState(getState(), state.tintList.getDefaultColor()), state.tintMode));
	}

	@Override
	public void draw(Canvas canvas) {
		if (drawable != null) drawable.draw(canvas);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		// The wrapped drawable gets the same bounds so that it draws in this drawable's area.
		if (drawable != null) drawable.setBounds(bounds);
	}

	@Override
	public void setAlpha(int alpha) {
		if (drawable != null) drawable.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		// A filter set here replaces the tint filter applied in the constructor.
		if (drawable != null) drawable.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
	}
}
