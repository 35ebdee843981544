package com.sybenor.sybenor.widget.subscaleview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Gesture listener that turns a confirmed single tap into a click on the owning view.
 */
class SubsamplingScaleImageView$3 extends GestureDetector.SimpleOnGestureListener
{
    private static JoinPoint.StaticPart joinPoints;
    final SubsamplingScaleImageView owner;
    
    static {
        initJoinPoints();
    }
    
    private static void initJoinPoints() {
        final Factory factory = new Factory("SubsamplingScaleImageView.java", SubsamplingScaleImageView$3.class);
        SubsamplingScaleImageView$3.joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSingleTapConfirmed", "com.sybenor.sybenor.widget.subscaleview.SubsamplingScaleImageView$3", "android.view.MotionEvent", "e", "", "boolean"), 604);
    }
    
    SubsamplingScaleImageView$3(final SubsamplingScaleImageView owner) {
        super();
        this.owner = owner;
    }
    
    /**
     * The event is never used. The tap is always reported as consumed, whatever performClick does.
     */
    static final boolean performClickImpl(final SubsamplingScaleImageView$3 SubsamplingScaleImageView$3, final MotionEvent motionEvent, final JoinPoint joinPoint) {
        SubsamplingScaleImageView$3.owner.performClick();
        return true;
    }
    
    @Override
    public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(SubsamplingScaleImageView$3.joinPoints, this, this, motionEvent);
            // Runs the click through the Hugo advice. The array order is this, event, join point.
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new Touch3EventClosure(new Object[] { this, motionEvent, joinPoint }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows the advice's throwable unchanged, including checked ones.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the woven advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
