/*
 * Draws a month as a grid of seven columns and six rows and turns taps into selections. setMonth
 * loads the day list, drawDays applies each day's scheme from the shared config, and drawSelected
 * finds the selected day's index and asks for a redraw. onDraw walks the cells in order and lets
 * the subclass draw the selected mark, then the scheme mark, then the text. onClick maps the press
 * point to a cell through dayAt and writes the choice into config.selectedCalendar.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Six-week grid of one month. Subclasses draw each cell: the selected mark, the scheme mark and
 * the text. A tap selects the day under the finger.
 */
public abstract class MonthView extends BaseView {

    /**
     * Fixes the grid at 42 cells; onMeasure and dayAt both depend on this.
     */
    private static final int ROWS = 6;

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /**
     * The constructor sets these paint fields to the very Paint objects of the base view, so a
     * change made through either name changes both.
     */
    protected Paint mCurrentDayTextPaint;
    protected Paint mSchemeTextPaint;
    protected Paint mOtherMonthTextPaint;
    protected Paint mSelectTextPaint;
    protected Paint mSchemeBasicPaint;
    protected Paint mSchemeBasePaint;
    protected Paint mBasicDayBGPaint;
    protected Paint mInvalidDayBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    int year;
    int month;

    public MonthView(Context context) {
        super(context);
        mCurrentDayTextPaint = todayTextPaint;
        mSchemeTextPaint = dayTextPaint;
        mOtherMonthTextPaint = hintPaint;
        mSelectTextPaint = selectedDayPaint;
        mSchemeBasicPaint = schemeDotPaint;
        mSchemeBasePaint = selectedBackgroundPaint;
        mBasicDayBGPaint = todayBackgroundPaint;
    }

    /**
     * Row height and baseline are copied here; mItemWidth is set only in onSizeChanged, once the
     * width is known.
     */
    @Override
    void setup(CalendarConfig config) {
        super.setup(config);
        mItemHeight = itemHeight;
        mTextBaseLine = textBaseline;
    }

    /**
     * Shows the given month.
     */
    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        // Month is 1-based, since the pager passes position % 12 + 1. drawDays then applies
        // schemes and the selection to the new list.
        items = CalendarUtils.monthDays(year, month);
        drawDays();
    }

    @Override
    void drawSelected() {
        // indexOf gives -1 when the selected day lies outside this grid or no list is loaded, so
        // no cell counts as selected.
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
        // Height is forced to six rows whatever the parent allows; with itemHeight 56 px the view
        // is 336 px tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * ROWS, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division drops the remainder: 1080 px with no padding gives 154 px cells and 2
        // px spare at the right. The base itemWidth gets the same value.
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
            // Cell i sits at column i % 7 and row i / 7, so i = 9 gives column 2, row 1. Top
            // padding is not added to y.
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = day.hasScheme();
            boolean drawScheme = hasScheme;
            if (isCurrentSelection(day)) {
                // For the selected day, the subclass's return value decides whether the scheme
                // mark is still drawn; a day without a scheme gets none.
                drawScheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            // Text is drawn last, above both marks.
            onDrawText(canvas, day, x, y, hasScheme);
        }
    }

    /**
     * The day whose cell holds the point, or null outside the grid.
     */
    Calendar dayAt(float x, float y) {
        // Prevents division by zero before the first layout.
        if (items == null || mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        // The cast truncates toward zero, so a point a little left of the padding would give
        // column 0; the x check rejects it, and column > 6 rejects the right padding.
        if (x < getPaddingLeft() || column > 6 || row < 0 || row >= ROWS) {
            return null;
        }
        int index = row * 7 + column;
        // When the day list holds fewer than 42 entries, the trailing cells give null.
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    public void onClick(View v) {
        if (!touchInBounds) {
            return;
        }
        Calendar day = dayAt(downX, downY);
        // Days outside config.isInRange cannot be picked.
        if (day == null || !config.isInRange(day)) {
            return;
        }
        // The selection is written into the shared config, where the pagers' updateSelected later
        // reads it. This view updates its own index and redraws before it notifies the listener.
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
     * Called for each cell with its top-left corner, before any mark is drawn.
     */
    protected void onLoopStart(int x, int y) {
    }

    /**
     * Return true to let the scheme mark also be drawn over a selected day that has a scheme.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);
}
