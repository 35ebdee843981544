/*
 * Runnable that calls pausePlayback on a JztWebVideoPlayerView, which postPauseToUiThread hands to
 * Activity.runOnUiThread so the pause runs on the UI thread. run wraps itself in an AspectJ join
 * point and passes a closure to the Hugo aspect's logAndExecute, rethrowing any throwable
 * unchecked.
 */
package com.sybenor.sybenor.media.video;

class JztWebVideoPauseRunnable implements Runnable {
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
   final JztWebVideoPlayerView view;
   static {
        ajc$preClinit();
    }


    JztWebVideoPauseRunnable(JztWebVideoPlayerView view){
        this.view =view;
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("JztWebVideoPlayerView.java", JztWebVideoPauseRunnable.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView$1", "", "", "", "void"), 562);
    }

    /**
     * Holds the work for run: it forwards to pausePlayback, which returns early when no player
     * exists or playback is already halted.
     */
    static final void pausePlaybackAdvice(JztWebVideoPauseRunnable runnable, org.aspectj.lang.JoinPoint jp){
        runnable.view.pausePlayback();
    }

    @Override
    public void run() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerInnerCallJ(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
