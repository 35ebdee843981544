/*
 * Reacts to the zoom view's scale animation by switching the view's drawable painting off and
 * raising the view's animating flag at the start, then reversing both at the end. Each callback
 * builds an AspectJ join point from a static part made once in the class initializer and runs the
 * call through Hugo's logAndExecute. The static handle methods hold the effects on the shared
 * ZoomImageView state, and the repeat callback only logs.
 */
package com.sybenor.sybenor.takeimage;

import android.view.animation.Animation;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScaleAnimationListener implements Animation.AnimationListener {

    /**
     * Shared by every instance; each static part describes one callback's signature to the logging
     * aspect and is read by makeJP on every call.
     */
    private static JoinPoint.StaticPart JP_ON_ANIMATION_START;

    private static JoinPoint.StaticPart JP_ON_ANIMATION_END;

    private static JoinPoint.StaticPart JP_ON_ANIMATION_REPEAT;

    /**
     * The view whose drawable and animating flag the callbacks change; fixed at construction.
     */
    final ZoomImageView zoomImageView;

    static {
        // Must run before any callback fires, since each callback passes these static parts to
        // makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ZoomImageView.java", ScaleAnimationListener.class);
        JP_ON_ANIMATION_START = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.sybenor.sybenor.takeimage.ZoomImageView$1", "android.view.animation.Animation", "animation", "", "void"), 301);
        JP_ON_ANIMATION_END = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.sybenor.sybenor.takeimage.ZoomImageView$1", "android.view.animation.Animation", "animation", "", "void"), 307);
        JP_ON_ANIMATION_REPEAT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.sybenor.sybenor.takeimage.ZoomImageView$1", "android.view.animation.Animation", "animation", "", "void"), 313);
    }

    ScaleAnimationListener(ZoomImageView outer) {
        this.zoomImageView = outer;
    }

    static final void handleAnimationStart(ScaleAnimationListener listener, Animation animation, JoinPoint joinPoint) {
        // ZoomImageView.drawImage keeps invalidating and pulls the current scale from its
        // scaleAnimation for as long as animating is true.
        listener.zoomImageView.drawable.setPaintDisabled(true);
        listener.zoomImageView.animating = true;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_ON_ANIMATION_START, this, this, animation);
            Hugo.aspectOf().logAndExecute(new ZoomImageAnonAnimationFirst(new Object[]{this, animation, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleAnimationEnd(ScaleAnimationListener listener, Animation animation, JoinPoint joinPoint) {
        // Clearing animating ends the redraw loop in drawImage, and lets scroll and fling gestures
        // act again because their handlers return false while it is set.
        listener.zoomImageView.drawable.setPaintDisabled(false);
        listener.zoomImageView.animating = false;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_ON_ANIMATION_END, this, this, animation);
            Hugo.aspectOf().logAndExecute(new ZoomImageAnonAnimationSecond(new Object[]{this, animation, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_ON_ANIMATION_REPEAT, this, this, animation);
            Hugo.aspectOf().logAndExecute(new ZoomImageAnonAnimationThird(new Object[]{this, animation, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleAnimationRepeat(ScaleAnimationListener listener, Animation animation, JoinPoint joinPoint) {
    }

    /**
     * Rethrows any throwable from the logging aspect without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass through unchanged; the RuntimeException
        // return type is never produced and only lets callers write throw rethrow(...) so the
        // compiler sees the block end.
        throw (T) thrown;
    }
}
