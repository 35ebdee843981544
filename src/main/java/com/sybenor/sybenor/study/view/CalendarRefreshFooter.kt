/*
 * A pull-up footer for SmartRefreshLayout: the constructor inflates a layout into this
 * FrameLayout, and Glide loads a drawable into that layout's refreshLogo image at a fixed square
 * size. The callbacks from the layout do no work, and the values the layout asks for are fixed:
 * Scale spinner style, no horizontal drag, a 300 ms finish delay and true for the no-more-data
 * state. findCachedView and clearCache share a lazily created map that stores findViewById results
 * by id.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.sybenor.sybenor.R

import java.util.HashMap

class CalendarRefreshFooter : FrameLayout, RefreshFooter, OnStateChangedListener {
    /**
     * Set from the inflated layout in initView. It stays null if that layout has no refreshLogo
     * view, and then no image is loaded.
     */
    var sloganImage: ImageView? = null

    var refreshNow = "松开立即刷新..."
    var pullToRefresh = "下拉即可刷新..."
    var refreshIng = "数据加载中..."

    /**
     * Created on first use by findCachedView. clearCache checks isInitialized first, so calling it
     * before any lookup does not throw.
     */
    private lateinit var viewCache: HashMap<Int, View?>

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
            super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ParentRefreshHeader)

        // If attrs is null or the attribute is not set, this falls back to the default footer
        // layout.
        var layoutId = ta.getResourceId(1, R.layout.xue_stu_calendar_refresh_footer)
        ta.getInt(3, 0)
        // Inflated with a null parent and then added as a child, so the footer's content is
        // whatever this layout holds.
        val headerView = LayoutInflater.from(context).inflate(layoutId, null)
        sloganImage = headerView.findViewById(R.id.refreshLogo)
        addView(headerView)
        sloganImage?.let {
            context.apply {
                val imageSize = resources.getDimensionPixelSize(R.dimen.progressbar_size_normal)
                val progressBackground = R.drawable.pull_refreshing
                // Loads the resource into the image, resized to imageSize by imageSize pixels from
                // progressbar_size_normal, with Glide's AUTOMATIC disk caching.
                Glide.with(context).load(progressBackground).apply(RequestOptions().override(imageSize, imageSize).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(it)
            }
        }
        // Recycled only after every attribute read, because the TypedArray must not be used once
        // it is recycled.
        ta.recycle()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout?, oldState: RefreshState?, newState: RefreshState?) {
        when(newState) {
            RefreshState.None -> {

            }
            RefreshState.PullUpToLoad -> {

            }
            RefreshState.Loading -> {

            }
            RefreshState.ReleaseToLoad -> {

            }
            RefreshState.LoadFinish ->{

            }
            else -> {

            }
        }
    }
    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }

    override fun onReleasing(percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onPulling(percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    /**
     * The whole footer is this FrameLayout, so the layout gets this view itself.
     */
    override fun getView(): View {
        return this
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    /**
     * Returns true for both finished values, so the layout treats every no-more-data change as
     * handled.
     */
    override fun setNoMoreData(finished: Boolean): Boolean {
        return true
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * The same 300 ms is returned whether loading succeeded or failed.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 300
    }

    /**
     * A hit is returned straight from the map. A miss calls findViewById and stores the result,
     * even when that result is null. A stored null looks the same as a miss, so an id that is
     * absent gets searched for again on every call.
     */
    fun findCachedView(viewId: Int): View ?{
        if (!this::viewCache.isInitialized) {
            viewCache = HashMap()
        }

        var cachedView = viewCache.get(viewId)
        if (cachedView == null) {
            cachedView = findViewById(viewId)
            viewCache.put(viewId, cachedView)
        }

        return cachedView
    }

    /**
     * After clearing, the next findCachedView call for each id searches the view hierarchy again.
     */
    fun clearCache() {
        if (this::viewCache.isInitialized) {
            viewCache.clear()
        }
    }
}
