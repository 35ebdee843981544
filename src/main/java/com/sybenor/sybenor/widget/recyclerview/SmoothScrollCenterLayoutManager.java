/*
 * A LinearLayoutManager whose smooth scrolls finish with the target item centred in the
 * RecyclerView, moving at a speed set per screen density. smoothScrollToPosition and the
 * scroller's computeScrollVectorForPosition each build an AspectJ join point and pack their
 * arguments into a closure. They pass that closure to Hugo's logAndExecute, which calls back the
 * matching static Impl method. Each class builds its static join point part once at class load,
 * and every call shares it. Throwables raised on that path are rethrown with their original type.
 */
package com.sybenor.sybenor.widget.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SmoothScrollCenterLayoutManager extends LinearLayoutManager {
    /**
     * Time in milliseconds to scroll one inch. calculateSpeedPerPixel divides it by the screen's
     * dpi.
     */
    private static final float MILLISECONDS_PER_INCH = 150.0f;
    /**
     * Static description of the smoothScrollToPosition execution. ajc$preClinit sets it once, and
     * every call builds its join point from it.
     */
    private static JoinPoint.StaticPart joinPoints;

    /**
     * An inner, non-static scroller tied to its enclosing manager. The static Impl method reaches
     * that manager through getOuter.
     */
    class CenterSmoothScroller extends LinearSmoothScroller {
        /**
         * Shared static part for computeScrollVectorForPosition, filled in once by this class's
         * own ajc$preClinit.
         */
        private static JoinPoint.StaticPart joinPoints;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("SmoothScrollCenterLayoutManager.java", CenterSmoothScroller.class);
            joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "computeScrollVectorForPosition", "com.sybenor.sybenor.widget.recyclerview.SmoothScrollCenterLayoutManager$CenterSmoothScroller", "int", "targetPosition", "", "android.graphics.PointF"), 46);
        }

        CenterSmoothScroller(Context context) {
            super(context);
        }

        // Aligns the center of the view with the center of the box.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: a box from 0 to 1000 has centre 500, and a view from 100 to 300 has centre
            // 200, so the result is 300. Integer division truncates odd widths, so a view from 100
            // to 301 still has centre 200. snapPreference is not consulted.
            return (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2));
        }

        static final PointF computeScrollVectorForPositionImpl(CenterSmoothScroller scroller, int targetPosition, JoinPoint joinPoint) {
            // Hands the work to the enclosing LinearLayoutManager's own
            // computeScrollVectorForPosition, so the manager works out the direction rather than
            // the scroller.
            return scroller.getOuter().computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            try {
                // Builds this call's join point from the shared static part, with this as both
                // this and target and the boxed position as its single argument.
                JoinPoint makeJP = Factory.makeJP(joinPoints, this, this, Conversions.intObject(targetPosition));
                // The state order (scroller, boxed position, join point) must match what
                // ComputeScrollVectorClosure.run casts back. The Object returned by the advice is
                // cast to PointF.
                return (PointF) Hugo.aspectOf().logAndExecute(new ComputeScrollVectorClosure(new Object[]{this, Conversions.intObject(targetPosition), makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // logAndExecute declares Throwable, so every throwable is caught here and passed
                // to rethrow, which keeps its type.
                throw rethrow(throwable);
            }
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Example: at 480 dpi this gives 150 / 480 = 0.3125 ms per pixel, so 1000 pixels take
            // about 313 ms. Denser screens get less time per pixel, which keeps the speed per inch
            // the same.
            return SmoothScrollCenterLayoutManager.MILLISECONDS_PER_INCH / ((float) displayMetrics.densityDpi);
        }

        private SmoothScrollCenterLayoutManager getOuter() {
            return SmoothScrollCenterLayoutManager.this;
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SmoothScrollCenterLayoutManager.java", SmoothScrollCenterLayoutManager.class);
        joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "smoothScrollToPosition", "com.sybenor.sybenor.widget.recyclerview.SmoothScrollCenterLayoutManager", "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State:int", "recyclerView:state:position", "", "void"), 27);
    }

    public SmoothScrollCenterLayoutManager(Context context) {
        super(context);
    }

    public SmoothScrollCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothScrollCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static final void smoothScrollToPositionImpl(SmoothScrollCenterLayoutManager container, RecyclerView recyclerView, RecyclerView.State state, int position, JoinPoint joinPoint) {
        // container.new is required because CenterSmoothScroller is an inner class bound to this
        // manager. The scroller takes the RecyclerView's context.
        CenterSmoothScroller linearSmoothScroller = container.new CenterSmoothScroller(recyclerView.getContext());
        // The target position is set before startSmoothScroll so the scroller knows which item to
        // centre.
        linearSmoothScroller.setTargetPosition(position);
        container.startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        try {
            // The join point's arguments are recyclerView, state and the boxed position, matching
            // the signature described in ajc$preClinit.
            JoinPoint makeJP = Factory.makeJP(joinPoints, this, this, new Object[]{recyclerView, state, Conversions.intObject(position)});
            // SmoothScrollToPositionClosure.run casts the state back in this order: this,
            // recyclerView, state, boxed position, join point. The advice's result is discarded.
            Hugo.aspectOf().logAndExecute(new SmoothScrollToPositionClosure(new Object[]{this, recyclerView, state, Conversions.intObject(position), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the woven advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...), yet the method
        // itself always throws.
        throw (T) thrown;
    }
}
