/*
 * Runs on the main looper and turns four message codes into once-per-second work for DowntimeView.
 * Each case does its work, removes any pending copy of its own code so only one loop per code
 * runs, and reposts that code aligned to the next whole second of its own clock. The clocks are
 * wall time for the date texts and the clock, elapsed time for the stopwatch, and remaining time
 * for the countdown. The view reference is set by bindViews.
 */
package app.downtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.downtime.DowntimeView.HandlerW;

/**
 * Handler负责定时更新界面,并监测倒计时结束事件。
 */
public final class TimerHandler extends Handler {
    // 初始状态
    public static final int INITIAL_STATE = 0;
    // 持有外部类对象的弱引用
    public WeakReference<DowntimeView> owner = new WeakReference<>(null);
    public TimerHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        
        DowntimeView downtimeView = owner.get();
        
        // Nothing is reposted on this path, so each loop ends once the view is gone.
        if (downtimeView == null) {
            return;
        }
        
        switch (msg.what) {
            // 呼吸灯效果, 显示日期和时间
            case HandlerW.WHAT_BREATHING: {
                downtimeView.updateClock();
                // 清空待执行消息队列
                removeMessages(msg.what);
                // 继续下次更新消息
                sendEmptyMessageDelayed(msg.what, 1000 - System.currentTimeMillis() % 1000);
            }
            break;
            
            // 刷新电子钟
            case HandlerW.WHAT_CLOCK_REFRESH: {
                DowntimeView.refreshFlips(downtimeView);
                // 清空待执行消息队列
                removeMessages(msg.what);
                // 继续下次更新消息
                sendEmptyMessageDelayed(msg.what, 1000 - System.currentTimeMillis() % 1000);
            }
            break;
            
            // 刷新正计时
            case HandlerW.WHAT_POSITIVE_REFRESH: {
                DowntimeView.refreshFlips(downtimeView);
                // 清空待执行消息队列
                removeMessages(msg.what);
                // 继续下次更新消息
                sendEmptyMessageDelayed(msg.what,
                        1000 - ((System.currentTimeMillis() - downtimeView.positiveStart) % 1000));
            }
            break;
            
            // 刷新倒计时
            case HandlerW.WHAT_COUNTDOWN_REFRESH: {
                DowntimeView.refreshFlips(downtimeView);
                // 清空待执行消息队列
                removeMessages(msg.what);
                
                // While time remains, the delay is the sub-second remainder. Example: an end 4,250
                // ms away gives a delay of 250 ms.
                if (downtimeView.countdownEnd > System.currentTimeMillis()) { // 倒计时未结束
                    // 继续下次更新消息
                    sendEmptyMessageDelayed(msg.what,
                            (downtimeView.countdownEnd - System.currentTimeMillis()) % 1000);
                } else { // 倒计时结束,重置结束时间
                    // Clearing the end makes startCountdown treat the countdown as not started.
                    // Keep-screen-on is released before the listener hears of the finish.
                    downtimeView.countdownEnd = 0;
                    downtimeView.encourageTipsView.setKeepScreenOn(false);
                    // 状态更新
                    if (downtimeView.timerListener != null) {
                        downtimeView.timerListener.onFinish();
                    }
                }
            }
            break;
            
            default:
        }
    }
}
