/*
 * Opens Settings through the main screen's settings tool and checks each item. It covers the shown
 * values, the countdown-length popup and how its choice reaches the countdown page, editing the
 * encouragement text and its effect on the main clock, the privacy web page, the record site link,
 * and the develop page reached by quick taps. Stored results are read back from the EClock
 * preferences that all these screens use.
 */
package com.calnotra.tools.e.downtime.activity;

import static com.calnotra.tools.e.downtime.activity.Screens.digits;
import static com.calnotra.tools.e.downtime.activity.Screens.idle;
import static com.calnotra.tools.e.downtime.activity.Screens.open;
import static com.calnotra.tools.e.downtime.activity.Screens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;
import com.calnotra.tools.e.downtime.activity.develop.DevelopActivity;
import com.calnotra.tools.e.downtime.activity.encourage.EncourageTipsActivity;
import com.calnotra.tools.e.downtime.activity.main.MainActivity;
import com.calnotra.tools.e.downtime.activity.main.fragment.MainFragment;
import com.calnotra.tools.e.downtime.activity.settings.SettingsActivity;
import com.calnotra.tools.e.downtime.activity.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import chronometer.CountdownFragment;
import popup.CountdownPopup;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("EClock", Context.MODE_PRIVATE);

    private static ActivityController<SettingsActivity> openSettings() {
        return open(startApp().get(), R.id.rl_tools_settings, SettingsActivity.class);
    }

    @Test
    public void settingsShowItsValuesAndGoBack() {
        SettingsActivity settings = openSettings().get();
        // With nothing stored, the countdown length shows its one-minute default as HH:mm:ss.
        assertEquals("00:01:00", settings.countdownDetail.getText().toString());
        assertEquals(settings.getString(R.string.basic_default_encourage_tips), settings.encourageDetail.getText().toString());
        assertEquals("V1.0.0", settings.versionDetail.getText().toString());
        assertEquals("浙ICP备0000000000号-0A", settings.icpDetail.getText().toString());
        settings.backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void countdownLengthIsPickedAndCountedFrom() {
        SettingsActivity settings = openSettings().get();
        settings.countdownItem.performClick();
        CountdownPopup popup = settings.countdownPopup;
        assertTrue(popup.isShowing());
        // While the popup shows, the window is dimmed to half alpha; closing the popup restores it
        // to 1.
        assertEquals(0.5f, settings.getWindow().getAttributes().alpha, 0f);
        // Hours go up to 99 and seconds up to 59. The minute picker starts at the default length's
        // one minute.
        assertEquals(99, popup.hourPicker.getMaxValue());
        assertEquals(59, popup.secondsPicker.getMaxValue());
        assertEquals(1, popup.minutePicker.getValue());

        // close stores nothing
        popup.hourPicker.setValue(7);
        popup.contentView.findViewById(R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, settings.getWindow().getAttributes().alpha, 0f);
        // The hour set to 7 is discarded by close, so no length key is written.
        assertFalse(prefs.contains("COUNTDOWN_LENGTH_HOUR"));

        // The same popup instance is shown again. Confirm stores 1 h 2 min 3 s field by field and
        // shows it as 01:02:03.
        settings.countdownItem.performClick();
        popup.hourPicker.setValue(1);
        popup.minutePicker.setValue(2);
        popup.secondsPicker.setValue(3);
        popup.contentView.findViewById(R.id.iv_confirm).performClick();
        assertFalse(popup.isShowing());
        assertEquals("01:02:03", settings.countdownDetail.getText().toString());
        assertEquals(3, prefs.getInt("COUNTDOWN_LENGTH_SECONDS", 0));

        // A new main screen and chronometer read the stored length, so the countdown tab shows
        // 010203.
        ChronometerActivity chronometer = open(startApp().get(), R.id.rl_tools_chronometer, ChronometerActivity.class).get();
        chronometer.tabLayout.getTabAt(1).select();
        idle(1000);
        assertEquals("010203", digits(((CountdownFragment) chronometer.pages.get(1)).timer));
    }

    @Test
    public void encouragementTextIsEditedAndShown() {
        SettingsActivity settings = openSettings().get();
        EncourageTipsActivity editor = open(settings, R.id.rl_item_encourage, EncourageTipsActivity.class).get();
        assertEquals(settings.getString(R.string.basic_default_encourage_tips), editor.inputField.getText().toString());
        // Surrounding spaces are trimmed before the text is stored.
        editor.inputField.setText("  坚持就是胜利  ");
        editor.confirmButton.performClick();
        assertTrue(editor.isFinishing());
        assertEquals("坚持就是胜利", prefs.getString("BASIC_ENCOURAGE_TIPS", null));

        // back leaves the stored text as it was
        editor = open(settings, R.id.rl_item_encourage, EncourageTipsActivity.class).get();
        assertEquals("坚持就是胜利", editor.inputField.getText().toString());
        editor.inputField.setText("changed");
        editor.backButton.performClick();
        assertEquals("坚持就是胜利", prefs.getString("BASIC_ENCOURAGE_TIPS", null));

        // A freshly started main screen shows the stored text in place of the default.
        MainActivity main = startApp().get();
        TextView tips = ((MainFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view)).presenter.encourageTipsView;
        assertEquals("坚持就是胜利", tips.getText().toString());

        // only spaces store empty, and the default shows again
        editor = open(settings, R.id.rl_item_encourage, EncourageTipsActivity.class).get();
        editor.inputField.setText("   ");
        editor.confirmButton.performClick();
        assertEquals("", prefs.getString("BASIC_ENCOURAGE_TIPS", null));
        // onResume is called directly to refresh the detail text after the editor closed. With an
        // empty stored text, the detail falls back to the default.
        settings.onResume();
        assertEquals(settings.getString(R.string.basic_default_encourage_tips), settings.encourageDetail.getText().toString());
    }

    @Test
    public void privacyPageShowsTitleAndUrl() {
        WebActivity web = open(openSettings().get(), R.id.rl_item_privacy, WebActivity.class).get();
        assertEquals(web.getString(R.string.settings_item_privacy), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The WebView shadow records the last loaded url, which must be the privacy url that
        // Settings passed along.
        assertEquals(SettingsActivity.PRIVACY_URL, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.backButton.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void icpOpensTheRecordSite() {
        SettingsActivity settings = openSettings().get();
        settings.icpItem.performClick();
        // The record item starts a view intent for the record site rather than an in-app page.
        Intent view = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://beian.miit.gov.cn"), view.getData());
    }

    @Test
    public void developPageOpensAfterFiveQuickTaps() {
        SettingsActivity settings = openSettings().get();
        // Four quick taps are one short of five, so tapping the entry afterwards starts nothing.
        for (int i = 0; i < 4; i++) {
            settings.developModuleView.performClick();
        }
        settings.developEntry.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());

        // a slow tap starts the count again
        for (int i = 0; i < 5; i++) {
            // Moving lastTapTime back 1.5 s before the third tap makes that tap slow, so the five
            // taps are not one quick run and the entry still starts nothing.
            settings.lastTapTime -= i == 2 ? 1500 : 0;
            settings.developModuleView.performClick();
        }
        settings.developEntry.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(0, settings.developTapCount);

        // Five quick taps in a row make the entry start DevelopActivity, and the count reads zero
        // again afterwards.
        for (int i = 0; i < 5; i++) {
            settings.developModuleView.performClick();
        }
        DevelopActivity develop = open(settings, R.id.tv_develop_entry, DevelopActivity.class).get();
        assertEquals(0, settings.developTapCount);
        // Bugly without an app id only logs that it is not initialised
        develop.findViewById(R.id.rl_item_send_crash).performClick();
        assertFalse(develop.isFinishing());
    }
}
