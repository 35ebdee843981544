/*
 * Draws each day cell of a one-row week strip and marks the day whose string form matches a value
 * read from SharedPreferencesManager. For the matching day, onDrawText reads that value and calls
 * onDrawSelected to paint a filled circle before drawing the day number over it. Other days get a
 * paint chosen by whether they are today, in the current month or neither. onDrawScheme puts one
 * dot to the right of center, near the top of the strip, for each unselected day it is called for.
 * Unlike the month view, positions carry no row offset and the current day keeps its number.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.R;
import org.aspectj.lang.JoinPoint;

public final class CustomWeekView extends WeekView {

    private int mRadius;

    public CustomWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // This is the same sizing as the month view, so a 100 by 80 cell gives a radius of 30.
        mRadius = (int) (Math.min(mItemWidth, mItemHeight) / 2.6f);
        // onDrawScheme sets this paint to FILL before each dot, so the dots are filled and the
        // paint stays FILL afterward.
        mSchemeBasicPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        String currentSelectedCal =
                SharedPreferencesManager.getString("cal", "selected_cal", "");
        if (TextUtils.equals(currentSelectedCal, calendar.toString())) {
            mSchemeBasePaint.setStyle(Paint.Style.FILL);
            mSchemeBasePaint.setColor(Color.parseColor("#FFFF5C59"));
            // There is no y offset, so the circle's center is half a cell height from the top of
            // the view.
            canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemeBasePaint);
        }
        // Returns false in every case.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        String currentSelectedCal =
                SharedPreferencesManager.getString("cal", "selected_cal", "");
        // 如果当前选中了则提前return
        if (TextUtils.equals(currentSelectedCal, calendar.toString())) {
            return;
        }
        int cx = x + mItemWidth / 2 + getContext().getResources().getDimensionPixelSize(R.dimen.common_10);
        // The dot's vertical position is a fixed common_11 dimension from the top and is not tied
        // to the cell height.
        int cy = getContext().getResources().getDimensionPixelSize(R.dimen.common_11);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        // Every scheme type gets the same dot, because the type is not read here.
        mSchemeBasicPaint.setColor(Color.parseColor("#FFFF5C59"));
        canvas.drawCircle(cx, cy, getContext().getResources().getDimensionPixelSize(R.dimen.common_3), mSchemeBasicPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        String currentSelectedCal =
                SharedPreferencesManager.getString("cal", "selected_cal", "");
        boolean isSelected = TextUtils.equals(currentSelectedCal, calendar.toString());
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            // The circle is drawn first so that the number lands on top of it.
            onDrawSelected(canvas, calendar, x, hasScheme);
            mSelectTextPaint.setColor(Color.parseColor("#FFFFFF"));
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else {
            mCurrentDayTextPaint.setColor(Color.parseColor("#FF262626"));
            mSchemeTextPaint.setColor(Color.parseColor("#FF262626"));
            mOtherMonthTextPaint.setColor(Color.parseColor("#FFB7B7B7"));
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurrentDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        }
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void initPaints(CustomWeekView view, JoinPoint joinPoint) {
        view.onPreviewHook();
    }

    static final boolean drawSelectedMark(CustomWeekView view, Canvas canvas, Calendar calendar, int x, boolean hasScheme, JoinPoint joinPoint) {
        // Passes the result of onDrawSelected back unchanged.
        return view.onDrawSelected(canvas, calendar, x, hasScheme);
    }

    static final void drawSchemeDot(CustomWeekView view, Canvas canvas, Calendar calendar, int x, JoinPoint joinPoint) {
        view.onDrawScheme(canvas, calendar, x);
    }

    static final void drawDayText(CustomWeekView view, Canvas canvas, Calendar calendar, int x, boolean hasScheme, JoinPoint joinPoint) {
        view.onDrawText(canvas, calendar, x, hasScheme);
    }
}
