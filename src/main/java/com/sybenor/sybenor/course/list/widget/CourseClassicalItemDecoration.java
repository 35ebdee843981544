/*
 * Sets top spacing above each RecyclerView item. The item at layout position 0 gets the
 * constructor's margin and every other item a fixed 8, each passed through TitleBarUtils.dp2px.
 */
package com.sybenor.sybenor.course.list.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.common.titlebar.TitleBarUtils;

public class CourseClassicalItemDecoration extends RecyclerView.ItemDecoration {

    private int topMarginDp;

    public CourseClassicalItemDecoration(int topMarginDp) {
        this.topMarginDp = topMarginDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default implementation zeroes outRect first, so left, right and bottom stay 0 and
        // only top is set below.
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = TitleBarUtils.dp2px(view.getContext(), topMarginDp);
        } else {
            outRect.top = TitleBarUtils.dp2px(view.getContext(), 8f);
        }
    }
}
