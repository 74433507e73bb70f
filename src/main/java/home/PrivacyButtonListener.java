/*
 * Handles one button of the privacy dialog, chosen by the code given at construction rather than
 * by the `which` argument. Code 0 records agreement in the "EClock" preferences, 1 opens
 * WebActivity on the privacy page, and any other code finishes the main activity.
 */
package home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.main.MainActivity;
import com.calnotra.tools.e.downtime.activity.settings.SettingsActivity;
import com.calnotra.tools.e.downtime.activity.web.WebActivity;

/**
 * The privacy dialog's buttons: 0 agree, 1 check, 2 exit.
 */
public final class PrivacyButtonListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int button;

    public PrivacyButtonListener(MainActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // `which` is ignored, so each dialog button needs its own listener instance carrying its
        // own code.
        if (button == 0) {
            // 同意后不再显示
            activity.getSharedPreferences("EClock", Context.MODE_PRIVATE).edit()
                    .putBoolean("FIRST_PRIVACY_AGREEMENT", false).commit();
        } else if (button == 1) {
            // 查看隐私协议,与设置中心的隐私条目相同
            Intent intent = new Intent(activity, WebActivity.class);
            // The title and url extras are the values WebActivity is given for the page.
            intent.putExtra("title", activity.getString(R.string.settings_item_privacy));
            intent.putExtra("url", SettingsActivity.PRIVACY_URL);
            activity.startActivity(intent);
        } else {
            // Reached for any code other than 0 or 1, so exiting closes the activity that owns the
            // dialog.
            activity.finish();
        }
    }
}
