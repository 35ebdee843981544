/*
 * Lays out and draws its text either normally or turned 90 degrees clockwise; the choice is fixed
 * in the constructor, and null gives the upright form. In the turned form, measuring swaps the
 * width and height specs and then the results, so the view reserves room for vertical text.
 * Drawing in that form rotates the canvas before drawing the text layout.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

/**
 * A TextView drawn upright (DEFAULT_0) or turned a quarter clockwise (POSITIVE_90), for loading
 * layouts of sideways lists.
 */
public class RotateableTextView extends TextView {

    public enum Degrees {
        DEFAULT_0,
        POSITIVE_90
    }

    private final Degrees mDegrees;

    public RotateableTextView(Context context, Degrees degrees) {
        super(context);
        mDegrees = degrees == null ? Degrees.DEFAULT_0 : degrees;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDegrees == Degrees.POSITIVE_90) {
            // The text is measured as if it lay in the swapped box. The measured size is then
            // swapped back, so the view's width equals the text's height.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDegrees == Degrees.POSITIVE_90) {
            canvas.save();
            // Moving to the right edge and then rotating 90 degrees clockwise lays the top of the
            // text along the view's right edge.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
            // The padding offsets are applied in the rotated frame. Only the text layout is drawn
            // here, not the rest of what TextView.onDraw draws.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            getLayout().draw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
