/*
 * Gives each item before position spanCount-1 a negative right offset of 40 pixels, pulling its
 * right-hand neighbour over it, and gives every later item no right offset.
 */
package com.sybenor.sybenor.course.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ExcludeItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;

    public ExcludeItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example: with spanCount 3, positions 0 and 1 overlap the next item, while position 2 and
        // beyond do not.
        if (parent.getChildLayoutPosition(view) < spanCount-1) {
            outRect.right = -40;
        } else {
            outRect.right = 0;
        }
    }
}
