package home;

import android.view.View;
import android.view.animation.Animation;

import com.calnotra.tools.e.downtime.activity.main.MainActivity;

import app.animation.FlagAnimationListener;

/**
 * The clock screen's twin of ChronometerHideListener: mode 1, and on end it hides the header and footer.
 */
public final class ToolsHideAnimationListener extends FlagAnimationListener {
    public final MainActivity activity;

    public ToolsHideAnimationListener(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Resets the animating flag before the views are hidden.
        super.onAnimationEnd(animation);
        activity.headerLayout.setVisibility(View.GONE);
        activity.footerLayout.setVisibility(View.GONE);
        // Clears the finished animations from the hidden views.
        activity.headerLayout.clearAnimation();
        activity.footerLayout.clearAnimation();
    }
}
