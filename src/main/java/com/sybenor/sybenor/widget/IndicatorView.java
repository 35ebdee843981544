/*
 * Measures and draws a horizontal row of count marks and follows a pager through the PageIndicator
 * callbacks, which set current and offset and then redraw. setCount keeps current in range and
 * hides the view when there are fewer than two pages. The size setters convert dp to pixels and
 * request a new layout, while the colour setters only invalidate. onMeasure and onDraw use the
 * same width helpers, so the measured width matches the positions drawn.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots. Sizes are given in dp. Style 0 draws circles; style 3 draws round rects whose
 * selected one is selectedRatio times as wide. The selected mark follows the pager's scroll.
 */
public class IndicatorView extends View implements PageIndicator {

    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_ROUND_RECT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int current;
    private float offset;
    private float radius;
    /**
     * A negative value means unset; selectedRadius() then falls back to radius, so the selected
     * circle matches the others until a size is given.
     */
    private float selectedRadius = -1;
    private float spacing;
    /**
     * Read only in round-rect style; a ratio of 2 makes the selected bar twice as wide as a normal
     * one.
     */
    private float selectedRatio = 1f;
    private int style = STYLE_CIRCLE;
    private int normalColor = Color.parseColor("#80FFFFFF");
    private int selectedColor = Color.WHITE;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At a density of 2, these defaults give a 6 px radius and 12 px spacing.
        radius = dp(3);
        spacing = dp(6);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setIndicatorRadius(float radiusDp) {
        radius = dp(radiusDp);
        requestLayout();
    }

    public void setIndicatorSelectedRadius(float radiusDp) {
        selectedRadius = dp(radiusDp);
        requestLayout();
    }

    public void setIndicatorSpacing(float spacingDp) {
        spacing = dp(spacingDp);
        requestLayout();
    }

    public void setIndicatorSelectedRatio(float ratio) {
        selectedRatio = ratio;
        requestLayout();
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        normalColor = color;
        invalidate();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, and that
     * exception reaches the caller.
     */
    public void setIndicatorColor(String color) {
        setIndicatorColor(Color.parseColor(color));
    }

    public void setIndicatorSelectorColor(int color) {
        selectedColor = color;
        invalidate();
    }

    private float selectedRadius() {
        return selectedRadius < 0 ? radius : selectedRadius;
    }

    private float normalWidth() {
        return radius * 2;
    }

    private float selectedWidth() {
        // With a 6 px radius and a ratio of 2, round-rect style gives 24 px; circle style uses
        // twice the selected radius instead.
        return style == STYLE_ROUND_RECT ? radius * 2 * selectedRatio : selectedRadius() * 2;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        // When the page count shrinks, an out-of-range current is reset to 0: going from 5 pages
        // to 3 with current at 4 selects the first page.
        if (current >= count) {
            current = 0;
        }
        // The visibility change matches onDraw, which also draws nothing for one page or none.
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is one selected mark plus count-1 normal marks, each followed by spacing: a 6
        // px radius, 12 px spacing, 4 pages and circle style give 3*(12+12)+12 = 84 px before
        // padding.
        float width = count <= 0 ? 0 : (count - 1) * (normalWidth() + spacing) + selectedWidth();
        // The height fits whichever radius is larger, so a larger selected circle is not clipped.
        float height = Math.max(radius, selectedRadius()) * 2;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        // All marks share one centre line, so a larger selected circle stays centred with the
        // others.
        float centerY = getPaddingTop() + Math.max(radius, selectedRadius());
        float left = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            // left moves on by each mark's own width plus spacing, so a wider selected mark pushes
            // the marks after it to the right.
            float width = selected ? selectedWidth() : normalWidth();
            paint.setColor(selected ? selectedColor : normalColor);
            if (style == STYLE_ROUND_RECT) {
                rect.set(left, centerY - radius, left + width, centerY + radius);
                // A corner radius equal to half the bar's height gives the bar fully rounded ends.
                canvas.drawRoundRect(rect, radius, radius, paint);
            } else {
                float r = selected ? selectedRadius() : radius;
                canvas.drawCircle(left + width / 2, centerY, r, paint);
            }
            left += width + spacing;
        }
        // The sliding circle is drawn only in circle style, only while an offset exists, and never
        // from the last dot, which has no next dot.
        if (offset > 0 && style == STYLE_CIRCLE && current < count - 1) {
            // The selected colour slides toward the next dot while the pager scrolls.
            float step = normalWidth() + spacing;
            // With a 24 px step, current 1, a 6 px selected radius, an offset of 0.5 and no
            // padding, x is 24 + 6 + 12 = 42.
            float x = getPaddingLeft() + current * step + selectedRadius() + offset * step;
            paint.setColor(selectedColor);
            canvas.drawCircle(x, centerY, selectedRadius(), paint);
        }
    }
}
