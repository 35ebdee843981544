/*
 * Gives each item half the spacing on the left and half on the right, so two neighbours add up to
 * one full gap. The first item gets the full spacing on its left, and a single item gets it on
 * both sides.
 */
package com.sybenor.sybenor.course.list.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DiscountRcyDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public DiscountRcyDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
        // Example: spacing 20 gives 10 and 10 per item, 20 on the first item's left, and 20 and 20
        // for a single item. An odd spacing loses a pixel to integer division.
        if (parent.getAdapter().getItemCount() == 1) {
            //一条数据时，做特殊处理
            outRect.left = outRect.right = spacing;
        } else if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = spacing;
        }
    }
}
