/*
 * Text view that turns a finger lift over its left or right compound drawable into a call on a
 * registered listener. onTouchEvent checks the right drawable before the left, so the right
 * listener wins where the two zones overlap. Touches outside both zones, or with no listener set,
 * go to the normal text view handling.
 */
package com.sybenor.sybenor.common.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import hugo.weaving.DebugLog;

public class CustomTextView extends AppCompatTextView {

    private LeftDrawableListener leftListener;
    private RightDrawableListener rightListener;
    /**
     * Positions in the array returned by getCompoundDrawables: left, top, right, bottom.
     */
    final int leftIndex = 0;
    final int topIndex = 1;
    final int rightIndex = 2;
    final int bottomIndex = 3;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawableLeftListener(LeftDrawableListener listener) {
        this.leftListener = listener;
    }

    public void setDrawableRightListener(RightDrawableListener listener) {
        this.rightListener = listener;
    }

    @Override
    @DebugLog
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so a listener fires when the finger lifts. Returning true
        // without calling super consumes the event, so the view's own click handling is skipped
        // for that touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (rightListener != null) {
                Drawable drawableRight = getCompoundDrawables()[2];
                // The hit zone is the drawable's bounds width counted in from the right edge.
                // Example: view width 400, drawable width 48, so x must be at least 352.
                if (drawableRight != null && event.getX() >= (getWidth() - drawableRight.getBounds().width())) {
                    rightListener.onRightDrawableClick(this);
                    return true;
                }
            }
            if (leftListener != null) {
                Drawable drawableLeft = getCompoundDrawables()[0];
                // The left hit zone runs from x = 0 to the drawable's bounds width. For example, a
                // 48-px drawable accepts x from 0 to 48, and the view's padding is not counted.
                if (drawableLeft != null && event.getX() <= drawableLeft.getBounds().width()) {
                    leftListener.onLeftDrawableClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public interface LeftDrawableListener {
        void onLeftDrawableClick(View view);
    }

    public interface RightDrawableListener {
        void onRightDrawableClick(View view);
    }


}
