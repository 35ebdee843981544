package com.sybenor.sybenor.course.list.resubmit;

import android.os.CountDownTimer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Countdown for one title bind. It keeps the holder and the item it was started for, and sends
 * each tick and the finish through closures to handleTick and handleFinish.
 */
class CourseResubmitTitleHolder$1 extends CountDownTimer {
    private static JoinPoint.StaticPart ajcTJP_0;
    private static JoinPoint.StaticPart ajcTJP_1;
    final CourseResubmitTitleHolder this$0;
    final CourseReSubmitTitleBody val$itemData;

    /**
     * By position, the first long goes to CountDownTimer as the total ms and the second as the
     * tick interval; bindItem passes the remaining time and 1000.
     */
    CourseResubmitTitleHolder$1(CourseResubmitTitleHolder this$outerHolder, long totalTime, long orignalTime, CourseReSubmitTitleBody val$itemData) {
        super(totalTime, orignalTime);
        this.this$0 = this$outerHolder;
        this.val$itemData = val$itemData;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajcTJP_0, this, this, Conversions.longObject(millisUntilFinished));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.longObject(millisUntilFinished), joinPoint};
            aspect.logAndExecute(new TitleTickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    static final void handleTick(CourseResubmitTitleHolder$1 timer, long millisUntilFinished, JoinPoint joinPoint) {
        // Redraws from the item captured at start, not from whatever the holder is bound to now.
        timer.this$0.updateCountdown(timer.val$itemData, millisUntilFinished);
    }

    /**
     * Runs once when the time is used up and hides all countdown fields.
     */
    static final void handleFinish(CourseResubmitTitleHolder$1 timer, JoinPoint joinPoint) {
        timer.this$0.hideCountdownViews();
    }

    @Override
    public void onFinish() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajcTJP_1, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new CourseResubmitTitleOneAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CourseResubmitTitleHolder.java", CourseResubmitTitleHolder$1.class);
        // onTick's long argument is boxed into the join point and unboxed again in
        // TitleTickClosure.
        ajcTJP_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTick", "com.sybenor.sybenor.course.list.resubmit.CourseResubmitTitleHolder$1", "long", "millisUntilFinished", "", "void"), 110);
        ajcTJP_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.sybenor.sybenor.course.list.resubmit.CourseResubmitTitleHolder$1", "", "", "", "void"), 115);
    }

    // 原样抛出切面抛出的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
