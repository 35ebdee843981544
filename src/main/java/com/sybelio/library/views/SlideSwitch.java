/*
 * Draws a rounded track and a round thumb from mChecked alone. A click, handled by the view
 * itself, flips the state, redraws and then notifies the listener; setChecked only stores the
 * state and redraws.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a tap turns it over and tells the listener; setChecked sets it without telling.
 */
public class SlideSwitch extends View implements View.OnClickListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);
    }

    private boolean mChecked;
    private OnCheckedChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The view is its own click listener, so a listener set from outside through
        // setOnClickListener replaces this one and taps stop flipping the switch.
        setOnClickListener(this);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        setChecked(!mChecked);
        if (mListener != null) {
            // The listener gets the state after the flip, read back from mChecked.
            mListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        mPaint.setColor(mChecked ? Color.rgb(76, 217, 100) : Color.LTGRAY);
        // A corner radius of half the height rounds each end into a half circle.
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        // The thumb centre sits one radius from the right end when checked and from the left end
        // when not: for w 100 and h 40 that is 80 or 20. Its radius leaves a 2 px gap inside the
        // track.
        float cx = mChecked ? w - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 2, mPaint);
    }
}
