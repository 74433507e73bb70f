/*
 * Drives a count-up display. The fragment owns a DowntimeView, binds it to the inflated layout,
 * and shares four button views owned by the hosting ChronometerActivity. Button clicks either hand
 * off to the timer's toggle or edit its start and pause timestamps directly. The timer calls back
 * through TimerListener to switch which buttons are visible. The saved Bundle passes from onCreate
 * through savedState into restoreState in initListener, and onSaveInstanceState writes the state
 * back out. The four time getters and setters expose positivePause and positiveStart unchanged.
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
 * 文件描述：正计时Fragment
 */
public class CountUpFragment extends ChronometerBase implements TimerListener {
    /**
     * These views belong to the activity, not to this fragment's layout. They stay null until
     * initView calls setTextViews, so the visibility callbacks depend on that having run.
     */
    public TextView startText, pauseText, continueText, resetText;

    /**
     * Null on a fresh creation. It is kept only so initListener can hand it to restoreState as it
     * is.
     */
    public Bundle savedState;
    public final DowntimeView timer = new DowntimeView();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chronometer_positive;
    }

    @Override
    public final void initView(View view) {
        // The cast ties this fragment to ChronometerActivity as its host; any other host throws
        // ClassCastException here.
        ChronometerActivity activity = (ChronometerActivity) getActivity();
        // The argument order puts the activity's continueButton into pauseText and its pauseButton
        // into continueText, so the callbacks below reach those buttons under the swapped field
        // names.
        setTextViews(
                activity.startButton,
                activity.continueButton,
                activity.pauseButton,
                activity.resetButton);

        timer.bindViews(view);
    }

    @Override
    public final void initListener() {
        // State is restored before the listener is bound and the stopwatch starts, so the start
        // works from the restored timestamps.
        timer.restoreState(savedState);
        //Bind the callback
        timer.timerListener = this;
        //Start timing
        timer.startStopwatch();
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
            //Start: 从0开始计时
            //Continue: 从暂停继续计时
            timer.togglePositive();
        } else if (view.getId() == R.id.tv_test_pause) {
            //暂停计时：记录暂停时间
            TimerListener listener = timer.timerListener;
            // After initListener has run, timerListener is this fragment, so this call runs
            // onTimerPause below and swaps the buttons. The null check covers a click that arrives
            // before binding.
            if (listener != null) {
                listener.onTimerPause();
            }
            // Message 12 is removed before the pause moment is stamped from the wall clock in
            // milliseconds, and the screen is then allowed to turn off.
            timer.timerHandler.removeMessages(12);
            timer.positivePause = System.currentTimeMillis();
            timer.encourageTipsView.setKeepScreenOn(false);
        } else if (view.getId() == R.id.tv_test_reset) {
            //重置计时：清零
            TimerListener listener = timer.timerListener;
            if (listener != null) {
                listener.onReset();
            }
            timer.timerHandler.removeMessages(12);
            // Both timestamps are zeroed before startPositiveTicks runs, so it sees the cleared
            // state, and both time getters then return 0.
            timer.positiveStart = 0L;
            timer.positivePause = 0L;
            timer.startPositiveTicks();
        }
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

    @Override
    public final void onFinish() {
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
        // Paired with onResume, which calls startStopwatch and updateEncourageTips again after
        // these messages were cancelled.
        timer.cancelMessages();
    }

    @Override
    public final void onResume() {
        super.onResume();
        timer.startStopwatch();
        timer.updateEncourageTips();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        //Remove the flip animation listener
        timer.secondOnesView.flipAnimator.removeListener(timer.flipListener);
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
        // Returns the raw pause timestamp, not a duration: a currentTimeMillis value after a pause
        // click, or 0 after a reset.
        return timer.positivePause;
    }

    @Override
    public final long getElapsedTime() {
        // Returns positiveStart, which a reset sets to 0.
        return timer.positiveStart;
    }

    @Override
    public final void setRecordedTime(long recordedTime) {
        // Writes the field only; nothing here restarts the ticks or redraws the view.
        timer.positivePause = recordedTime;
    }

    @Override
    public final void setElapsedTime(long elapsedTime) {
        // Writes positiveStart only; nothing here restarts the ticks or redraws the view.
        timer.positiveStart = elapsedTime;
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
