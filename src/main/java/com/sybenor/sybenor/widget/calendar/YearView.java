/*
 * Draws the day numbers of one month in a seven-by-six grid scaled to the view, after setData
 * supplies the first weekday and the day count. A day is drawn with the scheme paint when its
 * Calendar string is a key of the map from setSchemes, and with the day paint otherwise.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

/**
 * Small day grid of one month in the year overview; days with a scheme are drawn in the scheme
 * colour.
 */
public class YearView extends View {

    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Map<String, Calendar> schemes;
    private int diff;
    private int count;
    private int year;
    private int month;

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setTextAlign(Paint.Align.CENTER);
    }

    void setup(CalendarConfig config) {
        dayPaint.setColor(config.h());
        dayPaint.setTextSize(config.y());
        schemePaint.setTextSize(config.y());
    }

    void setSchemes(Map<String, Calendar> schemes) {
        this.schemes = schemes;
    }

    void setSchemeColor(int color) {
        schemePaint.setColor(color);
    }

    void setSelectColors(int selectedTextColor, int selectedLunarColor) {
        // Only compares the two values: when they differ, scheme days get fake-bold text. Neither
        // value is used as a colour.
        schemePaint.setFakeBoldText(selectedTextColor != selectedLunarColor);
    }

    /**
     * diff is the weekday (0 Sunday) of the month's first day, count the number of its days.
     */
    void setData(int diff, int count, int year, int month) {
        this.diff = diff;
        this.count = count;
        this.year = year;
        this.month = month;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setData gives a positive count.
        if (count <= 0) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        for (int day = 1; day <= count; day++) {
            // Offset by the first weekday: with diff 3, day 1 lands at column 3, and day 5 at
            // index 7, column 0 of row 1.
            int index = diff + day - 1;
            float x = (index % 7) * cellWidth + cellWidth / 2f;
            // The baseline sits at 70% of the cell height.
            float y = (index / 7) * cellHeight + cellHeight * 0.7f;
            // Map keys must use the same toString form as this Calendar; a null map leaves every
            // day plain.
            String key = CalendarUtils.create(year, month, day).toString();
            boolean marked = schemes != null && schemes.containsKey(key);
            canvas.drawText(String.valueOf(day), x, y, marked ? schemePaint : dayPaint);
        }
    }
}
