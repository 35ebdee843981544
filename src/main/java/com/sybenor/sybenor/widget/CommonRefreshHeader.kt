/*
 * Pull-to-refresh header for SmartRefreshLayout. It inflates a layout chosen by a styled attribute
 * and plays an animated drawable loaded through Glide. All setup happens once, in the constructor
 * chain. After that the header reports a Scale spinner style and hands itself back as its view.
 */
package com.sybenor.sybenor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.sybenor.sybenor.R

class CommonRefreshHeader : FrameLayout, com.scwang.smartrefresh.layout.api.RefreshHeader {

    var sloganImage: ImageView? = null

    var refreshNow = "松开立即刷新..."
    var pullToRefresh = "下拉即可刷新..."
    var refreshIng = "数据加载中..."


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here with null attrs and zero style, so initView runs once
     * per instance.
     */
    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.ParentRefreshHeader).apply {
            // The layout comes from the attribute at index 1 of ParentRefreshHeader, or
            // widget_common_refresh_header when that attribute is unset.
            val layoutId = getResourceId(1, R.layout.widget_common_refresh_header)
            getInt(3, 0)

            //加入自己的布局
            LayoutInflater.from(context).inflate(layoutId, null).also { view ->
                sloganImage = view.findViewById(R.id.refreshLogo)
                addView(view)
            }

            // Skipped when the layout has no refreshLogo view; the override makes Glide decode the
            // drawable at the normal progress bar size on both sides.
            sloganImage?.also {
                val size = context.resources.getDimensionPixelSize(R.dimen.progressbar_size_normal)
                Glide.with(context).load(R.drawable.pull_refreshing).apply(
                        RequestOptions().override(size, size).diskCacheStrategy(
                                DiskCacheStrategy.AUTOMATIC)).into(it)
            }
            // Recycle comes last because the TypedArray must not be read once it is returned.
            recycle()
        }
    }

    /**
     * Scale lets the layout stretch the header to the pulled height instead of sliding it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(kernel: com.scwang.smartrefresh.layout.api.RefreshKernel, height: Int, extendHeight: Int) {}
    override fun isSupportHorizontalDrag(): Boolean = false
    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {}
    override fun onPulling(percent: Float, offset: Int, height: Int, extendHeight: Int) {}
    override fun onReleasing(percent: Float, offset: Int, height: Int, extendHeight: Int) {}
    override fun onReleased(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout, height: Int, extendHeight: Int) {}
    override fun onStartAnimator(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout, height: Int, extendHeight: Int) {}
    /**
     * The 300 is reported to the refresh layout as the finish duration in milliseconds.
     */
    override fun onFinish(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout, success: Boolean): Int = 300
    override fun onStateChanged(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout, oldState: RefreshState?, newState: RefreshState?) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
            }

            RefreshState.ReleaseToRefresh -> {
            }

            RefreshState.Refreshing -> {
            }

            RefreshState.ReleaseToTwoLevel -> {
            }

            else -> {
            }

        }
    }

}
