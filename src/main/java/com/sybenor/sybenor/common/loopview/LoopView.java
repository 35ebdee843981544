/*
 * Draws a vertical picker of LoopBody labels and turns vertical drags into a selected index. Its
 * state is selectedIndex plus the finger's starting Y and the index it started from. onDraw paints
 * the selected row and up to two neighbours on each side around the view's vertical centre.
 * onTouchEvent recomputes the index from the total distance dragged since the finger went down,
 * not step by step, and reports the index to the listener when the finger lifts.
 */
package com.sybenor.sybenor.common.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel of LoopBody items: the selected item sits in the middle row, two rows show above
 * and below it. Dragging moves the selection one row per row height; when the finger lifts, the
 * listener is told the index the wheel settled on.
 */
public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final List<LoopBody> items = new ArrayList<>();
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private LoopItemListener listener;
    private int selectedIndex;
    private float downY;
    private int downIndex;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextSize(18 * density);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextSize(15 * density);
        normalPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<LoopBody> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Clamps the kept selection into the new list. An empty list gives max(0, -1) = 0, and
        // onTouchEvent then ignores touches.
        selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        invalidate();
    }

    public void setListener(LoopItemListener listener) {
        this.listener = listener;
    }

    /** Selects the row without telling the listener. */
    public void setInitPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            invalidate();
        }
    }

    public int getSelectedItem() {
        return selectedIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height (200 dp) unless the parent's spec fixes the height or caps
        // it lower.
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // Offsets run from -2 to 2 because integer division of 5 by 2 gives 2. Rows that fall
        // outside the list are skipped, which leaves blank space at the two ends.
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = selectedIndex + offset;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            Paint paint = offset == 0 ? selectedPaint : normalPaint;
            String text = items.get(index).name == null ? "" : items.get(index).name;
            // Subtracting half of ascent plus descent centres the glyphs vertically on the row's
            // middle line, not on its baseline.
            canvas.drawText(text, getWidth() / 2f, centerY + offset * rowHeight - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = selectedIndex;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up moves to later items. At density 1, rows are 40 px high: a 100 px
                // upward drag rounds 2.5 to 3, giving three rows past downIndex, and the result is
                // then clamped to the list.
                int moved = Math.round((downY - event.getY()) / rowHeight);
                selectedIndex = Math.max(0, Math.min(items.size() - 1, downIndex + moved));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Reported on every lift, even a tap that left the selection unchanged.
                // ACTION_CANCEL falls to the default branch and reports nothing.
                if (listener != null) {
                    listener.onItemSelected(selectedIndex);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
