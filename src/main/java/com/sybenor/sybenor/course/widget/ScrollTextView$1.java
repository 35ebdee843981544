package com.sybenor.sybenor.course.widget;

import android.animation.ObjectAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * One banner tick. It reposts itself every 3000 ms until stopScroll removes it.
 */
class ScrollTextView$1 implements Runnable {

    final ScrollTextView scrollTextView;

    ScrollTextView$1(ScrollTextView livetext) {
        this.scrollTextView = livetext;
    }


    @Override
    public void run() {
        try {
            // The state order {this, joinPoint} must match the indexes ScrollTextTickAction reads.
            JoinPoint joinPoint = Factory.makeJP(ScrollTextView$1.tickJoinPoint, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new ScrollTextTickAction(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of run, invoked by the aspect through ScrollTextTickAction
    static final void flipAndScroll(ScrollTextView$1 liveText, JoinPoint joinPoint) {
        liveText.scrollTextView.topShown = !liveText.scrollTextView.topShown;
        // Resetting before the increment keeps both reads in range: index is at most size-2 before
        // ++, so get(index) afterwards is at most size-1. With [A,B,C,A], index 3 wraps to 0 and
        // the next slide is A to B.
        if (liveText.scrollTextView.index == liveText.scrollTextView.messages.size() - 1) {
            liveText.scrollTextView.index = 0;
        }
        // When topShown becomes true, the top view takes the current message and slides out, while
        // the bottom view takes the next message and slides in.
        if (liveText.scrollTextView.topShown) {
            liveText.scrollTextView.setStyledText(liveText.scrollTextView.topTextView, (String) liveText.scrollTextView.messages.get(liveText.scrollTextView.index++));
            liveText.scrollTextView.setStyledText(liveText.scrollTextView.bottomTextView, (String) liveText.scrollTextView.messages.get(liveText.scrollTextView.index));
        } else {
            liveText.scrollTextView.setStyledText(liveText.scrollTextView.bottomTextView, (String) liveText.scrollTextView.messages.get(liveText.scrollTextView.index++));
            liveText.scrollTextView.setStyledText(liveText.scrollTextView.topTextView, (String) liveText.scrollTextView.messages.get(liveText.scrollTextView.index));
        }
        // The outgoing view moves from 0 to -slideDistance and the incoming one from slideDistance
        // to 0, i.e. 0 to -100 and 100 to 0.
        liveText.scrollTextView.topStartY = liveText.scrollTextView.topShown ? 0 : liveText.scrollTextView.slideDistance;
        liveText.scrollTextView.topEndY = liveText.scrollTextView.topShown ? -liveText.scrollTextView.slideDistance : 0;
        ObjectAnimator.ofFloat(liveText.scrollTextView.topTextView, "translationY", new float[]{(float) liveText.scrollTextView.topStartY, (float) liveText.scrollTextView.topEndY}).setDuration(300).start();
        liveText.scrollTextView.bottomStartY = liveText.scrollTextView.topShown ? liveText.scrollTextView.slideDistance : 0;
        liveText.scrollTextView.bottomEndY = liveText.scrollTextView.topShown ? 0 : -liveText.scrollTextView.slideDistance;
        ObjectAnimator.ofFloat(liveText.scrollTextView.bottomTextView, "translationY", new float[]{(float) liveText.scrollTextView.bottomStartY, (float) liveText.scrollTextView.bottomEndY}).setDuration(300).start();
        liveText.scrollTextView.handler.postDelayed(liveText.scrollTextView.scrollRunnable, 3000);
    }

    private static JoinPoint.StaticPart tickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("ScrollTextView.java", ScrollTextView$1.class);
        tickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.sybenor.sybenor.course.widget.ScrollTextView$1", "", "", "", "void"), 54);
    }

    static {
        initJoinPoints();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
