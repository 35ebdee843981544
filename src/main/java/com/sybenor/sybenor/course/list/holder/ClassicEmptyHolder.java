/*
 * Recycler holder typed to ClassicEmptyBean that only passes its item view to the base holder and
 * overrides no bind of its own.
 */
package com.sybenor.sybenor.course.list.holder;

import android.view.View;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.course.list.body.ClassicEmptyBean;

/**
 * Function : 课程列表 班课的空占位Holder.
 */

public class ClassicEmptyHolder extends BaseRecyclerViewHolder<ClassicEmptyBean> {

    public ClassicEmptyHolder(View itemView) {
        super(itemView);
    }
}
