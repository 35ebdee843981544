/*
 * Holds a study timer value in milliseconds in one lazily created instance. setTimeMillis accepts
 * a value only when it differs from the current one by at least two seconds. It then swaps in a
 * new Timer and task that tick once per second. Each tick passes through the Hugo advice to
 * advanceOneSecond, which adds 1000 ms under the same instance lock that guards every other
 * access.
 */
package com.sybenor.sybenor.utils;

import java.util.Timer;
import java.util.TimerTask;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;

/**
 * 打卡计时辅助器，完成计时相关主要细节。
 */
public class StudyTaskTimerHelper {

    /**
     * Both timer and clockTask are null until the first accepted setTimeMillis, and again after
     * cancelTimer.
     */
    private Timer timer;

    private ClockTimerTask clockTask;

    private StudyTaskTimerHelper() {
    }

    public static StudyTaskTimerHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        /**
         * The holder class initializes on the first getInstance call, which creates the single
         * instance without explicit locking.
         */
        public static final StudyTaskTimerHelper INSTANCE = new StudyTaskTimerHelper();
    }

    private long timeMillis;

    public synchronized long getTimeMillis() {
        return timeMillis;
    }

    public synchronized void cancelTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (clockTask != null) {
                clockTask.cancel();
                clockTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void restartTimer() {
        // Cancelling first stops the previous Timer thread. The monitor is reentrant, so calling
        // the synchronized cancelTimer from here does not block.
        cancelTimer();

        timer = new Timer();

        clockTask = new ClockTimerTask();
    }

    private final long minUpdateIntervalMillis = 2000L;

    /**
     * 与当前计时相差不足[minUpdateIntervalMillis]的赋值会被忽略，
     * 否则更新计时并重新开始每秒递增。
     */
    public synchronized void setTimeMillis(long timeMillis) {
        // Starting from 0, setTimeMillis(1500) is ignored (a difference of 1500 < 2000), while
        // setTimeMillis(5000) is accepted. The tick scheduled with delay 0 then raises the value
        // to 6000 almost at once.
        if (Math.abs(timeMillis - this.timeMillis) < minUpdateIntervalMillis) {
            return;
        }

        this.timeMillis = timeMillis;

        try {
            restartTimer();
            timer.scheduleAtFixedRate(clockTask, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ClockTimerTask extends TimerTask {
        private ClockTimerTask() {
        }

        @Override
        public void run() {
            try {
                // Runs on the Timer's own thread; ClockTimerTaskClosure carries this task and the
                // join point to advanceOneSecond.
                JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clockTimerTaskJoinPoint, this, this);
                Hugo aspect = Hugo.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.logAndExecute(new ClockTimerTaskClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void advanceOneSecond(ClockTimerTask task, JoinPoint joinPoint) {
            StudyTaskTimerHelper outer = task.getOuter();
            synchronized (outer) {
                // A task that has been replaced or cancelled may still fire once; comparing it
                // with the current clockTask keeps such a stale tick from adding time.
                if (outer.clockTask == task) {
                    outer.timeMillis = outer.timeMillis + 1000L;
                }
            }
        }

        private StudyTaskTimerHelper getOuter() {
            return StudyTaskTimerHelper.this;
        }

        // 原样抛出切面执行中产生的受检异常
        private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StudyTaskTimerHelper.java", ClockTimerTask.class);
        clockTimerTaskJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.sybenor.sybenor.utils.StudyTaskTimerHelper$ClockTimerTask", "", "", "", "void"), 63);
    }

    private static JoinPoint.StaticPart clockTimerTaskJoinPoint;
}
