package com.sybelio.library.takevideo.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.util.Locale;

/**
 * Count-down clock of a take: initTime sets the seconds allowed and shows them as mm:ss, start
 * counts down once a second, stop halts it. getDuration is the whole seconds recorded since start.
 */
public class TakeVideoAnticlockwise extends Chronometer {

    private long mTotalSeconds;
    private long mStartElapsed;
    private long mStopElapsed;

    public TakeVideoAnticlockwise(Context context) {
        this(context, null);
    }

    public TakeVideoAnticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnChronometerTickListener(new OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long left = Math.max(0, mTotalSeconds - getDuration());
                setText(format(left));
                if (left == 0) {
                    stop();
                }
            }
        });
    }

    public void initTime(long totalSeconds) {
        mTotalSeconds = totalSeconds;
        setText(format(totalSeconds));
    }

    @Override
    public void start() {
        mStartElapsed = SystemClock.elapsedRealtime();
        mStopElapsed = 0;
        setBase(mStartElapsed);
        super.start();
    }

    @Override
    public void stop() {
        if (mStartElapsed > 0 && mStopElapsed == 0) {
            mStopElapsed = SystemClock.elapsedRealtime();
        }
        super.stop();
    }

    public long getDuration() {
        if (mStartElapsed == 0) {
            return 0;
        }
        long end = mStopElapsed > 0 ? mStopElapsed : SystemClock.elapsedRealtime();
        return (end - mStartElapsed) / 1000;
    }

    private static String format(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
