package com.sybenor.sybenor.splashad.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Advances the countdown progress by one step and schedules the next step.
 */
class ADCountTimerView$1 implements Runnable {
    private static JoinPoint.StaticPart runStaticPart;

    final ADCountTimerView timerView;

    static {
        initStaticParts();
    }

    // Join point metadata for the woven run execution
    private static void initStaticParts() {
        Factory factory;
        runStaticPart = (factory = new Factory("ADCountTimerView.java", ADCountTimerView$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.sybenor.sybenor.splashad.widget.ADCountTimerView$1", "", "", "", "void"), 373);
    }

    ADCountTimerView$1(ADCountTimerView timerView) {
        this.timerView = timerView;
    }

    static final void tick(final ADCountTimerView$1 runnable, final JoinPoint joinPoint) {
        ADCountTimerView timerView = runnable.timerView;
        // Drops any queued copy of this runnable so a direct call cannot leave two ticks pending.
        timerView.removeCallbacks(runnable);
        switch (timerView.progressType) {
            case COUNT:
                timerView.progress++;
                break;
            case COUNT_BACK:
                timerView.progress--;
                break;
        }
        // Only values in 0..100 notify and reschedule; the step past either end is clamped and
        // ends the chain, so COUNT_BACK from 100 reports 99 down to 0, then stops.
        if (timerView.progress >= 0 && timerView.progress <= 100) {
            if (timerView.countdownProgressListener != null) {
                timerView.countdownProgressListener.onProgress(timerView.progressTag, timerView.progress);
            }
            timerView.invalidate();
            // A timeMillis below 100 gives a zero delay.
            timerView.postDelayed(timerView.tickRunnable, timerView.timeMillis / 100);
        } else {
            // Control within 0~100
            timerView.progress = timerView.clampProgress(timerView.progress);
        }
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runStaticPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // Order must match what TickClosure reads: runnable, join point.
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new TickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
