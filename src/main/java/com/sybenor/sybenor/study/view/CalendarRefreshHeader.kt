/*
 * A pull-down refresh header for SmartRefreshLayout, built the same way as the footer. The
 * constructor inflates a layout (from a styled attribute or the default header layout) into this
 * FrameLayout, and Glide puts a drawable into its refreshLogo image. The drag and state callbacks
 * are empty, and the header reports fixed values to the layout: Scale spinner style, no horizontal
 * drag and a 300 ms finish delay. findCachedView memoizes findViewById lookups in a map that
 * clearCache empties.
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
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.sybenor.sybenor.R

import java.util.HashMap

class CalendarRefreshHeader : FrameLayout, RefreshHeader, OnStateChangedListener {
    /**
     * Stays null when the inflated header layout lacks refreshLogo, and in that case the Glide
     * load is skipped.
     */
    var sloganImage: ImageView? = null

    var refreshNow = "松开立即刷新..."
    var pullToRefresh = "下拉即可刷新..."
    var refreshIng = "数据加载中..."

    /**
     * Created on first use by findCachedView and never created by clearCache.
     */
    private lateinit var viewCache: HashMap<Int, View?>

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
            super(context, attrs, defStyleAttr) {
        // Runs once per instance, so the header content is inflated and added a single time.
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads the ParentRefreshHeader styleable, the same one the footer reads.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ParentRefreshHeader)

        // If the attribute is not set, the default xue_stu_calendar_refresh_header layout is used.
        var layoutId = ta.getResourceId(1, R.layout.xue_stu_calendar_refresh_header)
        ta.getInt(3, 0)
        val headerView = LayoutInflater.from(context).inflate(layoutId, null)
        sloganImage = headerView.findViewById(R.id.refreshLogo)
        addView(headerView)
        sloganImage?.let {
            context.apply {
                val imageSize = resources.getDimensionPixelSize(R.dimen.progressbar_size_normal)
                val progressBackground = R.drawable.pull_refreshing
                // Loads the drawable resource into sloganImage at imageSize × imageSize pixels.
                Glide.with(context).load(progressBackground).apply(RequestOptions().override(imageSize, imageSize).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(it)
            }
        }
        // Must come after the last attribute read, because a recycled TypedArray cannot be read.
        ta.recycle()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout?, oldState: RefreshState?, newState: RefreshState?) {
        when(newState) {
            RefreshState.PullDownToRefresh -> {

            }
            RefreshState.ReleaseToRefresh ->{

            }
            RefreshState.Refreshing -> {

            }
            RefreshState.RefreshFinish ->{

            }
            else -> {

            }
        }
    }
    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Returns the same Scale style for every call and state.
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

    override fun getView(): View {
        // The header's view is this FrameLayout itself.
        return this
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returns 300 for both success and failure.
        return 300
    }

    /**
     * For example, the first call with R.id.refreshLogo finds the view and stores it, and later
     * calls return it from the map. An id that is absent stores null and is searched for again on
     * every call.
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
     * Needed if children are replaced, because otherwise the map keeps returning views that were
     * removed.
     */
    fun clearCache() {
        if (this::viewCache.isInitialized) {
            viewCache.clear()
        }
    }
}
