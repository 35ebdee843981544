/*
 * Base for list footer holders, where the bound Int is a state handed to setState.
 */
package com.sybenor.sybenor.base.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * RecyclerView加载更多的holder
 */
abstract class BaseFooterHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
    BaseRecyclerViewHolder<Int>(parent, layoutId) {

    override fun bind(t: Int?) {
        item = t;
        // A null state is shown as state 0, although item stays null.
        setState(t ?: 0)
    }

    abstract fun setState(state: Int)

}
