/*
 * Drives a six-digit flip clock that runs as a wall clock (mode 0), a stopwatch (mode 1) or a
 * countdown (mode 2). Call bindViews first: it looks up every digit panel and text view, points
 * the shared TimerHandler back at this object through a weak reference, and attaches
 * FlipAnimationListener to the seconds-ones animator. Each digit has two texts, an original and an
 * update. The show methods split a time into six digit strings and pass them to updateAllDigits,
 * and the start paths call a show method twice, for now and for one second later, so the update
 * text holds the next value. TimerHandler fires on second boundaries and calls refreshFlips, which
 * animates each digit whose two texts differ. When a flip ends, the listener stages the following
 * second. The timestamp fields are the timer state that saveState and restoreState carry through a
 * Bundle.
 */
package app.downtime;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.eflip.view.FlipView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lunar.LunarDate;
import util.AppUtils;

/**时间视图.
 * 翻页数字时钟,支持时钟、正计时、倒计时三种模式
 * */
public final class DowntimeView implements View.OnClickListener {
    // 翻转动画监听
    public FlipAnimationListener flipListener;
    // 当前模式(0 时钟, 1 正计时, 2 倒计时),默认为电子时钟
    public int mode = 0;
    // 正计时开始时刻的毫秒时间戳
    public long positiveStart = 0;
    // 正计时暂停时刻的毫秒时间戳
    public long positivePause = 0;
    // 倒计时结束时刻的毫秒时间戳
    public long countdownEnd;
    // 倒计时的长度,即从倒计时启动到结束要经过的时间毫秒数
    public long countdownLength;
    // 倒计时暂停时刻的毫秒时间戳
    public long countdownPause;
    // 上下文
    public Context context;
    // 时间监听
    public TimerListener timerListener;
    // 数字面板
    public FlipView hourTensView;
    public FlipView hourOnesView;
    public FlipView minuteTensView;
    public FlipView minuteOnesView;
    public FlipView secondTensView;
    public FlipView secondOnesView;
    // 数字位临时文本
    public TextView hourTensOriginal;
    public TextView hourOnesOriginal;
    public TextView minuteTensOriginal;
    public TextView minuteOnesOriginal;
    public TextView secondTensOriginal;
    public TextView secondOnesOriginal;
    /**
     * The update texts hold the digit to flip to next. refreshFlips animates a digit only when its
     * update text is non-empty and differs from its original.
     */
    public TextView hourTensUpdate;
    public TextView hourOnesUpdate;
    public TextView minuteTensUpdate;
    public TextView minuteOnesUpdate;
    public TextView secondTensUpdate;
    public TextView secondOnesUpdate;
    // 日期
    public TextView dayView;
    public TextView weekView;
    public TextView lunarView;
    /**
     * Shows HH:mm. updateClock compares against this text to decide whether to rewrite the date
     * texts, and hides it in clock mode.
     */
    public TextView timeView;
    // 底部鼓励性言
    public TextView encourageTipsView;
    // 消息持有者
    public final TimerHandler timerHandler = new TimerHandler(Looper.getMainLooper());


