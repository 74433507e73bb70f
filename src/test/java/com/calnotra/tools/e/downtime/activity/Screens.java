/*
 * Shared helpers for the activity tests. They start the main screen from the launcher intent,
 * follow a tap to the activity it starts, advance the main looper by a set time, read the six
 * clock digits and store a countdown length. Tests build every screen through these, so each one
 * goes through the same lifecycle setup the app's own navigation leads to.
 */
package com.calnotra.tools.e.downtime.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calnotra.tools.e.downtime.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.downtime.DowntimeView;

/** Starts the app's screens the way a user reaches them. */
final class Screens {

    static ActivityController<MainActivity> startApp() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start, resume and visible, so the controller
        // holds a shown, resumed screen.
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    /** Taps the view and builds the activity that the tap started. */
    static <T extends Activity> ActivityController<T> open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        // getNextStartedActivity removes the intent it returns. If the tap starts nothing it
        // returns null, and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    static void idle(long millis) {
        // Runs the main looper's tasks that fall due within the time and moves Robolectric's clock
        // by that much, so posted delays and animations complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The six shown digits. */
    static String digits(DowntimeView view) {
        // The leading empty string makes + join the CharSequences as text. The order is hour tens
        // to second ones, so 09:05:30 reads "090530".
        return "" + view.hourTensOriginal.getText() + view.hourOnesOriginal.getText()
                + view.minuteTensOriginal.getText() + view.minuteOnesOriginal.getText()
                + view.secondTensOriginal.getText() + view.secondOnesOriginal.getText();
    }

    static void saveCountdownLength(int hour, int minute, int seconds) {
        // commit writes at once, so a screen opened right after this reads the new length.
        RuntimeEnvironment.getApplication().getSharedPreferences("EClock", Context.MODE_PRIVATE).edit()
                .putInt("COUNTDOWN_LENGTH_HOUR", hour).putInt("COUNTDOWN_LENGTH_MINUTE", minute)
                .putInt("COUNTDOWN_LENGTH_SECONDS", seconds).commit();
    }
}
