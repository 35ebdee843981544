/*
 * Drives a course detail screen. It keeps the loaded pieces of course data and flattens them into
 * one mixed row list for a single RecyclerView adapter. It answers row clicks by opening web
 * pages, players, live rooms or dialogs and by reporting analytics events. refreshItems builds the
 * rows in a fixed order and stamps each lesson and report row with its adapterPosition. The
 * per-second timer, started by syncSystemTime once the shared clock holds the server time, moves
 * time-based task states forward in place and notifies only the stamped rows.
 * bindActivityViewModel must run before any row is bound or clicked, because many analytics calls
 * read the course id from it.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseReportData
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.StudyCourseDetailSpaceData
import com.sybenor.sybenor.study.model.StudyCourseDetailTitleData
import com.sybenor.sybenor.widget.TickCountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.view.StudyChangeDialogFragment
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.H5UrlUtils
import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryPlaceItemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoPlaceItemBinding
import com.sybenor.sybenor.study.view.StudyConfirmDialogFragment
import androidx.databinding.ObservableArrayList
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntrySubitemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoTeacherItemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentSpaceItemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleEntrySubitemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleItemBinding
import com.sybenor.sybenor.playback.PlaybackDownloadActivity
import com.sybenor.sybenor.study.view.StudyOutlineMaterialActivity
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.common.toast.ToastUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.course.model.MainCourseTaskData
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEnterPrepareItemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBinding
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog
import com.sybenor.sybenor.wxapi.WXManager
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData.SegmentLessonBean
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask
import android.content.Context
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLableItemBinding
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.study.model.StudyCourseDetailLabelData
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.utils.NetworkUtils
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEndLessonItemBinding
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.utils.CommonUtils

/**
 * View model behind the study course detail fragment.
 */
