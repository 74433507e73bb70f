/*
 * Fragment base that requires two long time values to be readable and writable; each subclass maps
 * them onto its timer's own fields.
 */
package chronometer;

import ui.BaseFragment;

/**
 * 文件描述：计时器基类
 */
public abstract class ChronometerBase extends BaseFragment {
    public abstract long getRecordedTime();

    public abstract long getElapsedTime();

    public abstract void setRecordedTime(long recordedTime);

    public abstract void setElapsedTime(long elapsedTime);

}
