/*
 * RecyclerView for use inside a scrolling parent that decides for each gesture whether the parent
 * may take the touch events. onInterceptTouchEvent sends each event through onTouchEvent for this
 * bookkeeping but never intercepts. On down it records the start point and blocks the parent. On
 * each move it finds the direction from that start point and lets the parent intercept for
 * horizontal and upward moves, and for downward moves once the list is at its top.
 */
package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import hugo.weaving.DebugLog;

public class InnerNestedRecyclerView extends RecyclerView {
    private float downX;
    private float downY;
    private int maxY;
    private InterceptListener interceptListener;
    private boolean interceptLocked;

    public InnerNestedRecyclerView(Context context) {
        super(context);
    }

    public InnerNestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerNestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @DebugLog
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Running onTouchEvent here lets the direction logic also see events that a child view
        // consumes.
        onTouchEvent(e);
        return false;
    }

    @DebugLog
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                downY = y;
                getParent().requestDisallowInterceptTouchEvent(true);// 请求不允许父控件拦截事件
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Direction comes from the total offset since down, not the last step: a move from
                // (100,100) to (130,110) gives dx 30 and dy 10, so 'r'.
                int orientation = getOrientation(x - downX, y - downY);
                int[] location = new int[2];
                getLocationOnScreen(location);
                switch (orientation) {
                    case 'b': { // 向下滑
                        // canScrollVertically(-1) is false when the list is already at its top, so
                        // a downward pull is left to the parent.
                        if (!canScrollVertically(-1)) {
                            getParent().requestDisallowInterceptTouchEvent(false); //请求允许父控件拦截事件
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);// 请求不允许父控件拦截事件
                        }
                        break;
                    }
                    case 't': { // 向上滑
                        getParent().requestDisallowInterceptTouchEvent(false); //请求允许父控件拦截事件
                        // Returning true here skips super.onTouchEvent, so the list itself does
                        // not scroll on upward move events.
                        return true;
                    }
                    case 'r': { // 向右滑
                        getParent().requestDisallowInterceptTouchEvent(false); //请求允许父控件拦截事件
                        break;
                    }
                    case 'l': { // 向左滑
                        getParent().requestDisallowInterceptTouchEvent(false); //请求允许父控件拦截事件
                        break;
                    }
                }
                break;
            }
        }
        return super.onTouchEvent(e);
    }

    /**
     * 获取用户滑动方向
     */
    @DebugLog
    private int getOrientation(float dx, float dy) {
        // A tie, including no movement, counts as vertical, and dy of 0 gives 't'.
        if (Math.abs(dx) > Math.abs(dy)) {    //X轴移动
            return dx > 0 ? 'r' : 'l';
        } else {
            //Y轴移动
            return dy > 0 ? 'b' : 't';
        }
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public interface InterceptListener{
        void onIntercept(boolean isOn);
    }

    public void setNeedIntercepectListener(InterceptListener listener){
        this.interceptListener = listener;
    }
}
