/*
 * Drives a countdown display. The fragment owns a DowntimeView bound to its layout and shares four
 * button views owned by the hosting ChronometerActivity. Clicks either hand off to toggleCountdown
 * or edit the timer's countdownEnd and countdownPause fields directly. The timer reports start,
 * resume, pause, reset and finish back through TimerListener, and each callback sets which buttons
 * are visible. The saved Bundle travels from onCreate through savedState to restoreState, and
 * lifecycle pauses cancel the timer's messages while resumes call startCountdown again.
 */
package chronometer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.downtime.DowntimeView;
import app.downtime.TimerListener;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;

/**
 * 文件描述：倒计时Fragment
 */
public class CountdownFragment extends ChronometerBase implements TimerListener {

    /**
     * Null on a fresh creation. It is kept only so initListener can pass it to restoreState.
     */
    public Bundle savedState;
    public final DowntimeView timer = new DowntimeView();
    /**
     * Owned by the activity and null until initView runs setTextViews, so the listener callbacks
     * need that to have happened first.
     */
    public TextView startText, pauseText, continueText, resetText;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chronometer_countdown;
    }

    @Override
    public final void initView(View view) {
        // Casting ties this fragment to ChronometerActivity as its host; any other host throws
        // ClassCastException.
        ChronometerActivity activity = (ChronometerActivity) getActivity();
        // The order stores the activity's continueButton in pauseText and its pauseButton in
        // continueText; the visibility callbacks below use these field names.
        setTextViews(
                activity.startButton,
                activity.continueButton,
                activity.pauseButton,
                activity.resetButton);

        timer.bindViews(view);
    }

    @Override
    public final void initListener() {
        // State is restored before the listener is set and the countdown starts, so startCountdown
        // works from the restored times. savedState is whatever onCreate last stored.
        timer.restoreState(savedState);
        //Bind the callback
        timer.timerListener = this;
        //Start timing
        timer.startCountdown();
    }

    @Override
    public final void initArgs() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.tv_test_start
                || view.getId() == R.id.tv_test_continue) {
            //Start: 从0开始计时器开始倒计时
            //Continue: 从暂停开始倒计时
            timer.toggleCountdown();
        } else if (view.getId() == R.id.tv_test_pause) {
            //暂停倒计时：记录暂停时间
            TimerListener listener = timer.timerListener;
            // Once initListener has run, the listener is this fragment, so the buttons switch to
            // the paused set before the timer is touched. The null check covers earlier clicks.
            if (listener != null) {
                listener.onTimerPause();
            }
            // Message 13 is removed before countdownPause is stamped with the current wall-clock
            // milliseconds, and the screen is then allowed to turn off.
            timer.timerHandler.removeMessages(13);
            timer.countdownPause = System.currentTimeMillis();
            timer.encourageTipsView.setKeepScreenOn(false);
        } else if (view.getId() == R.id.tv_test_reset) {
            //重置倒计时：清零并显示总时长
            TimerListener listener = timer.timerListener;
            if (listener != null) {
                listener.onReset();
            }
            // The reset branch also removes message 13 first, so nothing queued for the old
            // countdown is still pending when the fields are cleared.
            timer.timerHandler.removeMessages(13);
            // Both times are zeroed, and the display then shows the full countdownLength.
            timer.countdownEnd = 0L;
            timer.countdownPause = 0L;
            timer.startCountdownTicks(timer.countdownLength);
        }
    }

    /**
     * Both onTimerResume and onTimerStart leave only the pause button (continueText) visible.
     */
    @Override
    public final void onTimerResume() {
        //显示：继续
        startText.setVisibility(View.GONE);
        pauseText.setVisibility(View.GONE);
        continueText.setVisibility(View.VISIBLE);
        resetText.setVisibility(View.GONE);
    }

    @Override
    public final void onTimerStart() {
        //显示：继续
        startText.setVisibility(View.GONE);
        pauseText.setVisibility(View.GONE);
        continueText.setVisibility(View.VISIBLE);
        resetText.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        // onPause, onResume and onDestroyView each call the super method before acting on the timer.
        super.onPause();
        timer.cancelMessages();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cancelled in onPause, the countdown is started again here from whatever times the timer
        // still holds, followed by a refresh of the tips view.
        timer.startCountdown();
        timer.updateEncourageTips();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        //Remove the flip animation listener
        timer.secondOnesView.flipAnimator.removeListener(timer.flipListener);
    }

    @Override
    public final void onReset() {
        //显示：开始
        startText.setVisibility(View.VISIBLE);
        pauseText.setVisibility(View.GONE);
        continueText.setVisibility(View.GONE);
        resetText.setVisibility(View.GONE);
    }

    @Override
    public final void onTimerPause() {
        //显示：暂停、重制
        startText.setVisibility(View.GONE);
        pauseText.setVisibility(View.VISIBLE);
        continueText.setVisibility(View.GONE);
        resetText.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves reset as the only visible control. From a finished countdown, the next click goes
     * through onClick's reset branch, which in turn shows start via onReset.
     */
    @Override
    public final void onFinish() {
        //显示：重制
        startText.setVisibility(View.GONE);
        pauseText.setVisibility(View.GONE);
        continueText.setVisibility(View.GONE);
        resetText.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the timer state into the outgoing bundle. onCreate keeps the incoming one for
     * initListener.
     */
    @Override
    public final void onSaveInstanceState(Bundle state) {
        timer.saveState(state);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public final long getRecordedTime() {
        // Returns the raw pause timestamp, a currentTimeMillis value after a pause click or 0
        // after a reset, not a remaining duration.
        return timer.countdownPause;
    }

    @Override
    public final long getElapsedTime() {
        // Returns countdownEnd, which a reset sets to 0.
        return timer.countdownEnd;
    }

    @Override
    public final void setRecordedTime(long recordedTime) {
        // Writes the field only; the countdown is neither restarted nor redrawn here.
        timer.countdownPause = recordedTime;
    }

    @Override
    public final void setElapsedTime(long elapsedTime) {
        // Writes countdownEnd only; the countdown is neither restarted nor redrawn here.
        timer.countdownEnd = elapsedTime;
    }

    /**
     * Stores the references only; no visibility is changed here.
     */
    public final void setTextViews(TextView startText, TextView pauseText,
                             TextView continueText, TextView resetText) {
        this.startText = startText;
        this.pauseText = pauseText;
        this.continueText = continueText;
        this.resetText = resetText;
    }

}
