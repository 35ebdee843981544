/*
 * Runs a fixed queue of up to three dialogs on a FragmentActivity: a frequency-limited ad dialog,
 * a market push ad dialog and a fill-info guide. Each show function does one of two things: it
 * adds a dialog whose dismiss listener calls showQueueHead, or it calls showQueueHead at once when
 * it cannot show, so control walks the queue from head to tail. Requests and frequency checks run
 * on Dispatchers.IO inside launchInLifecycle, and fragment work runs on Dispatchers.Main. The push
 * ad step depends on pushAdPending, which only the ad step sets, and adLoading stops a second ad
 * run from starting while one is active.
 */
package com.sybenor.sybenor.course.alert

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.alert.ui.PushAdDialogFragment
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.checkfillinfo.CheckFillInfoCounts
import com.sybenor.sybenor.course.NewVipDialogFragment
import com.sybenor.sybenor.course.dialog.AdDialog
import com.sybenor.sybenor.course.dialog.CheckInfoDialogFragment
import com.sybenor.sybenor.course.list.body.CouponDialogShowResponse
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.course.request.CourseRequestManager
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.ext.removeAtSafe
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.widget.dialogfragment.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 中文功能：弹窗队列调度（广告弹窗、推送广告弹窗、填资料引导弹窗，以及已弃用的优惠券弹窗）。
 * 通过 Fragment 添加对话框完成展示，弹窗关闭后推进队列。
 */
class CourseAlertManager(fragment: FragmentActivity) {

    companion object {
        private const val ALERT_ID_PUSHAD = "PUSH_AD_ALERT_WINDOW"
        private const val ALERT_ID_FILL_INFO = "FILL_INFO_WINDOW"
        private const val ALERT_ID_ADALERT = "AD_ALERT_WINDOW"
    }

    /**
     * Only three entries are ever added. The entry at index 0 is the dialog currently shown or
     * being decided.
     */
    private val alertQueue = ArrayList<AlertBody>(4)
    private val activity: FragmentActivity = fragment
    /**
     * Each AlertBody is built with the entry declared above it, so these three must stay in this
     * order.
     */
    private var fillInfoAlert = AlertBody(ALERT_ID_FILL_INFO, null)
    private var pushAdAlert = AlertBody(ALERT_ID_PUSHAD, fillInfoAlert)
    private var adAlert = AlertBody(ALERT_ID_ADALERT, pushAdAlert)

    /**
     * The insertion order here is the display order: ad, then push ad, then fill info.
     */
    init {
        alertQueue.add(adAlert)
        alertQueue.add(pushAdAlert)
        alertQueue.add(fillInfoAlert)
    }

    /**
     * 是否已弹出过广告弹窗，为 true 时才请求推送广告弹窗
     */
    private var pushAdPending = false

    /**
     * 中文功能：标记广告弹窗流程是否正在进行，防止重复触发。
     */
    private var adLoading = false

    /**
     * 中文功能：弹窗关闭时推进弹窗队列。
     */
    fun bindDismissCallback(baseDialogFragment: BaseDialogFragment) {
        baseDialogFragment.setDismissListener {
            showQueueHead()
        }
    }

    /**
     * Used by showAdDialog so that a checkAdAndShow(false) call made outside the queue does not
     * advance the queue when its dialog closes.
     */
    private fun bindDismissCallbackOptional(dialogFragment: BaseDialogFragment, isNeedShowNext : Boolean = false) {
        dialogFragment.setDismissListener {
            if (isNeedShowNext) {
                showQueueHead()
            }
        }
    }

    /**
     * 从广告弹窗开始展示弹窗队列。
     * */
    fun onAdAlertRequested() {
        // Does not dequeue. The ad entry stays at the head until its dialog closes or the ad step
        // gives up, and then showQueueHead removes it.
        showAdAlertWindow()
    }

    /**
     * 弹窗队头成员出列，再按新的队头 alertId 调用对应的显示函数。
     * */
    private fun showQueueHead() {
        // 头部出列
        alertQueue.removeAtSafe(0)
        // Example: the queue [ad, pushAd, fillInfo] loses ad, and showPushAdWindow runs. After
        // fillInfo is removed, getOrNull returns null and no branch matches, so the sequence ends.
        when(alertQueue.getOrNull(0)?.id) {
            ALERT_ID_ADALERT -> { showAdAlertWindow() }
            ALERT_ID_PUSHAD -> { showPushAdWindow() }
            ALERT_ID_FILL_INFO -> { showFillInfoWindow() }
        }
    }

