/*
 * Settings screen that shows the saved countdown length, the encouragement tips, the app version
 * and a fixed registration line, and routes row taps to other screens or to the countdown popup.
 * BaseActivity calls initViews and then initListeners, and every registered click arrives at
 * onViewClick with the view id. A hidden developer screen opens only after five quick taps on one
 * area followed by a tap on the entry text. onResume rereads the tips on every return, so edits
 * made on the tips screen show up here.
 */
package com.calnotra.tools.e.downtime.activity.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.develop.DevelopActivity;
import com.calnotra.tools.e.downtime.activity.encourage.EncourageTipsActivity;
import com.calnotra.tools.e.downtime.activity.web.WebActivity;
import com.calnotra.tools.e.downtime.base.BaseActivity;

import popup.CountdownLengthListener;
import popup.CountdownPopup;
import util.AppUtils;

/**
 * Settings
 */
public class SettingsActivity extends BaseActivity implements CountdownLengthListener {
    /**
     * The privacy page, opened from this screen and from the clock screen's first-run dialog.
     */
    public static final String PRIVACY_URL = "http://privacy-host.example/app/eclock/privacy/privacy.html";

    public ImageView backButton;
    public TextView developEntry;
    public View developModuleView;
    public RelativeLayout countdownItem;
    public TextView countdownDetail;
    public RelativeLayout encourageItem;
    public TextView encourageDetail;
    public RelativeLayout privacyItem;
    public RelativeLayout icpItem;
    public TextView icpDetail;
    public TextView versionDetail;
    public CountdownPopup countdownPopup;

    /**
     * Counts taps on the developer area in the current run; a gap over one second restarts it and
     * a tap on the entry resets it to 0.
     */
    public int developTapCount;
    /**
     * Wall-clock time of the last developer-area tap; it starts at 0, so the first tap always
     * starts a new run at 1.
     */
    public long lastTapTime;

    @Override
    public final boolean isFullScreen() {
        // Returning true makes BaseActivity take its full-screen branch before the layout is
        // inflated.
        return true;
    }

    /**
     * Init views
     */
    @Override
    public final void initViews() {
        backButton = findViewById(R.id.iv_back);
        developEntry = findViewById(R.id.tv_develop_entry);
        developModuleView = findViewById(R.id.view_develop_module);
        countdownItem = findViewById(R.id.rl_item_countdown);
        countdownDetail = findViewById(R.id.tv_item_countdown_detail);
        encourageItem = findViewById(R.id.rl_item_encourage);
        encourageDetail = findViewById(R.id.tv_item_encourage_detail);
        privacyItem = findViewById(R.id.rl_item_privacy);
        icpItem = findViewById(R.id.rl_item_icp);
        icpDetail = findViewById(R.id.tv_item_icp_detail);
        versionDetail = findViewById(R.id.tv_item_version_detail);

        // Formats the saved countdown as hh:mm:ss; example: defaults 0, 1, 0 give "00:01:00".
        refreshCountdownText();

        // If the package manager cannot find this app's own package, the wrapped exception crashes
        // the screen instead of leaving the version blank.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The version name gets a "V" prefix, so "1.2" shows as "V1.2".
            versionDetail.setText("V" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        icpDetail.setText("浙ICP备0000000000号-0A");

        // The popup is given this activity as its CountdownLengthListener.
        countdownPopup = new CountdownPopup(hostActivity, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank saved tip
        // shows the default string resource.
        if (TextUtils.isEmpty(AppUtils.getEncourageTips(rootActivity))) {
            encourageDetail.setText(R.string.basic_default_encourage_tips);
        } else {
            encourageDetail.setText(AppUtils.getEncourageTips(rootActivity));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public final void onViewClick(View view, int viewId) {
        if (viewId == R.id.iv_back) { // back
            finish();
        } else if (viewId == R.id.rl_item_countdown) { // count down setting
            // Shows the countdown popup at the bottom of the window that holds the tapped row,
            // with no offset.
            countdownPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else if (viewId == R.id.rl_item_encourage) { // encourage tips setting
            Intent intent = new Intent(SettingsActivity.this, EncourageTipsActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.rl_item_privacy) { // privacy
            Intent intent = new Intent(SettingsActivity.this, WebActivity.class);
            // The "title" and "url" extra keys must match the ones WebActivity reads.
            intent.putExtra("title", getString(R.string.settings_item_privacy));
            intent.putExtra("url", PRIVACY_URL);
            startActivity(intent);
        } else if (viewId == R.id.rl_item_icp) { // icp beian
            // Hands the fixed address to whichever app handles ACTION_VIEW.
            Uri uri = Uri.parse("https://beian.miit.gov.cn");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else if (viewId == R.id.view_develop_module) { // develop module area
            long nowTime = System.currentTimeMillis();
            // Example: five taps 400 ms apart raise the count to 5, but a pause of 1200 ms before
            // the fifth tap sets it back to 1.
            if (nowTime - lastTapTime > 1000L) {
                developTapCount = 1;
            } else {
                developTapCount++;
            }
            lastTapTime = nowTime;
        } else if (viewId == R.id.tv_develop_entry) { // develop entry
            // The developer screen opens only if at least five quick taps came first, and the
            // count is cleared either way, so a new series is needed each time.
            if (developTapCount >= 5) {
                // open develop module
                Intent intent = new Intent(SettingsActivity.this, DevelopActivity.class);
                startActivity(intent);
            }
            developTapCount = 0;
        }
    }

    /**
     * Init listeners
     */
    @Override
    public final void initListeners() {
        // All seven views share this activity as listener; BaseActivity.onClick forwards each
        // click to onViewClick with its id.
        backButton.setOnClickListener(this);
        developEntry.setOnClickListener(this);
        developModuleView.setOnClickListener(this);
        countdownItem.setOnClickListener(this);
        encourageItem.setOnClickListener(this);
        privacyItem.setOnClickListener(this);
        icpItem.setOnClickListener(this);
    }

    /**
     * Reads the saved hours, minutes and seconds and pads any value below 10 with one zero;
     * example: 2, 30, 5 gives "02:30:05", and a value of 100 stays "100".
     */
    public final void refreshCountdownText() {
        int hour = AppUtils.getInt(0, hostActivity, "COUNTDOWN_LENGTH_HOUR");
        int minute = AppUtils.getInt(1, hostActivity, "COUNTDOWN_LENGTH_MINUTE");
        int second = AppUtils.getInt(0, hostActivity, "COUNTDOWN_LENGTH_SECONDS");
        String text = (hour < 10 ? "0" + hour : "" + hour) +
                ":" +
                (minute < 10 ? "0" + minute : "" + minute) +
                ":" +
                (second < 10 ? "0" + second : "" + second);
        countdownDetail.setText(text);
    }
}
