/*
 * Keeps the offsets set by the superclass and forces only the right offset to zero, so no item
 * gets extra spacing on that side.
 */
package com.sybenor.sybenor.course.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NormalItemDecoration extends RecyclerView.ItemDecoration {
    public NormalItemDecoration() {

    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = 0;
    }
}
