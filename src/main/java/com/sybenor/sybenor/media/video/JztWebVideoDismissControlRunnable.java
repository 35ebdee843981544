/*
 * Runnable that calls dissContralView on the player enclosing a DismissControlViewTimerTask, so
 * the controls can be hidden on the UI thread after the timer fires. run builds an AspectJ join
 * point for itself and passes this runnable and that join point, in a closure, to the Hugo
 * aspect's logAndExecute, rethrowing any throwable unchanged.
 */
package com.sybenor.sybenor.media.video;

class JztWebVideoDismissControlRunnable implements Runnable {
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    final JztWebVideoPlayerView.DismissControlViewTimerTask timerTask;

    JztWebVideoDismissControlRunnable(JztWebVideoPlayerView.DismissControlViewTimerTask task) {
        this.timerTask = task;
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("JztWebVideoPlayerView.java", JztWebVideoDismissControlRunnable.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView$DismissControlViewTimerTask$1", "", "", "", "void"), 548);
    }

    /**
     * Holds the work for run: it reaches the player through the task's outerPlayer and calls its
     * dissContralView; the join point argument is not read.
     */
    static final void dissContralViewAdvice(JztWebVideoDismissControlRunnable runnable, org.aspectj.lang.JoinPoint jp) {
        runnable.timerTask.outerPlayer().dissContralView();
    }

    @Override
    public void run() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerInnerCallW(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
