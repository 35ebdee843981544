/*
 * Replaces LinearLayoutManager's list layout with one row of overlapping children.
 * onLayoutChildren hands the work to the Hugo aspect as an OverlapManagerLayoutClosure. Its run
 * calls layoutChildrenImpl with the same recycler and state. layoutChildrenImpl lays out every
 * adapter item in one pass, from x 0 along the top edge.
 */
package com.sybenor.sybenor.course.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public class OverlapManager extends LinearLayoutManager {
    /**
     * Describes onLayoutChildren to the aspect; it is built once in the static initializer.
     */
    private static JoinPoint.StaticPart layoutChildrenStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("OverlapManager.java", OverlapManager.class);
        layoutChildrenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLayoutChildren", "com.sybenor.sybenor.course.list.widget.OverlapManager",
                        "androidx.recyclerview.widget.RecyclerView$Recycler:androidx.recyclerview.widget.RecyclerView$State",
                        "recycler:state", "", "void"), 37);
    }

    public OverlapManager(Context context) {
        super(context);
    }

    public OverlapManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // This is the one constructor here that calls setAutoMeasureEnabled(true).
        setAutoMeasureEnabled(true);
    }

    public OverlapManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children without their own params wrap both dimensions, so each child's measured width
        // sets its overlap step.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    // Lays children out left to right, each overlapping the previous one by 48% of its width.
    static final void layoutChildrenImpl(OverlapManager manager, RecyclerView.Recycler recycler,
            RecyclerView.State state, JoinPoint joinPoint) {
        // Every attached view goes to scrap first, so each layout pass rebuilds the row from
        // position 0 and does not stack onto old views.
        manager.detachAndScrapAttachedViews(recycler);
        int left = 0;
        // Every item is laid out, including those past the visible width.
        for (int i = 0; i < manager.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            manager.addView(child);
            manager.measureChildWithMargins(child, 0, 0);
            int width = manager.getDecoratedMeasuredWidth(child);
            int height = manager.getDecoratedMeasuredHeight(child);
            // Each child starts at top 0 and spans its decorated height, so children of different
            // heights share a top edge. Children added later are drawn over earlier ones.
            manager.layoutDecorated(child, left, 0, left + width, height);
            // The compound assignment truncates the sum to int. Example: left 0 with width 100
            // gives 52, then width 101 gives 52 + 52.52, which truncates to 104.
            left += width * 0.52;
        }
    }

    // Routes the layout call through the tracing aspect.
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(layoutChildrenStaticPart, this, this, recycler, state);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, recycler, state, joinPoint};
            aspect.logAndExecute(new OverlapManagerLayoutClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable unchecked through an erased cast to T. The RuntimeException
     * return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
