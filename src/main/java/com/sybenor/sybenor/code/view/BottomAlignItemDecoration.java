/*
 * RecyclerView decoration that, on each draw-over pass, shifts every attached child down so that
 * its bottom reaches the list's bottom edge. onDrawOver wraps the call as a join point for the
 * Hugo aspect, whose advice reaches handleDrawOver through DrawOverClosure.
 */
package com.sybenor.sybenor.code.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 让列表的 item 对齐到最底部
 */
public class BottomAlignItemDecoration extends RecyclerView.ItemDecoration {
    private static JoinPoint.StaticPart drawOverPart;

    static {
        initJoinPoints();
    }

    // Static join point of onDrawOver, handed to the around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("BottomAlignItemDecoration.java", BottomAlignItemDecoration.class);
        drawOverPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDrawOver", "com.sybenor.sybenor.code.view.BottomAlignItemDecoration",
                "android.graphics.Canvas:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State",
                "c:parent:state", "", "void"), 16);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        try {
            // The canvas, parent and state are recorded as the join point's arguments. The same
            // objects travel in the closure's state array, in the order DrawOverClosure reads
            // them.
            JoinPoint joinPoint = Factory.makeJP(drawOverPart, this, this, new Object[]{c, parent, state});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            aspect.logAndExecute(new DrawOverClosure(new Object[]{this, c, parent, state, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void handleDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state, JoinPoint joinPoint) {
        super.onDrawOver(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            final int viewHolderPosition = parent.getChildAdapterPosition(childAt);
            // Children that report NO_POSITION, such as ones being removed, are skipped and keep
            // their current translation.
            if (viewHolderPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            //需要移动的下移距离
            int translationY = parent.getHeight() - childAt.getHeight();
            // The translation is added to the child's laid-out position. For example, with a
            // parent height of 1000 and a child height of 200, a child laid out at top 0 moves
            // down 800, so its bottom sits at 1000.
            childAt.setTranslationY(translationY);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
