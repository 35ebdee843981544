/*
 * Sets each list item's top offset: 8 for every item except position 0, which gets topSpacing when
 * its view is a ConstraintLayout and 0 otherwise. The chosen value goes through
 * TitleBarUtils.dp2px with the view's context.
 */
package com.sybenor.sybenor.course.more_list.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.common.titlebar.TitleBarUtils;

public class FamousTeacherCourseClassicalItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpacing;

    public FamousTeacherCourseClassicalItemDecoration(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int t = 8;
        if (parent.getChildLayoutPosition(view) == 0) {
            // A first item of any other view type sits flush against the top.
            t = (view instanceof ConstraintLayout) ? topSpacing : 0;
        }
        outRect.top =  TitleBarUtils.dp2px(view.getContext(),t);
    }
}
