package app.downtime;

/**
 * DowntimeView checks for a null listener before each call, so an implementation is optional.
 */
public interface TimerListener {
    // 开始计时
    void onTimerStart();
    // 暂停
    void onTimerPause();
    // 继续计时
    void onTimerResume();
    // 倒计时结束
    void onFinish();
    // 数据重置 (倒计时或正计时尚未启动)
    void onReset();
}
