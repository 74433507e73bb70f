/*
 * Links the seconds-ones flip animation back to DowntimeView. When a flip ends, it stages all
 * digits for one second ahead of now, using the owner's mode and timestamps, so the next
 * refreshFlips has something to animate. Start, repeat and cancel events are ignored.
 */
package app.downtime;

import android.animation.Animator;

/**
 * 翻转动画监听器：动画结束后按当前模式预先填入下一秒的数字
 */
public final class FlipAnimationListener implements Animator.AnimatorListener{
    public final DowntimeView owner;
    public FlipAnimationListener(DowntimeView downtimeView) {
        this.owner = downtimeView;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }
    @Override
    public void onAnimationRepeat(Animator animation) {
    }
    @Override
    public void onAnimationCancel(Animator animation) {
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // Countdown subtracts one second while the other modes add one, because remaining time
        // falls while wall time and elapsed time rise.
        switch (owner.mode) {
            // 时钟模式
            case 0:
                owner.showClockTime(System.currentTimeMillis() + 1000);
                break;
            // 正计时模式
            case 1:
                owner.showPositiveTime(System.currentTimeMillis() - owner.positiveStart + 1000);
                break;
            // 倒计时模式
            case 2:
                owner.showCountdown(owner.countdownEnd - System.currentTimeMillis() - 1000);
                break;
            default:
        }
    }
}
