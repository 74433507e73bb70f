/*
 * Popup window at full width and content height that dims its host activity while it is shown. The
 * constructor inflates the given layout as content, then treats itself as a CountdownPopup to wire
 * up the hour, minute and second pickers and the close and confirm buttons, restoring the saved
 * countdown length. Each show method calls the base show and then sets the window to half alpha;
 * dismiss restores full alpha.
 */
package ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import com.calnotra.tools.e.downtime.R;

import popup.CountdownPopup;
import util.AppUtils;

/**
 * describe：NumberPickerPopup
 */
public abstract class TimePickerPopup extends PopupWindow implements View.OnClickListener {

    public final Activity activity;
    public final View contentView;

    public TimePickerPopup(Activity activity, @LayoutRes int contentViewLayout) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(contentViewLayout, null); // 绑定Layout
        setContentView(contentView); // 设置PopupWindow View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 设置PopupWindow 宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置PopupWindow 高度
        setFocusable(true); // 设置PopupWindow可获得焦点
        setAnimationStyle(R.style.popupWindowAnim); // 设置PopupWindow动画
        setBackgroundDrawable(new ColorDrawable(0)); // 设置PopupWindow背景色透明
        setOutsideTouchable(true); // 设置外部点击可消失
        // 初始化时、分、秒选择器并读取已保存的倒计时时长
        CountdownPopup popup = (CountdownPopup) this;
        // The cast on the line above requires the runtime object to be a CountdownPopup; any other
        // subclass throws ClassCastException here.
        View view = popup.contentView;
        popup.hourPicker = view.findViewById(R.id.np_hour);
        popup.minutePicker = view.findViewById(R.id.np_minute);
        popup.secondsPicker = view.findViewById(R.id.np_seconds);
        // Clicks on close and confirm both go to the popup's own onClick.
        view.findViewById(R.id.iv_close).setOnClickListener(popup);
        view.findViewById(R.id.iv_confirm).setOnClickListener(popup);
        // Ranges are set before values because NumberPicker keeps its value inside the current min
        // and max, and its default range would drop a saved value. The ranges allow 0–99 hours and
        // 0–59 minutes and seconds.
        popup.hourPicker.setMinValue(0);
        popup.hourPicker.setMaxValue(99);
        popup.minutePicker.setMinValue(0);
        popup.minutePicker.setMaxValue(59);
        popup.secondsPicker.setMinValue(0);
        popup.secondsPicker.setMaxValue(59);
        // Each stored length is read by its own key; the minute read passes 1 where the hour and
        // second reads pass 0.
        int hour = AppUtils.getInt(0, activity, "COUNTDOWN_LENGTH_HOUR");
        int minute = AppUtils.getInt(1, activity, "COUNTDOWN_LENGTH_MINUTE");
        int seconds = AppUtils.getInt(0, activity, "COUNTDOWN_LENGTH_SECONDS");
        popup.hourPicker.setValue(hour);
        popup.minutePicker.setValue(minute);
        popup.secondsPicker.setValue(seconds);
    }

    @CallSuper
    @Override
    public final void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The window is dimmed only after the base show call has run.
        setBackgroundAlpha(0.5f);
    }

    @CallSuper
    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setBackgroundAlpha(0.5f);
    }

    @CallSuper
    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setBackgroundAlpha(0.5f);
    }

    @CallSuper
    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha(0.5f);
    }

    @CallSuper
    @Override
    public final void dismiss() {
        super.dismiss();
        // Full opacity is restored after the base dismiss, which undoes the dimming from whichever
        // show method was used.
        setBackgroundAlpha(1f);
    }

    public final void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not the popup: 0.5 from the show methods
        // halves its opacity and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes(); // 创建灰色效果
        lp.alpha = alpha; // 0.0-1.0 ，1为完全不透明，0完全透明
        activity.getWindow().setAttributes(lp);
    }
}
