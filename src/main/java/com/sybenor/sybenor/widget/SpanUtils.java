/*
 * Assembles a SpannableStringBuilder from pieces, holding one pending piece (text or a fixed-width
 * gap) with its pending size and colour. Each append, appendSpace or create first flushes the
 * pending piece into the builder through apply, so setters called after an append style that
 * piece. apply then resets all pending state for the next piece.
 */
package com.sybenor.sybenor.widget;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Builds styled text piece by piece: append a piece, set its size or colour, append the next.
 * The styles set after an append apply to that piece; create() returns the whole text.
 */
public final class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private CharSequence text = "";
    /**
     * -1 means no size span; the unit is pixels unless fontSizeIsDp is set.
     */
    private int fontSize = -1;
    private boolean fontSizeIsDp;
    private int foregroundColor = 0;
    private boolean hasForegroundColor;
    private int spaceSize = -1;

    /**
     * Example: append("Price").setFontSize(12, true).append("42") puts a 12dp size span over
     * "Price" at 0..5, while "42" stays pending and unstyled until the next flush.
     */
    public SpanUtils append(CharSequence text) {
        apply();
        this.text = text;
        return this;
    }

    /**
     * Appends an empty gap of the given width in pixels.
     */
    public SpanUtils appendSpace(int size) {
        apply();
        // Styles set after appendSpace are dropped, since the next flush emits the gap and then
        // clears them.
        spaceSize = size;
        return this;
    }

    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        fontSize = size;
        fontSizeIsDp = isDp;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        hasForegroundColor = true;
        return this;
    }

    /**
     * Returns the builder itself, not a copy; a second call adds nothing because nothing is
     * pending.
     */
    public SpannableStringBuilder create() {
        apply();
        return builder;
    }

    private void apply() {
        if (spaceSize >= 0) {
            int start = builder.length();
            // Three placeholder characters carry the SpaceSpan, which replaces their drawing and
            // width.
            builder.append("< >");
            builder.setSpan(new SpaceSpan(spaceSize), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spaceSize = -1;
        } else if (text != null && text.length() > 0) {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (fontSize != -1) {
                builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (hasForegroundColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        text = "";
        fontSize = -1;
        fontSizeIsDp = false;
        hasForegroundColor = false;
        foregroundColor = Color.TRANSPARENT;
    }

    /**
     * Draws nothing and takes the given width.
     */
    static final class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
        }
    }
}