    /**找到各个widget的视图, 注册翻转动画监听与鼓励语点击事件
     * 参数 rootView 根布局
     * 返回 无
     * */
    public final void bindViews(View rootView) {
    	// The context is kept for the preference reads in startCountdown and updateEncourageTips.
    	this.context=rootView.getContext();
    /*
    日历视图
    * */
    dayView = rootView.findViewById(R.id.tv_time_date_day);
    weekView = rootView.findViewById(R.id.tv_time_date_week);
    lunarView = rootView.findViewById(R.id.tv_time_date_lunar);
    timeView = rootView.findViewById(R.id.tv_time_date_time);

    /*
    小时数字
    * */
    View hourItemView = rootView.findViewById(R.id.include_hour);
    // The three included digit layouts reuse the same child ids, so each lookup is scoped to its
    // include container rather than to the root.
    hourTensView = hourItemView.findViewById(R.id.fv_time_item_ten);
    hourOnesView = hourItemView.findViewById(R.id.fv_time_item_ones);
    hourTensOriginal = hourItemView.findViewById(R.id.tv_time_item_ten_original);
    hourOnesOriginal = hourItemView.findViewById(R.id.tv_time_item_ones_original);
    hourTensUpdate = hourItemView.findViewById(R.id.tv_time_item_ten_update);
    hourOnesUpdate = hourItemView.findViewById(R.id.tv_time_item_ones_update);

    /*
  分钟数字
  * */
    View minuteItemView = rootView.findViewById(R.id.include_minute);
    minuteTensView = minuteItemView.findViewById(R.id.fv_time_item_ten);
    minuteOnesView = minuteItemView.findViewById(R.id.fv_time_item_ones);
    minuteTensOriginal = minuteItemView.findViewById(R.id.tv_time_item_ten_original);
    minuteOnesOriginal = minuteItemView.findViewById(R.id.tv_time_item_ones_original);
    minuteTensUpdate = minuteItemView.findViewById(R.id.tv_time_item_ten_update);
    minuteOnesUpdate = minuteItemView.findViewById(R.id.tv_time_item_ones_update);

    /*
  秒钟数字
  * */
    View secondItemView = rootView.findViewById(R.id.include_seconds);
    secondTensView = secondItemView.findViewById(R.id.fv_time_item_ten);
    secondOnesView = secondItemView.findViewById(R.id.fv_time_item_ones);
    secondTensOriginal = secondItemView.findViewById(R.id.tv_time_item_ten_original);
    secondOnesOriginal = secondItemView.findViewById(R.id.tv_time_item_ones_original);
    secondTensUpdate = secondItemView.findViewById(R.id.tv_time_item_ten_update);
    secondOnesUpdate = secondItemView.findViewById(R.id.tv_time_item_ones_update);

    // 励志语
    encourageTipsView = rootView.findViewById(R.id.tv_encourage_tips);

    // This must be set before any tick is posted. handleMessage drops every message while this
    // reference is empty or cleared.
    timerHandler.owner = new WeakReference<>(this);

    flipListener = new FlipAnimationListener(this);
    // Only the seconds-ones animator gets the listener, because that digit changes every second.
    // When its flip ends, all six digits are staged one second ahead.
    secondOnesView.flipAnimator.addListener(flipListener);
    
    // 注册励志语点击响应事件
    encourageTipsView.setOnClickListener(this);
}

    /**
     * 功能: 时钟模式，环境重置
     * 参数  无
     * 执行 1. 状态更新为时钟模式 2. 显示当前时间并启动时钟刷新
     * 返回 无
     */
    public void reset() {
        // The mode is set before startTicking so that updateClock, which it calls, hides the HH:mm
        // text in clock mode.
        mode = 0;
        startTicking();
        long clockTime = System.currentTimeMillis();
        // The first call fills or shifts the originals and the second stages the next second.
        // Example: at 12:00:59 the update texts become 12:01:00, so minute-ones, second-tens and
        // second-ones differ and flip.
        showClockTime(clockTime);
        showClockTime(clockTime + 1000);
        // Aligns the first refresh to the next whole second. For example, at a time ending in .400
        // the delay is 600 ms.
        timerHandler.sendEmptyMessageDelayed(HandlerW.WHAT_CLOCK_REFRESH, 1000 - System.currentTimeMillis() % 1000);
    }

