/*
 * Item decoration that gives the item at one adapter position a negative top offset so it overlaps
 * the item above; every other item gets zero.
 */
package com.sybenor.sybenor.code.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlappingItemDecoration extends RecyclerView.ItemDecoration {
    private int targetPosition = 0;
    private int offset = 0;

    /**
     * @param position   要重叠的 item 位置
     * @param offsetSize 要重叠的距离
     */
    public OverlappingItemDecoration(int position, int offsetSize) {
        this.targetPosition = position;
        this.offset = offsetSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == targetPosition) {
            // Example: with position 2 and offset 30, this item gets a top offset of -30, which
            // moves it 30 pixels up.
            outRect.top = -offset;
        } else {
            outRect.top = 0;
        }
    }
}
