package chronometer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x_2;

import app.downtime.DowntimeView;
import app.downtime.TimerListener;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;

/**
 * 文件描述：倒计时Fragment
 */
public class CountdownFragment extends ChronometerBase implements TimerListener {

    public Bundle savedState;
    public final DowntimeView timer = new DowntimeView();
    public TextView startText, pauseText, continueText, resetText;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chronometer_countdown;
    }

    @Override
    public final void initView(View view) {
        // The four buttons belong to the hosting ChronometerActivity. This fragment only switches
        // their visibility.
        x_2 host = this.t;
        ChronometerActivity activity = (ChronometerActivity) (host == null ? null : (FragmentActivity) host.c0);
        setTextViews(
                activity.startButton,
                activity.pauseButton,
                activity.continueButton,
                activity.resetButton);

        timer.bindViews(view);
    }

    @Override
    public final void initListener() {
        // State is restored before the listener is set and the countdown starts, so startCountdown
        // works from the restored times. savedState is whatever v() last stored.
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
            if (listener != null) {
                listener.onPause();
            }
            // Pause and reset clear handler messages with code 13. CountUpFragment clears 12
            // instead.
            timer.handler.removeMessages(13);
            // The wall-clock pause time is what getRecordedTime returns.
            timer.countdownPause = System.currentTimeMillis();
            // Lets the screen turn off while paused.
            timer.contentView.setKeepScreenOn(false);
        } else if (view.getId() == R.id.tv_test_reset) {
            //重置倒计时：清零并显示总时长
            TimerListener listener = timer.timerListener;
            if (listener != null) {
                listener.onReset();
            }
            timer.handler.removeMessages(13);
            // Both times are zeroed, and the display then shows the full countdownTotal.
            timer.countdownEnd = 0L;
            timer.countdownPause = 0L;
            timer.showTime(timer.countdownTotal);
        }
    }

    /**
     * Both onResume and onStart leave only Continue visible.
     */
    @Override
    public final void onResume() {
        //显示：继续
        startText.setVisibility(View.GONE);
        pauseText.setVisibility(View.GONE);
        continueText.setVisibility(View.VISIBLE);
        resetText.setVisibility(View.GONE);
    }

    @Override
    public final void onStart() {
        //显示：继续
        startText.setVisibility(View.GONE);
        pauseText.setVisibility(View.GONE);
        continueText.setVisibility(View.VISIBLE);
        resetText.setVisibility(View.GONE);
    }

    @Override
    public final void A() {
        // A, B and x each set D before acting on the timer.
        D = true;
        timer.stopTicking();
    }

    @Override
    public final void B() {
        D = true;
        // Restarts the countdown before ticking resumes.
        timer.startCountdown();
        timer.resumeTicking();
    }

    @Override
    public final void x() {
        D = true;
        //Remove the flip animation listener
        timer.flipView.flipAnimator.removeListener(timer.flipListener);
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
    public final void onPause() {
        //显示：暂停、重制
        startText.setVisibility(View.GONE);
        pauseText.setVisibility(View.VISIBLE);
        continueText.setVisibility(View.GONE);
        resetText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish() {
        //显示：重制
        startText.setVisibility(View.GONE);
        pauseText.setVisibility(View.GONE);
        continueText.setVisibility(View.GONE);
        resetText.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the timer state into the outgoing bundle. v() keeps the incoming one for
     * initListener.
     */
    @Override
    public final void C(Bundle state) {
        timer.saveState(state);
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public final long getRecordedTime() {
        return timer.countdownPause;
    }

    @Override
    public final long getElapsedTime() {
        // The elapsed-time pair maps to countdownEnd, not to a duration.
        return timer.countdownEnd;
    }

    @Override
    public final void setRecordedTime(long recordedTime) {
        timer.countdownPause = recordedTime;
    }

    @Override
    public final void setElapsedTime(long elapsedTime) {
        timer.countdownEnd = elapsedTime;
    }

    /**
     * Until initView calls this, the four fields are null and every visibility callback would
     * throw.
     */
    public final void setTextViews(TextView startText, TextView pauseText,
                             TextView continueText, TextView resetText) {
        this.startText = startText;
        this.pauseText = pauseText;
        this.continueText = continueText;
        this.resetText = resetText;
    }

}