    /**
     * 更新一个数字位的原文本与更新文本
     * 参数 digitFlipView 翻页部件, originalView 原文本, updateView 更新文本, updateValue 更新的数字值
     * 执行 1 两者皆空则把原文本设置为新值 2 否则把更新文本移入原文本，把新值放到更新文本
     * 返回 无
     */
    public static void updateDigit(FlipView digitFlipView, TextView originalView, TextView updateView,
                                    String updateValue) {

        // 原数字为空(即时钟面板第一轮翻转)
        if (TextUtils.isEmpty(originalView.getText()) && TextUtils.isEmpty(updateView.getText())) {
            // First fill: both texts are empty, so only the original is set and no flip is pending
            // for this digit.
            originalView.setText(updateValue);
        } else if (!TextUtils.isEmpty(updateView.getText())) {// 更新数字不为空(意味着更新过一轮,该是原始数字更新了的)
            // 更新数字与新值一致,只同步原始数字
            if (updateValue.contentEquals(updateView.getText())) {
                // The value was already staged. It becomes the shown digit and the update keeps
                // the same value, so both texts match and refreshFlips leaves this digit still.
                originalView.setText(updateView.getText());
            } else {// 表示原始值需要更新再置入更新值视图
                // The staged digit becomes the shown one and the new value is staged, so this
                // digit flips on the next refresh. Example: original 3, update 4 and value 5 give
                // original 4 and update 5.
                originalView.setText(updateView.getText());
                updateView.setText(updateValue);
            }
        } else {
            // The original is set but nothing is staged yet. The value is staged, and a flip
            // follows only if it differs from the original.
            updateView.setText(updateValue);
        }
        // 翻转部件初始化旋转角度
        digitFlipView.resetFlip();
        // 刷新翻转部件
        digitFlipView.invalidate();
    }

    // 显示倒计时的时间数值
    public void showCountdown(long countdownTime) {
        // 获取小时 1h = 3600000ms = 1000ms * 60s *60M
        long tempHour = countdownTime / (1000 * 60 * 60);
        // 获取分钟 1M = 60000ms = 1000 * 60s
        long tempMinute = (countdownTime % (1000 * 60 * 60)) / (1000 * 60);
        // 获取秒 1s = 1000ms
        long tempSecond = (countdownTime % (1000 * 60)) / 1000;

        /*时不超出两位*/
        while (tempHour >= 100) {
            // Hours wrap modulo 100 to fit two digits, so 125 hours shows as 25.
            tempHour = tempHour - 100;
        }

        /*时中的十位与个位*/
        String hourTens = "0";
        String hourOnes = "0";
        // A value under 10 keeps its tens at "0". Example: 3,725,000 ms gives 1 h, 2 min and 5 s,
        // which is shown as 01 02 05.
        if (tempHour >= 10) {
            hourTens = String.valueOf(tempHour / 10);
            hourOnes = String.valueOf(tempHour % 10);
        } else {
            hourOnes = String.valueOf(tempHour);
        }

        /*分中的十位与个位*/
        String minuteTens = "0";
        String minuteOnes = "0";
        if (tempMinute >= 10) {
            minuteTens = String.valueOf(tempMinute / 10);
            minuteOnes = String.valueOf(tempMinute % 10);
        } else {
            minuteOnes = String.valueOf(tempMinute);
        }

        /*秒种中的十位与个位*/
        String secondTens = "0";
        String secondOnes = "0";
        if (tempSecond >= 10) {
            secondTens = String.valueOf(tempSecond / 10);
            secondOnes = String.valueOf(tempSecond % 10);
        } else {
            secondOnes = String.valueOf(tempSecond);
        }

        updateAllDigits(hourTens, hourOnes,
                minuteTens, minuteOnes,
                secondTens, secondOnes);
    }

    // 参数: ${millisecond} 要显示的时刻的毫秒时间戳
    public void showClockTime(long millisecond) {

        // Formats in the default time zone, because SimpleDateFormat uses it unless one is set.
        Date date = new Date(millisecond);
        // 格式化时间数据保留时分秒
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        // HH, mm and ss are always zero-padded, so every part has exactly two characters and
        // indexes 0 and 1 exist. Example: 09:05:30 gives the digits 0, 9, 0, 5, 3 and 0.
        String[] secondsTime = timeFormat.format(date).split(":");
        // 存储时间数据
        String hourTens = String.valueOf(secondsTime[0].toCharArray()[0]);
        String hourOnes = String.valueOf(secondsTime[0].toCharArray()[1]);
        String minuteTens = String.valueOf(secondsTime[1].toCharArray()[0]);
        String minuteOnes = String.valueOf(secondsTime[1].toCharArray()[1]);
        String secondTens = String.valueOf(secondsTime[2].toCharArray()[0]);
        String secondOnes = String.valueOf(secondsTime[2].toCharArray()[1]);

        updateAllDigits(hourTens, hourOnes,
                minuteTens, minuteOnes,
                secondTens, secondOnes);
    }

