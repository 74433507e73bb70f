/*
 * Starts the app from its launch intent and checks the main clock screen. It covers the six flip
 * digits against the wall clock, the date, weekday, lunar and encouragement texts, and the
 * once-a-second tick tied to pause and resume. It also covers the tool bars that a tap shows and a
 * timeout hides, the first-run privacy dialog with its three buttons, and the footer tools that
 * open other screens. The clock is reached as the presenter of the MainFragment in the fragment
 * container. Comparisons with the real time allow one second either way.
 */
package com.calnotra.tools.e.downtime.activity;

import static com.calnotra.tools.e.downtime.activity.Screens.digits;
import static com.calnotra.tools.e.downtime.activity.Screens.idle;
import static com.calnotra.tools.e.downtime.activity.Screens.open;
import static com.calnotra.tools.e.downtime.activity.Screens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;
import com.calnotra.tools.e.downtime.activity.main.MainActivity;
import com.calnotra.tools.e.downtime.activity.main.fragment.MainFragment;
import com.calnotra.tools.e.downtime.activity.settings.SettingsActivity;
import com.calnotra.tools.e.downtime.activity.web.WebActivity;
import com.calnotra.tools.e.downtime.app.EClockApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.downtime.DowntimeView;
import lunar.LunarDate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Looks up the fragment in the container and returns its presenter, the DowntimeView that
     * holds the digit and text views.
     */
    private static DowntimeView clock(MainActivity activity) {
        return ((MainFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view)).presenter;
    }

    /**
     * HHmmss lines up with the six digits from Screens.digits; for example, 14:05:09 formats as
     * "140509".
     */
    private static boolean showsTime(DowntimeView clock, long millis) {
        String shown = digits(clock);
        SimpleDateFormat format = new SimpleDateFormat("HHmmss", Locale.CHINA);
        // within a second of the given time: the clock preloads the next second
        return shown.equals(format.format(new Date(millis))) || shown.equals(format.format(new Date(millis - 1000)))
                || shown.equals(format.format(new Date(millis + 1000)));
    }

    @Test
    public void startShowsTheClock() {
        MainActivity main = startApp().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof EClockApplication);
        DowntimeView clock = clock(main);
        // The shown digits are passed as the failure message, so a mismatch prints what the clock
        // read.
        assertTrue(digits(clock), showsTime(clock, System.currentTimeMillis()));
        Date now = new Date();
        // With Locale.CHINA, yyyy-MM-dd and EEEE give the day text and the full weekday name the
        // clock's text views must hold.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now), clock.dayView.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE", Locale.CHINA).format(now), clock.weekView.getText().toString());
        // Building a LunarDate from today checks only that the view shows it. The next test pins
        // LunarDate's own output.
        assertEquals(new LunarDate(Calendar.getInstance()).toString(), clock.lunarView.getText().toString());
        assertEquals(main.getString(R.string.basic_default_encourage_tips), clock.encourageTipsView.getText().toString());
    }

    @Test
    public void lunarDateNamesMonthAndDay() {
        // Fixed Gregorian days cover the first day of the first month, a day in the twelfth month,
        // the first day of a leap month (with its own prefix) and a day in the eleventh month.
        assertEquals("正月初一", new LunarDate(new GregorianCalendar(2024, Calendar.FEBRUARY, 10)).toString());
        assertEquals("腊月廿九", new LunarDate(new GregorianCalendar(2025, Calendar.JANUARY, 28)).toString());
        assertEquals("闰二月初一", new LunarDate(new GregorianCalendar(2023, Calendar.MARCH, 22)).toString());
        assertEquals("冬月二十", new LunarDate(new GregorianCalendar(2026, Calendar.DECEMBER, 28)).toString());
    }

    @Test
    public void clockFlipsEachSecondWhileResumed() throws InterruptedException {
        ActivityController<MainActivity> controller = startApp();
        DowntimeView clock = clock(controller.get());
        String before = digits(clock);
        // past the next wall-clock second, then the tick and its 500 ms flip
        Thread.sleep(1100 - System.currentTimeMillis() % 1000);
        idle(1600);
        assertNotEquals(before, digits(clock));
        assertTrue(digits(clock), showsTime(clock, System.currentTimeMillis()));

        // Pausing must remove the pending message with what 10 from the clock's handler, and
        // resuming must post it again, so the tick runs only while the screen is resumed.
        controller.pause();
        assertFalse(clock.timerHandler.hasMessages(10));
        controller.resume();
        assertTrue(clock.timerHandler.hasMessages(10));
    }

    @Test
    public void tapShowsToolsThatHideAgain() {
        ActivityController<MainActivity> controller = startApp();
        MainActivity main = controller.get();
        // The tap shows the header and footer with an animation and records, in the shared tools
        // state, when they are due to hide.
        main.findViewById(R.id.rl_content_tools).performClick();
        assertEquals(View.VISIBLE, main.headerLayout.getVisibility());
        assertEquals(View.VISIBLE, main.footerLayout.getVisibility());
        assertNotNull(main.headerLayout.getAnimation());
        long hideMillis = main.toolsState.toolsHideMillis;

        // After recreate, the tools are still shown with the same hide time, so a recreated screen
        // carries the timeout over instead of starting it again.
        controller.recreate();
        main = controller.get();
        assertTrue(main.toolsState.toolsShown);
        assertEquals(hideMillis, main.toolsState.toolsHideMillis);
        assertEquals(View.VISIBLE, main.headerLayout.getVisibility());

        // 5.5 s is past the recorded hide time, so the tools hide by themselves and both bars are
        // gone.
        idle(5500);
        assertFalse(main.toolsState.toolsShown);
        assertEquals(View.GONE, main.headerLayout.getVisibility());
        assertEquals(View.GONE, main.footerLayout.getVisibility());

        // a tap while they show hides them at once
        main.findViewById(R.id.rl_content_tools).performClick();
        // The first tap shows the tools, and the idle lets the show animation finish. The second
        // tap hides them, and no message with what 11 stays pending, so the automatic hide was
        // cancelled rather than left to fire later.
        idle(500);
        main.findViewById(R.id.rl_content_tools).performClick();
        idle(500);
        assertEquals(View.GONE, main.headerLayout.getVisibility());
        assertFalse(main.toolsState.handler.hasMessages(11));
    }

    @Test
    public void privacyDialogOnFirstRun() {
        // The same application's preferences are read, so the test sees what the dialog's buttons
        // write.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("EClock", Context.MODE_PRIVATE);
        ActivityController<MainActivity> controller = startApp();
        MainActivity main = controller.get();

        // back only dismisses it
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // a pause and resume while it shows keeps the one dialog
        controller.pause().resume();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // Dismissing with back stores nothing, which is why the dialog shows again on the next
        // resume in the steps below.
        assertFalse(prefs.contains("FIRST_PRIVACY_AGREEMENT"));

        // check opens the privacy page of Settings
        controller.pause().resume();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button is the check button, and the short idle runs whatever the click
        // posted before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(10);
        // The privacy page opens in WebActivity, with the title and url passed as extras, and the
        // url is the one SettingsActivity uses.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(main.getString(R.string.settings_item_privacy), page.getStringExtra("title"));
        assertEquals(SettingsActivity.PRIVACY_URL, page.getStringExtra("url"));

        // exit closes the screen
        controller.pause().resume();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button finishes the main screen.
        idle(10);
        assertTrue(main.isFinishing());

        // agree stores false, and the dialog does not come back
        controller = startApp();
        // Exit stored nothing either, so the freshly started activity shows the dialog again.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertFalse(prefs.getBoolean("FIRST_PRIVACY_AGREEMENT", true));
        controller.pause().resume();
        // The latest dialog is still the same object after the resume, so agreeing stops any new
        // dialog from being created.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void footerToolsOpenChronometerAndSettings() {
        MainActivity main = startApp().get();
        // Each footer tool must start exactly its activity. open consumes each started intent, so
        // none is left over at the end.
        assertNotNull(open(main, R.id.rl_tools_chronometer, ChronometerActivity.class).get());
        assertNotNull(open(main, R.id.rl_tools_settings, SettingsActivity.class).get());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
