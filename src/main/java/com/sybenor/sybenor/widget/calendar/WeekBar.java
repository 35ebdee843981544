/*
 * Draws seven weekday labels in equal columns across the padded width, each centred horizontally
 * and vertically.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Row of weekday names, Sunday first, above the day grids.
 */
public class WeekBar extends View {

    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekBar(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setup(CalendarConfig config) {
        paint.setColor(config.l());
        paint.setTextSize(config.y());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the text box vertically: with height 40, ascent -28 and descent 8, the baseline
        // is 20 + 10 = 30.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < NAMES.length; i++) {
            // Centre of column i; the paint is centre-aligned.
            canvas.drawText(NAMES[i], getPaddingLeft() + width * i + width / 2f, baseline, paint);
        }
    }
}
