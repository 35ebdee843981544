package com.sybenor.sybenor.media.video;

/**
 * Posted by postPauseToUiThread so that pausePlayback and its view updates run on the UI thread.
 */
class JztWebVideoPlayerView$1 implements Runnable {
    private static org.aspectj.lang.c.b ajc$tjp_0;
   final JztWebVideoPlayerView view;
   static {
        ajc$preClinit();
    }


    JztWebVideoPlayerView$1(JztWebVideoPlayerView aspectOf){
        this.view =aspectOf;
    }

    private static void ajc$preClinit() {
        org.aspectj.b.b.e factory = new org.aspectj.b.b.e("JztWebVideoPlayerView.java", JztWebVideoPlayerView$1.class);
        ajc$tjp_0 = factory.a("method-execution", factory.a("1", "run", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView$1", "", "", "", "void"), 562);
    }

    /**
     * Pauses the player given to the constructor; that player decides whether anything changes.
     */
    static final void pausePlaybackAdvice(JztWebVideoPlayerView$1 aspectOf, org.aspectj.lang.c jp){
        aspectOf.view.pausePlayback();
    }

    @Override
    public void run() {
        try {
            org.aspectj.lang.c joinPoint = org.aspectj.b.b.e.a(ajc$tjp_0, this, this);
            hugo.weaving.a.a.b().a(new WebPlayerInnerCallJ(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
