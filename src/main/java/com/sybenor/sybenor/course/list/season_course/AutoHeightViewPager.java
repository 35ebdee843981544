/*
 * Sizes a ViewPager to the measured height of the page now shown, and can switch off swiping.
 * Callers register page views with setObjectForPosition and call setCurrentPosition when the page
 * changes. onMeasure measures the cached view for currentPosition and forces the pager to that
 * exact height. childHeight is shared between the two, so setCurrentPosition writes the height
 * from the last measure pass into the layout params.
 */
package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

import hugo.weaving.DebugLog;

/**
 * 根据当前显示的view 的内容高度 动态设置viewPager 的高度
 */
public class AutoHeightViewPager extends ViewPager {
    private int currentPosition; //当前显示的item的索引
    private int childHeight = 0; //当前显示的item的高度
    private HashMap<Integer, View> viewsByPosition = new LinkedHashMap<>(); //缓存viewpager所有item
    private boolean scrollEnabled = true;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @DebugLog
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size check is only a rough guard: with views cached at positions 0 and 5, size 2
        // fails for position 5 and the old childHeight is kept.
        if (viewsByPosition.size() > currentPosition) {
            View changedChild = viewsByPosition.get(currentPosition);
            if (changedChild != null) {
                // UNSPECIFIED lets the page report its full content height instead of being
                // clipped to the pager's current size.
                changedChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                childHeight = changedChild.getMeasuredHeight();
            }
        }
        // Until a page has been measured, childHeight is 0 and the pager gets zero height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置当前显示的页面index
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        if (viewsByPosition.size() > currentPosition) {
            // The cast requires the parent to be a ConstraintLayout; any other layout params throw
            // ClassCastException.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getLayoutParams();
            if (lp == null) {
                lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, childHeight);
            } else {
                lp.height = childHeight;
            }
            setLayoutParams(lp);
        }
    }

    /**
     * 使用DebugLog aop 切入
     */
    @DebugLog
    public void setObjectForPosition(View view, int position) {
        viewsByPosition.put(position, view);
    }


    /**
     * 用于onTouchEvent onInterceptTouchEvent 方法 AOP 切入  根据状态 决定是否触发父类方法
     */
    @DebugLog
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, the event is neither consumed nor intercepted, so it goes on to
        // children or parents.
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @DebugLog
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    public void setScrollble(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }
}
