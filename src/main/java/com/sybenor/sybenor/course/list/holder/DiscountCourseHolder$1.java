package com.sybenor.sybenor.course.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.tracking.StatsUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Scroll listener of DiscountCourseHolder's horizontal list: a drag that moved the list is reported once
 * when the list comes to rest.
 */
class DiscountCourseHolder$1 extends RecyclerView.OnScrollListener {
    private static JoinPoint.StaticPart scrolledJoinPoint;
    private static JoinPoint.StaticPart stateJoinPoint;

    final DiscountCourseHolder holder;
    private boolean moved;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DiscountCourseHolder.java", DiscountCourseHolder$1.class);
        scrolledJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScrolled", "com.sybenor.sybenor.course.list.holder.DiscountCourseHolder$1",
                        "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 60);
        stateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScrollStateChanged", "com.sybenor.sybenor.course.list.holder.DiscountCourseHolder$1",
                        "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 66);
    }

    DiscountCourseHolder$1(DiscountCourseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrolledJoinPoint, this, this,
                    new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            Object[] args = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new DiscountCourseRangeScrollAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onScrolledBody(DiscountCourseHolder$1 listener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
        if (dx != 0) {
            listener.moved = true;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(stateJoinPoint, this, this, recyclerView, Conversions.intObject(newState));
            Object[] args = {this, recyclerView, Conversions.intObject(newState), joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new DiscountCourseScrollAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onScrollStateChangedBody(DiscountCourseHolder$1 listener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && listener.moved) {
            listener.moved = false;
            StatsUtil.onEvent(StatsUtil.StatsEventKeys.SELECTCOURSE_DISCOUNTCOURSE_SLIDE);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
