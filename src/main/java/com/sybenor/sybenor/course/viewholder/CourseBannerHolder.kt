/*
 * Runs an auto-advancing ad banner inside a list row. A pager shows the ads, a dot indicator
 * follows the selected page, and each selection reports an exposure event. The constructor sizes
 * the pager, connects the adapter and page listener, and starts a main-thread loop that moves one
 * page every 3 seconds. bind loads the item's ad list into the indicator and adapter. Dragging
 * pauses the loop through the page listener, and stopAutoPlay ends it.
 */
package com.sybenor.sybenor.course.viewholder

import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.view.MultiViewPagerTransform
import com.sybenor.sybenor.course.adapter.CourseBannerViewpagerAdapter
import com.sybenor.sybenor.course.list.widget.CourseBannerIndicator
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.TaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CourseBannerHolder(v: View, entranceType: Int) : BaseRecyclerViewHolder<AdvertData.BeList>(v) {
    private val viewPager: MultiViewPagerTransform? = v.findViewById<MultiViewPagerTransform>(R.id.vpBanner)
    private val indicator: CourseBannerIndicator? = v.findViewById<CourseBannerIndicator>(R.id.dotViewBanner)
    private var adapter: CourseBannerViewpagerAdapter? = null
    private var pageListener: PageChangeHandler? = null
    /**
     * Ads last loaded by bind. reportExposure indexes into this list, and bind compares it by
     * identity to decide whether to reload.
     */
    private var adInfos: List<AdvertData.BeList.AdInfo>? = null
    /**
     * Set while the user drags the pager. The timer loop then skips its page step but keeps
     * running.
     */
    private var paused: Boolean = false
    private var autoPlaying: Boolean = false


    init {
        val context = v.context

        //宽屏时左右加padding
        if (TitleBarUtils.isWideScreen(context)) {
            // On wide screens the pager gets 100 px of horizontal padding. clipToPadding is off
            // from Lollipop on, so neighbouring pages draw inside that padding.
            viewPager?.setPadding(100, 0, 100, 0)
            viewPager?.clipToPadding = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
        }

        //宽高比固定
        val itemLayout = itemView
        // Fixes the banner's proportions by cloning the row's constraints and setting a ratio on
        // the pager: 1644:480 on wide screens and 686:240 otherwise. Rows that are not a
        // ConstraintLayout keep their own size.
        if (itemLayout is ConstraintLayout) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemLayout)
            val dimensionRatio =
                if (TitleBarUtils.isWideScreen(context)) {
                    "1644:480"
                } else {
                    "686:240"
                }
            constraintSet.setDimensionRatio(R.id.vpBanner, "W,$dimensionRatio")
            constraintSet.applyTo(itemLayout)
        }

        adapter = CourseBannerViewpagerAdapter(entranceType)
        viewPager!!.offscreenPageLimit = 4
        viewPager.adapter = adapter
        viewPager.currentItem = adapter?.position ?: 0
        pageListener = PageChangeHandler(indicator, entranceType)
        pageListener?.let { viewPager.addOnPageChangeListener(it) }
        // The loop starts here, once per holder, before any ads are bound.
        startTimer()
        resume()
    }

    /**
     * Runs on the main thread. It waits 3 s, then each round advances by one item unless paused
     * and checks autoPlaying after the step. After stopAutoPlay, the loop therefore takes at most
     * one more step before it exits.
     */
    private fun startTimer() {
        TaskRunner.launchSafely({
            withContext(Dispatchers.Main) {
                autoPlaying = true
                if (autoPlaying) {
                    delay(3000)
                    while (true) {
                        // 手指拖动时不自动翻页
                        if (viewPager != null && !paused) {
                            viewPager.currentItem = viewPager.currentItem + 1
                        }
                        if (autoPlaying) {
                            delay(3000)
                        } else break
                    }
                }
            }
        })
    }

    override fun bind(item: AdvertData.BeList?) {
        if (item != null && indicator != null && adapter != null) {
            // isOld stops a rebind of the same item to this holder from resetting the ads, the
            // indicator and the exposure report.
            if (item.getRecallResp().isNotEmpty() && (!item.isOld || adInfos !== item.getRecallResp())) {
                adInfos = item.getRecallResp()
                indicator.setAdverts(adInfos)
                adapter?.setAds(adInfos)
                item.isOld = true
                // Moves the indicator to the first dot and sends an exposure report.
                pageListener?.onPageSelected(0)
                // The list is non-empty at this point, so the dots are hidden only when there is a
                // single ad.
                if ((adInfos?.size ?: 0) <= 1) {
                    indicator.visibility = View.GONE
                } else {
                    indicator.visibility = View.VISIBLE
                }
            }
        }
    }

    fun resume() {
        paused = false
    }

    fun pause() {
        paused = true
    }

    fun stopAutoPlay() {
        autoPlaying = false
    }


    private inner class PageChangeHandler(
        private var indicator: CourseBannerIndicator?,
        private val entrance: Int?
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            indicator?.selectIndicator(position)
            // This reports the pager's current item, not position, so the call from bind still reports
            // the page actually shown.
            reportExposure(entrance!!, viewPager?.currentItem!!)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Dragging pauses auto-play, and settling or idle resumes it.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                pause()
            } else {
                resume()
            }
        }
    }

    /**
     * Maps the pager's item to an ad with pos modulo the ad count. For example, item 7 with 3 ads
     * gives ad index 1, which is sent as position 2 in the last event. Each reporting block
     * catches and ignores any exception, including one from an ad list not yet set.
     */
    private fun reportExposure(entrance: Int, pos: Int) {
        try {
            AnalyticsReporter.reportEvent(
                uploadDaily = true,
                umengId = "PARENT_XUE_COURSE_BANNER_EXPOSE",
                params = *arrayOf(
                    adInfos!![pos % adInfos!!.size].getId().toString(),
                    LoginSessionManager.getStudentId().toString(),
                    ""
                )
            )
        } catch (e: Exception) {
        }
        // Only the default entrance sends the three StatsUtil events.
        if (entrance == ENTRANCE_TYPE_DEFAULT)
            try {
                StatsUtil.onEventWithParams(
                    "SelectCourse_Banner_Slide",
                    AppConstants.TITLE_BAR_CENTER_CODE.toString(),
                    adInfos!![pos % adInfos!!.size].getId()
                )
                StatsUtil.onEventWithParams(
                    "SelectCourse_Banner_Expose",
                    AppConstants.TITLE_BAR_CENTER_CODE.toString(),
                    adInfos!![pos % adInfos!!.size].getId()
                )
                StatsUtil.onLubBanExposeEvent(
                    adInfos!![pos % adInfos!!.size].buriedPointData,
                    pos % adInfos!!.size + 1
                )
            } catch (e: Exception) {
            }
    }

    companion object {
        const val ENTRANCE_TYPE_DEFAULT = 1
    }

}