    /**
     * Splits an elapsed time in milliseconds into digits, the same way showCountdown does. Unlike
     * showCountdown, it also rewrites positiveStart when hours pass 99.
     */
    public void showPositiveTime(long millisecond) {
        // 获取小时 1h = 3600000ms = 1000ms * 60s *60M
        long tempHour = millisecond / (1000 * 60 * 60);
        // 获取分钟 1M = 60000ms = 1000 * 60s
        long tempMinute = (millisecond % (1000 * 60 * 60)) / (1000 * 60);
        // 获取秒 1s = 1000ms
        long tempSecond = (millisecond % (1000 * 60)) / 1000;

        /*时不超出两位*/
        while (tempHour >= 100) {
            // Each 100-hour wrap moves positiveStart forward by 360,000,000 ms, so later ticks
            // compute an elapsed time under 100 hours. Example: 101 hours elapsed shows 01.
            tempHour = tempHour - 100;
            // 计时启动时刻逐次累加
            positiveStart = positiveStart + 100 * 60 * 60 * 1000;
        }

        /*时中的十位与个位*/
        String hourTens = "0";
        String hourOnes = "0";
        if (tempHour >= 10) {
            hourTens = String.valueOf(tempHour / 10);
            hourOnes = String.valueOf(tempHour % 10);
        } else {
            hourOnes = String.valueOf(tempHour);
        }

        /*分中的十位与个位*/
        String minuteTens = "0";
        String minuteOnes = "0";
        if (tempMinute >= 10) {
            minuteTens = String.valueOf(tempMinute / 10);
            minuteOnes = String.valueOf(tempMinute % 10);
        } else {
            minuteOnes = String.valueOf(tempMinute);
        }

        /*秒种中的十位与个位*/
        String secondTens = "0";
        String secondOnes = "0";
        if (tempSecond >= 10) {
            secondTens = String.valueOf(tempSecond / 10);
            secondOnes = String.valueOf(tempSecond % 10);
        } else {
            secondOnes = String.valueOf(tempSecond);
        }

        updateAllDigits(hourTens, hourOnes,
                minuteTens, minuteOnes,
                secondTens, secondOnes);
    }

    /**
     * Enters countdown mode, rereads the configured length, then branches on countdownEnd and
     * countdownPause. A paused countdown shows its frozen remainder, a running one resumes ticks
     * toward countdownEnd, and an unset one shows the full length.
     */
    public void startCountdown() {
        // 设置模式(倒计时模式)
        mode = 2;
        // 快速状态更新,调动呼吸灯机制
        startTicking();

        // 获取设定的倒计时时长的 时、分、秒
        int hour = AppUtils.getInt(0, context, "COUNTDOWN_LENGTH_HOUR");
        int minute = AppUtils.getInt(1, context, "COUNTDOWN_LENGTH_MINUTE");
        int seconds = AppUtils.getInt(0, context, "COUNTDOWN_LENGTH_SECONDS");

        // 转换为毫秒
        countdownLength = 1000L * hour * 60 * 60 + 1000L * minute * 60L + 1000L * seconds;

        // 倒计时已启动
        if (countdownEnd != 0) {
            if (countdownPause != 0) {
                if (timerListener != null) {
                    timerListener.onTimerPause();
                }
                // 显示当前倒计时时间
                long countdownTime = countdownEnd - countdownPause;
                showCountdown(countdownTime);
                showCountdown(countdownTime - 1000);
            } else {
                // 倒计时继续,剩余时间为到结束时刻的间隔
                if (timerListener != null) {
                    timerListener.onTimerStart();
                }
                // 倒计时启动
                startCountdownTicks(countdownEnd - System.currentTimeMillis());
            }
            
            return;
        }
        // 倒计时尚未启动, 重置计时器
        if (timerListener != null) {
            timerListener.onReset();
        }
        // countdownEnd is 0 here, so startCountdownTicks only shows the full length without
        // posting ticks. toggleCountdown later sets the end and starts them.
        startCountdownTicks(countdownLength);
    }

