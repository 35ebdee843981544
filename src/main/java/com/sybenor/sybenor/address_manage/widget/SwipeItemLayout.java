/*
 * Turns horizontal drags in a RecyclerView into a sideways slide of one row. On ACTION_DOWN,
 * OnSwipeItemTouchListener picks the SwipeItemLayout under the finger. It claims the gesture once
 * a move passes the touch slop and is more horizontal than vertical, then feeds each move's x
 * delta to scrollByOffset and calls settle on lift or cancel. Each row keeps one offset and
 * applies it as translationX to all its children, so the content and the menu (laid out just past
 * the right edge) move together. The listener remembers the row left open and closes it when a
 * touch starts anywhere else.
 */
package com.sybenor.sybenor.address_manage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child (the content) can be swiped left to uncover the second child (a
 * menu such as a delete button) laid out at its right edge.
 */
public class SwipeItemLayout extends FrameLayout {

    public interface SwipeLeftChangeListener {
        void onSwipeLeft();
    }

    private SwipeLeftChangeListener swipeLeftChangeListener;
    /**
     * Horizontal shift of the row, from -menuWidth() when fully open to 0 when closed; every
     * change goes through applyOffset.
     */
    private int offset;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwipeLeftChangeListener(SwipeLeftChangeListener listener) {
        this.swipeLeftChangeListener = listener;
    }

    /**
     * Width of the second child, or 0 with fewer than two children, so a row without a menu can
     * never move or open.
     */
    private int menuWidth() {
        View menu = getChildCount() > 1 ? getChildAt(1) : null;
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int width = right - left;
            // Puts the menu just outside the right edge at x = width, hidden until the translation
            // pulls it in; a 1080 px row with a 240 px menu places it at 1080..1320.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
        // Reapplies the stored offset after layout so the children's translation matches the row's
        // state.
        applyOffset();
    }

    /**
     * Moves the row by dx (negative is left), kept between fully closed and fully open.
     */
    void scrollByOffset(int dx) {
        // Clamps to [-menuWidth, 0]: with a 240 px menu and offset -200, dx -100 gives -240 and dx
        // +300 gives 0.
        offset = Math.max(-menuWidth(), Math.min(0, offset + dx));
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(offset);
        }
    }

    /**
     * Snaps open when dragged past half of the menu, closed otherwise.
     */
    void settle() {
        // Open only when pulled past half the menu width; for 240 px that means offset below -120.
        // A row without a menu always closes.
        boolean open = menuWidth() > 0 && -offset > menuWidth() / 2;
        offset = open ? -menuWidth() : 0;
        applyOffset();
        // Fires on every settle that ends open, even when the row was already open before this
        // drag.
        if (open && swipeLeftChangeListener != null) {
            swipeLeftChangeListener.onSwipeLeft();
        }
    }

    public boolean isOpen() {
        // Any nonzero offset counts as open, including a partial drag that has not been settled
        // yet.
        return offset != 0;
    }

    public void close() {
        offset = 0;
        applyOffset();
    }

    /**
     * Routes horizontal drags in a RecyclerView to the SwipeItemLayout under the finger and closes
     * an open row when another is touched.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Pixels a move must exceed before it can count as a drag.
         */
        private final int touchSlop;
        /**
         * Row under this gesture's ACTION_DOWN, or null when the touch is not on a
         * SwipeItemLayout, in which case onTouchEvent does nothing.
         */
        private SwipeItemLayout touched;
        /**
         * Row left open by the last settle; only one is tracked.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * X of the previous handled move, so each move scrolls by its own step rather than the
         * total since downX.
         */
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /**
         * Depth-first search of the view and its descendants, returning the first SwipeItemLayout
         * found, so the layout may sit anywhere inside the item view.
         */
        private static SwipeItemLayout findSwipeLayout(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeLayout(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child == null ? null : findSwipeLayout(child);
                    // A touch on another row or on empty space closes the open row before the new
                    // gesture goes on.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                    }
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    // Down is never intercepted, so clicks and vertical scrolls still reach the
                    // children and the list.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touched != null && !dragging) {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        // With touchSlop 8, dx -12 and dy 5 claim the gesture, while dx -12 and dy
                        // 20 leave it to the list; once true, it stays true until the next down or
                        // an up/cancel.
                        dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
                    }
                    // Returning true sends the rest of the gesture to onTouchEvent.
                    return dragging;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // The first move after interception scrolls by the whole distance since
                    // ACTION_DOWN, because lastX still holds downX; the int cast drops fractional
                    // pixels of each step.
                    touched.scrollByOffset((int) (e.getX() - lastX));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touched.settle();
                    // Keeps the row only if it ended open, so the next ACTION_DOWN elsewhere can
                    // close it.
                    opened = touched.isOpen() ? touched : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
