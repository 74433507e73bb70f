/*
 * Lets the user pick a countdown length on three number pickers. On confirm it writes hours,
 * minutes and seconds to the "EClock" preferences, tells the listener to refresh its text, then
 * dismisses. The close button only dismisses, and other clicks are ignored.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.calnotra.tools.e.downtime.R;

import ui.TimePickerPopup;

/**
 * 倒计时时长选择弹窗
 */
public final class CountdownPopup extends TimePickerPopup {
    // TimePickerPopup's constructor fills the three pickers, so they take no initialisers here.
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public NumberPicker secondsPicker;
    /**
     * Called on every confirm, so a null listener would throw there.
     */
    public final CountdownLengthListener listener;

    public CountdownPopup(Activity activity, CountdownLengthListener listener) {
        super(activity, R.layout.popup_window_time_picker);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_confirm) {
            // 保存倒计时时长并刷新设置页
            activity.getSharedPreferences("EClock", Context.MODE_PRIVATE).edit()
                    .putInt("COUNTDOWN_LENGTH_HOUR", hourPicker.getValue())
                    .putInt("COUNTDOWN_LENGTH_MINUTE", minutePicker.getValue())
                    .putInt("COUNTDOWN_LENGTH_SECONDS", secondsPicker.getValue())
                    .commit();
            // Runs after commit, which writes synchronously, so the listener can read the new
            // length back.
            listener.refreshCountdownText();
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