    public void startStopwatch() {
        // 设置模式(正计时模式)
        mode = 1;
        // 快速状态更新,调动呼吸灯机制
        startTicking();

        // 计时已经启动
        if (positiveStart != 0) {
            if (positivePause != 0) {
                // 显示当前计时暂停
                if (timerListener != null) {
                    timerListener.onTimerPause();
                }
                // Elapsed time is frozen at the pause moment. The early return posts no ticks, so
                // the display stays still until togglePositive.
                long positiveTime = positivePause - positiveStart;
                showPositiveTime(positiveTime);
                showPositiveTime(positiveTime + 1000);
                return;
            } else {
                // 计时继续
                if (timerListener != null) {
                    timerListener.onTimerStart();
                }
            }
        } else {
            // 计时尚未启动
            if (timerListener != null) {
                timerListener.onReset();
            }
        }

        // Reached both when the stopwatch is running and when it has not started;
        // startPositiveTicks tells the two cases apart by positiveStart.
        startPositiveTicks();
    }

    public void cancelMessages() {
        // Every handler case reposts its own code, so all four are removed to stop each
        // self-rescheduling loop.
        timerHandler.removeMessages(HandlerW.WHAT_BREATHING);
        timerHandler.removeMessages(HandlerW.WHAT_CLOCK_REFRESH);
        timerHandler.removeMessages(HandlerW.WHAT_POSITIVE_REFRESH);
        timerHandler.removeMessages(HandlerW.WHAT_COUNTDOWN_REFRESH);
    }

    // 更新鼓励语,未设置时使用默认鼓励语
    public void updateEncourageTips() {
        // TextUtils.isEmpty treats null and "" alike, so either case falls back to the default
        // string.
        if (TextUtils.isEmpty(AppUtils.getEncourageTips(context))) {
            encourageTipsView.setText(R.string.basic_default_encourage_tips);
        } else {
            encourageTipsView.setText(AppUtils.getEncourageTips(context));
        }
    }
    
    /**
     * Stores only the four timestamps. The keys must match those read in restoreState, and
     * countdownLength is not stored because startCountdown rereads it.
     */
    public void saveState(Bundle outState) {
        outState.putLong("POSITIVE_START_MILLIS", positiveStart);
        outState.putLong("POSITIVE_PAUSE_MILLIS", positivePause);
        outState.putLong("COUNTDOWN_END_MILLIS", countdownEnd);
        outState.putLong("COUNTDOWN_PAUSE_MILLIS", countdownPause);
    }

    // 启动倒计时
    public void startCountdownTicks(long countdownTotalTime) {
        // 更新显示
        showCountdown(countdownTotalTime);
        // Stages one second less than shown, because the countdown display moves downward.
        showCountdown(countdownTotalTime - 1000);
        
        // 启动倒计时更新
        if (countdownEnd != 0) {
            // The delay is the sub-second part of the remaining time, so ticks land as the
            // remainder crosses a whole second. Example: 5,300 ms left gives a delay of 300 ms.
            long delay = (countdownEnd - System.currentTimeMillis()) % 1000;
            timerHandler.sendEmptyMessageDelayed(HandlerW.WHAT_COUNTDOWN_REFRESH, delay);
        }
    }

