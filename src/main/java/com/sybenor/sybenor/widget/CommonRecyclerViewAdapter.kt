/*
 * Base adapter that only adds a nullable recyclerView field for subclasses to set and read.
 */
package com.sybenor.sybenor.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * 所有recyclerView子类 负责引用 RecyclerView
 */
abstract class CommonRecyclerViewAdapter<T : RecyclerView.ViewHolder?> : RecyclerView.Adapter<T>() {
    var recyclerView: RecyclerView? = null
}
