/*
 * Fires a periodic time notification after a one-minute delay and then every two hours. There is
 * one lazily created instance. getUpdateTimeStart posts a message from a java.util.Timer
 * background thread to the handler field. The handler then reads the clock and hands it to the
 * registered OnChangeTimeLinter. Construction only succeeds on the main thread, so both handlers
 * are bound to the main looper and the listener runs on the UI thread.
 */
package com.sybelio.download.update.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerUpdateControler {
    private static final long BEGIN_TIME = 60 * 1000; // 60秒后启动任务
    /**
     * Repeat period in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours.
     */
    private static final long DELAY_TIME = 2 * 60 * 60 * 1000; // 7200秒后重复执行。
    private OnChangeTimeLinter mOnChangeUpdateLinter;
    private static TimerUpdateControler sTimerControler;
    private Timer mTimer = null;
    private TimerTask mTimerTask;
    private Handler mHandler;
    /**
     * Receives the what == 1 message sent by the timer task. It converts the current time to epoch
     * milliseconds as a decimal string for the listener. If no listener is set, the tick is
     * dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Date date = Calendar.getInstance().getTime();
                    long time = date.getTime();
                    if (null != mOnChangeUpdateLinter) {
                        mOnChangeUpdateLinter.getCurrentTime(time + "");
                    }

                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Throws a RuntimeException unless called on the main looper's thread, so getInstance must
     * first run on the UI thread.
     */
    private TimerUpdateControler() {
        if (mHandler == null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new RuntimeException("please init in main ui thread !");
            } else {
                mHandler = new Handler();
            }
        }
    }

    public static TimerUpdateControler getInstance() {
        if (sTimerControler == null) {
            sTimerControler = new TimerUpdateControler();
        }
        return sTimerControler;
    }

    // 开始计时
    public void getUpdateTimeStart() {
        // Cancels any earlier schedule first, so repeated calls leave only one active timer. A new
        // Timer is needed because a cancelled Timer cannot be scheduled again.
        getUpdateTimeStop();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            public void run() {
                // 需要执行的任务
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        mTimer.schedule(mTimerTask, BEGIN_TIME, DELAY_TIME); // 启动定时器
    }

    /**
     * Cancelling both the Timer and its task stops further ticks. A later getUpdateTimeStart
     * builds fresh ones.
     */
    public void getUpdateTimeStop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimerTask.cancel();
        }
    }

    public void setOnChangeDurationLinter(OnChangeTimeLinter linter) {
        this.mOnChangeUpdateLinter = linter;
    }

    /**
     * <p>
     * Listener notified periodically with the current time
     * </p>
     */
    public interface OnChangeTimeLinter {
        /**
         * @param currentTime current time in milliseconds
         */
        void getCurrentTime(String currentTime);
    }
}
