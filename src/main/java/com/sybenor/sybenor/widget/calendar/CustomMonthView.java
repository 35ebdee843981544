/*
 * Draws each day cell of a month grid and marks the day whose string form matches a value read
 * from SharedPreferencesManager. onPreviewHook sizes the selection circle and sets fill style on
 * the paints. For the matching day, onDrawText calls onDrawSelected to paint the circle and then
 * draws the day text over it; for other days it picks a paint by whether the day is today, in the
 * current month or neither. onDrawScheme adds a small dot above and to the right of the day's
 * center, unless that day is the selected one, and chooses its paint by scheme type.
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

public class CustomMonthView extends MonthView {

    private int mRadius;

    public CustomMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Example: a 100 by 80 cell gives 80 / 2.6 = 30.7, truncated to a radius of 30, so the
        // circle fits the shorter side.
        mRadius = (int) (Math.min(mItemWidth, mItemHeight) / 2.6f);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mBasicDayBGPaint.setStyle(Paint.Style.FILL);
        mInvalidDayBGPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        String currentSelectedCal =
                SharedPreferencesManager.getString("cal", "selected_cal", "");
        if (TextUtils.equals(currentSelectedCal, calendar.toString())) {
            mSchemeBasePaint.setStyle(Paint.Style.FILL);
            mSchemeBasePaint.setColor(Color.parseColor("#FFFF5C59"));
            // The circle is centered in the cell whose top-left corner is (x, y).
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemeBasePaint);
        }
        // Returns false in every case, whether or not a circle was drawn.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        String currentSelectedCal =
                SharedPreferencesManager.getString("cal", "selected_cal", "");
        // 如果当前选中了则提前return
        if (TextUtils.equals(currentSelectedCal, calendar.toString())) {
            return;
        }
        // The dot sits one common_10 dimension right of the cell's center and a quarter of the
        // cell height down from its top.
        int newX = x + mItemWidth / 2 + getContext().getResources().getDimensionPixelSize(R.dimen.common_10);
        int newY = y + mItemHeight / 4;
        // Type 1 and type 2 use different paints and colours, and any other type draws no dot.
        if (calendar.getSchemeType() == 1) {
            mSchemeBasicPaint.setColor(Color.parseColor("#FFFF5C59"));
            canvas.drawCircle(newX, newY, getContext().getResources().getDimensionPixelSize(R.dimen.common_3), mSchemeBasicPaint);
        } else if (calendar.getSchemeType() == 2) {
            mBasicDayBGPaint.setColor(Color.parseColor("#FF22B113"));
            canvas.drawCircle(newX, newY, getContext().getResources().getDimensionPixelSize(R.dimen.common_3), mBasicDayBGPaint);
        } else {
            calendar.getSchemeType();
        }

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        String currentSelectedCal =
                SharedPreferencesManager.getString("cal", "selected_cal", "");
        boolean isSelected = TextUtils.equals(currentSelectedCal, calendar.toString());
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            // The circle is drawn first so that the text that follows lands on top of it.
            onDrawSelected(canvas, calendar, x, y, hasScheme);
            mSelectTextPaint.setColor(Color.parseColor("#FFFFFF"));
            // The current day shows the literal "今" in place of its number.
            canvas.drawText(String.valueOf(calendar.isCurrentDay() ? "今" : calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else {
            // These colours are set again on each call, so any earlier colour on these paints is
            // replaced before drawing.
            mCurrentDayTextPaint.setColor(Color.parseColor("#FF262626"));
            mSchemeTextPaint.setColor(Color.parseColor("#FF262626"));
            mOtherMonthTextPaint.setColor(Color.parseColor("#FFB7B7B7"));
            // Today is checked first; other days use mSchemeTextPaint when they are in the current
            // month and mOtherMonthTextPaint otherwise.
            canvas.drawText(String.valueOf(calendar.isCurrentDay() ? "今" : calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurrentDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        }
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void initPaints(CustomMonthView view, JoinPoint joinPoint) {
        view.onPreviewHook();
    }

    static final void onLoopStartAdvice(CustomMonthView view, int x, int y, JoinPoint joinPoint) {
        view.onLoopStart(x, y);
    }

    static final boolean drawSelectedMark(CustomMonthView view, Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, JoinPoint joinPoint) {
        // Passes the result of onDrawSelected back unchanged.
        return view.onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    static final void drawSchemeDots(CustomMonthView view, Canvas canvas, Calendar calendar, int x, int y, JoinPoint joinPoint) {
        view.onDrawScheme(canvas, calendar, x, y);
    }

    static final void drawDayText(CustomMonthView view, Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, JoinPoint joinPoint) {
        view.onDrawText(canvas, calendar, x, y, hasScheme);
    }
}