    // 启动正计时
    public void startPositiveTicks() {
        // 正计时初始化
        if (positiveStart == 0) {
            // Not started: shows 00:00:00 and stages 00:00:01 without posting a tick.
            // togglePositive sets the start time and begins ticking.
            updateAllDigits("0", "0", "0",
                    "0", "0", "0");
            updateAllDigits("0", "0", "0",
                    "0", "0", "1");
        } else {
            long positiveTime = System.currentTimeMillis() - positiveStart;
            showPositiveTime(positiveTime);
            showPositiveTime(positiveTime + 1000);
            // 初始延迟,卡准时间格点
            long delay = 1000 - ((System.currentTimeMillis() - positiveStart) % 1000);
            timerHandler.sendEmptyMessageDelayed(HandlerW.WHAT_POSITIVE_REFRESH, delay);
        }
    }

    // 参数六个,分别为时、分、秒的十位与个位
    public void updateAllDigits(String hourTens, String hourOnes,
                                 String minuteTens, String minuteOnes,
                                 String secondTens, String secondOnes) {

        // 时十
        updateDigit(hourTensView, hourTensOriginal, hourTensUpdate, hourTens);
        // 时一
        updateDigit(hourOnesView, hourOnesOriginal, hourOnesUpdate, hourOnes);
        // 分十
        updateDigit(minuteTensView, minuteTensOriginal, minuteTensUpdate, minuteTens);
        // 分一
        updateDigit(minuteOnesView, minuteOnesOriginal, minuteOnesUpdate, minuteOnes);
        // 秒十
        updateDigit(secondTensView, secondTensOriginal, secondTensUpdate, secondTens);
        // 秒一
        updateDigit(secondOnesView, secondOnesOriginal, secondOnesUpdate, secondOnes);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 更新日期、星期、农历与时间文本
     * <ul>
     * <li>借助 {@link Calendar} 与 {@link SimpleDateFormat} 获得当前时间</li>
     * <li>小时与分钟不变时不更新文本</li>
     * </ul>
     * 修改参数: dayView;weekView; lunarView;timeView;
     **/
    public void updateClock() {
        // 格式化当前时间,拆分到数组
        Date date = new Date(System.currentTimeMillis());
        // The pattern has two spaces, so splitting on spaces gives three parts: the date, the
        // weekday name and the time.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd EEEE HH:mm:ss", Locale.CHINA);
        String dateTime = dateTimeFormat.format(date);
        String[] dateTimes = dateTime.split(" ");

        // 农历日期
        LunarDate lunarDate = new LunarDate(Calendar.getInstance());
        String lunar= lunarDate.toString();

        String[] hourMinuteSecond =dateTimes[2].split(":");

        // 如果小时分钟不变,则不更新
        if (!(hourMinuteSecond[0] + ":" + hourMinuteSecond[1]).equals(timeView.getText().toString().trim())) {
            dayView.setText(dateTimes[0]);
            weekView.setText(dateTimes[1]);
            lunarView.setText(lunar);
            timeView.setText(hourMinuteSecond[0] + ":" + hourMinuteSecond[1]);
        }

        // 时钟模式下隐藏时间文本
        if (mode == 0) {
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 倒计时启动或继续
     */
    public void toggleCountdown() {
        // A positive countdownPause marks a paused countdown. Moving the end forward by the paused
        // span keeps the remaining time. Example: end 60,000, paused at 20,000 and resumed at
        // 50,000 gives end 90,000, still 40,000 left.
        if (countdownPause > 0) {
            if (timerListener != null) {
                timerListener.onTimerResume();
            }
            // 恢复计时
            countdownEnd += System.currentTimeMillis() - countdownPause;
            countdownPause = 0;
        } else {
            if (timerListener != null) {
                timerListener.onTimerStart();
            }
            // 计算结束时刻
            countdownEnd = System.currentTimeMillis() + countdownLength;
        }

        // The same alignment as startCountdownTicks: the first tick lands when the remainder
        // reaches a whole second.
        long delay = (countdownEnd - System.currentTimeMillis()) % 1000;
        timerHandler.sendEmptyMessageDelayed(HandlerW.WHAT_COUNTDOWN_REFRESH, delay);
    }

    /**
     * 正计时启动或继续
     */
    public void togglePositive() {
        if (positivePause > 0) {
            if (timerListener != null) {
                timerListener.onTimerResume();
            }
            // 恢复计时
            positiveStart += System.currentTimeMillis() - positivePause;
            positivePause = 0;
        } else {
            if (timerListener != null) {
                timerListener.onTimerStart();
            }
            // 新的开始
            positiveStart = System.currentTimeMillis();
        }
        // Aligns the next tick to a whole second of elapsed time, not of wall time.
        long delay = 1000 - ((System.currentTimeMillis() - positiveStart) % 1000);
        timerHandler.sendEmptyMessageDelayed(HandlerW.WHAT_POSITIVE_REFRESH, delay);
    }

    /**
     * 计时状态恢复
     * 正计时启动时刻,正计时暂停时刻,倒计时结束时刻,倒计时暂停时刻
     * @param savedInstanceState 保存的状态,可为空
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Bundle.getLong returns 0 for a missing key, and each start path treats 0 as not
            // started or not paused.
            positiveStart = savedInstanceState.getLong("POSITIVE_START_MILLIS");
            positivePause = savedInstanceState.getLong("POSITIVE_PAUSE_MILLIS");
            countdownEnd = savedInstanceState.getLong("COUNTDOWN_END_MILLIS");
            countdownPause = savedInstanceState.getLong("COUNTDOWN_PAUSE_MILLIS");
        }
    }

    // 消息类型,分辨刷新任务
    static class HandlerW {
    // 更新日期与时间文本
    static final int WHAT_BREATHING = 11;
    // 刷新正计时模式下的数字
    static final int WHAT_POSITIVE_REFRESH = 12;
    // 刷新电子钟的数字
    static final int WHAT_CLOCK_REFRESH = 10;
    // 刷新倒计时模式下的数字,并检测倒计时结束
    static final int WHAT_COUNTDOWN_REFRESH = 13;
    }

    // 快速状态更新,调动呼吸灯机制
    public void startTicking() {
        // Refreshes the date texts at once, then aligns the next refresh to the next whole second
        // of wall time.
        updateClock();
        timerHandler.sendEmptyMessageDelayed(HandlerW.WHAT_BREATHING, 1000 - System.currentTimeMillis() % 1000);
    }

    /**
     * 屏幕翻转的动画
     */
    public static void refreshFlips(DowntimeView downtime) {
        // 刷新每一位数字的翻转
        downtime.encourageTipsView.setKeepScreenOn(true);

        // Seconds-ones goes first. Its animator carries the listener that stages the next second
        // once this flip ends.
        animateFlipIfChanged(downtime.secondOnesView, downtime.secondOnesOriginal, downtime.secondOnesUpdate);
        animateFlipIfChanged(downtime.secondTensView, downtime.secondTensOriginal, downtime.secondTensUpdate);
        animateFlipIfChanged(downtime.minuteOnesView, downtime.minuteOnesOriginal, downtime.minuteOnesUpdate);
        animateFlipIfChanged(downtime.minuteTensView, downtime.minuteTensOriginal, downtime.minuteTensUpdate);
        animateFlipIfChanged(downtime.hourOnesView, downtime.hourOnesOriginal, downtime.hourOnesUpdate);
        animateFlipIfChanged(downtime.hourTensView, downtime.hourTensOriginal, downtime.hourTensUpdate);
    }

    /**
     * 数字有变化时触发翻转动画
     */
    public static void animateFlipIfChanged(FlipView flipView, TextView original, TextView update) {
        // Animates only when both texts are set and differ, so a first fill or an unchanged digit
        // stays still.
        if (!TextUtils.isEmpty(update.getText()) && !TextUtils.isEmpty(original.getText())
                && !update.getText().equals(original.getText())) {
            // 重置数字
            flipView.resetFlip();
            // 隐藏
            flipView.topHalf.setVisibility(View.INVISIBLE);
            flipView.bottomHalf.setVisibility(View.INVISIBLE);
            // 启动动画
            flipView.flipAnimator.setFloatValues(180, 0);
            flipView.flipAnimator.setDuration(500L);
            flipView.flipAnimator.start();
        }
    }
}
