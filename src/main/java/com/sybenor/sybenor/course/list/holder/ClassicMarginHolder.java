/*
 * Recycler holder that only passes its view to the base holder and overrides nothing, adding no
 * behaviour.
 */
package com.sybenor.sybenor.course.list.holder;

import android.view.View;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;

/**
 * Function : 占位.
 */

public class ClassicMarginHolder extends BaseRecyclerViewHolder<ClassicMarginHolder> {

    public ClassicMarginHolder(View view) {
        super(view);
    }
}
