/*
 * Shows a cached splash ad image with a skip countdown, then moves on to the main screen. When the
 * activity is created, it reads the preloaded ad info and its local file path. If the path is
 * empty or the file is missing, it calls load() right away. Otherwise it styles and starts the
 * timer view and runs a coroutine countdown that calls load() at zero. It also wires the ad click
 * to report the click, call load() and open the ad's jump URL. Exposure and click tracking go
 * through StatsUtil, and any exception they throw is swallowed.
 */
package com.sybenor.sybenor.splashad

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.utils.Utils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.main.MainLauncher
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.splashad.widget.ADCountTimerView
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.H5UrlUtils
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时自动跳转
 */
class SplashADFragment : BaseFragment(), ADCountTimerView.CountdownProgressListener {
    private var timerView: ADCountTimerView? = null
    private var adImageView: ImageView? = null
    private var clickView: TextView? = null
    private var adInfo: AdvertData.BeList.AdInfo? = null
    /**
     * Set on ad click so the countdown reaching zero does not call load() again after the click
     * already did.
     */
    private var clicked = false
    /**
     * Per-second countdown coroutine; tapping the skip timer cancels it before calling load().
     */
    private var countDownJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_spalsh_ad
    }

    override fun initViews(view: View) {
        timerView = view.findViewById(R.id.splash_ad_timer)
        adImageView = view.findViewById(R.id.splash_ad_iv)
        clickView = view.findViewById(R.id.adClickView)
    }

    override fun onProgress(progress: Int, total: Int) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adInfo = PreLoadManager.getInstance().adInfo

        var resultX: String? = PreLoadManager.getInstance().adInfo?.localPath
        // A null or empty path means no cached ad, so the splash is skipped.
        if (resultX == null || Utils.isStringEmpty(resultX)) {
            load()
            return
        }
        val resultFile = File(resultX)

        if (resultFile.exists()) {
            var dicconfig = PreLoadManager.getInstance().getDicConfigResponse()?.config
            // 未配置或配置为 0 时默认 3 秒
            var time = if (dicconfig?.adFrequency?.showTime == null || dicconfig?.adFrequency?.showTime == 0) 3 else dicconfig?.adFrequency?.showTime

            timerView?.let {
                it.setProgressColor(Color.WHITE)
                it.setProgressLineWidth(2)
                it.setInCircleColor(Color.BLACK)
                it.alpha = 0.6f
                it.setTextColor(Color.WHITE)
                it.setOnClickListener {
                    countDownJob?.cancel()
                    load()
                }
                // The view gets one second less than the configured time, e.g. 3 s gives 2000 ms,
                // while its label starts at the full "3s".
                it.setTimeMillis(time!!.toLong() * 1000 - 1000)
                it.setTextValue("跳过", time.toString() + "s")
                it.start()
            }

            // The coroutine, not the timer view, decides when load() runs once time is up.
            startCountDown(time!!)

            clickView?.let {
                // The click area is shown only when ad info was preloaded.
                it.visibility = if (adInfo == null) View.GONE else View.VISIBLE
                it.setOnClickListener {
                    adInfo?.let {
                        // Checked first so requireActivity() below is not called on a detached
                        // fragment.
                        if (!isAdded) return@setOnClickListener
                        reportClick(adInfo)
                        clicked = true
                        load()
                        RouterManager.getInstance().openUrlWithParams(requireActivity(),
                                adInfo?.jumpUrl, H5UrlUtils.buildWebViewParams(adInfo?.buriedPointData?.yqdna), "")

                    }
                }
            }

            // A centered placeholder shows first, then the cached file loads and the scale type
            // becomes center crop.
            adImageView?.setScaleType(ImageView.ScaleType.CENTER)
            adImageView?.setImageResource(R.drawable.ad_holder_icon)
            ImageLoader.with(context).placeHolder(R.drawable.ad_holder_icon).file(resultFile).into(adImageView)
            adImageView?.setScaleType(ImageView.ScaleType.CENTER_CROP)

            AdFrequencyHelper.canShowAd(AppConstants.TITLE_BAR_BACK_CODE, System.currentTimeMillis())
            reportExpose(adInfo)
        } else {
            load()
        }
    }

    /**
     * For time 3, the loop waits three times: the label shows 2s, then 1s, and on the third tick
     * timeTemp reaches 0 and load() runs unless clicked. A time of zero or less calls load() at
     * once.
     */
    private fun startCountDown(time: Int) {
        if (time <= 0) {
            load()
            return
        }
        var timeTemp = time
        countDownJob = launch {
            repeat(time) {
                delay(1000)
                if (--timeTemp <= 0) {
                    if (!clicked) {
                        load()
                    }
                } else {
                    timerView?.setTextValue("跳过", timeTemp.toString() + "s")
                }
            }
        }
    }

    /**
     * Does nothing once detached, so late timer or click callbacks are ignored; otherwise passes
     * the host activity to MainLauncher.start.
     */
    private fun load() {
        if (!isAdded) {
            return
        }
        MainLauncher.start(requireActivity())
    }

    /**
     * Sends the exposure to both trackers, tagged with TITLE_BAR_BACK_CODE and the ad id. A null
     * ad sends nothing.
     */
    private fun reportExpose(resultBean: AdvertData.BeList.AdInfo?) {
        if (resultBean == null) {
            return
        }
        try {
            StatsUtil.onMoroBotEvent("Start_Ad_Expose", AppConstants.TITLE_BAR_BACK_CODE.toString(), resultBean.getId())
            StatsUtil.onLubBanExposeEvent(resultBean.buriedPointData, 1)
        } catch (e: Exception) {
        }
    }

    /**
     * Mirrors reportExpose with click events; tracking errors cannot interrupt the click flow.
     */
    private fun reportClick(resultBean: AdvertData.BeList.AdInfo?) {
        if (resultBean == null) {
            return
        }
        try {
            StatsUtil.onMoroBotEvent("Start_Ad_Click", AppConstants.TITLE_BAR_BACK_CODE.toString(), resultBean.getId())
            StatsUtil.onLubBanClickEvent(resultBean.buriedPointData, 1)
        } catch (e: Exception) {
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments because the fragment reads its ad data from PreLoadManager.
         */
        fun create() = SplashADFragment()
    }

}
