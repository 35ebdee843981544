/*
 * Base ViewHolder that inflates a layout or wraps a given view, caches child view lookups, and
 * turns a click on the whole row into a callback on clickListener. Subclasses override bind to
 * show an item; the default only stores it in item. findView fills the views cache lazily, and
 * setChildClickListener and subclasses build on it. The image methods pass straight through to
 * ImageHelper.
 */
package com.sybenor.sybenor.base.holder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.common.image.ImageHelper

/**
 *  封装的通用RecyclerViewHolder
 */
abstract class BaseRecyclerViewHolder<T> : RecyclerView.ViewHolder {
    var clickListener: RecyclerItemListener<T>? = null
    var itemPosition: Int = 0
    /**
     * Maps view id to the child found under itemView; owned by this holder, so it stays valid
     * across rebinds.
     */
    private val views: SparseArray<View> = SparseArray()
    //调用方不需要关注item的子view的点击事件，只需要实现RecyclerItemListener.onItemClick就可以了
    private val itemClickListener = ItemClickListener()
    var item: T? = null

    protected val context2: Context?
        get() = itemView?.context


    protected val itemView2: View
        get() = itemView

    /**
     * Inflates with attachToRoot false: parent only provides layout params, and RecyclerView
     * attaches the view itself.
     */
    constructor(parent: ViewGroup, @LayoutRes layoutId: Int) : this(
        LayoutInflater.from(
            parent.context
        ).inflate(
            layoutId, parent, false
        )
    )

    constructor(itemView: View) : super(itemView) {
        // Property initializers run before this body, so itemClickListener already exists when it
        // is registered here.
        itemView.setOnClickListener(itemClickListener)
    }

    open fun bind(t: T?) {
        this.item = t
    }

    fun clearTag() {
        itemView.tag = null
    }

    protected fun findView(id: Int): View? {
        // 缓存已查找过的子view
        var view = views.get(id)
        // A missing id is stored as null, which get reports as absent, so that id is searched for
        // again on every call.
        if (view == null) {
            view = itemView.findViewById(id)
            views.append(id, view)
        }
        return view
    }

    fun setChildClickListener(id: Int, listener: View.OnClickListener) {
        val view = findView(id)
        // Ids not found under itemView are ignored.
        if (view != null) {
            view.setOnClickListener(listener)
        }
    }


    protected fun resetImageTag(imageView: ImageView) {
        imageView.tag
        imageView.tag = null
    }

    /**
     * Clears the bitmap and the tag so a recycled ImageView shows nothing from its previous item.
     */
    protected fun resetImage(imageView: ImageView) {
        imageView.setImageBitmap(null)
        resetImageTag(imageView)
    }

    protected fun loadImage(imageView: ImageView, url: String, defaultImgResId: Int) {
        ImageHelper.loadImageWithPlaceholder(url, imageView, defaultImgResId)
    }

    protected fun loadImageVariant(imageView: ImageView, url: String, defaultImgResId: Int) {
        ImageHelper.loadWithTransform(url, imageView, defaultImgResId)
    }
    protected fun loadImageDefault(imageView: ImageView, url: String, defaultPlaceholderId: Int) {
        ImageHelper.loadImageWithPlaceholder(
            url,
            imageView,
            defaultPlaceholderId
        )
    }

    fun onAttached() {}

    fun onDetached() {}

    private inner class ItemClickListener : View.OnClickListener {
        /**
         * Reports the click to clickListener, if one is set, then to the analytics tracker.
         */
        override fun onClick(view: View) {
            clickListener?.onItemClick(this@BaseRecyclerViewHolder, 1)
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
