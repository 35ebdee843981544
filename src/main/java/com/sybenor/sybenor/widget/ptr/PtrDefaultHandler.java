/*
 * Decides whether a pull-to-refresh gesture may start by asking whether the content view can still
 * scroll up, and allows it only when it cannot. The public static check builds a join point, packs
 * its arguments into a closure and passes it to the trace aspect, whose advice runs the body
 * through that closure and returns its boxed result. checkCanDoRefresh simply delegates to that
 * static check.
 */
package com.sybenor.sybenor.widget.ptr;

import android.view.View;
import android.widget.AbsListView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * check the content View scroll over header view
 */

public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * Built once in the static initializer and shared by every call of
     * checkContentCanBePulledDown.
     */
    private static JoinPoint.StaticPart checkContentStaticPart;

    static {
        initStaticParts();
    }

    // Join point description handed to the trace aspect woven into checkContentCanBePulledDown
    private static void initStaticParts() {
        Factory factory = new Factory("PtrDefaultHandler.java", PtrDefaultHandler.class);
        checkContentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "checkContentCanBePulledDown", "com.sybenor.sybenor.widget.ptr.PtrDefaultHandler",
                "com.sybenor.sybenor.widget.ptr.PtrFrameLayout:android.view.View:android.view.View", "frame:content:header",
                "", "boolean"), 32);
    }

    public static boolean canChildScrollUp(View view) {
        // View.canScrollVertically only exists from API 14, so older devices are checked by hand.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                // A list can scroll up if it has children and either its first visible item is
                // past position 0 or the first child's top sits above the top padding; e.g.
                // padding 8 and a child top of 3 gives true. An empty list gives false.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                // Other views count as scrolled when their vertical scroll offset is positive.
                return view.getScrollY() > 0;
            }
        } else {
            // A negative direction asks about scrolling toward the top.
            return view.canScrollVertically(-1);
        }
    }

    static final boolean checkContentCanBePulledDownBody(PtrFrameLayout frame, View content, View header,
                                                         JoinPoint joinPoint) {
        // Only content is used; e.g. a list resting at its top gives canChildScrollUp false, so
        // pulling down is allowed.
        return !canChildScrollUp(content);
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content,
                                                      View header) {
        try {
            // There is no this or target because the method is static; the three arguments are
            // recorded for the trace.
            JoinPoint joinPoint = Factory.makeJP(checkContentStaticPart, null, null,
                    new Object[]{frame, content, header});
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {frame, content, header, joinPoint};
            // The body runs through the trace aspect's around advice
            return Conversions.booleanValue(
                    traceAspect.logAndExecute(new PtrDefaultHandlerCheckClosure(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            // Throwables from the advice reach the caller unchanged, checked ones included.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }

    // Rethrows any throwable as is, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
