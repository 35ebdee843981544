package com.sybenor.sybenor.media.video;

/**
 * Posted from the dismiss Timer thread so that dissContralView runs on the UI thread. The state
 * was checked before posting, so it may have changed by the time this runs.
 */
class JztWebVideoPlayerView$DismissControlViewTimerTask$1 implements Runnable {
    private static org.aspectj.lang.c.b ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    final JztWebVideoPlayerView.DismissControlViewTimerTask timerTask;

    JztWebVideoPlayerView$DismissControlViewTimerTask$1(JztWebVideoPlayerView.DismissControlViewTimerTask task) {
        this.timerTask = task;
    }

    private static void ajc$preClinit() {
        org.aspectj.b.b.e factory = new org.aspectj.b.b.e("JztWebVideoPlayerView.java", JztWebVideoPlayerView$DismissControlViewTimerTask$1.class);
        ajc$tjp_0 = factory.a("method-execution", factory.a("1", "run", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView$DismissControlViewTimerTask$1", "", "", "", "void"), 548);
    }

    /**
     * Hides the controls of the player that owns the timer task.
     */
    static final void dissContralViewAdvice(JztWebVideoPlayerView$DismissControlViewTimerTask$1 aspectOf, org.aspectj.lang.c jp) {
        aspectOf.timerTask.outerPlayer().dissContralView();
    }

    @Override
    public void run() {
        try {
            org.aspectj.lang.c joinPoint = org.aspectj.b.b.e.a(ajc$tjp_0, this, this);
            hugo.weaving.a.a.b().a(new WebPlayerCallW(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
