/*
 * Animation listener for the chronometer screen. When a hide animation ends, it removes the tab
 * header, header and footer from layout and clears their animations. The inherited mode-2 handling
 * updates the controller's flag.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;

import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;

import app.downtime.ToolsVisibilityController;

public final class ChronometerHideListener extends FlagAnimationListener {
	public final ChronometerActivity activity;

	public ChronometerHideListener(ChronometerActivity activity, ToolsVisibilityController vc) {
		super(2, vc);
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// The parent runs first, so toolsAnimating is cleared before the views are hidden.
		super.onAnimationEnd(animation);
		final var tabHeader = activity.tabHeaderLayout;
		tabHeader.setVisibility(View.GONE);
		activity.headerLayout.setVisibility(View.GONE);
		activity.footerLayout.setVisibility(View.GONE);
		tabHeader.clearAnimation();
		activity.headerLayout.clearAnimation();
		activity.footerLayout.clearAnimation();
	}
}
