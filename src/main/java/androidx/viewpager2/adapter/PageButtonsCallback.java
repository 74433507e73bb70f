/*
 * When a page is selected, makes that page's fragment the click listener of the activity's start,
 * continue, pause and reset buttons, replacing the listener of the page shown before.
 */
package androidx.viewpager2.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;

/**
 * The chronometer's page callback: the selected page's fragment takes the four control buttons' clicks.
 */
public final class PageButtonsCallback extends ViewPager2.OnPageChangeCallback {
    public final ChronometerActivity activity;

    public PageButtonsCallback(ChronometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes pages directly, and the entry there must implement
        // View.OnClickListener, or the cast throws ClassCastException.
        View.OnClickListener page = (View.OnClickListener) activity.pages.get(position);
        activity.startButton.setOnClickListener(page);
        activity.continueButton.setOnClickListener(page);
        activity.pauseButton.setOnClickListener(page);
        activity.resetButton.setOnClickListener(page);
    }
}
