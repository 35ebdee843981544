/*
 * Base pager adapter that only adds a nullable viewPager field for subclasses to hold.
 */
package com.sybenor.sybenor.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 所有ViewPager2子类 负责引用 ViewPager2
 */
abstract class CommonViewPager2Adapter<T : RecyclerView.ViewHolder?> : RecyclerView.Adapter<T>() {
    var viewPager: ViewPager2? = null
}
