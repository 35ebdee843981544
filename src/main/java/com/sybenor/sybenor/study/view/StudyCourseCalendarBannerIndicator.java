/*
 * Row of dot images marking which banner advert is showing. setAdverts copies the advert list and
 * rebuilds one dot per advert, with the first dot selected. updateSelectedDot later repaints every
 * dot so only the one at the given index, wrapped by the advert count, uses the selected drawable.
 * onDraw goes through the Hugo aspect, which then proceeds into the normal LinearLayout drawing.
 */
package com.sybenor.sybenor.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.positionad.AdvertData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudyCourseCalendarBannerIndicator extends LinearLayout {

    /**
     * Dots in child order; after setAdverts its size equals the size of adverts, which
     * updateSelectedDot relies on when indexing.
     */
    private ArrayList<ImageView> indicatorDots = new ArrayList<>();
    private List<AdvertData.BeList.AdInfo> adverts = new ArrayList<>();

    public StudyCourseCalendarBannerIndicator(Context context) {
        super(context);
    }

    public StudyCourseCalendarBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyCourseCalendarBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts dots through a read-only view of the list; the count is 0 until setAdverts gets a
     * non-empty list.
     */
    public int getIndicatorSize() {
        return Collections.unmodifiableList(indicatorDots).size();
    }

    public void setAdverts(List<AdvertData.BeList.AdInfo> adverts) {
        // Null or empty input returns early, so the current dots and adverts stay as they were.
        if (null == adverts || adverts.size() == 0) {
            return;
        }

        this.adverts.clear();
        this.adverts.addAll(adverts);
        // Old dots are dropped from the list and removed as child views before the rebuild, so
        // repeated calls don't stack dots.
        indicatorDots.clear();
        removeAllViews();
        final int advertNumber = this.adverts.size();
        for (int i = 0; i < advertNumber; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageDrawable(i == 0 ? getContext().getResources().getDrawable(R.drawable.banner_dot_selected) : getContext().getResources().getDrawable(R.drawable.banner_dot_unselected));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each dot gets 4dp, converted to pixels, on its left and right, so neighbouring dots
            // sit 8dp apart.
            params.setMargins(TitleBarUtils.dip2px(getContext(), 4.0F), 0, TitleBarUtils.dip2px(getContext(), 4.0F), 0);
            addView(dot, params);
            indicatorDots.add(dot);
        }
    }

    public void updateSelectedDot(int which) {
        if (null == adverts || adverts.size() == 0) {
            return;
        }
        final int advertNumber = this.adverts.size();
        for (int i = 0; i < advertNumber; i++) {
            // The index wraps by the advert count: with 3 adverts, which = 5 gives 5 % 3 = 2, so
            // dot 2 is selected. A negative which leaves a negative remainder, and no dot is
            // selected.
            if (i == which % advertNumber) {
                indicatorDots.get(i).setImageDrawable(getContext().getResources().getDrawable(R.drawable.banner_dot_selected));
            } else {
                indicatorDots.get(i).setImageDrawable(getContext().getResources().getDrawable(R.drawable.banner_dot_unselected));
            }
        }
    }

    /**
     * Static description of the onDraw execution, built once in initJoinPoints and attached to the
     * join point made for each call.
     */
    private static JoinPoint.StaticPart joinPoint;

    /**
     * Lets the static proceedOnDraw reach LinearLayout's onDraw for a given instance.
     */
    private final void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Runs through the around advice, which proceeds into {@link #proceedOnDraw}.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // The closure captures this, canvas and a fresh join point in the order
            // CalendarBannerDrawAction unpacks them.
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CalendarBannerDrawAction(new Object[]{this, canvas, Factory.makeJP(joinPoint, (Object) this, (Object) this, (Object) canvas)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void proceedOnDraw(StudyCourseCalendarBannerIndicator before, Canvas canvas, JoinPoint joinPoint) {
        before.superOnDraw(canvas);
    }

    /**
     * Never returns: it throws the given Throwable unchecked, so checked exceptions from the
     * advice pass through unchanged without a throws clause on onDraw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseCalendarBannerIndicator.java", StudyCourseCalendarBannerIndicator.class);
        // Modifier string "4" is the protected bit, which matches onDraw's declaration.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.sybenor.sybenor.study.view.StudyCourseCalendarBannerIndicator", "android.graphics.Canvas", "canvas", "", "void"), 92);
    }

    static {
        // Runs at class load, so joinPoint is set before the first onDraw.
        initJoinPoints();
    }
}