    /**
     * 中文功能：拉取用户类型（本地无缓存时请求接口并缓存），再交给 [handleUserTypeResult] 处理。
     */
    @Deprecated(message = "优惠券弃用")
    private fun loadUserTypeThenHandle() {
        // The user type is only requested when no cached value exists, and the result is then
        // cached for later runs.
        if (TextUtils.isEmpty(ConfigSharePreference.getIndexConfigUsertype())) {
            activity.launchInLifecycle {
                // 只有第一次才调用接口
                val body = withContext(Dispatchers.IO) {
                    CourseRequestManager.getUserTag()
                }
                withContext(Dispatchers.Main) {
                    // When the body or its result is null, neither the cache nor the queue
                    // changes.
                    body?.result?.let {
                        ConfigSharePreference.setIndexConfigUsertype(it.userType)
                        handleUserTypeResult(it.userType)
                    }
                }
            }
        } else {
            handleUserTypeResult(ConfigSharePreference.getIndexConfigUsertype())
        }
    }

    /**
     * 中文功能：根据用户类型决策优惠券弹窗行为。
     * NEW_USER → 拉取优惠券配置并展示弹窗；其他类型 → 推进弹窗队列。
     *
     * @param userType 用户类型字符串
     */
    @Deprecated(message = "优惠券弃用")
    private fun handleUserTypeResult(userType: String) {
        // Only the exact string NEW_USER leads to the coupon request. Every other value, including
        // an empty one, advances the queue.
        when (userType) {
            "NEW_USER" -> {
                activity.launchInLifecycle {
                    val body = withContext(Dispatchers.IO) {
                        CourseRequestManager.getCouponDialogShow()
                    }
                    withContext(Dispatchers.Main) {
                        val couponDialogResponse = body?.result
                        if (couponDialogResponse != null) {
                            showCouponDialog(couponDialogResponse)
                        } else {
                            showQueueHead()
                        }
                    }
                }
            }
            else -> showQueueHead()
        }
    }

    /**
     * 中文功能：展示新版优惠券弹窗，并在弹窗关闭时绑定队列推进回调，同时上报曝光事件。
     *
     * @param couponResponse 优惠券配置数据
     */
    private fun showCouponDialog(couponResponse: CouponDialogShowResponse) {
        val newVipDialogFragment = NewVipDialogFragment.newInstance(couponResponse)
        newVipDialogFragment.show(activity.supportFragmentManager, "newVipDialogFragment")
        // The listener is attached after show(), so closing the coupon dialog moves to the next
        // queued dialog.
        bindDismissCallback(newVipDialogFragment)
        AnalyticsReporter.reportEvent(
            "m_SJJVfGEOtN",
            "o_y3yfhOZA7y",
            false,
            "SelectCourse_CouponPopup_Expose"
        )
    }


    /**
     * 中文功能：尝试显示频控广告弹窗，结束后推进队列。
     * */
    private fun showAdAlertWindow() {
        // doNext is true so that every way out of the ad step, whether no login, frequency limit,
        // no ad or dialog closed, advances the queue.
        checkAdAndShow(doNext = true)
    }

    /**
     * 中文功能：尝试显示推送广告弹窗。未弹出过广告弹窗或无推送数据时直接推进队列。
     * */
    private fun showPushAdWindow() {
        // pushAdPending is only true after checkAdAndShow found an ad on this instance, so without
        // an ad dialog this step is skipped.
        if (!pushAdPending) {
            showQueueHead()
            return
        }
        activity.launchInLifecycle {
            val marketPushBody = withContext(Dispatchers.IO) {
                CourseRequestManager.getMarketPush()
            }
            withContext(Dispatchers.Main) {
                val marketPushResponse = marketPushBody?.result
                if (marketPushResponse == null) {
                    showQueueHead()
                    return@withContext
                }

                val fragment = PushAdDialogFragment.newInstance(marketPushResponse)
                // newInstance can return null for this response, and that case is treated the same
                // as having no data.
                if (fragment != null) {
                    val fm = activity.supportFragmentManager
                    // commitAllowingStateLoss lets the add go through even if the activity state
                    // has already been saved.
                    fm.beginTransaction()
                        .add(fragment, "PushAdDialogFragment")
                        .commitAllowingStateLoss()
                    bindDismissCallback(fragment)
                } else {
                    showQueueHead()
                }
            }
        }
    }

