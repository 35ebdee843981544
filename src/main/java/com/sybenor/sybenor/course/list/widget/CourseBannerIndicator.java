/*
 * Draws a row of dot images that marks which banner advert is showing. setAdverts rebuilds one
 * ImageView per advert and marks the first one selected. selectIndicator later re-marks the dot at
 * position modulo the advert count, so a caller can pass an ever-growing pager index. setAdverts
 * keeps the adverts and indicators lists the same length, which selectIndicator relies on when it
 * reads sizes from one and indexes the other. Drawing is handed to the Hugo aspect as a
 * CourseBannerIndicatorDrawClosure, whose run comes back through dispatchOnDraw to the
 * LinearLayout draw.
 */
package com.sybenor.sybenor.course.list.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.positionad.AdvertData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CourseBannerIndicator extends LinearLayout {
    /**
     * Describes onDraw to the aspect; the static initializer builds it once, before any instance
     * can draw.
     */
    private static JoinPoint.StaticPart onDrawStaticPart;
    private ArrayList<ImageView> indicators = new ArrayList<>();
    /**
     * Copy of the adverts from the last non-empty setAdverts; its size is the modulus in
     * selectIndicator.
     */
    private List<AdvertData.BeList.AdInfo> adverts = new ArrayList<>();

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CourseBannerIndicator.java", CourseBannerIndicator.class);
        onDrawStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.sybenor.sybenor.course.list.widget.CourseBannerIndicator",
                        "android.graphics.Canvas", "canvas", "", "void"), 92);
    }

    public CourseBannerIndicator(Context context) {
        super(context);
    }

    public CourseBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseBannerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getIndicatorSize(){
        // Equals the number of dots built by the last non-empty setAdverts, or 0 before any such
        // call.
        return Collections.unmodifiableList(indicators).size();
    }

    public void setAdverts(List<AdvertData.BeList.AdInfo> adverts) {
        // A null or empty list returns here and keeps the previous adverts and dots, so this
        // method cannot clear the row.
        if (adverts == null || adverts.size() == 0) {
            return;
        }
        this.adverts.clear();
        this.adverts.addAll(adverts);
        // Old views and references are cleared before rebuilding; otherwise dots from an earlier
        // call would stay and the indexes would no longer match the adverts.
        indicators.clear();
        removeAllViews();
        int size = this.adverts.size();
        for (int i = 0; i < size; i++) {
            ImageView indicator = new ImageView(getContext());
            if (i == 0) {
                indicator.setImageDrawable(getContext().getResources().getDrawable(R.drawable.banner_dot_selected));
            } else {
                indicator.setImageDrawable(getContext().getResources().getDrawable(R.drawable.banner_dot_unselected));
            }
            LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            indicatorParams.setMargins(TitleBarUtils.dp2px(getContext(), 4f), 0, TitleBarUtils.dp2px(getContext(), 4f), 0);
            addView(indicator, indicatorParams);
            indicators.add(indicator);
        }
    }

    public void selectIndicator(int position) {
        if (adverts == null || adverts.size() == 0) {
            return;
        }
        int size = adverts.size();
        for (int i = 0; i < size; i++) {
            // Example: with 3 adverts and position 7, 7 % 3 = 1, so only the second dot is
            // selected. A negative position gives a negative remainder that matches no index, so
            // every dot shows as unselected.
            if (i == position % size) {
                indicators.get(i).setImageDrawable(getContext().getResources().getDrawable(R.drawable.banner_dot_selected));
            } else {
                indicators.get(i).setImageDrawable(getContext().getResources().getDrawable(R.drawable.banner_dot_unselected));
            }
        }
    }

    /**
     * The closure's run calls this static target. It reaches LinearLayout.onDraw through
     * superOnDraw because a static method cannot use super.
     */
    static final void dispatchOnDraw(CourseBannerIndicator indicator, Canvas canvas, JoinPoint joinPoint) {
        indicator.superOnDraw(canvas);
    }

    // Routes the draw call through the tracing aspect.
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDrawStaticPart, this, this, canvas);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, canvas, joinPoint};
            aspect.logAndExecute(new CourseBannerIndicatorDrawClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable from logAndExecute unchecked. The cast to T is erased, so the same
     * throwable is rethrown unchanged. The RuntimeException return type only lets callers write
     * "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
