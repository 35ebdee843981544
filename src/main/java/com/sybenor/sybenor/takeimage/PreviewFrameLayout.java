/*
 * Sizes a relative layout to the largest rectangle of a set aspect ratio, 4:3 by default, that
 * fits the space its parent offers. onMeasure passes the measure specs to the Hugo aspect with a
 * join point built from the static part set up when the class loads. measureWithAspectRatio
 * computes the size and hands exact specs to RelativeLayout's measuring through superOnMeasure.
 * setAspectRatio changes the ratio and asks for a new layout pass.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PreviewFrameLayout extends RelativeLayout {

    /**
     * Kept so that each measure pass can read the current screen orientation.
     */
    private Context mContext = null;

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    private double aspectRatio = 4.0 / 3.0;
    
    public void setAspectRatio(double ratio) {
        // The ratio is later a divisor, so zero and negative values are refused.
        if (ratio <= 0.0) throw new IllegalArgumentException();

        // Setting the same ratio again does not trigger a layout pass.
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measuring is routed through the Hugo logging aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(widthSpec), Conversions.intObject(heightSpec));
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(widthSpec), Conversions.intObject(heightSpec), joinPoint};
            aspect.logAndExecute(new OnMeasureClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void measureWithAspectRatio(PreviewFrameLayout layout, int widthSpec, int heightSpec, JoinPoint ajc$tjp_0) {
        int previewWidth = MeasureSpec.getSize(widthSpec);
        int previewHeight = MeasureSpec.getSize(heightSpec);
        // Treat the longer side as the width
        if (previewWidth < previewHeight) {
            int temp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = temp;
        }
        // For example, a 1080 by 1920 spec is swapped to 1920 by 1080. At 4:3, 1920 is more than
        // 1080 × 1.333 = 1440, so the width shrinks to 1440 and the height stays 1080. Adding 0.5
        // before the cast rounds to the nearest pixel.
        if (previewWidth > previewHeight * layout.aspectRatio) {
            previewWidth = (int) (previewHeight * layout.aspectRatio + 0.5);
        } else {
            previewHeight = (int) (previewWidth / layout.aspectRatio + 0.5);
        }

        // In portrait the short side becomes the width, so the example above is measured 1080 wide
        // and 1440 tall.
        if (layout.mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout.superOnMeasure(MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY));
        } else {
            layout.superOnMeasure(MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY));
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreviewFrameLayout.java", PreviewFrameLayout.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure", "com.sybenor.sybenor.takeimage.PreviewFrameLayout", "int:int",
                        "widthSpec:heightSpec", "", "void"), 57);
    }

    static {
        ajc$preClinit();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked throwables pass through unchanged. The declared return
        // type lets callers write throw.
        throw (T) thrown;
    }

    /**
     * The static measuring method cannot use super, so it reaches RelativeLayout's onMeasure
     * through this instance method.
     */
    private void superOnMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }
}