    /**
     * 中文功能：尝试显示填资料引导。已有年级与地区时直接推进队列；
     * 否则拉取新用户任务数据，写入会话缓存并发送更新事件，无数据时推进队列。
     * */
    private fun showFillInfoWindow() {
        // The step is skipped only when both grade and location are present. Missing either one
        // leads to the task request.
        if (LoginSessionManager.hasGrade() && LoginSessionManager.hasLocation()) {
            showQueueHead()
            return
        }

        activity.launchInLifecycle {
            val body = withContext(Dispatchers.IO) {
                RequestManager.getInstance().getNewUserTask()
            }

            val newUseTaskResponse = body?.result
            // When task data arrives, the session is updated, an event is posted and the fill-info
            // dialog shows on the main thread; its dismissal advances the queue.
            if (newUseTaskResponse != null) {
                // Session fields are written on the coroutine's current dispatcher, before
                // switching to Main for the event and the dialog.
                LoginSessionManager.currencyIncrMap = newUseTaskResponse.currencyIncrMap
                val checkFillInfoCounts = CheckFillInfoCounts()
                LoginSessionManager.progressInfo = checkFillInfoCounts
                withContext(Dispatchers.Main) {
                    // 发送更新会话缓存事件
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5017))
                    CheckInfoDialogFragment.newInstance().also { bindDismissCallback(it) }
                        .show(activity.supportFragmentManager, "CheckInfoDialogFragment")
                }
            } else {
                showQueueHead()
            }
        }
    }
    // ========================== 广告弹窗 ==========================
    /**
     * 中文功能：设置广告加载锁状态。
     *
     * @param loading true 表示加载中，false 表示空闲
     */
    fun setAdLoading(loading: Boolean) {
        // Lets callers outside this class hold or release the same lock that checkAdAndShow
        // checks.
        adLoading = loading
    }

    /**
     * 中文功能：返回当前广告是否处于加载中状态。
     *
     * @return true 表示加载中，false 表示空闲
     */
    fun isAdLoading(): Boolean = adLoading

    /**
     * 中文功能：执行广告弹窗流程：防重入锁检查 → 登录状态校验 → 频控判断 → 拉取广告 → 主线程展示弹窗 → 释放锁。
     *
     * @param doNext 无法展示或弹窗关闭后是否推进弹窗队列
     */
    fun checkAdAndShow(doNext : Boolean) {
        // Guards against a second run while the first is still loading. The flag is cleared on
        // the main thread whenever a run ends.
        if (adLoading) return
        // The lock is taken synchronously, before any coroutine starts, so a second call made
        // right away returns at the check above.
        adLoading = true
        // A student id of zero or less counts as not logged in. The lock is released at once,
        // because no coroutine will release it.
        if (LoginSessionManager.getStudentId() <= 0) {
            // 用户未登录，不弹窗
            adLoading = false
            if(doNext) showQueueHead()
            return
        }
        activity.launchInLifecycle {
            withContext(Dispatchers.IO) {
                // The frequency rule is checked against the current time for the same position
                // code that loadAdInfo and recordShow use.
                val canShow = AdFrequencyHelper.canShowAd(
                    AppConstants.TEST_ENV_CODE,
                    System.currentTimeMillis()
                )
                if(!canShow) {
                    withContext(Dispatchers.Main) {
                        if(doNext) showQueueHead()
                        adLoading = false
                    }
                    // Leaves only the outer withContext block. The ad is not loaded, and the lock
                    // was already cleared on Main.
                    return@withContext
                }
                // Already on IO, so this nested switch does not change the thread the request runs
                // on.
                val adInfo = withContext(Dispatchers.IO) {
                    // 切换到子线程去进行网络请求
                    loadAdInfo()
                }
                // 切换回主线程去进行UI操作
                withContext(Dispatchers.Main) {
                    if (adInfo != null) {
                        // Set before showing, so that the push ad step later in the queue runs its
                        // request.
                        pushAdPending = true
                        showAdDialog(adInfo, doNext)
                    } else if (doNext) {
                        showQueueHead()
                    }
                    // Released after showAdDialog has queued its transaction, whether or not an ad
                    // was found.
                    adLoading = false
                }
            }
        }
    }

    /**
     * The first ad of this dialog's ad position for the student's grade, or null when there is none.
     */
    private fun loadAdInfo(): AdvertData.BeList.AdInfo? {
        // The position code is compared as a string against each position's id.
        val positionId = AppConstants.TEST_ENV_CODE.toString()
        val respBody = StudyRepository.fetchAdvertData(GradeUtils.readDefaultGrade(), positionId)
        // Takes result list, then the matching position, then its recall list, then the first ad.
        // Any null step, or an empty recall list (turned into null by nullIfEmpty), gives null, so
        // get(0) is only reached on a non-empty list.
        return findAdByPositionId(respBody.result?.getBeList(), positionId)?.getRecallResp()?.nullIfEmpty()?.get(0)
    }

    /**
     * 中文功能：从广告位列表中找出 id 与 [adPositionId] 相同的第一条广告位；列表为空或无匹配时返回 null。
     *
     * @param listAd 广告位列表
     * @param adPositionId 需要匹配的广告位编码
     * @return 匹配的广告位，无匹配时返回 null
     */
    fun findAdByPositionId(
        listAd: List<AdvertData.BeList>?,
        adPositionId: String
    ): AdvertData.BeList? =
        listAd?.nullIfEmpty()
            ?.firstOrNull { it.getId() == adPositionId }


    /**
     * 中文功能：展示广告弹窗并上报曝光、记录展示时间。已有广告弹窗时不再重复添加。
     *
     * @param showNext 已有弹窗或弹窗关闭后是否推进弹窗队列。
     */
    private fun showAdDialog(adInfo: AdvertData.BeList.AdInfo?, showNext: Boolean = true) {
        if (adInfo == null) return
        val fragmentManager = activity.supportFragmentManager
        // Uses the same tag that the add below uses, so a second call while an ad dialog is
        // attached does not stack another one.
        val existingAdDialog = fragmentManager.findFragmentByTag("AdDialog")
        if (existingAdDialog != null && existingAdDialog.isAdded) {
            if (showNext) showQueueHead()
            return
        }
        val dialog = AdDialog.newInstance(adInfo)
        fragmentManager.beginTransaction()
            .add(dialog, "AdDialog")
            .commitAllowingStateLoss()
        // With showNext false, closing the dialog leaves the queue where it is.
        bindDismissCallbackOptional(dialog, showNext)
        // Any failure while building the exposure data is printed and swallowed, so the dialog
        // stays shown and the show time is still recorded.
        runCatching {
            val advertextra = HashMap<String, Any?>()
            // The ad's tracking data is serialized with Gson and parsed into a JSONObject, so the
            // event receives a JSON object and not a string.
            val jsobj = GsonUtils.getGsson().toJson(adInfo.buriedPointData)
            advertextra.put("extra_ad_1", JSONObject(jsobj))
            advertextra.put("s1", 1)
            StatsUtil.onLubBanExposeMapEvent(advertextra)
        }.exceptionOrNull()?.printStackTrace()
        // 记录广告展示时间
        activity.launchInLifecycle {
            withContext(Dispatchers.IO) {
                // This timestamp is what AdFrequencyHelper.canShowAd weighs on later runs, so
                // skipping it would let the ad show again without frequency limits.
                AdFrequencyHelper.recordShow(
                    AppConstants.TEST_ENV_CODE,
                    System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * 中文功能：获取新用户任务数据并写入货币增量信息；年级或地区未填齐时写入资料进度信息。
     */
    suspend fun loadNewUserTaskStatus() {
        // Once the check-info dialog has been marked as shown, no request is made and the session
        // is left unchanged.
        if (ConfigSharePreference.isCheckInfoDialogShown()) {
            return
        }
        val body = withContext(Dispatchers.IO) {
            RequestManager.getInstance().getNewUserTask()
        }
        // A null body or result returns without touching the session.
        val newUseTaskResponse = body?.result ?: return
        LoginSessionManager.currencyIncrMap = newUseTaskResponse.currencyIncrMap
        // currencyIncrMap is always refreshed when data arrives, but progressInfo is only reset
        // while grade or location is still missing.
        if (LoginSessionManager.hasGrade() && LoginSessionManager.hasLocation()) return
        val checkFillInfoCounts = CheckFillInfoCounts()
        LoginSessionManager.progressInfo = checkFillInfoCounts
    }
}
