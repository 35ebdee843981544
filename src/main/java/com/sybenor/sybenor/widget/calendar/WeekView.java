/*
 * Draws one row of seven day cells and turns taps into selections, with the same flow as the month
 * grid. setWeek loads the days, drawDays applies schemes from the shared config, and drawSelected
 * finds the selected index and redraws. onDraw lets the subclass draw the selected mark, the
 * scheme mark and the text for each cell. Cells have only an x position, since the row is one cell
 * tall.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One week row, Sunday to Saturday. Subclasses draw each cell: the selected mark, the scheme mark
 * and the text. A tap selects the day under the finger.
 */
public abstract class WeekView extends BaseView {

    /**
     * The size fields are filled in setup and onSizeChanged.
     */
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurrentDayTextPaint;
    protected Paint mSchemeTextPaint;
    protected Paint mOtherMonthTextPaint;
    protected Paint mSelectTextPaint;
    protected Paint mSchemeBasicPaint;
    protected Paint mSchemeBasePaint;

    /**
     * Like the m...Paint fields above, these point at paint objects of the base view, and several
     * share one object; for example, selectedPaint and mSchemeBasePaint are the same Paint.
     */
    protected Paint selectedPaint;
    protected Paint currentDayTextColor;
    protected Paint currentDayLunarTextColor;
    protected Paint normalTextColor;
    protected Paint lunarTextColor;
    protected Paint schemeTextColor;
    protected Paint schemeLunarTextColor;
    protected Paint selectedSchemeTextColor;
    protected Paint selectedLunarTextColor;
    /**
     * Same value as mTextBaseLine, set in setup.
     */
    protected float textY;

    public WeekView(Context context) {
        super(context);
        mCurrentDayTextPaint = todayTextPaint;
        mSchemeTextPaint = dayTextPaint;
        mOtherMonthTextPaint = hintPaint;
        mSelectTextPaint = selectedDayPaint;
        mSchemeBasicPaint = schemeDotPaint;
        mSchemeBasePaint = selectedBackgroundPaint;
        selectedPaint = selectedBackgroundPaint;
        currentDayTextColor = todayTextPaint;
        currentDayLunarTextColor = todayTextBoldPaint;
        normalTextColor = dayTextPaint;
        lunarTextColor = lunarTextPaint;
        schemeTextColor = weekdayPaint;
        schemeLunarTextColor = holidayPaint;
        selectedSchemeTextColor = selectedDayPaint;
        selectedLunarTextColor = selectedDayBoldPaint;
    }

    @Override
    void setup(CalendarConfig config) {
        super.setup(config);
        mItemHeight = itemHeight;
        mTextBaseLine = textBaseline;
        textY = textBaseline;
    }

    /**
     * Shows the week holding the given day.
     */
    void setWeek(Calendar anyDay) {
        // weekDays receives any day of the wanted week; the pager passes the week start.
        items = CalendarUtils.weekDays(anyDay);
        drawDays();
    }

    @Override
    void drawSelected() {
        // Gives -1 when the selected day is not in this week.
        currentIndex = items == null ? -1 : items.indexOf(config.selectedCalendar);
        invalidate();
    }

    @Override
    void drawDays() {
        if (items != null) {
            for (Calendar day : items) {
                config.applyScheme(day);
            }
        }
        drawSelected();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is exactly one row of itemHeight, whatever the parent allows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer column width; the remainder of the padded width is left empty at the right.
        itemWidth = mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null || config == null) {
            return;
        }
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            // The column is the list index itself, with no wrap to a second row.
            int x = getPaddingLeft() + i * mItemWidth;
            boolean hasScheme = day.hasScheme();
            boolean drawScheme = hasScheme;
            if (isCurrentSelection(day)) {
                // For the selected day, the subclass's return value decides whether the scheme
                // mark is also drawn, and only if the day has a scheme.
                drawScheme = onDrawSelected(canvas, day, x, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme);
        }
    }

    Calendar dayAt(float x) {
        // The padding check comes before the cast, because truncation toward zero would map a
        // point just left of the padding to column 0.
        if (items == null || mItemWidth <= 0 || x < getPaddingLeft()) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        // y plays no part, so a press at any height inside the row selects by column alone.
        // Columns past the last item, such as the right padding, give null.
        return column < items.size() ? items.get(column) : null;
    }

    @Override
    public void onClick(View v) {
        if (!touchInBounds) {
            return;
        }
        Calendar day = dayAt(downX);
        // Days outside config.isInRange cannot be picked.
        if (day == null || !config.isInRange(day)) {
            return;
        }
        // Same order as the month grid: the shared selection first, then the local index and
        // redraw, then the listener with true.
        config.selectedCalendar = day;
        currentIndex = items.indexOf(day);
        invalidate();
        if (config.innerListener != null) {
            config.innerListener.onDaySelected(day, true);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Return true to let the scheme mark also be drawn for a selected day that has a scheme.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme);
}
