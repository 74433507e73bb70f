/*
 * Animation listener that sets a toolsAnimating flag to true when an animation starts and back to
 * false when it ends. The mode picks whose flag is changed: 0 changes nothing, 1 casts target to
 * MainActivity and uses its toolsState, and any other value casts target to
 * ToolsVisibilityController. Repeats are ignored.
 */
package app.animation;

import android.view.animation.Animation;

import com.calnotra.tools.e.downtime.activity.main.MainActivity;

import app.downtime.ToolsVisibilityController;

public class FlagAnimationListener implements Animation.AnimationListener {
	public int mode;
	public final Object target;

	public FlagAnimationListener(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}

	public FlagAnimationListener(MainActivity a) {
		this(1, a);
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		switch (mode) {
			case 0:
				break;
			case 1:
				((MainActivity) target).toolsState.toolsAnimating = true;
				break;
			default: {
				var vc = (ToolsVisibilityController) target;
				// A null controller is skipped, so a mode-2 listener without one does nothing.
				if (vc != null) vc.toolsAnimating = true;
				break;
			}
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		switch (mode) {
			case 0:
				break;
			case 1:
				((MainActivity) target).toolsState.toolsAnimating = false;
				break;
			default: {
				var vc = (ToolsVisibilityController) target;
				if (vc != null) vc.toolsAnimating = false;
				break;
			}
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}
}
