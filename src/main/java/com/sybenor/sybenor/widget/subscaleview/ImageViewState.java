/*
 * Holds an immutable, serializable snapshot of an image view's scale, centre point and
 * orientation. The centre is kept as two floats, and getCenter builds a fresh PointF from them on
 * each call. getOrientation goes through Hugo's logAndExecute, which calls back getOrientationImpl
 * via ImageViewStateClosure, while scale and centre are read directly.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.PointF;

import hugo.weaving.internal.Hugo;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ImageViewState implements Serializable {
    /**
     * A static field, so it is not part of the serialized form. It is set once at class load.
     */
    private static JoinPoint.StaticPart orientationJoinPoint;
    private final float centerX;
    private final float centerY;
    private final int orientation;
    private final float scale;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImageViewState.java", ImageViewState.class);
        orientationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrientation", "com.sybenor.sybenor.widget.subscaleview.ImageViewState", "", "", "", "int"), 37);
    }

    /**
     * center must be non-null. Its x and y are copied, so later changes to that PointF leave this
     * state untouched.
     */
    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    public float getScale() {
        return this.scale;
    }

    public PointF getCenter() {
        // Each call returns a new PointF, so callers may change it without affecting the stored
        // centre.
        return new PointF(this.centerX, this.centerY);
    }

    public int getOrientation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(orientationJoinPoint, this, this);
            // The closure state is this and the join point. The advice's Object result is unboxed
            // with Conversions.intValue.
            return Conversions.intValue(Hugo.aspectOf().logAndExecute(new ImageViewStateClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getOrientationImpl(ImageViewState imageViewState, JoinPoint joinPoint) {
        return imageViewState.orientation;
    }

    // Rethrows any throwable from the woven advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
