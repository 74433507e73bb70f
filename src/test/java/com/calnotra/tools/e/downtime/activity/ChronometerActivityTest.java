/*
 * Drives the chronometer screen, reached by tapping the chronometer tool on the main screen,
 * through its two tabs, its stopwatch and countdown buttons, and the tool bars that a tap on the
 * content toggles. Time moves only through idle(), which advances Robolectric's main looper and,
 * through the Config on the class, the clock that the instrumented timer packages read. Each step
 * is checked through the six shown digits and a four-character string of button visibility.
 */
package com.calnotra.tools.e.downtime.activity;

import static com.calnotra.tools.e.downtime.activity.Screens.digits;
import static com.calnotra.tools.e.downtime.activity.Screens.idle;
import static com.calnotra.tools.e.downtime.activity.Screens.open;
import static com.calnotra.tools.e.downtime.activity.Screens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;
import com.calnotra.tools.e.downtime.activity.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import chronometer.CountUpFragment;
import chronometer.CountdownFragment;

// The timers read the wall clock: instrumented, they read Robolectric's clock, which idle() moves.
@Config(instrumentedPackages = {"app.downtime", "chronometer"})
@RunWith(RobolectricTestRunner.class)
public class ChronometerActivityTest {

    // Each call starts a fresh main screen first, so the chronometer is reached through the same
    // tap and intent a user triggers, not built directly.
    private static ActivityController<ChronometerActivity> openChronometer() {
        return open(startApp().get(), R.id.rl_tools_chronometer, ChronometerActivity.class);
    }

    /** Which of start, pause, continue and reset show, as 1 and 0. */
    private static String buttons(ChronometerActivity activity) {
        // The order is start, pause, continue and reset, so "0011" means only continue and reset
        // show, which is the paused state, and "1000" is the idle state.
        String shown = "";
        for (View button : new View[] {activity.startButton, activity.pauseButton, activity.continueButton, activity.resetButton}) {
            shown += button.getVisibility() == View.VISIBLE ? "1" : "0";
        }
        return shown;
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        ChronometerActivity activity = openChronometer().get();
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.chronometer_page_positive), activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.chronometer_page_countdown), activity.tabLayout.getTabAt(1).getText().toString());
        assertTrue(activity.pages.get(0) instanceof CountUpFragment);
        assertTrue(activity.pages.get(1) instanceof CountdownFragment);

        // Selecting the second tab must move the pager, and the second half checks the reverse
        // link from pager to tab. Each idle lets the posted page change settle.
        activity.tabLayout.getTabAt(1).select();
        idle(1000);
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(0, false);
        idle(1000);
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void stopwatchStartsPausesContinuesAndResets() {
        ActivityController<ChronometerActivity> controller = openChronometer();
        ChronometerActivity activity = controller.get();
        CountUpFragment page = (CountUpFragment) activity.pages.get(0);
        assertEquals("000000", digits(page.timer));
        assertEquals("1000", buttons(activity));

        activity.startButton.performClick();
        assertEquals("0100", buttons(activity));
        // 1100 ms rather than 1000 gives a margin, so the first whole second has surely been
        // counted and the digits read 000001.
        idle(1100);
        assertEquals("000001", digits(page.timer));

        activity.pauseButton.performClick();
        assertEquals("0011", buttons(activity));
        // 2100 ms pass while paused, but the digits must still read one second.
        idle(2100);
        assertEquals("000001", digits(page.timer));

        // continue leaves the paused time out
        activity.continueButton.performClick();
        assertEquals("0100", buttons(activity));
        // After 1.1 s running, a 2.1 s pause and 1 s more, the display reads 000002. If the pause
        // had counted, it would read about 000004.
        idle(1000);
        assertEquals("000002", digits(page.timer));

        // Recreating the activity must keep the stopwatch's start time, so the timer on the
        // recreated page carries the same positiveStart and keeps counting from it.
        long start = page.timer.positiveStart;
        controller.recreate();
        activity = controller.get();
        page = (CountUpFragment) activity.pages.get(0);
        assertEquals(start, page.timer.positiveStart);
        idle(1000);

        // While running, reset is hidden ("0100"), so the stopwatch is paused first. Reset then
        // brings the digits back to zero and the buttons back to start only.
        activity.pauseButton.performClick();
        activity.resetButton.performClick();
        assertEquals("000000", digits(page.timer));
        assertEquals("1000", buttons(activity));
    }

    @Test
    public void countdownRunsFromTheSetLengthToZero() {
        // The two-second length is stored before the screen opens, so the countdown page starts
        // from it and first shows 000002.
        Screens.saveCountdownLength(0, 0, 2);
        ChronometerActivity activity = openChronometer().get();
        activity.tabLayout.getTabAt(1).select();
        idle(1000);
        CountdownFragment page = (CountdownFragment) activity.pages.get(1);
        assertEquals("000002", digits(page.timer));
        assertEquals("1000", buttons(activity));

        activity.startButton.performClick();
        // Two seconds minus 0.6 s leaves 1.4 s, which shows as 000001, so the shown seconds drop
        // the fraction.
        idle(600);
        assertEquals("000001", digits(page.timer));
        activity.pauseButton.performClick();
        assertEquals("0011", buttons(activity));
        // The 1.5 s pause is not counted: the digits still read one second.
        idle(1500);
        assertEquals("000001", digits(page.timer));
        activity.continueButton.performClick();

        // About 1.4 s remain after continue, so 2100 ms runs the countdown past zero. At the end
        // only reset shows, and reset brings back the stored two seconds rather than zero.
        idle(2100);
        assertEquals("0001", buttons(activity));
        activity.resetButton.performClick();
        assertEquals("000002", digits(page.timer));
        assertEquals("1000", buttons(activity));
    }

    @Test
    public void toolsToggleAndOpenSettings() {
        ChronometerActivity activity = openChronometer().get();
        // After the tap and its 500 ms animation, the tab header, header and footer are all gone.
        assertEquals(View.GONE, activity.chronometerTool.getVisibility());
        activity.contentLayout.performClick();
        idle(500);
        assertEquals(View.GONE, activity.tabHeaderLayout.getVisibility());
        assertEquals(View.GONE, activity.headerLayout.getVisibility());
        assertEquals(View.GONE, activity.footerLayout.getVisibility());

        // A second tap shows them at once. After 5.5 s with no further tap, they hide by
        // themselves.
        activity.contentLayout.performClick();
        assertEquals(View.VISIBLE, activity.tabHeaderLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.footerLayout.getVisibility());
        idle(5500);
        assertEquals(View.GONE, activity.tabHeaderLayout.getVisibility());

        // A third tap shows them again, and the 500 ms idle lets them settle before the settings
        // tool in them must start SettingsActivity.
        activity.contentLayout.performClick();
        idle(500);
        open(activity, R.id.rl_tools_settings, SettingsActivity.class);
    }
}