class StudyCourseDetailFragmentViewModel : BaseViewModel() {
    /**
     * Set through bindActivityViewModel. Until then any read throws
     * UninitializedPropertyAccessException, including the courseId lookups in the analytics calls
     * below, so the owner binds it before rows are bound or clicked.
     */
    lateinit var activityViewModel: StudyCourseDetailActivityViewModel
    /**
     * refreshItems does not place it in the row list. updateScrollTarget reads its adapterPosition
     * as the fallback scroll target, so when it is null that fallback is null too.
     */
    var spaceData: StudyCourseDetailSpaceData? = null
    /**
     * Header data. A status of 3 or 4 marks a finished course in getCheckChangeData and
     * loadOpenCourseFlag, and courseType picks the change and cancel options. Its segmentId and
     * productId feed the entry and lesson actions, which use 0 when it is null.
     */
    var infoData: StudyCourseDetailInfoData? = null
    /**
     * When present, refreshItems makes it the second row and pushes it into EntrySection.
     */
    var entryData: StudyCourseDetailEntryData? = null
    /**
     * When present, refreshItems puts a title row before it, so it takes two rows.
     */
    var enterPrepareData: StudyCourseDetailEnterPrepareData? = null
    /**
     * Source of the lesson rows, the indexType scroll target and the server time. The timer
     * updates and LessonTaskActions.bind change its lesson and task objects in place, so the
     * adapter always reads the latest state.
     */
    var courseListData: StudyCourseDetailCourseListData? = null
    /**
     * Becomes the last row when present and is the scroll target for AFTER_COURSE.
     */
    var courseReportData: StudyCourseDetailCourseReportData? = null
    /**
     * Cleared at the start of each getCheckChangeData call. onChangeClick shows nothing until this
     * and infoData are both set again.
     */
    var checkChangeData: StudyCourseDetailCheckChangeData? = null
    /**
     * Set to true when a pull-to-refresh starts; getRefreshState exposes it.
     */
    var loadingFlag: MutableLiveData<Boolean> = MutableLiveData()
    /** 是否显示加载中 */
    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Set to false one second after measureHeader records a new header height.
     */
    val mIsShowPageShadow: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Set to false for finished courses and for course types that do not allow a change.
     */
    val mIsShowActionView: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /** 是否显示取消视图 */
    val mIsShowCancelView: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Flat row list read by mAdapter, where the class of each element picks its layout.
     * refreshItems rebuilds it and then notifies a full change.
     */
    val mItems: ArrayList<Any> by lazy {
        ArrayList<Any>()
    }
    /**
     * Created once and reused, so the header's LiveData and teacher adapter survive list rebuilds.
     * refreshItems rebinds it with the current infoData.
     */
    private val mInfoItem by lazy {
        StudyCourseDetailInfoItem()
    }
    /**
     * Same lifetime as mInfoItem. It holds the entry LiveData and its two adapters.
     */
    private val mEntryItem by lazy {
        EntrySection()
    }
    /**
     * Floating advert. onAdvertClick acts only on a non-empty jumpUrl, and updateAdvertExpand acts
     * only on a non-empty materialUrl.
     */
    val mFloatAdvertData by lazy {
        MutableLiveData<AdvertData.BeList.AdInfo>()
    }
    /**
     * Row index to scroll to, written once per refresh by updateScrollTarget. It can receive null
     * when no target row exists.
     */
    val mTopCoursePosition by lazy {
        MutableLiveData<Int>()
    }
    /**
     * resetState arms it and updateScrollTarget clears it, so only the first target computed after
     * a refresh is applied.
     */
    var mIsInitialized = false
    /**
     * One adapter for every row kind. The element's class picks a layout id as the view type, and
     * onCreateViewHolder maps that id back to a holder.
     */
    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return mItems.size
            }

            // Layout ids double as view types.
            override fun getItemViewType(position: Int): Int {
                // An element of any other class yields 0, which matches none of the layout ids
                // below.
                return when (mItems[position]) {
                    is StudyCourseDetailInfoData -> {
                        R.layout.study_course_detail_fragment_info_place_item
                    }
                    is StudyCourseDetailEntryData -> {
                        R.layout.study_course_detail_fragment_entry_place_item
                    }
                    is StudyCourseDetailSpaceData -> {
                        R.layout.study_course_detail_fragment_space_item
                    }
                    is StudyCourseDetailTitleData -> {
                        R.layout.study_course_detail_fragment_title_item
                    }
                    is StudyCourseDetailEnterPrepareData -> {
                        R.layout.study_course_detail_fragment_enter_prepare_item
                    }
                    is StudyCourseDetailCourseListData.SegmentLessonBean -> {
                        R.layout.study_course_detail_fragment_lesson_item
                    }
                    is StudyCourseDetailCourseReportData -> {
                        R.layout.study_course_detail_fragment_end_lesson_item
                    }
                    else -> {
                        0
                    }
                }
            }

            /**
             * Each branch casts with as?, so a row whose element does not match its holder stays
             * unbound. After binding, setVariable hands the holder to the layout and
             * executePendingBindings applies it at once instead of on the next frame, so a
             * recycled row never shows the old data.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is StudyCourseDetailInfoPlaceItem) {
                    val data = mItems[position] as? StudyCourseDetailInfoData
                    if (data != null) {
                        holder.bindData(data)
                        // Unlike the other rows, the info row's layout receives this view model
                        // rather than its holder.
                        holder.binding.setVariable(51, this@StudyCourseDetailFragmentViewModel)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailEntryPlaceItem) {
                    val data = mItems[position] as? StudyCourseDetailEntryData
                    if (data != null) {
                        holder.bindData(data)
                        holder.binding.setVariable(49, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailSpaceItem) {
                    val data = mItems[position] as? StudyCourseDetailSpaceData
                    if (data != null) {
                        // Stamped on every bind so that timer transitions, which only know the
                        // data object, can call notifyItemChanged for this row.
                        data.adapterPosition = position
                        holder.bindSpace(data)
                        holder.binding.setVariable(56, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailTitleItem) {
                    val data = mItems[position] as? StudyCourseDetailTitleData
                    if (data != null) {
                        holder.bindTitle(data)
                        holder.binding.setVariable(58, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailEnterPrepareItem) {
                    val data = mItems[position] as? StudyCourseDetailEnterPrepareData
                    if (data != null) {
                        holder.bindData(data)
                        holder.binding.setVariable(47, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailLessonItem) {
                    val data = mItems[position] as? StudyCourseDetailCourseListData.SegmentLessonBean
                    if (data != null) {
                        data.adapterPosition = position
                        holder.bind(data)
                        holder.binding.setVariable(54, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is StudyCourseDetailEndLessonItem) {
                    val data = mItems[position] as? StudyCourseDetailCourseReportData
                    if (data != null) {
                        data.adapterPosition = position
                        holder.bindData(data)
                        holder.binding.setVariable(46, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }

            /**
             * viewType is the layout id itself, so DataBindingUtil.inflate gets the right layout.
             * Each id is paired with the holder whose binding class that layout produces.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    R.layout.study_course_detail_fragment_info_place_item -> {
                        StudyCourseDetailInfoPlaceItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_entry_place_item -> {
                        StudyCourseDetailEntryPlaceItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_space_item -> {
                        StudyCourseDetailSpaceItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_title_item -> {
                        StudyCourseDetailTitleItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_enter_prepare_item -> {
                        StudyCourseDetailEnterPrepareItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_lesson_item -> {
                        StudyCourseDetailLessonItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    R.layout.study_course_detail_fragment_end_lesson_item -> {
                        StudyCourseDetailEndLessonItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                    else -> {
                        StudyCourseDetailEnterPrepareItem(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType, parent, false))
                    }
                }
            }

        }
    }
    /**
     * 44dp converted to pixels once, on first use.
     */
    private val mTitleBarHeight: Int by lazy {
        TitleBarUtils.dpToPx(44f)
    }
    /**
     * Header fade ratio from 0 to 1. getFloatLiveData and getTitleChangeRatio both return this
     * same LiveData.
     */
    val mTitleChangeRatio by lazy {
        MutableLiveData<Float>()
    }
    /**
     * Expanded state of the floating advert, which feeds bindAdvertExpand. It is written only when
     * it changes.
     */
    val mFloatAdvertIsExpand by lazy {
        MutableLiveData<Boolean>()
    }
    // Ticks once a second for as long as it runs.
    private val mCountDownTimer by lazy {
        // A total of Long.MAX_VALUE means the timer never finishes on its own. syncSystemTime
        // starts it and onCleared cancels it.
        object: TickCountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                // Each tick re-runs the time checks, so a state whose time passes while the page
                // is open changes within about a second.
                refreshLessonStates()
            }
        }
    }
    /**
     * Static members are shared by every instance of this view model. The binding adapters get
     * their inputs from layout attributes.
     */
    companion object {
        /**
         * 12dp in pixels. The entry fade runs over this many pixels, and the info fade range is
         * shortened by it.
         */
        private val cornerRadiusPx = TitleBarUtils.dpToPx(12f)

        /** 列表锚点选中位置下标 */
        var anchorPosition = 0

        /** 列表滚动的位置 */
        var listTopPosition = 0
            /**
             * Header height in pixels. resetState sets it to 0, measureHeader sets it to the
             * measured height, and updateHeaderAlpha uses it as the info fade distance.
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
            // Posted to the list's message queue, so the task runs after the current layout pass
            // instead of during binding.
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
            // Width is (screenWidth - dp(72f)) / equalCount. With screenWidth 1080 and dp(72f)
            // giving 216, four entries get 216 each. equalCount must not be 0. Nothing changes
            // when equalIsDo is false or the view has no context.
            if (equalIsDo) {
                v.context?.let { context ->
                    val lp = v.layoutParams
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
            // An empty index or a false equalIsDo leaves the view as it is. Tablets divide the
            // width into 6 item slots and phones into 4.
            if (equalIsDo && index.isNotEmpty()) {
                val itemSplice = if (TitleBarUtils.isTablet()) 6 else 4
                v.context?.let { context ->
                    var contentPaddingWidth = TitleBarUtils.dp(38f)
                    // Width taken by the item icons themselves, 40dp per slot.
                    var itemContainerWidth = TitleBarUtils.dp(40f).toFloat() * itemSplice
                    // A phone showing more than 4 items adds 18dp of padding and gives back half
                    // an icon width from the icon total.
                    if (TitleBarUtils.isTablet().not() && equalCount > 4) {
                        contentPaddingWidth += TitleBarUtils.dp(18f)
                        itemContainerWidth = (itemContainerWidth - TitleBarUtils.dp(40f).toFloat() * 0.5).toFloat()
                    }
                    // The leftover width is split into two half gaps per slot, one on each side of
                    // an icon.
                    var equalWidth =
                        (TitleBarUtils.screenWidth(context) - contentPaddingWidth - itemContainerWidth) / (itemSplice * 2)
                    // A phone with at most 4 items divides by 10 instead of 8. Example with
                    // screenWidth 1080, dp(38f) at 114 and dp(40f) at 120: the icons take 480 and
                    // the leftover is 486, so equalWidth is 48.6. Each item is then 120 + 97.2 =
                    // 217 wide, and the FIRST item gets a start margin of 48.
                    if (TitleBarUtils.isTablet().not() && equalCount <= 4) {
                        equalWidth =
                            (TitleBarUtils.screenWidth(context) - contentPaddingWidth - itemContainerWidth) / ((itemSplice + 1) * 2)
                    }
                    // 非 MarginLayoutParams 时设置为 null
                    v.layoutParams = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        // An item is one icon wide plus a half gap on each side. Only the FIRST
                        // item gets a leading margin and only the LAST gets a trailing one, so the
                        // widths alone make the gaps between items.
                        width = (TitleBarUtils.dp(40f) + (2 * equalWidth)).toInt()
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
            // Crops the header bitmap so the view shows a band that starts heightPercentage view
            // pixels down. The drawable is taken to fill the screen width at a 614:375 height
            // ratio, so screenWidth 1125 gives a height of 1842. A 921-row bitmap with
            // heightPercentage 300 then starts the crop at row 150, and if dp(200f) is 600 the
            // crop spans 300 rows. The crop must stay inside the bitmap, or Bitmap.createBitmap
            // throws.
            ContextCompat.getDrawable(v.context, R.drawable.study_activity_bg_top)?.toBitmap()
                ?.let { bitmap ->
                    val actualImageHeight = (TitleBarUtils.screenWidth(v.context) * 614.0) / 375.0
                    val positionY = (bitmap.height.toFloat() * heightPercentage) / actualImageHeight.toFloat()
                    val actualViewHeight =
                        (bitmap.height.toFloat() * TitleBarUtils.dp(200f)) / actualImageHeight.toFloat()
                    v.setImageBitmap(
                        Bitmap.createBitmap(
                            bitmap,
                            0,
                            positionY.toInt(),
                            bitmap.width,
                            actualViewHeight.toInt()
                        )
                    )
                    // The view is fixed at dp(200f) high to match the band just cut out.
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
            // The indicator is looked up among the list's siblings. The scroll listener is added
            // only when the indicator is found and sits inside a ConstraintLayout; otherwise the
            // binding does nothing.
            val indicator =
                (v.parent as? ViewGroup)?.findViewById<View>(indicatorId)
            val parent = indicator?.parent as? ConstraintLayout
            if (parent != null) {
                v.addOnScrollListener(
                    BiasScrollListener(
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
            // Expanding slides the view in from dp(88f) to its right while fading from 0.3 to 1
            // over 300 ms, and collapsing runs the reverse. Each run starts from fixed values, so
            // a repeated call jumps back to the start before animating.
            if (isExpand) {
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
                    // The set's own duration applies to every child, so both animators run for 300
                    // ms in either direction.
                    duration = 300L
                    start()
                }
            }
        }
    }
    /**
     * Read-only alias of activityViewModel, with the same lateinit rule.
     */
    val mActivityViewModel: StudyCourseDetailActivityViewModel
        get() = activityViewModel

    /**
     * Must be called before the first bind or click, for the reason given at activityViewModel.
     */
    fun bindActivityViewModel(viewModel: StudyCourseDetailActivityViewModel) {
        activityViewModel = viewModel
    }

    /**
     * First load: it shows the loading state and loads with the advert frequency check on.
     */
    fun onPageCreated() {
        startLoading()
    }

    /**
     * Catches up on time-based states that changed while the page was in the background, without
     * waiting for the next tick.
     */
    fun onPageResumed() {
        refreshLessonStates()
    }
    /**
     * Advances the lesson task states whose time has passed and refreshes the affected rows.
     * Listing order is never changed.
     */
    fun refreshLessonStates() {
        // Does nothing until courseListData is loaded. Each task goes to the updater for its type;
        // only live, accompany, report and appraisal tasks have timed transitions. Each updater
        // notifies just that lesson's row.
        val q = this.courseListData ?: return
        q.segmentLessonBeans?.forEach { lessonData ->
            lessonData.segmentLessonTasks?.forEach { taskData ->
                when (taskData.taskType) {
                    "LIVE_COURSE" -> {
                        updateLiveCourseState(taskData, lessonData)
                    }

                    "LIVE_EXTEND" -> {
                        updateAccompanyState(taskData, lessonData)
                    }

                    "LESSON_REPORT" -> {
                        updateGreyEndState(taskData, lessonData)
                    }

                    "TEACHER_APPRAISE" -> {
                        updateGreyStartState(taskData, lessonData)
                    }

                    else -> { /* do nothing */
                    }
                }
            }
        }
    }
    /**
     * Moves a live course task from soon-start to live, or from live to playback
     */
    private fun updateLiveCourseState(
        taskData: StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask,
        lessonData: StudyCourseDetailCourseListData.SegmentLessonBean
    ) {
        // When the state changes, stateDesc and an IN_PROGRESS label are updated on the shared
        // objects and the row is rebound. The when reads the state once, so a task moves at most
        // one step per call, and going from soon-start to playback takes two calls.
        when (taskData.state) {
            "WATCH_LIVE" -> {
                // An enterClazzEndTime of 0 means no end is known, so the task never leaves
                // WATCH_LIVE through this check.
                if (taskData.enterClazzEndTime > 0 && ClockTimerHelper.getInstance().clockTime > taskData.enterClazzEndTime) {
                    taskData.state = "VIEW_PLAY_BACK"
                    taskData.stateDesc =
                        if (lessonData.isEnglishCourse) {
                            ""
                        } else {
                            ""
                        }
                    // Only an IN_PROGRESS label is cleared; a label in any other status stays.
                    if (lessonData.taskLabel?.status == "IN_PROGRESS") {
                        lessonData.taskLabel?.desc = ""
                        lessonData.taskLabel?.status = ""
                    }
                    // Stored positions come from the last rebuild and may now be out of range.
                    // Only a position from 0 up to itemCount - 1 is notified.
                    if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                        getAdapter().notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }

            "SOON_START_COURSE" -> {
                // The entry window before start. An enterClazzStartTime of 0 falls back to 30
                // minutes; otherwise the window is the gap between entry opening and start. With
                // startTime 3_600_000 and enterClazzStartTime 3_000_000 the window is 600_000, so
                // the task turns live once the clock passes 3_000_000.
                val waitingTime = if (taskData.enterClazzStartTime == 0L) {
                    30 * 60 * 1000L   // 默认30分钟
                } else {
                    taskData.startTime - taskData.enterClazzStartTime
                }
                // A startTime of 0 or less never triggers the change.
                if (taskData.startTime > 0 && ClockTimerHelper.getInstance().clockTime > (taskData.startTime - waitingTime)) {
                    taskData.state = "WATCH_LIVE"
                    taskData.stateDesc =
                        if (lessonData.isEnglishCourse) {
                            ""
                        } else {
                            ""
                        }
                    if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                        getAdapter().notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }
    /**
     * Moves the accompanying live task from soon-start to live, or from live to playback
     */
    fun updateAccompanyState(
        taskData: StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask,
        lessonData: StudyCourseDetailCourseListData.SegmentLessonBean
    ) {
        // A null accompany leaves the task alone. Unlike the live course, only the accompany state
        // changes here: neither stateDesc nor the label is updated.
        taskData.accompany?.apply {
            when (this.state) {
                "WATCH_LIVE" -> {
                    if (this.enterClazzEndTime > 0 && ClockTimerHelper.getInstance().clockTime > this.enterClazzEndTime) {
                        this.state = "VIEW_PLAY_BACK"
                        if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                            getAdapter().notifyItemChanged(
                                lessonData.adapterPosition
                            )
                        }
                    }
                }

                "SOON_START_COURSE" -> {
                    // The default window is 15 minutes. With startTime 1_800_000 and no entry
                    // start, the accompany turns live once the clock passes 900_000.
                    val waitingTime =
                        if (this.enterClazzStartTime == 0L) {
                            15 * 60 * 1000L   // 默认15分钟
                        } else {
                            this.startTime - this.enterClazzStartTime
                        }
                    if (this.startTime > 0 && ClockTimerHelper.getInstance().clockTime > (this.startTime - waitingTime)) {
                        this.state = "WATCH_LIVE"
                        if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                            getAdapter().notifyItemChanged(
                                lessonData.adapterPosition
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Highlights the lesson report task once the lesson has ended
     */
    private fun updateGreyEndState(
        taskData: StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask,
        lessonData: StudyCourseDetailCourseListData.SegmentLessonBean
    ) {
        // Only GREY moves. The shared clock is compared with the lesson's endTime, and an endTime
        // of 0 or less never triggers.
        when (taskData.state) {
            "GREY" -> {
                if (lessonData.endTime > 0 && ClockTimerHelper.getInstance().clockTime > lessonData.endTime) {
                    taskData.state = "HIGHLIGHT"
                    if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                        getAdapter().notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }
    /**
     * Highlights the teacher appraisal task once the lesson has started
     */
    private fun updateGreyStartState(
        taskData: StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask,
        lessonData: StudyCourseDetailCourseListData.SegmentLessonBean
    ) {
        // Same as updateGreyEndState, but compared with the lesson's startTime.
        when (taskData.state) {
            "GREY" -> {
                if (lessonData.startTime > 0 && ClockTimerHelper.getInstance().clockTime > lessonData.startTime) {
                    taskData.state = "HIGHLIGHT"
                    if (getAdapter().itemCount > lessonData.adapterPosition && lessonData.adapterPosition >= 0) {
                        getAdapter().notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }
    /**
     * Finds the hosting activity from the view and runs its back action; nothing happens when none
     * is found.
     */
    fun onBackClick(view: View) {
        ActivityUtils3.getActivity(view)?.onBackPressed()
    }
    /**
     * Shows the change dialog only when the view's activity is a FragmentActivity and both
     * infoData and checkChangeData are loaded. The returns inside let leave the whole method, so
     * no event is reported in those cases.
     */
    fun onChangeClick(view: View) {
        (ActivityUtils3.getActivity(view) as? FragmentActivity)?.let { activity ->
            var infoData = infoData ?: return
            var checkChangeData = checkChangeData ?: return
            StudyChangeDialogFragment.newInstance(infoData, checkChangeData)
                .show(activity.supportFragmentManager, "change_dlg")

            AnalyticsReporter.reportEvent(
                kibanaModuleId = "",
                kibanaOpId = "",
                uploadDaily = true,
                params = *arrayOf(
                    LoginSessionManager.getStudentId().toString(),
                    mActivityViewModel.courseId.toString()
                )
            )
        }
    }
    /**
     * Does nothing without an advert or with an empty jumpUrl. Otherwise it opens the advert with
     * its tracking params and records the click.
     */
    fun onAdvertClick(view: View) {
        getAdvertLiveData().value?.let {
            if (it.jumpUrl.isEmpty()) return

            RouterManager.getInstance().openUrlWithTitle(
                ActivityUtils3.getActivity(view), it.jumpUrl, H5UrlUtils.buildWebViewParams(it.buriedPointData?.yqdna)
            )
            StatsUtil.onLubBanClickEvent(it.buriedPointData, 1)
        }
    }
    /**
     * Reloads only the advert, passing false so the frequency check is skipped, and reports the
     * retry.
     */
    fun onDataRetry() {
        getAdvertData(false)
        AnalyticsReporter.reportEvent(
            kibanaModuleId = "",
            kibanaOpId = "",
            uploadDaily = true,
            params = *arrayOf(
                LoginSessionManager.getStudentId().toString(),
                mActivityViewModel.courseId.toString()
            )
        )
    }
    /**
     * postValue lets this run off the main thread. The initial load checks the advert frequency.
     */
    fun startLoading() {
        mIsShowLoading.postValue(true)
        loadAll(true)
    }
    /**
     * resetState runs before the load so that the next updateScrollTarget call applies and the
     * header is measured again. The advert reload here skips the frequency check.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        loadingFlag.value = true
        resetState()
        loadAll(canClick = false)
    }
    /**
     * The list and the advert load in separate coroutines, with no order between them.
     */
    fun loadAll(canClick: Boolean) {
        getDetailList()
        getAdvertData(canClick)
    }
    /**
     * Reset-able state
     */
    private fun resetState() {
        // Setting listTopPosition to 0 makes measureHeader treat the next measured height as new.
        listTopPosition = 0
        mIsInitialized = true
    }
    /**
     * Records the header's measured height
     */
    fun measureHeader(titleView: View) {
        // Heights of 0 or less are ignored, so an unmeasured view changes nothing. An unchanged
        // height is ignored too, so the shadow is hidden once per new height, one second later.
        val height = titleView.measuredHeight
        if (listTopPosition != height && height > 0) {
            listTopPosition = height
            titleView.postDelayed({
                getPageShadowState().postValue(false)
            }, 1000L)
        }
    }
    // region Data fetch methods
    /**
     * Get course detail list data
     */
    private fun getDetailList() {
        // Runs loadDetailList through launchInViewModel. notFinishedRequest also calls this after
        // a pre-study is marked done.
        launchInViewModel {
            loadDetailList()
        }
    }
    /**
     * Loads the class change check data for the course types that allow a change
     */
    internal fun getCheckChangeData() {

        // Cleared first so onChangeClick cannot use the previous data while a new check is
        // pending.
        this.checkChangeData = null

        // Null infoData counts as not finished and then as no allowed type, so the action view
        // ends up hidden.
        val isFinish = infoData?.let {
            it.status == 3 || it.status == 4
        } ?: false

        if (isFinish) {
            mIsShowActionView.value = false
        } else {
            // The type matches ignore case, and only these four types request the change check.
            val isLowPrice =
                infoData?.let { it.courseType.equals("LOW_PRICE_CLAZZ", ignoreCase = true) }
                    ?: false
            val isDynamic =
                infoData?.let { it.courseType.equals("LONG_TERM_CLAZZ", ignoreCase = true) }
                    ?: false

            val isProject =
                infoData?.let { it.courseType.equals("PROJECT_COURSE", ignoreCase = true) }
                    ?: false

            val isDrainage =
                infoData?.let { it.courseType.equals("DRAINAGE_COURSE", ignoreCase = true) }
                    ?: false

            if (isLowPrice || isDynamic || isProject || isDrainage) {
                launchInViewModel {
                    loadCheckChangeData()
                }
            } else {
                mIsShowActionView.value = false
            }
        }
    }
    /**
     * Finished courses return early and keep the cancel view's previous value. Otherwise it shows
     * only for OPEN_COURSE, ignoring case, and null infoData gives false.
     */
    internal fun loadOpenCourseFlag() {
        val isFinish = infoData?.let {
            it.status == 3 || it.status == 4
        } ?: false

        if (isFinish) return

        val result = infoData?.let { it.courseType.equals("OPEN_COURSE", ignoreCase = true) }
            ?: false
        mIsShowCancelView.value = result
    }
    /**
     * Get ad data
     */
    private fun getAdvertData(canClick: Boolean) {
        // With canClick, the advert loads only when AdFrequencyHelper allows the ORDER_TAB_CODE
        // slot. Without it, the advert always loads.
        if (canClick) {
            if (AdFrequencyHelper.isAdPermitted(AppConstants.ORDER_TAB_CODE)) {
                launchInViewModel {
                    loadAdvertData()
                }
            }
        } else {
            launchInViewModel {
                loadAdvertData()
            }
        }
    }
    // endregion
    fun onListScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dx and dy are not used; the header state comes from the visible positions and offsets.
        updateHeaderAlpha(recyclerView)
    }
    /**
     * dy is passed on as the offset that decides expansion.
     */
    fun onAdvertScroll(recyclerView: RecyclerView, dy: Int) {
        updateAdvertExpand(recyclerView, dy)
    }
    // region Header alpha update
    /**
     * Updates the header change ratios from the offset of the item at position 1.
     * The info item uses listTopPosition - cornerRadiusPx, the entry item uses the corner radius.
     */
    private fun updateHeaderAlpha(recyclerView: RecyclerView) {
        // Non-linear layout managers are ignored. In the usual row order, position 1 is the entry
        // row. If it has scrolled above the first visible row every ratio is 1, and if it lies
        // below the last visible row every ratio is 0. An empty list reports -1 for both positions
        // and so sets 0.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()

        if (1 < firstPosition) {
            getFloatLiveData().value = 1f
            getInfoItem().headerInfoChangeRatio.value = 1f
            getEntryItem().headerEntryChangeRatio.value = 1f
        } else if (1 > lastPosition) {
            getFloatLiveData().value = 0f
            getInfoItem().headerInfoChangeRatio.value = 0f
            getEntryItem().headerEntryChangeRatio.value = 0f
        } else {
            // Example with listTopPosition 600 and cornerRadiusPx 36, a range of 564: top 282
            // gives a float ratio of 0.5, info 0.7 and entry 0; top 18 gives about 0.97, info 1
            // and entry 0.5. Before the header is measured, listTopPosition is 0 and the range is
            // negative, so any top of 0 or more gives 0.
            layoutManager.findViewByPosition(1)?.top?.let { top ->

                //info Item
                if (Int.MIN_VALUE <= top && top < 0) {
                    // Position above screen
                    getFloatLiveData().value = 1f
                    getInfoItem().headerInfoChangeRatio.value = 1f
                } else if (0 <= top && top <= listTopPosition - cornerRadiusPx) {
                    // Position within screen
                    val alpha =
                        (listTopPosition - cornerRadiusPx - top).toFloat() / (listTopPosition - cornerRadiusPx)
                    getFloatLiveData().value = alpha

                    // The info ratio grows 1.4 times as fast and is capped at 1, so it reaches 1
                    // once the float ratio passes about 0.71.
                    getInfoItem().headerInfoChangeRatio.value =
                        (getFloatLiveData().value!! * 1.4f).coerceAtMost(1f)

                } else if ((listTopPosition - cornerRadiusPx) <= top && top < Int.MAX_VALUE) {
                    // Position below screen
                    getFloatLiveData().value =
                        0f
                    getInfoItem().headerInfoChangeRatio.value =
                        0f
                }

                // entryItem
                if (Int.MIN_VALUE <= top && top < 0) {
                    // Position above screen
                    getEntryItem().headerEntryChangeRatio.value =
                        1f
                } else if (0 <= top && top <= getCornerRadius()) {
                    // Position within screen
                    if (getCornerRadius() == 0) {
                        // A zero corner radius returns from the whole method, after the info
                        // ratios have already been set.
                        return
                    }
                    getEntryItem().headerEntryChangeRatio.value =
                        ((getCornerRadius() - top).toFloat() / getCornerRadius().toFloat()).coerceAtLeast(
                            0f
                        ).coerceAtMost(1f)
                } else if (getCornerRadius() <= top && top < Int.MAX_VALUE) {
                    // Position below screen
                    getEntryItem().headerEntryChangeRatio.value =
                        0f
                }

            }
        }
    }
    /**
     * Writes only when the expanded state actually changes and a loaded advert has a non-empty
     * materialUrl. This keeps bindAdvertExpand from re-running its animation on every scroll
     * event, and a null advert counts as empty.
     */
    private fun updateAdvertExpand(view: RecyclerView, rawY: Int) {
        val isExpand = rawY == 0
        val value: AdvertData.BeList.AdInfo? = getAdvertLiveData().value
        if (!value?.materialUrl.isNullOrEmpty() && isExpand != getExpandLiveData().value) {
            getExpandLiveData().value = isExpand
        }
    }
    /**
     * Pushes info and entry data into their sections first so the header adapters see the new
     * values. It then rebuilds the rows in this order: info, entry, prep title and prep, lessons
     * title and lessons, report. Example with no prep data, three lessons and a report: info 0,
     * entry 1, title 2, lessons 3 to 5, report 6. Afterwards each lesson and report is stamped
     * with its index for the timer updates and updateScrollTarget.
     */
    internal fun refreshItems() {
        infoData?.let(getInfoItem()::bindInfo)
        entryData?.let(getEntryItem()::bindEntryData)
        getItems().apply {
            clear()
            infoData?.let { add(it) }
            entryData?.let { add(it) }
            enterPrepareData?.let {
                // Title rows are created fresh on each rebuild and carry no position.
                add(StudyCourseDetailTitleData("课前准备"))
                add(it)
            }
            courseListData?.apply {
                segmentLessonBeans?.let {
                    // The lessons title is added only when there is at least one lesson.
                    if (it.isNotEmpty()) {
                        add(StudyCourseDetailTitleData("我的课程"))
                    }
                    it.forEach { bean -> add(bean) }
                }
            }
            courseReportData?.let { add(it) }
        }.forEachIndexed { index, any ->
            when (any) {
                is StudyCourseDetailSpaceData -> any.adapterPosition = index
                is StudyCourseDetailCourseListData.SegmentLessonBean -> any.adapterPosition = index
                is StudyCourseDetailCourseReportData -> any.adapterPosition = index
            }
        }
        // A full refresh, because rows can be added, removed or reordered in any way.
        getAdapter().notifyDataSetChanged()
    }
    /**
     * Returns at once unless resetState has armed it. IN_COURSE targets the lesson whose
     * segmentLessonId equals a non-zero indexSegmentLessonId, with the last match winning.
     * AFTER_COURSE targets the report row. Each falls back to spaceData's position, and the result
     * may be null.
     */
    internal fun updateScrollTarget() {
        if (!mIsInitialized) return
        when (courseListData?.indexType) {
            "IN_COURSE" -> {
                var position = spaceData?.adapterPosition
                courseListData?.segmentLessonBeans?.forEach {
                    if (it.segmentLessonId == courseListData?.indexSegmentLessonId &&
                        courseListData?.indexSegmentLessonId != 0L
                    ) {
                        position = it.adapterPosition
                    }
                }
                getPositionLiveData().value = position
            }
            "AFTER_COURSE" -> {
                getPositionLiveData().value = courseReportData?.adapterPosition ?: spaceData?.adapterPosition
            }
            else -> {
                getPositionLiveData().value = spaceData?.adapterPosition
            }
        }

        // Disarmed so later data updates do not scroll the list again before the next refresh.
        mIsInitialized = false
    }
    internal fun syncSystemTime() {
        // A systemTime of 0 or less, or no list, leaves the clock and the timer untouched.
        // Otherwise the shared clock is set to server time before the timer starts, so the first
        // tick compares against it.
        courseListData?.systemTime?.takeIf { it > 0L }?.let {
            ClockTimerHelper.getInstance().startClockAt(it)
            getCountDownTimer().start()
        }
    }
    /**
     * Stops the ticks, so no adapter notifications happen after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getCountDownTimer().cancel()
    }
    /**
     * Acts only for OPEN_COURSE, ignoring case, and only when the view's activity is a
     * FragmentActivity. The confirm action goes to ConfirmCancelCallback with this view model and
     * the view. Dismissing reports a cancel event, and showing the dialog reports a click event.
     */
    fun onCancelClick(view: View) {
        val courseList = infoData?.courseType
        courseList?.takeIf { "OPEN_COURSE".equals(it, true) }?.let{
            (ActivityUtils3.findActivity(view) as? FragmentActivity)?.let {
                StudyConfirmDialogFragment.newInstance(
                    "温馨提示",
                    "趣味公开课，精彩不停歇您确定放弃一次免费的学习机会吗？").apply {
                    setOkTextColor(Color.parseColor("#FF6B61"))
                    setConfirmListener(ConfirmCancelCallback(this@StudyCourseDetailFragmentViewModel, view))
                    setDismissListener(object : StudyConfirmDialogFragment.CancelListener {
                        override fun onCancel() {
                            AnalyticsReporter.reportEvent(
                                kibanaModuleId = "m_B5q1K98N5V",
                                kibanaOpId = "o_VSPFNnOEKI",
                                uploadDaily = true,
                                umengId = "CourseDetail_CancelReservationPopup_Cancel_Click",
                                params =  *arrayOf("${infoData?.productId}", "${infoData?.subject?: ""}"))
                        }
                    })
                    show(it.supportFragmentManager, "unsubscribe")
                }
                AnalyticsReporter.reportEvent(
                    kibanaModuleId = "m_B5q1K98N5V",
                    kibanaOpId = "o_TjcY7dZUO9",
                    uploadDaily = true,
                    umengId = "CourseDetail_CancelReservation_Click",
                    params =  *arrayOf("${infoData?.productId}", "${infoData?.subject?: ""}"))
            }
        }
    }
    /**
     * Called on the main thread with the reply to cancelling an open course: a success reloads the
     * page, a failure shows the server's message.
     */
    internal fun handleCancelResult(response: RespBody<XueError, Any>) {
        // A null success counts as failure. A success reloads with the advert frequency check on.
        if (response.success == true) {
            loadAll(canClick = true)
        } else {
            ToastUtils.showNonEmpty(response.error?.mErrorMessage ?: "")
        }
    }
    /**
     * Snapshot read by the task actions. When it is null, the requests that need it are not
     * started.
     */
    private fun currentInfoData() = infoData

    /** Fetches the lesson's English follow-up page and opens it. */
    private suspend fun englishFollowUpRequest(info: StudyCourseDetailInfoData, actions: StudyCourseDetailLessonItem.LessonTaskActions, view: View) {
        // The request runs on Dispatchers.IO, and the page opens back on the calling context. A
        // null result opens nothing and shows no message, and nothing opens when the view has no
        // context.
        val lesson = actions.item.segmentLessonBean
        val resp = withContext(Dispatchers.IO) { StudyCourseRequests.requestFollowUp(info.segmentId, lesson.segmentLessonId) }
        val url = resp.result ?: return
        view.context?.let { StudyWebViewActivity.startWithTitle(it, url, lesson.segmentLessonName) }
    }

    /** Fetches the lesson report page and opens it. */
    private suspend fun highlightRequest(info: StudyCourseDetailInfoData, actions: StudyCourseDetailLessonItem.LessonTaskActions, view: View) {
        val lesson = actions.item.segmentLessonBean
        // Same flow as englishFollowUpRequest, using the lesson report request.
        val resp = withContext(Dispatchers.IO) { StudyCourseRequests.requestLessonReport(info.segmentId, lesson.segmentLessonId) }
        val url = resp.result ?: return
        view.context?.let { StudyWebViewActivity.startWithTitle(it, url, lesson.segmentLessonName) }
    }

    /** Fetches the after-class homework (with a fresh session key) and opens it. */
    private suspend fun exerciseRequest(context: Context, actions: StudyCourseDetailLessonItem.LessonTaskActions) {
        val lesson = actions.item.segmentLessonBean
        // The session key is refreshed before the homework request in the same IO block, so the
        // request starts only after the refresh returns.
        val resp = withContext(Dispatchers.IO) {
            StudyRepository.refreshSessionKey()
            StudyCourseRequests.requestHomeworkInfo(actions.task.groupId, lesson.segmentLessonId)
        }
        val homework = resp.result ?: return
        StudyWebViewActivity.startWithTitle(context, homework.url, lesson.segmentLessonName)
    }

    /** Marks the pre-study of the lesson as done, then reloads the page. */
    private suspend fun notFinishedRequest(info: StudyCourseDetailInfoData, actions: StudyCourseDetailLessonItem.LessonTaskActions) {
        // Only a true success reloads the list, through getDetailList, so the new state appears.
        val resp = withContext(Dispatchers.IO) { StudyCourseRequests.finishPreStudy(info.segmentId, actions.item.segmentLessonBean.segmentLessonId) }
        if (resp.success == true) {
            getDetailList()
        }
    }

    /** Opens the lesson's playback. */
    private suspend fun enterClassRequest(actions: StudyCourseDetailLessonItem.LessonTaskActions, context: Context) {
        // Dismisses the loading dialog that openLesson showed, then opens playback with a task
        // that carries only the lesson id.
        LoadingDialogHelper.dismiss()
        LiveHelper.enterPlayBack(context, MainCourseTaskData(segmentLessonId = actions.item.segmentLessonBean.segmentLessonId))
    }

    /** Refreshes the session key and enters the live room (the accompany room for a feedback). */
    private suspend fun enterClassRequestAt(actions: StudyCourseDetailLessonItem.LessonTaskActions, context: Context, isFeedback: Boolean) {
        // Refreshes the session key and then fetches the enter params, both on IO. isFeedback is
        // passed through to pick the accompany room.
        val body = withContext(Dispatchers.IO) {
            StudyRepository.refreshSessionKey()
            StudyRepository.fetchEnterParams(actions.item.segmentLessonBean.segmentLessonId, isFeedback)
        }
        LiveHelper.enterLiveRoom(context, body)
    }

    /**
     * Accessors over the lazy fields; each returns the same instance on every call.
     */
    private fun getCornerRadius() = cornerRadiusPx
    private fun getCountDownTimer() = mCountDownTimer
    fun getLoadingState() = mIsShowLoading
    fun getPageShadowState() = mIsShowPageShadow
    fun getActionViewState() = mIsShowActionView
    fun getCancelViewState() = mIsShowCancelView
    fun getItems() = mItems
    fun getInfoItem() = mInfoItem
    fun getEntryItem() = mEntryItem
    fun getAdvertLiveData() = mFloatAdvertData
    fun getPositionLiveData() = mTopCoursePosition
    /**
     * getFloatLiveData and getTitleChangeRatio return the same LiveData, so a write through either
     * one is seen through both.
     */
    fun getFloatLiveData() = mTitleChangeRatio
    fun getTitleChangeRatio() = mTitleChangeRatio
    fun getRefreshState() = loadingFlag
    fun getExpandLiveData() = mFloatAdvertIsExpand
    fun getAdapter() = mAdapter
    /**
     * Holds the info row's binding and data. The adapter hands this row's layout the view model
     * rather than the holder.
     */
    inner class StudyCourseDetailInfoPlaceItem(mBinding: StudyCourseDetailFragmentInfoPlaceItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        val binding = mBinding

        lateinit var mData: StudyCourseDetailInfoData

        fun bindData(data: StudyCourseDetailInfoData) {
            mData = data
        }
    }
    /**
     * Holds the entry row's binding and data; the layout is given this holder.
     */
    inner class StudyCourseDetailEntryPlaceItem(mBinding: StudyCourseDetailFragmentEntryPlaceItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        val binding = mBinding

        lateinit var mData: StudyCourseDetailEntryData

        fun bindData(data: StudyCourseDetailEntryData) {
            mData = data
        }
    }
    /**
     * Title row holder; titleData is replaced on every bind.
     */
    inner class StudyCourseDetailTitleItem(val binding: StudyCourseDetailFragmentTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var titleData: StudyCourseDetailTitleData
        fun bindTitle(data: StudyCourseDetailTitleData) {
            titleData = data
        }
    }
    /**
     * Space row holder; its data's adapterPosition is stamped on each bind.
     */
    inner class StudyCourseDetailSpaceItem(val binding: StudyCourseDetailFragmentSpaceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var data: StudyCourseDetailSpaceData
        fun bindSpace(data: StudyCourseDetailSpaceData) {
            this.data = data
        }
    }
    /**
     * Both adapters read the same dataLiveData list, so bindEntryData sets the value before
     * notifying them. Item counts stay 0 until data arrives.
     */
    inner class EntrySection {
        fun bindEntryData(data: StudyCourseDetailEntryData) {
            dataLiveData.value = data.apply {
                list?.let {
                    // More than 4 entries shows the scroll indicator. A null list leaves the flag
                    // as the data had it.
                    isShowIndicator = it.size > 4
                }
            }
            // Both adapters are refreshed because they show the same list.
            entryAdapter.notifyDataSetChanged()
            titleEntryAdapter.notifyDataSetChanged()
        }

        val headerEntryChangeRatio: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
        val dataLiveData: MutableLiveData<StudyCourseDetailEntryData> by lazy { MutableLiveData<StudyCourseDetailEntryData>() }
        val entryAdapter: RecyclerView.Adapter<StudyCourseDetailEntrySubItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseDetailEntrySubItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailEntrySubItem {
                    return StudyCourseDetailEntrySubItem(
                            StudyCourseDetailFragmentEntrySubitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                override fun getItemCount(): Int = dataLiveData.value?.list?.size ?: 0

                override fun onBindViewHolder(holder: StudyCourseDetailEntrySubItem, position: Int) {
                    val list = dataLiveData.value?.list ?: return
                    // Entries are never bound as selected, and the full list size is passed as
                    // itemCount.
                    holder.bindItem(list[position], false, list.size)
                    holder.binding.setVariable(50, holder)
                    holder.binding.executePendingBindings()
                }
            }
        }

        val titleEntryAdapter: RecyclerView.Adapter<StudyCourseDetailTitleEntrySubItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseDetailTitleEntrySubItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailTitleEntrySubItem {
                    return StudyCourseDetailTitleEntrySubItem(
                            StudyCourseDetailFragmentTitleEntrySubitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                override fun getItemCount(): Int = dataLiveData.value?.list?.size ?: 0

                override fun onBindViewHolder(holder: StudyCourseDetailTitleEntrySubItem, position: Int) {
                    val list = dataLiveData.value?.list ?: return
                    // The title variant caps that count at 4 in its own bindItem.
                    holder.bindItem(list[position], false, list.size)
                    holder.binding.setVariable(50, holder)
                    holder.binding.executePendingBindings()
                }
            }
        }
    }
    /**
     * Shared entry holder. bindItem stores the entry and reports an exposure event on every bind,
     * so a row that is recycled and bound again reports again. The last event parameter is the
     * 1-based row position.
     */
    open inner class StudyCourseDetailBaseEntrySubItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var item: StudyCourseDetailEntryData.Item
        val kingKong: StudyCourseDetailEntryData.Item
            get() = item
        var selected = false
        var itemCount = 0
        var text = ""
        open fun bindItem(data: StudyCourseDetailEntryData.Item, selected: Boolean, itemCount: Int) {
            item = data
            this.itemCount = itemCount
            this.selected = selected
            AnalyticsReporter.reportEvent("m_Vty6MGebhi","o_1eGz71PTNi",true,
                    params = *arrayOf(
                            item.kingKongBitName,
                            LoginSessionManager.getStudentId().toString(),
                            activityViewModel.courseId.toString(),
                            (adapterPosition+1).toString()
                    )
            )
        }
        /**
         * Routes by kingKongBitType. The click event is reported whichever branch ran, even when
         * nothing opened.
         */
        fun onClick(v: View) {
            // 按金刚位类型跳转
            when(item.kingKongBitType) {
                "PLAY_BACK_DOWN_LOAD" -> {
                    v.context?.let {
                        // Missing infoData passes 0 for both ids.
                        PlaybackDownloadActivity.start(it, infoData?.segmentId ?: 0L, infoData?.productId ?: 0L)
                    }
                }
                "LEARNING_MATERIALS" -> { // 学习资料
                    // Any failure while opening the materials is caught and dropped. The subject
                    // goes into ObjectRegistry under the key subject before the activity starts.
                    try {
                        v.context?.let {
                            ObjectRegistry.put("subject", infoData?.subject)
                            StudyOutlineMaterialActivity.start(it, infoData?.segmentId ?: 0L)
                        }
                    } catch (t : Throwable) {

                    }
                }
                "MY_TEST","CHINESE_READ_AND_WRITE","MENTAL_ARITHMETIC","MASTER_COURSE" -> v.context?.let { CommonWebViewActivity.openUrl(it, item.jumpLink) }
                else -> v.context?.let {
                    // Other types open only links that start with http, which includes https; any
                    // other link does nothing.
                    if (item.jumpLink.startsWith("http")) {
                        CommonWebViewActivity.openUrl(it, item.jumpLink)
                    }
                }
            }

            AnalyticsReporter.reportEvent("m_Vty6MGebhi","o_T5heUdmJ9G",true,
                    params = *arrayOf(
                            item.kingKongBitName,
                            LoginSessionManager.getStudentId().toString(),
                            activityViewModel.courseId.toString(),
                            (adapterPosition+1).toString()
                    )
            )
        }
    }
    /**
     * Caps itemCount at 4 after the base bind, so 6 entries give 4 and 3 entries give 3.
     */
    inner class StudyCourseDetailTitleEntrySubItem(val binding: StudyCourseDetailFragmentTitleEntrySubitemBinding) : StudyCourseDetailBaseEntrySubItem(binding.root) {
        override fun bindItem(data: StudyCourseDetailEntryData.Item, selected: Boolean, itemCount: Int) {
            super.bindItem(data, selected, itemCount)
            var p = itemCount
            if (p >= 4) {
                p = 4
            }
            this.itemCount = p
        }
    }
    inner class StudyCourseDetailEntrySubItem(val binding: StudyCourseDetailFragmentEntrySubitemBinding) : StudyCourseDetailBaseEntrySubItem(binding.root) {

    }
    val showLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val showCancelView: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val items: ObservableArrayList<Any> by lazy {
        ObservableArrayList<Any>()
    }
    /**
     * Header section. The teacher adapter reads teacherList from mData on each call, so its counts
     * and rows follow the last bindInfo.
     */
    inner class StudyCourseDetailInfoItem {
        val headerInfoChangeRatio: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
        val mData: MutableLiveData<StudyCourseDetailInfoData> by lazy {
            MutableLiveData<StudyCourseDetailInfoData>()
        }
        val adapter: RecyclerView.Adapter<StudyCourseDetailTeacherItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseDetailTeacherItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailTeacherItem {
                    return StudyCourseDetailTeacherItem(
                            StudyCourseDetailFragmentInfoTeacherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                override fun getItemCount(): Int = mData.value?.teacherList?.size ?: 0

                override fun onBindViewHolder(holder: StudyCourseDetailTeacherItem, position: Int) {
                    // A null list or a null teacher leaves the holder unbound.
                    mData.value?.teacherList?.get(position)?.let {
                        holder.bindTeacher(it)
                        holder.binding.setVariable(57, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
        /**
         * The adapter reads teacherList from mData, so the value is set before the refresh.
         */
        fun bindInfo(data: StudyCourseDetailInfoData) {
            mData.value = data
            adapter.notifyDataSetChanged()
        }


        /**
         * Teacher row holder; the layout is given this holder.
         */
        inner class StudyCourseDetailTeacherItem(val binding: StudyCourseDetailFragmentInfoTeacherItemBinding) : RecyclerView.ViewHolder(binding.root) {
            lateinit var teacherData: StudyCourseDetailInfoData.Teacher
            fun bindTeacher(data: StudyCourseDetailInfoData.Teacher) {
                teacherData = data
            }

            /**
             * Only teacherType 1 with a non-empty detail URL opens a page. Every click reports an
             * event, with an op id that depends on whether teacherType is 1.
             */
            fun onClick(v: View) {
                if (teacherData.teacherType == 1 && teacherData.teacherDetailUrl.isNotEmpty()) {
                    ActivityUtils3.findActivity(v)?.let {
                        CommonWebViewActivity.openUrl(it, teacherData.teacherDetailUrl)
                    }
                }
                AnalyticsReporter.reportEvent("m_Vty6MGebhi", if (teacherData.teacherType == 1) "o_UhG9dBz8UH" else "o_vMKFOxk4Mc", true,
                        params = *arrayOf(
                                infoData?.courseType ?: "",
                                LoginSessionManager.getStudentId().toString(),
                                activityViewModel.courseId.toString()
                        )
                )
            }
        }
    }
    var mIsloading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holder for the pre-class preparation row. Its label adapter and click handlers read mData,
     * which bindData must set before the first click.
     */
    inner class StudyCourseDetailEnterPrepareItem(val mBinding: StudyCourseDetailFragmentEnterPrepareItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding
            get() = mBinding
        lateinit var mData: StudyCourseDetailEnterPrepareData
        val enterPrepareData: StudyCourseDetailEnterPrepareData
            get() = mData

        // Built once per holder by StudyCourseDetailLabelAdapterFactory from this holder and the
        // view model.
        val mLableAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
            StudyCourseDetailLabelAdapterFactory(this, this@StudyCourseDetailFragmentViewModel).createAdapter()
        }

        // Every bind reports one row exposure plus one event for each present item among weChat,
        // thePublic and exercise. Those events share one op id and differ by their first
        // parameter.
        fun bindData(data: StudyCourseDetailEnterPrepareData) {
            mData = data

            AnalyticsReporter.reportEvent(
                "m_Vty6MGebhi",
                "o_CuJYGExEr3", true,
                params = *arrayOf(
                    infoData?.courseType ?: "",
                    LoginSessionManager.getStudentId().toString(),
                    mActivityViewModel.courseId.toString()
                )
            )

            if (data.weChat != null) {
                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_Z6qrCTbLsz", true,
                    params = *arrayOf(
                        "加V",
                        LoginSessionManager.getStudentId().toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }

            if (data.thePublic != null) {
                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_Z6qrCTbLsz", true,
                    params = *arrayOf(
                        "公众号",
                        LoginSessionManager.getStudentId().toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }

            if (data.exercise != null) {
                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_Z6qrCTbLsz", true,
                    params = *arrayOf(
                        "入学测",
                        LoginSessionManager.getStudentId().toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }
        }

        // The fold flag lives on the data object, so it survives recycling.
        fun toggleFold(view: View) {
            mData.isFold = !mData.isFold
            val pos = adapterPosition
            val count = getAdapter().itemCount
            // adapterPosition is -1 when the holder is detached, so the range check then skips
            // both the rebind and the event.
            if (pos >= 0 && count > pos) {
                getAdapter().notifyItemChanged(pos)

                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_BqXROYSAc5", true,
                    params = *arrayOf(
                        infoData?.courseType ?: "",
                        LoginSessionManager.getStudentId().toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }
        }

        // Returns at once when the data has no weChat. HAS_FINISH and NO_FINISH open the contact
        // dialog when an activity is found, and other states show a course-ended toast. The click
        // event is reported unless the contact guard below returns.
        fun onWeChatClick(view: View) {
            val weChat = mData.weChat ?: return
            when (weChat.state) {
                "HAS_FINISH", "NO_FINISH" -> {
                    ActivityUtils3.findActivity(view)?.let {
                        // Nothing to show and nothing reported when neither contact is set
                        if (weChat.masterWechatId.isNullOrEmpty() && weChat.masterWecomQrCode.isNullOrEmpty()) {
                            return
                        }
                        AddTeacherWechatDialog(
                            it,
                            weChat.masterWechatId,
                            weChat.masterWecomQrCode
                        ).show()
                    }
                }
                else -> {
                    ToastUtils.showNonEmpty("课程已结束")
                }
            }

            AnalyticsReporter.reportEvent(
                "m_Vty6MGebhi",
                "o_w89DjPSx7y", true,
                params = *arrayOf(
                    "加V",
                    LoginSessionManager.getStudentId().toString(),
                    mActivityViewModel.courseId.toString()
                )
            )
        }

        // Needs both an activity and exercise data; otherwise nothing opens and nothing is
        // reported.
        fun onExerciseClick(view: View) {
            val activity = ActivityUtils3.findActivity(view) ?: return
            mData.exercise?.let {
                RouterManager.getInstance().openUrl(
                    activity,
                    it.url
                )

                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_w89DjPSx7y", true,
                    params = *arrayOf(
                        "入学测",
                        LoginSessionManager.getStudentId().toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }
        }

        // Opens the mini program through WXManager with the data's pid, url and type. It needs
        // both an activity and thePublic.
        fun onPublicClick(view: View) {
            val activity =
                ActivityUtils3.findActivity(view) ?: return
            mData.thePublic?.let {
                WXManager.openMiniProgram(
                    activity,
                    it.pid,
                    it.url,
                    it.miniProgramType
                )

                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_w89DjPSx7y", true,
                    params = *arrayOf(
                        "公众号",
                        LoginSessionManager.getStudentId().toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }
        }

    }
    /**
     * Lesson row holder with ten LessonTaskActions slots, one per task type. bind hides every slot
     * and then shows those whose type appears among the lesson's tasks, so slots left over from a
     * recycled lesson stay hidden.
     */
    inner class StudyCourseDetailLessonItem(val mBinding: StudyCourseDetailFragmentLessonItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding
            get() = mBinding
        lateinit var mData: StudyCourseDetailCourseListData.SegmentLessonBean
        /**
         * True when any main task slot is shown. liveExtend, lessonReport and teacherAppraise are
         * not counted.
         */
        var expanded = false
        /**
         * True when the report slot or the appraisal slot is shown.
         */
        var hasReportOrAppraisal: Boolean = false
        /**
         * Follows whether the live course slot was broadcasting when bound.
         */
        var checked: Boolean = false
    
        fun bind(data: StudyCourseDetailCourseListData.SegmentLessonBean) {
            this.mData = data
            // Every slot is hidden first because the holder is reused across lessons.
            beforeClazz.isPlayedBack = false
            preStudy.isPlayedBack = false
            liveCourse.isPlayedBack = false
            liveExtend.isPlayedBack = false
            afterClassExercise.isPlayedBack = false
            clazzNote.isPlayedBack = false
            englishFollowUp.isPlayedBack = false
            afterClazz.isPlayedBack = false
            lessonReport.isPlayedBack = false
            teacherAppraise.isPlayedBack = false
            // 在任务集合中添加fightBossGameList
            data.fightBossGameList?.let {
                // Adds the fight boss games not already in the task list, compared by identity, so
                // rebinding the same lesson does not duplicate them; the model's list keeps them.
                // Example: tasks [A, B] and games [B, C] give [A, B, C]. A null task list adds
                // nothing.
                data.segmentLessonTasks?.addAll(it.filter { t -> data.segmentLessonTasks?.none { s -> s === t } == true })
            }
            // Each task is bound to the slot for its type, and a later task of the same type
            // replaces an earlier one. Exposure events are reported only while the lesson is
            // unfolded, and again on every bind.
            data.segmentLessonTasks?.forEach {
                when (it.taskType) {
                    "BEFORE_CLAZZ" -> {
                        beforeClazz.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_sdg1e3glgr", true, params = *arrayOf(it.stateDesc, LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString(), "detail"))
                    }

                    "PRE_STUDY" -> {
                        preStudy.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_5JVQsaOmwf", true, params = *arrayOf(it.stateDesc, LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString()))
                    }

                    "LIVE_COURSE" -> {
                        liveCourse.bind(it, true)
                        checked = liveCourse.isWatchingLive()
                        if (!data.isFold)
                            AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_dqdGx6WxxT", true, params = *arrayOf(it.stateDesc, LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString()))
                    }

                    "LIVE_EXTEND" -> {
                        liveExtend.bind(it, true)
                        if (!data.isFold) {
                        }
                    }

                    "AFTER_CLASS_EXERCISES" -> {
                        afterClassExercise.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_wQQJsls3eE", true, params = *arrayOf(it.stateDesc, LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString()))
                    }

                    "CLAZZ_NOTE" -> {
                        clazzNote.bind(it, true)
                        if (!data.isFold) {
                        }
                    }

                    "ENGLISH_FOLLOW_UP" -> {
                        englishFollowUp.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_KllGZTMLBg", true, params = *arrayOf(it.stateDesc, LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString()))
                    }

                    "AFTER_CLAZZ" -> {
                        afterClazz.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_1Nz9cHcjIf", true, params = *arrayOf(it.stateDesc, LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString(), "detail"))
                    }

                    "LESSON_REPORT" -> {
                        lessonReport.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_tqZ3Y08eWI", true, params = *arrayOf(it.stateDesc, LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString()))
                    }

                    "TEACHER_APPRAISE" -> {
                        teacherAppraise.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_zvtRAZZHJv", true, params = *arrayOf(it.stateDesc, LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString()))
                    }

                    else -> Unit
                }
            }

            // Runs after all slots are bound, because it reads their shown flags.
            updateFirstAndLastFlags()

            // liveExtend is left out here, so a lesson whose only shown task is the extend slot is
            // not expanded.
            expanded = preStudy.isPlayedBack || liveCourse.isPlayedBack || afterClassExercise.isPlayedBack || englishFollowUp.isPlayedBack || clazzNote.isPlayedBack || beforeClazz.isPlayedBack || afterClazz.isPlayedBack
            hasReportOrAppraisal = lessonReport.isPlayedBack || teacherAppraise.isPlayedBack

            // A folded lesson with an IN_PROGRESS label reports the start-prompt exposure. A null
            // status never matches.
            if (data.isFold && data.taskLabel?.status.equals("IN_PROGRESS")) {
                AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_Jf7cYRASO1", true, params = *arrayOf(if (data.isEnglishCourse) "开始学习" else "去上课", LoginSessionManager.getStudentId().toString(), data.segmentLessonId.toString()))
            }
        }
        // Marks the first and the last shown task; marks none when no task is shown.
        private fun updateFirstAndLastFlags() {
            // firstOrNull clears mIsFrist on each slot it checks until it reaches a shown one, and
            // lastOrNull does the same from the end for mIsEnd. The report and appraisal slots are
            // not in this list. Example: with only preStudy and liveCourse shown, preStudy is
            // first and liveCourse is end.
            val allViewModels = listOf(beforeClazz, preStudy, liveCourse, liveExtend, afterClassExercise, afterClazz, clazzNote, englishFollowUp)
            allViewModels.firstOrNull {
                it.task.mIsFrist = false
                it.isPlayedBack
            }?.task?.mIsFrist = true
            allViewModels.lastOrNull {
                it.task.mIsEnd = false
                it.isPlayedBack
            }?.task?.mIsEnd = true
        }
        /**
         * Flips the fold on the data and rebinds the row. If this row was the last visible one and
         * has just unfolded, a posted smooth scroll brings it into view. The list is taken three
         * parents up from the clicked view, and there is no scroll when that view is not a
         * RecyclerView.
         */
        fun onFoldClick(v: View) {
            mData.isFold = !mData.isFold
            val p = adapterPosition
            if (p in 0 until mAdapter.itemCount) {
                mAdapter.notifyItemChanged(p)
                val r = v.parent?.parent?.parent as? RecyclerView
                val lm = r?.layoutManager as? LinearLayoutManager
                val lp = lm?.findLastVisibleItemPosition()
                if (lp != null && lp == p) {
                    if (!mData.isFold) {
                        // The position is checked again inside the post, because the list may
                        // change before the post runs.
                        v.post {
                            if (p in 0 until mAdapter.itemCount) {
                                r!!.smoothScrollToPosition(p)
                            }
                        }
                    }
                }
                // The op id follows the new fold state, and the first parameter says whether the
                // lesson has labels.
                AnalyticsReporter.reportEvent("m_Vty6MGebhi", if (mData.isFold) "o_LzRsovnjva" else "o_nycvAqpSEG", true, params = *arrayOf(if (mData.taskLabel?.labels.isNullOrEmpty()) "无" else "有", LoginSessionManager.getStudentId().toString(), mData.segmentLessonId.toString()))
            }
        }
        /**
         * Starts the live flow only when the live slot is shown. The event is reported whenever
         * the view has a context.
         */
        fun onTipClick(v: View) {
            val ctx = v.context
            if (ctx != null) {
                if (liveCourse.isPlayedBack) liveCourse.onLiveClick(v)
                AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_1GovtLghSJ", true, params = *arrayOf(if (mData.isEnglishCourse) "开始学习" else "去上课", LoginSessionManager.getStudentId().toString(), mData.segmentLessonId.toString()))
            }
        }
        /**
         * Each slot is created lazily per holder and reused on every bind; bind replaces its task.
         */
        val beforeClazz by lazy { LessonTaskActions() }
        val preStudy by lazy { LessonTaskActions() }
        val liveCourse by lazy { LessonTaskActions() }
        val liveExtend by lazy { LessonTaskActions() }
        val afterClassExercise by lazy { LessonTaskActions() }
        val clazzNote by lazy { LessonTaskActions() }
        val englishFollowUp by lazy { LessonTaskActions() }
        val afterClazz by lazy { LessonTaskActions() }
        val lessonReport by lazy { LessonTaskActions() }
        val teacherAppraise by lazy { LessonTaskActions() }
        /**
         * Reads the current lesson's labels. elementAtOrNull skips a position beyond the list.
         */
        val labelAdapter: RecyclerView.Adapter<StudyCourseDetailLabelItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseDetailLabelItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailLabelItem {
                    return StudyCourseDetailLabelItem(StudyCourseDetailFragmentLableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                override fun onBindViewHolder(holder: StudyCourseDetailLabelItem, position: Int) {
                    mData.taskLabel?.labels?.elementAtOrNull(position)?.let { holder.bindLabelData(it) }
                }

                override fun getItemCount(): Int = mData.taskLabel?.labels?.size ?: 0
            }
        }
    
        val data: StudyCourseDetailCourseListData.SegmentLessonBean
            get() = mData
        val segmentLessonBean: StudyCourseDetailCourseListData.SegmentLessonBean
            get() = mData
        /**
         * One task slot. bind stores the task and writes its display fields (icon, status color
         * and size, arrow) onto the task object itself. The click handlers route by taskType and
         * state.
         */
        inner class LessonTaskActions {
            /**
             * Placeholder until bind replaces it.
             */
            var task = StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask()
            /**
             * Whether the slot is shown; bind sets it.
             */
            var isPlayedBack: Boolean = false
            //tab平件
            val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())
            // the option rows show the task while it is bound as shown
            fun isShowOption() = isPlayedBack
            /**
             * The lesson holder this slot belongs to; the requests use it to reach the lesson
             * data.
             */
            val item: StudyCourseDetailLessonItem
                get() = this@StudyCourseDetailLessonItem
            // True while the task is a live course that is being broadcast right now.
            fun isWatchingLive(): Boolean {
                return task.taskType == "LIVE_COURSE" && task.state == "WATCH_LIVE"
            }
            /**
             * flag is stored as the shown state. Display fields are written on the shared task, so
             * they persist on the model until the next bind rewrites them. State branches that
             * skip a field, such as the arrow drawable in some else branches, leave its earlier
             * value.
             */
            fun bind(data: SegmentLessonTask, flag: Boolean) {
                this.task = data
                this.isPlayedBack = flag
                when (data.taskType) {
                    "LIVE_EXTEND" -> { //直播延伸
                        // Extend rows show the accompany screen notice only for a screen lesson
                        // whose notice is non-empty and whose accompany end time is still ahead of
                        // the clock. Otherwise they show a fixed hint.
                        task.taskName = "延伸内容"
                        task.taskDesc = if (mData.screenLesson && task?.accompany?.screenNotice != null && task.accompany!!.screenNotice!!.isNotEmpty() && task.accompany!!.enterClazzEndTime > 0 && ClockTimerHelper.getInstance().getClockTime() < task.accompany!!.enterClazzEndTime) {
                            task?.accompany?.screenNotice ?: ""
                        } else {
                            "点击视频直接播放"
                        }
                        // The color test checks only screenLesson and a non-empty notice, not the
                        // clock.
                        task.taskDescColor = if (mData.screenLesson && task?.accompany != null && task?.accompany?.screenNotice != null && task!!.accompany!!.screenNotice!!.isNotEmpty()) {
                            Color.parseColor("#FF0297FD")
                        } else {
                            Color.parseColor("#FF999999")
                        }

                        // Inside the open accompany window (WATCH_LIVE, with the clock strictly
                        // between entry start and end), the caster image and name come from the
                        // accompany; otherwise they come from the task.
                        if (mData.screenLesson && task?.accompany?.state == "WATCH_LIVE" && ClockTimerHelper.getInstance().getClockTime() < task.accompany!!.enterClazzEndTime && ClockTimerHelper.getInstance().getClockTime() > task.accompany!!.enterClazzStartTime) {
                            task.customizeCasterImage = task.accompany!!.casterImage ?: ""
                        } else {
                            task.customizeCasterImage = task.casterImage
                        }

                        if (mData.screenLesson && task?.accompany?.state == "WATCH_LIVE" && ClockTimerHelper.getInstance().getClockTime() < task.accompany!!.enterClazzEndTime && ClockTimerHelper.getInstance().getClockTime() > task.accompany!!.enterClazzStartTime) {
                            task.customizeCasterName = task.accompany?.casterName ?: ""
                        } else {
                            task.customizeCasterName = task.casterName
                        }
                        // Outside that window the duration shows when it is positive. Inside the
                        // window it is hidden, because the fallback needs a null accompany, which
                        // the window test rules out. Example: a duration of 1200 shows while the
                        // window is closed and hides while it is open.
                        task.isShowDuration = if (!(mData.screenLesson && task?.accompany?.state == "WATCH_LIVE" && ClockTimerHelper.getInstance().getClockTime() < task.accompany!!.enterClazzEndTime && ClockTimerHelper.getInstance().getClockTime() > task.accompany!!.enterClazzStartTime) && task.duration > 0) {
                            true
                        } else {
                            task?.accompany == null && task.duration > 0
                        }?: false

                        // Extend rows always look active and never show a status or an arrow.
                        task.taskIconIsActived = true
                        task.taskStatusIsShow = false
                        task.mExtend = true
                        task.taskArrowIsShow = false
                        task.taskArrow = null
                        task.taskStatusBg = null
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_extend_selector)
                    }
                    "LIVE_COURSE" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_live_selector)
                        task.taskArrowIsShow = false
                        task.mExtend = false
                        // Without both times the state is cleared, so the else branch below hides
                        // the status and the timer finds no transition for it.
                        if (task.startTime <= 0 && task.endTime <= 0) {
                            task.state = ""
                        }
                        task.taskTime = task.clazzDateTimeRange

                        // WATCH_LIVE and VIEW_PLAY_BACK look active. The three waiting or expired
                        // states look inactive with a plain status, and any other state hides the
                        // status.
                        when (task.state) {
                            "WATCH_LIVE"-> {//上课中
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_live_bg)
                                task.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                            }
                            "VIEW_PLAY_BACK" -> {//回放可看
                                task.taskIconIsActived = true
                                isPlayedBack = true
                                task.taskStatusIsShow = true
                                task.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_playback_bg)
                                task.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                            }

                            "SOON_START_COURSE",//直播未开始
                            "PLAY_BACK_PREPARE", //回放准备中
                            "PLAY_BACK_OVERDUE" -> {//回放过期
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                            }

                            else -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = false
                            }
                        }
                    }
                    "PRE_STUDY" -> {
                        // Pre-study rows have no status background or time. Only NOT_FINISHED gets
                        // an active icon.
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_prepractice_selector)
                        task.taskStatusBg = null
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        task.taskTime = ""
                        task.mExtend = false

                        when (task.state) {
                            "OVERDUE" -> { //逾期
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "NOT_FINISHED" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            else -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "CLAZZ_NOTE" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_classnote_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        // Three states count as not finished and look active. NOT_OPEN and
                        // FINISHED look inactive with an arrow, and any other state hides the
                        // arrow.
                        when (task.state) {
                            "TO_CORRECT", "NOT_FINISHED", "REJECT" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0095FF")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                            }
                            else -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "AFTER_CLASS_EXERCISES" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_afterpractice_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        // Four states count as unfinished and look active.
                        when (task.state) {
                            "TO_BE_CORRECTED",
                            "TO_BE_REVISION",
                            "TO_FINISH",
                            "REJECTED" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN",
                            "OVERDUE" -> { //逾期
                                // NOT_OPEN gets an inactive icon and OVERDUE an active one, both
                                // with the same arrow.
                                task.taskIconIsActived = task.state != "NOT_OPEN"
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0095FF")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                            }
                            else -> {
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "BEFORE_CLAZZ" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_beforegame_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        when (task.state) {
                            "TO_FINISH" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                // TO_FINISH shows the svga status and hides the arrow. NOT_OPEN
                                // and FINISHED turn svga off, while the else branch here leaves it
                                // as it was.
                                task.taskStatusIsShowSvga = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = false
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = false
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            else -> {
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "AFTER_CLAZZ" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_aftergame_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        when (task.state) {
                            "TO_FINISH" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = false
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = false
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            else -> {
                                // Unlike BEFORE_CLAZZ, the else branch here turns svga off.
                                task.taskStatusIsShowSvga = false
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "ENGLISH_FOLLOW_UP" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_english_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        // NOT_OPEN and OVERDUE look inactive; only TO_FINISH looks active.
                        when (task.state) {
                            "NOT_OPEN",
                            "OVERDUE" -> {                       //逾期
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "TO_FINISH" -> {                     //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "FINISHED" -> {                   //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            else -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }

                    "LESSON_REPORT" -> {
                        task.mExtend = false
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_report_icon_selector)
                        // Only the icon state and status color change: HIGHLIGHT is active and
                        // GREY is inactive. updateGreyEndState moves GREY to HIGHLIGHT and rebinds
                        // the row.
                        when (task.state) {
                            "HIGHLIGHT" -> {
                                task.taskIconIsActived = true
                                task.taskStatusColor = Color.parseColor("#6D6D6D")
                            }
                            "GREY" -> {
                                task.taskIconIsActived = false
                                task.taskStatusColor = Color.parseColor("#6D6D6D")
                            }
                        }
                    }

                    "TEACHER_APPRAISE" -> {
                        task.mExtend = false
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_evaluation_icon_selector)
                        // Same as the report row, but updateGreyStartState makes the change.
                        when (task.state) {
                            "HIGHLIGHT" -> {
                                task.taskIconIsActived = true
                                task.taskStatusColor = Color.parseColor("#6D6D6D")
                            }
                            "GREY" -> {
                                task.taskIconIsActived = false
                                task.taskStatusColor = Color.parseColor("#6D6D6D")
                            }
                        }
                    }
                }
            }
        
            /**
             * Routes a tap by task type. Most branches report an event after opening, even when
             * the open only showed a toast. CLAZZ_NOTE and LIVE_EXTEND report nothing here.
             */
            fun onItemClick(mView: View) {
                when (task.taskType) {
                    "PRE_STUDY" -> {
                        openPreStudy(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_aNbffk5LpP",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "CLAZZ_NOTE" -> openClazzNote(mView)
                    "AFTER_CLASS_EXERCISES" -> {
                        openAfterClassExercises(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_yXS49kYQpA",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "LIVE_COURSE" -> {
                        onLiveClick(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_LaKh9BkCGA",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "LIVE_EXTEND" -> {
                        onEnterClass(mView)
                    }
                    "AFTER_CLAZZ" -> {
                        // Without a connection it shows a toast and returns before opening or
                        // reporting.
                        if (!NetUtils.netIsConnected()) {
                            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                            return
                        }
                        openAfterClazz(mView)
                        AnalyticsReporter.reportEvent(
                            "m_z1G3je3DBq",
                            "o_OL4WpVd5uw",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                data.segmentLessonId.toString(),
                                "detail"
                            )
                        )
                    }
                    "BEFORE_CLAZZ" -> {
                        if (!NetUtils.netIsConnected()) {
                            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                            return
                        }
                        openBeforeClazz(mView)
                        AnalyticsReporter.reportEvent(
                            "m_z1G3je3DBq",
                            "o_HF6y6eKBEU",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                data.segmentLessonId.toString(),
                                "detail"
                            )
                        )
                    }
                    "LESSON_REPORT" -> {
                        openLessonReport(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_qTjONJG0xC",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "TEACHER_APPRAISE" -> {
                        openTeacherAppraise(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_rgvGwWA2lx",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "ENGLISH_FOLLOW_UP" -> {
                        openEnglishFollowUp(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_YA6DnPB7IY",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                }
            }
            /**
             * Open states fetch the follow-up URL, and NOT_OPEN shows the task's own desc. Any
             * other non-empty state asks for an app upgrade, and an empty state does nothing.
             */
            private fun openEnglishFollowUp(mView: View) {
                when (task.state) {
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    "TO_FINISH",
                    "OVERDUE",
                    "FINISHED" -> {
                        currentInfoData()?.let {
                            launchInViewModel { englishFollowUpRequest(it, this@LessonTaskActions, mView) }
                        }
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
            /**
             * Checks the connection with NetworkUtils rather than the NetUtils used in
             * onItemClick. The open states go straight to task.url without a request.
             */
            private fun openClazzNote(mView: View) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                    return
                }
                when(task.state){
                    "REJECT",
                    "TO_CORRECT",
                    "FINISHED",
                    "NOT_FINISHED" ->{
                        mView.context?.let {StudyWebViewActivity.start(it, task.url) }
                    }

                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
            /**
             * States other than these two do nothing.
             */
            private fun openLessonReport(mView: View) {
                when (task.state) {
                    "HIGHLIGHT" -> {
                        currentInfoData()?.let {
                            launchInViewModel { highlightRequest(it, this@LessonTaskActions, mView) }
                        }
                    }
                    "GREY" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                }
            }
            private fun openTeacherAppraise(mView: View) {
                when (task.state) {
                    "HIGHLIGHT" -> {
                        mView.context?.let {
                            // Starts FetchTeacherAppraiseAction with the context and this lesson
                            // holder, and only when infoData is loaded.
                            if (currentInfoData() != null) launchInViewModel { FetchTeacherAppraiseAction(it, this@StudyCourseDetailLessonItem)() }
                        }
                    }
                    "GREY" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                }
            }
            private fun openAfterClassExercises(mView: View) {
                when (task.state) {
                    "TO_FINISH",
                    "TO_BE_CORRECTED",
                    "OVERDUE", "TO_BE_REVISION",
                    "FINISHED",
                    "REJECTED" -> {
                        mView.context?.let {
                            // Needs a positive lesson id and loaded infoData; otherwise the tap
                            // does nothing.
                            if (data.segmentLessonId > 0 && currentInfoData() != null) launchInViewModel { exerciseRequest(it, this@LessonTaskActions) }
                        }
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
            /**
             * Opens task.url titled with the lesson name, under the same state rules as
             * openAfterClazz.
             */
            private fun openBeforeClazz(mView: View) {
                when (task.state) {
                    "TO_FINISH",
                    "FINISHED" -> {
                        mView.context?.let {
                            StudyWebViewActivity.startWithTitle(it, task.url, data.segmentLessonName)
                        }
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
            private fun openAfterClazz(mView: View) {
                when (task.state) {
                    "TO_FINISH",
                    "FINISHED" -> {
                        mView.context?.let {
                            StudyWebViewActivity.startWithTitle(it, task.url, data.segmentLessonName)
                        }
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
            /**
             * Starts FetchPreStudyAction in every state, as long as infoData is loaded, and passes
             * it this slot and the view.
             */
            private fun openPreStudy(mView: View) {
                currentInfoData()?.let {
                    launchInViewModel { FetchPreStudyAction(it, this@LessonTaskActions, mView)() }
                }
            }
            /**
             * Only NOT_FINISHED tasks are marked done, and the list reloads on success.
             */
            fun openNotFinished() {
                if (task.state == "NOT_FINISHED") {
                    currentInfoData()?.let {
                        launchInViewModel { notFinishedRequest(it, this@LessonTaskActions) }
                    }
                }
            }
            fun onEnterClass(mView: View) {
                val mContext = mView.context
                mContext?.run {
                    with(data) {
                        // The accompany room is used only for a screen lesson whose accompany is
                        // WATCH_LIVE with the clock strictly between entry start and end. A
                        // missing time counts as 0, so a missing end never qualifies. Example:
                        // clock 5000, start 4000 and end 9000 pick the accompany room.
                        if (screenLesson && task.accompany?.state == "WATCH_LIVE"
                            && ClockTimerHelper.getInstance().clockTime < (task.accompany?.enterClazzEndTime ?: 0L)
                            && ClockTimerHelper.getInstance().clockTime > (task.accompany?.enterClazzStartTime ?: 0L)){
                            //如果进教室时间在陪练教室开放时间范围内，进陪练教室
                            openLessonAt(mContext, true)
                        }else{
                            openLesson(mContext)
                        }

                    }
                }
            }
            fun onLiveClick(mView: View) {
                when (task.state) {
                    "SOON_START_COURSE" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    "WATCH_LIVE" -> {
                        // A WATCH_LIVE task whose entry end has passed goes to playback even
                        // before the timer has changed its state. Otherwise it enters the live
                        // room.
                        mView.context?.let {context ->
                            if (ClockTimerHelper.getInstance().clockTime>task.enterClazzEndTime) {
                                openLesson(context)
                            }else {
                                openLessonAt(context)
                            }
                        }
                    }
                    "PLAY_BACK_PREPARE",
                    "VIEW_PLAY_BACK" -> {
                        // PLAY_BACK_PREPARE takes the playback path as well.
                        mView.context?.let { openLesson(it) }
                    }
                    "PLAY_BACK_OVERDUE" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
            /**
             * A lesson id of 0 or less shows a retry toast. platach and platack lessons, matched
             * ignoring case, play resourceUrl directly. The rest show the loading dialog and leave
             * enterClassRequest to dismiss it.
             */
            fun openLesson(mContext: Context) {
                if (data.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                if ("platach".equals(data.lessonType, true)
                    || "platack".equals(data.lessonType, true)
                ) {
                    //platach、platack类型的课堂直接调用播放器
                    CommonPlayerActivity.startWithName(
                        mContext,
                        data.resourceName,
                        data.resourceUrl
                    )
                } else {

                    StringStore.text = "XuebaCourseDetail"
                    LoadingDialogHelper.show(mContext)
                    launchInViewModel { enterClassRequest(this@LessonTaskActions, mContext) }
                }
            }
            /**
             * Uses the same id check as openLesson. The entry start time comes from the accompany
             * when isFeedback is set (0 if there is none), or else from the task. The enter
             * request is launched from the LiveHelper.showRandomLoading callback.
             */
            fun openLessonAt(mContext: Context, isFeedback: Boolean = false) {
                if (data.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                StringStore.text = "XuebaCourseDetail"
                val startInfo =
                    if (isFeedback) task.accompany?.enterClazzStartTime ?: 0L else task.enterClazzStartTime
                LiveHelper.showRandomLoading(mContext, startInfo,true){
                    launchInViewModel { enterClassRequestAt(this@LessonTaskActions, mContext, isFeedback) }
                }
            }
        
        }
    }
    //=========================================================================
    // fields
    //=========================================================================
    inner class StudyCourseDetailLabelItem(mBinding: StudyCourseDetailFragmentLableItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Label row holder; labelData is replaced on every bind.
         */
        val binding: StudyCourseDetailFragmentLableItemBinding = mBinding
        lateinit var labelData: StudyCourseDetailLabelData
        fun bindLabelData(data: StudyCourseDetailLabelData) {
            labelData = data
        }
    }
    /**
     * 单节课结课的详情列表 item。
     * @property mBinding 详情列表 item view 的 binding。
     */
    inner class StudyCourseDetailEndLessonItem(val mBinding: StudyCourseDetailFragmentEndLessonItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Report row holder; the layout is given this holder.
         */
        val binding
            get() = mBinding
        /**
         * 课后报告条目。
         */
        lateinit var mData: StudyCourseDetailCourseReportData

        /**
         * 绑定数据。
         * @param data 课程报告数据。
         */
        fun bindData(data: StudyCourseDetailCourseReportData) {
            // Every bind stores the data and reports an exposure event.
            this.mData = data
            AnalyticsReporter.reportEvent(
                "m_Vty6MGebhi",
                "o_zwEG0SQJQb",
                true,
                "",
                *arrayOf("${infoData?.courseType ?: ""}",
                    "${LoginSessionManager.getStudentId()}",
                    "${activityViewModel.courseId}")
            )
        }

        /**
         * 看报告。
         * @param v view
         */
        fun openReport(v: View) {
            // Picks the viewer by extension, ignoring case: .pdf opens in CommonPdfActivity, .doc
            // and .ppt go to CommonUtils.openUrl, and anything else opens in the web view, so
            // report.PDF takes the pdf path. An empty url opens nothing. The event is reported in
            // every case where the view has a context.
            v.context?.let { context ->
                if (mData.url.isNotEmpty()) {
                    when {
                        mData.url.endsWith(".pdf", true) -> {
                            CommonPdfActivity.start(context, "", mData.url, true)
                        }
                        mData.url.endsWith(".doc", true) || mData.url.endsWith(".ppt", true)-> {
                            CommonUtils.openUrl(context, mData.url)
                        }
                        else -> {
                            CommonWebViewActivity.open(context, mData.url, "")
                        }
                    }
                }
                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_W2X32F2FDU",
                    true,
                    "",
                    *arrayOf("${infoData?.courseType ?: ""}",
                        "${LoginSessionManager.getStudentId()}",
                        "${activityViewModel.courseId}")
                )
            }
        }
    }
}
