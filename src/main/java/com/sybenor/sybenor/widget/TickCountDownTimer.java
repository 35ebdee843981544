/*
 * Wraps an Android CountDownTimer and forwards its ticks and finish to overridable hooks, with a
 * running flag guarding start. The flag is cleared on finish or stop, so the same instance can be
 * started again. start, stop and their aliases all share that one flag.
 */
package com.sybenor.sybenor.widget;

import android.os.CountDownTimer;

/**
 * Count-down timer that can be started and stopped again and again. Subclasses override onTick
 * (and onFinish); start while running does nothing.
 */
public class TickCountDownTimer {

    private final CountDownTimer timer;
    private boolean running;

    public TickCountDownTimer(long millisInFuture, long countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                TickCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared before the hook, so a call to start made from onFinish is not ignored.
                running = false;
                TickCountDownTimer.this.onFinish();
            }
        };
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
    }

    public void start() {
        if (!running) {
            running = true;
            timer.start();
        }
    }

    public void stop() {
        running = false;
        timer.cancel();
    }

    public void cancel() {
        stop();
    }

    public void startTimer() {
        start();
    }

    public void stopTimer() {
        stop();
    }
}
