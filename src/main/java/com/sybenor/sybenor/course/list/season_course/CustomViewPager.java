/*
 * ViewPager whose swiping can be switched off with setPagingEnabled. When paging is off, both
 * touch handlers return false without reaching the ViewPager logic, so the pager neither pages nor
 * takes gestures. Each constructor reads the status bar height once through TitleBarUtils and
 * stores it, and setAnimStarted stores a flag.
 */
package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.sybenor.sybenor.common.titlebar.TitleBarUtils;

import hugo.weaving.DebugLog;

public class CustomViewPager extends ViewPager {
    /**
     * True by default, so the pager swipes until setPagingEnabled(false) is called.
     */
    private boolean pagingEnabled = true;
    private int statusBarHeight;
    private Boolean animStarted = false;

    public CustomViewPager(Context context) {
        super(context);
        loadStatusBarHeight();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadStatusBarHeight();
    }

    public void setAnimStarted(Boolean animStarted) {
        this.animStarted = animStarted;
    }

    private void loadStatusBarHeight() {
        statusBarHeight = TitleBarUtils.getStatusBarHeight(getContext());
    }

    @DebugLog
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @DebugLog
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
