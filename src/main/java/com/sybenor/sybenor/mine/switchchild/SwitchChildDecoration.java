/*
 * Adds half the spacing below every item and the full spacing to the left of odd-position items,
 * so items in pairs sit apart.
 */
package com.sybenor.sybenor.mine.switchchild;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwitchChildDecoration extends RecyclerView.ItemDecoration{

    private int spacing;

    public SwitchChildDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.bottom = spacing/2;
        int itemPosition = parent.getChildLayoutPosition(view);
        // With spacing 20, position 0 gets left 0 and position 1 gets left 20, and both get bottom
        // 10.
        if(itemPosition % 2 == 0){
            outRect.left = 0;
        }
    }
}
