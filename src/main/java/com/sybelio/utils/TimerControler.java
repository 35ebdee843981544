package com.sybelio.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown of one duration, started after a delay. Each second the listener gets the seconds
 * elapsed (changeDuration); at the end it gets timeOut and the timer counts as timed out again.
 */
public class TimerControler {

    public interface OnChangeDurationLinter {
        void changeDuration(long curTime);

        void timeOut();

        void stop();
    }

    private static TimerControler sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnChangeDurationLinter mLinter;
    private long mDuration;
    private long mElapsedSeconds;
    private boolean mTimeOut = true;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mElapsedSeconds++;
            if (mElapsedSeconds * 1000 >= mDuration) {
                mTimeOut = true;
                if (mLinter != null) {
                    mLinter.timeOut();
                }
                return;
            }
            if (mLinter != null) {
                mLinter.changeDuration(mElapsedSeconds);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public static synchronized TimerControler getInstance() {
        if (sInstance == null) {
            sInstance = new TimerControler();
        }
        return sInstance;
    }

    public void setOnChangeDurationLinter(OnChangeDurationLinter linter) {
        mLinter = linter;
    }

    /**
     * Length of the countdown in milliseconds.
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    public boolean isTimeOut() {
        return mTimeOut;
    }

    public void start(long delay) {
        mHandler.removeCallbacks(mTick);
        mElapsedSeconds = 0;
        mTimeOut = false;
        mHandler.postDelayed(mTick, delay + 1000);
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
        mTimeOut = true;
        if (mLinter != null) {
            mLinter.stop();
        }
    }
}
