/*
 * Draws a span's text as a badge: a filled rounded rectangle in the given background color, with
 * centred text on top. The constructor fixes every size from dp and sp units. setText measures the
 * badge width once, getSize reserves that width plus a small gap, and draw uses the same width for
 * both the box and the label. setText must be called with a non-null string before the span is
 * laid out, because getSize and draw read its results.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import com.sybenor.sybenor.R;

public class TextBadgeSpan extends ReplacementSpan {

    private float cornerRadius;

    private float gap;

    private float height;

    private float textSize;

    private Context context;

    private int backgroundColorRes;

    private int textColorRes;

    private String text;

    private float textWidth;

    public TextBadgeSpan(Context context, int resId) {

        initFields(context, resId);
        initPaints();
    }

    private void initPaints() {
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(backgroundColorRes));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorRes));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        //设置文本水平居中
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initFields(Context context, int resId) {

        // Keeping the application context means the span does not hold the caller's Context, such
        // as an Activity.
        this.context = context.getApplicationContext();

        backgroundColorRes = resId;
        // The badge is 14dp high. At density 2 that is 28 px, with a 2 px gap and a 4 px corner
        // radius.
        height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
            this.context.getResources().getDisplayMetrics());
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
            this.context.getResources().getDisplayMetrics());
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
            this.context.getResources().getDisplayMetrics());

        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
            this.context.getResources().getDisplayMetrics());
        textColorRes = R.color.white;
    }

    public void setText(String text) {
        this.text = text;

        textWidth = measureText(text);
    }

    private float measureText(String text) {

        // Strings of two or more characters get their measured width plus 4dp padding on each
        // side. For example, bounds of 30 px at density 2 give 30 + 2 × 8 = 46 px. A single
        // character or an empty string returns height instead, which makes a square badge.
        if (text.length() > 1) {
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), rect);
            float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
            float width = rect.width() + value * 2;
            return width;
        }
        else {
            return height;
        }

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {

        // fm is left untouched, so the badge never changes the line height. The cast truncates,
        // for example 46 + 2 = 48.
        return (int) (textWidth + gap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        //绘制圆角矩形背景
        Paint paint1 = new Paint();
        paint1.setColor(context.getResources().getColor(backgroundColorRes));
        paint1.setStyle(Paint.Style.FILL);
        paint1.setAntiAlias(true);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the box between the line's ascent and descent around baseline y. With ascent
        // -30, descent 8 and height 28, offset = (38 - 28) / 2 - 30 = -25, so the box spans y - 25
        // to y + 3.
        float offset = (fm.descent - fm.ascent - height) / 2 + fm.ascent;
        RectF rectF = new RectF(x, y + offset, x + textWidth, y + height + offset);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint1);

        //绘制文本
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorRes));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        //设置文本水平居中
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Centre alignment puts x + textWidth / 2 in the middle of the label. The baseline term
        // centres the text's top-to-bottom extent inside the box.
        canvas.drawText(this.text, x + textWidth / 2, y + offset + (height - fontHeight)
                                                      / 2 - fontMetrics.top, textPaint);
    }

}
