/*
 * ListAdapter base that adds a nullable recyclerView field and leaves diffing and list submission
 * to ListAdapter.
 */
package com.sybenor.sybenor.widget

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * 所有recyclerView子类 负责引用 RecyclerView
 */
abstract class CommonRecyclerViewListAdapter<D : Any, T : RecyclerView.ViewHolder?> : ListAdapter<D, T> {
    var recyclerView: RecyclerView? = null

    /**
     * Both constructors pass straight to ListAdapter, taking either an item callback or a full
     * AsyncDifferConfig.
     */
    constructor(diffCallback: DiffUtil.ItemCallback<D>) : super(diffCallback)
    constructor(config: AsyncDifferConfig<D>) : super(config)
}
