/*
 * Keeps the toolbar's shown and animating flags and its auto-hide deadline, and schedules hiding
 * through a main-looper handler that points back here. saveState records the flags and the
 * deadline and cancels any pending message 11. restoreState reads them back and reposts message
 * 11, either at once if the deadline has passed or after the time that remains.
 */
package app.downtime;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.ToolsHideHandler;

import java.lang.ref.WeakReference;

/**
 * 功能：工具栏显示管理
 */
public final class ToolsVisibilityController {
    // 工具栏自动隐藏的时刻(毫秒时间戳)
    public long toolsHideMillis = 0;
    // 工具栏是否显示
    public boolean toolsShown;
    // 工具栏动画状态
    public boolean toolsAnimating;
    // 消息管理者
    public final ToolsHideHandler handler = new ToolsHideHandler(Looper.getMainLooper());
    // 回调监听器
    public final ToolsHideListener listener;

    public ToolsVisibilityController(ToolsHideListener listener) {
        this.listener = listener;
        // The handler holds only a weak reference, so a queued message does not keep this
        // controller alive.
        handler.controller = new WeakReference<>(this);
    }

    public void saveState(Bundle outState) {
        outState.putBoolean("MAIN_TOOLS_SHOW", toolsShown);
        outState.putBoolean("MAIN_TOOLS_ANIM", toolsAnimating);
        // 保存自动隐藏的时刻
        outState.putLong("TOOLS_HIDE_MILLIS", toolsHideMillis);
        // Removes the pending message, since restoreState reposts it from the saved deadline.
        handler.removeMessages(11);
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            toolsShown = savedInstanceState.getBoolean("MAIN_TOOLS_SHOW");
            toolsAnimating = savedInstanceState.getBoolean("MAIN_TOOLS_ANIM");
            toolsHideMillis = savedInstanceState.getLong("TOOLS_HIDE_MILLIS");

            // 已过隐藏时刻则立即隐藏,否则延迟到隐藏时刻
            if (toolsHideMillis > 0) {
                long current = System.currentTimeMillis();
                if (current > toolsHideMillis) {
                    handler.sendEmptyMessage(11);
                } else {
                    handler.sendEmptyMessageDelayed(11, toolsHideMillis - current);
                }
            }
        }
    }
}
