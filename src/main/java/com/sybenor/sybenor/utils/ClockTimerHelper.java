/*
 * Keeps one clock value, in milliseconds, for the whole process: it is seeded from an outside time
 * and then advanced by 1000 each second on a java.util.Timer. startClockAt sets the value and,
 * through restartTimer, replaces both the timer and its task. Each tick of the task passes through
 * the Hugo aspect into advanceClock, which adds to clockTime under the helper's lock. All reads
 * and writes of clockTime share that lock, and only the task currently held in timerTask may
 * advance the clock.
 */
package com.sybenor.sybenor.utils;

import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClockTimerHelper {
    /**
     * Smallest gap, in ms, between a new start time and the current clock that makes startClockAt
     * reset. With the clock at 10000, a new time of 11500 is ignored and 12000 resets it.
     */
    private final long threshold = 2000;
    private long clockTime;
    private Timer timer;
    private ClockTimerTask timerTask;

    private ClockTimerHelper() {
    }

    public static ClockTimerHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized long getClockTime() {
        return clockTime;
    }

    public synchronized void stopTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private synchronized void restartTimer() {
        stopTimer();

        // A cancelled Timer and an already scheduled TimerTask can't be scheduled again, so each
        // restart builds fresh ones.
        timer = new Timer();
        timerTask = new ClockTimerTask();
    }

    public synchronized void startClockAt(final long time) {
        // Zero is treated as no time, so the clock and timer stay as they are.
        if (time == 0) {
            return;
        }

        if (Math.abs(time - clockTime) < threshold) {
            return;
        }

        clockTime = time;

        try {
            restartTimer();

            // The first tick runs right away, so a start of 10000 reads 11000 almost at once and
            // 12000 one second later.
            timer.scheduleAtFixedRate(timerTask, 0, 1000);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    class ClockTimerTask extends TimerTask {
        private static JoinPoint.StaticPart runJoinPoint;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ClockTimerHelper.java", ClockTimerTask.class);
            runJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "run", "com.sybenor.sybenor.utils.ClockTimerHelper$ClockTimerTask", "", "", "", "void"), 66);
        }

        private ClockTimerTask() {
        }

        static final void advanceClock(ClockTimerTask task, JoinPoint joinPoint) {
            try {
                synchronized (task.getHelper()) {
                    // A task that restartTimer or stopTimer has replaced may still fire once. This
                    // identity check keeps that task from advancing the clock.
                    if (task.getHelper().timerTask == task) {
                        task.getHelper().clockTime = task.getHelper().clockTime + 1000L;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * The action to be performed by this timer task.
         */
        @Override
        public void run() {
            try {
                // Routes this tick through the aspect's logAndExecute, using a ClockTimerClosure
                // that carries this task and the join point, so advanceClock does the work.
                JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this, this);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.logAndExecute(new ClockTimerClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private ClockTimerHelper getHelper() {
            return ClockTimerHelper.this;
        }
    }

    private static class InstanceHolder {
        public static final ClockTimerHelper INSTANCE = new ClockTimerHelper();
    }
}
