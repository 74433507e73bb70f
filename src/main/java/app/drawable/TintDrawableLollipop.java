package app.drawable;

import android.content.res.Resources;

/** The tint wrapper built on API 21 and later. */
public class TintDrawableLollipop extends TintDrawableCompat {
	public TintDrawableLollipop(TintDrawableState state, Resources res) {
		super(state, res);
	}
}
