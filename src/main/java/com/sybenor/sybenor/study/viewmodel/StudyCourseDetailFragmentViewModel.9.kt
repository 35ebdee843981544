package com.sybenor.sybenor.study.viewmodel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEndLessonItemBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseReportData
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

/**
 * 课程详情内部列表 viewModel。
 */
class StudyCourseDetailFragmentViewModel : BaseViewModel() {
    /** 主 activity viewModel */
    lateinit var activityViewModel: StudyCourseDetailActivityViewModel
    /** 是否显示加载中 */
    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /** 是否显示取消视图 */
    val mIsShowCancelView: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /** 列表数据 */
    private val mItems: ArrayList<IStudyCourseDetailItem> by lazy { ArrayList<IStudyCourseDetailItem>() }
    /** 课程签到打卡数据 */
    private var checkChangeData: StudyCourseDetailCheckChangeData? = null

    /**
     * 单节课结课的详情列表 item。
     * @property mBinding 详情列表 item view 的 binding。
     */
    inner class StudyCourseDetailEndLessonItem(val mBinding: StudyCourseDetailFragmentEndLessonItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * 课后报告条目。
         */
        lateinit var mData: StudyCourseDetailCourseReportData

        /**
         * 绑定数据。
         * @param data 课程报告数据。
         */
        fun bindData(data: StudyCourseDetailCourseReportData) {
            this.mData = data
            // Fires on every bind, so rebinding a reused holder reports again.
            AnalyticsReporter.reportEvent(
                "m_Vty6MGebhi",
                "o_zwEG0SQJQb",
                true,
                null,
                arrayOf("${infoData?.courseType ?: ""}",
                    "${LoginSessionManager.studentId}",
                    "${activityViewModel.courseId}")
            )
        }

        /**
         * 看报告。
         * @param v view
         */
        fun openReport(v: View) {
            v.context?.let { context ->
                if (mData.url.isNotEmpty()) {
                    when {
                        mData.url.endsWith(".pdf", true) -> {
                            CommonPdfActivity.start(context, "", mData.url, true)
                        }
                        // Matching is case-insensitive on the exact suffix. ".docx" and ".pptx"
                        // fall through to the web view.
                        mData.url.endsWith(".doc", true) || mData.url.endsWith(".ppt", true)-> {
                            CommonUtils.openUrl(context, mData.url)
                        }
                        else -> {
                            CommonWebViewActivity.open(context, mData.url, "")
                        }
                    }
                }
                // Reported whether or not the URL was empty, but not when the view has no context.
                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_W2X32F2FDU",
                    true,
                    null,
                    arrayOf("${infoData?.courseType ?: ""}",
                        "${LoginSessionManager.studentId}",
                        "${activityViewModel.courseId}")
                )
            }
        }
    }

    companion object {
        /** 列表锚点选中位置下标 */
        var anchorPosition = 0

        /** 列表滚动的位置 */
        var listTopPosition = 0
            /**
             * Shared by every instance through the companion. Only code in this companion can
             * write it.
             */
            private set

        /**
         * 列表滚动到指定位置
         * @param v 目标列表
         * @param integer 滚动位置
         */
        @BindingAdapter("courseDetailListTopPosition")
        @JvmStatic
        fun bindListTopPosition(v: RecyclerView, integer: Int?) {
            // Posted so the scroll runs after the current layout pass.
            v.post(ScrollToPositionTask(integer, v))
        }

        /**
         * 课后> 入口做平均布局
         * @param v view
         * @param equalCount 平分数
         * @param equalIsDo 是否平分
         */
        @BindingAdapter("courseDetailEntryEqualCount", "courseDetailEntryEqualIsDo")
        @JvmStatic
        fun bindEntryEqualWidth(v: View, equalCount: Int, equalIsDo: Boolean) {
            if (equalIsDo) {
                v.context?.let { context ->
                    val lp = v.layoutParams
                    // equalCount must be non-zero, or the integer division throws. Example: 1080
                    // px at density 3 gives (1080 - 216) / 4 = 216.
                    lp.width = (TitleBarUtils.screenWidth(context) - TitleBarUtils.dp(72f)) / equalCount
                    v.layoutParams = lp
                }
            }
        }

        /**
         * 打卡平分布局
         * @param v item view
         * @param equalCount 平分数量
         * @param equalIsDo 是否平分
         * @param index 当前item 位置。 第一个：FIRST，最后一个：LAST
         */
        @BindingAdapter(
            "courseDetailItemEqualCount",
            "courseDetailItemEqualIsDo",
            "courseDetailItemEqualIndex"
        )
        @JvmStatic
        fun bindItemEqualLayout(v: View, equalCount: Int, equalIsDo: Boolean, index: String) {
            // An empty index leaves the layout params untouched.
            if (equalIsDo && index.isNotEmpty()) {
                // Tablets reserve 6 item slots and phones 4.
                val itemSplice = if (TitleBarUtils.isTablet()) 6 else 4
                v.context?.let { context ->
                    var contentPaddingWidth = TitleBarUtils.dp(38f)
                    var itemContainerWidth = TitleBarUtils.dp(40f).toFloat() * itemSplice
                    if (TitleBarUtils.isTablet().not() && equalCount > 4) {
                        contentPaddingWidth += TitleBarUtils.dp(18f)
                        // Phones with more than 4 items reserve 3.5 item slots instead of 4, plus
                        // 18dp of extra padding.
                        itemContainerWidth = (itemContainerWidth - TitleBarUtils.dp(40f).toFloat() * 0.5).toFloat()
                    }
                    // Remaining width is split into two equal gaps per slot, one on each side of a
                    // 40dp item. For a 1080 px phone at density 3 with more than 4 items: (1080 -
                    // 168 - 420) / 8 = 61.5.
                    var equalWidth =
                        (TitleBarUtils.screenWidth(context) - contentPaddingWidth - itemContainerWidth) / (itemSplice * 2)
                    // Phones with at most 4 items divide by 10 instead of 8, giving narrower gaps:
                    // (1080 - 114 - 480) / 10 = 48.6.
                    if (TitleBarUtils.isTablet().not() && equalCount <= 4) {
                        equalWidth =
                            (TitleBarUtils.screenWidth(context) - contentPaddingWidth - itemContainerWidth) / ((itemSplice + 1) * 2)
                    }
                    // 非 MarginLayoutParams 时设置为 null
                    v.layoutParams = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        width = (TitleBarUtils.dp(40f) + (2 * equalWidth)).toInt()
                        // Margins are reset to 0 when the index is not FIRST or LAST, so a reused
                        // view doesn't keep an earlier margin.
                        if ("FIRST" == index) {
                            marginStart = equalWidth.toInt()
                        } else {
                            marginStart = 0
                        }
                        if ("LAST" == index) {
                            marginEnd = equalWidth.toInt()
                        } else {
                            marginEnd = 0
                        }
                    }
                }
            }
        }

        /**
         * 课程详情头部背景图
         * @param v image view
         * @param heightPercentage 背景图纵向偏移
         */
        @BindingAdapter("courseDetailHeaderImageHeight")
        @JvmStatic
        fun bindHeaderImageHeight(v: ImageView, heightPercentage: Int) {
            // If the drawable can't be loaded, neither the image nor the height is changed.
            ContextCompat.getDrawable(v.context, R.drawable.study_activity_bg_top)?.toBitmap()
                ?.let { bitmap ->
                    val actualImageHeight = (TitleBarUtils.screenWidth(v.context) * 614.0) / 375.0
                    // The header drawable is shown at screen width with a 375:614 aspect ratio, so
                    // view pixels are scaled into bitmap rows. With a 375 px screen,
                    // actualImageHeight is 614; for a 1228-row bitmap and heightPercentage 100,
                    // positionY is 200. heightPercentage is used as a view-pixel offset, not a
                    // percentage.
                    val positionY = (bitmap.height.toFloat() * heightPercentage) / actualImageHeight.toFloat()
                    val actualViewHeight =
                        (bitmap.height.toFloat() * TitleBarUtils.dp(200f)) / actualImageHeight.toFloat()
                    // positionY plus actualViewHeight must stay within bitmap.height, or
                    // createBitmap throws.
                    v.setImageBitmap(
                        Bitmap.createBitmap(
                            bitmap,
                            0,
                            positionY.toInt(),
                            bitmap.width,
                            actualViewHeight.toInt()
                        )
                    )
                    val layoutParams = v.layoutParams
                    layoutParams.height = TitleBarUtils.dp(200f)
                    v.layoutParams = layoutParams
                }
        }

        /**
         * 详情入口滚动指示器。
         * @param v recycler view
         * @param indicatorId 指示器 view id
         */
        @BindingAdapter("courseDetailEntryIndicatorId")
        @JvmStatic
        fun bindEntryIndicator(v: RecyclerView, indicatorId: Int) {
            val indicator =
                (v.parent as? ViewGroup)?.findViewById<View>(indicatorId)
            val parent = indicator?.parent as? ConstraintLayout
            // The listener is only added when the indicator sits in a ConstraintLayout. Each call
            // adds another listener.
            if (parent != null) {
                v.addOnScrollListener(
                    EntryIndicatorScrollListener(
                        indicator,
                        v,
                        parent,
                        indicatorId
                    )
                )
            }
        }

        /**
         * 侧边广告 > 展开
         * @param v 广告 view
         * @param isExpand 是否展开
         */
        @BindingAdapter("courseDetailAdvertIsExpand")
        @JvmStatic
        fun bindAdvertExpand(v: View, isExpand: Boolean) {
            if (isExpand) {
                // Expanding slides in from 88dp to the right while fading from 0.3 to 1 alpha.
                // Collapsing does the reverse.
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(v, "translationX", TitleBarUtils.dp(88f).toFloat(), 0f),
                        ObjectAnimator.ofFloat(v, "alpha", 0.3f, 1f)
                    )
                    duration = 300L
                    start()
                }
            } else {
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(v, "translationX", 0f, TitleBarUtils.dp(88f).toFloat())
                            .setDuration(300L),
                        ObjectAnimator.ofFloat(v, "alpha", 1f, 0.3f)
                            .setDuration(300L)
                    )
                    // The set's duration applies to every child animator, overriding their own
                    // durations.
                    duration = 300L
                    start()
                }
            }
        }
    }
}
