/*
 * Shows a horizontally paged banner of course products inside a list item, with a row of dots
 * under it and a title and button above. The holder sizes the pager once when it is built. bind
 * then hands the product list to both the pager adapter and the indicator and resets the pager to
 * page 0. The page listener moves the selected dot and reports an exposure event on each page
 * change. The adapter inflates one page per product, fills it in bindItem and reports a click
 * event when the page is tapped. The body's isOld flag and the identity of the last list decide
 * whether bind reloads anything.
 */
package com.sybenor.sybenor.course.allstudy

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.view.MultiViewPagerTransform
import com.sybenor.sybenor.course.list.adapter.CourseLabelAdapter
import com.sybenor.sybenor.course.list.body.CommonCourseBean
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil
import com.sybenor.sybenor.course.list.resubmit.ClassicTeacherAdapter
import com.sybenor.sybenor.course.widget.ExcludeItemDecoration
import com.sybenor.sybenor.course.widget.NormalItemDecoration
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.getAvailableHeight
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.mine.school.SchoolListActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.FontUtil
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.TextBadgeSpan
import java.math.BigDecimal
import java.text.MessageFormat

/**
 * 文件描述：全科学习holder
 */
class AllStudyHolder(itemView: View) : BaseRecyclerViewHolder<CourseAllStudyBody>(itemView) {


    companion object {
        /**
         * Width values in dp passed to getAvailableHeight in adjustBannerSize; the tablet value is
         * used when TitleBarUtils.isTablet() is true.
         */
        private const val BANNER_WIDTH_DP = 10f
        private const val BANNER_WIDTH_DP_TABLET = 105f

        /**
         * Width-to-height ratio of the phone banner: height = width / 1.832, so a banner 1000 px
         * wide becomes 545 px tall after truncation.
         */
        private const val SCALE_HEIGHT = 1.832

        /**
         * Tablet ratio, giving a flatter banner: 1000 px wide gives 1000 / 3.8 = 263 px tall.
         */
        private const val SCALE_HEIGHT_TABLET = 3.8
    }

    /**
     * view pager
     */
    private val viewPager: MultiViewPagerTransform = itemView.findViewById(R.id.allStudyBanner)

    /**
     * 指示器
     */
    private val indicator: AllStudyIndicator? = itemView.findViewById(R.id.allStudyDot)

    /**
     * title
     */
    private var titleTv: TextView? = itemView.findViewById(R.id.commont_title_textview)

    /**
     * 查看全部按钮
     */
    private var viewAllBtn: TextView? = itemView.findViewById(R.id.view_all_button)

    /**
     * 适配器
     */
    private val allStudyItemAdapter: AllStudyItemAdapter = AllStudyItemAdapter()

    /**
     * page选中的监听
     */
    private var pageSelectListener: PageSelectListener? = null


    /**
     * 数据
     */
    private var items: List<CourseAllStudyBody.CourseAllStudyItemBody>? = null

    private var hasPendingUpdate = false

    private var isAutoScrollStopped = false

    init {
        val context = itemView.context

        adjustBannerSize(context)

        // Keeps up to four pages on each side of the current one alive, so nearby pages are not
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = allStudyItemAdapter
        // This is set before any items exist; bind later moves the pager to page 0 once products
        // arrive.
        viewPager.currentItem = allStudyItemAdapter.getInitialPage()

        // The listener reads the holder's items field, so exposure events use whichever list bind
        // stored last.
        pageSelectListener = PageSelectListener(indicator)
        pageSelectListener?.let { viewPager.addOnPageChangeListener(it) }
    }

    /**
     * banner选中监听
     */
    private inner class PageSelectListener(private val indicator: AllStudyIndicator?) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Selects the matching dot, then reports an exposure event with the product id (empty text
         * when there is none), the student id and the product's descriptionNum.
         */
        override fun onPageSelected(position: Int) {
            indicator?.setSelectedPosition(position)
            AnalyticsReporter.reportEvent(
                uploadDaily = true,
                umengId = "PARENT_XUE_COURSE_ALL_STUDY_EXPOSE",
                params = *arrayOf(
                    items?.get(position)?.productId?.toString() ?: "",
                    LoginSessionManager.getStudentId().toString(),
                    items?.get(position)?.descriptionNum.orEmpty()
                )
            )
        }

    }

    /**
     * 调整banner大小
     */
    private fun adjustBannerSize(context: Context) {
        // The cast requires the pager's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        val layoutParams = viewPager.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = if (TitleBarUtils.isTablet()) {
            context.getAvailableHeight(BANNER_WIDTH_DP_TABLET)
        } else {
            context.getAvailableHeight(BANNER_WIDTH_DP)
        }
        // Height is derived from the width just set, so the banner keeps a fixed aspect ratio on
        // every screen; the result is truncated by toInt.
        layoutParams.height = (layoutParams.width / if (TitleBarUtils.isTablet()) {
            SCALE_HEIGHT_TABLET
        } else {
            SCALE_HEIGHT
        }).toInt()
        // Reassigning the params makes the pager lay out again with the new size.
        viewPager.layoutParams = layoutParams
    }

    override fun bind(body: CourseAllStudyBody?) {
        titleTv?.text = body?.title
        viewAllBtn?.text = body?.schoolName
        // The listener is replaced on every bind, so only one click listener is attached at a
        // time.
        viewAllBtn?.setOnClickListener {
            SchoolListActivity.start(viewAllBtn?.context, 3, "appPersonalInfo")
        }
        // When body is null or nullIfEmpty yields null, nothing below runs, so the previous pages,
        // dots and indicator visibility stay as they were.
        val currentItems = body?.products?.nullIfEmpty()
        if (body != null && currentItems != null) {
            // Reloads only when the body has not been bound yet or carries a different list
            // instance than the one shown. The check is by reference, so an equal but new list
            // still reloads. Without an indicator nothing is reloaded.
            if (indicator != null && (!body.isOld || items !== body.products)) {
                val wasOnFirstPage = viewPager.currentItem == 0
                items = body.products
                indicator.setItems(items)
                allStudyItemAdapter.setItems(items)
                // Marks the body so that binding the same body with the same list again skips the
                // reload and keeps the current page.
                body.isOld = true
                // Every reload starts the user on the first product.
                viewPager.currentItem = 0
                // ViewPager does not dispatch onPageSelected when the current item is already 0.
                // Only then is the call made by hand, so the first dot is highlighted and the
                // exposure event fires once for the first product.
                if (wasOnFirstPage) {
                    pageSelectListener?.onPageSelected(0)
                }
            }
            // One product needs no dots, so the indicator is hidden; two or more products show it.
            if (currentItems.size <= 1) {
                indicator?.visibility = View.GONE
            } else {
                indicator?.visibility = View.VISIBLE
            }
        }
    }

    fun startAutoScroll() {
        isAutoScrollStopped = false
    }

    fun stopAutoScroll() {
        isAutoScrollStopped = true
    }

    fun clearPendingUpdate() {
        hasPendingUpdate = false
    }

    /**
     * pagerAdapter
     */
    class AllStudyItemAdapter : PagerAdapter() {
        private val items = mutableListOf<CourseAllStudyBody.CourseAllStudyItemBody>()

        /**
         * Page the holder selects before any items are set.
         */
        private var initialPage = 1

        /**
         * 名字
         */
        private var namePrefixTv: TextView? = null
        /**
         * Like all the view fields below, this one points at the page inflated most recently.
         * instantiateItem assigns them and calls bindItem straight away, so bindItem writes into
         * the page being built.
         */
        private var nameContentTv: TextView? = null

        /**
         * 头像
         */
        private var avatarIv: ImageView? = null

        /**
         * 课程名称
         */
        private var classicDetailTv: TextView? = null

        /**
         * 课程副标题
         */
        private var noteTv: TextView? = null

        /**
         * 标签
         */
        private var labelRecycler: RecyclerView? = null
        private var labelAdapter: CourseLabelAdapter? = null

        /**
         * 价格
         */
        private var classicPriceTv: TextView? = null

        /**
         * 老师信息
         */
        private var teacherInfoLayout: LinearLayout? = null
        private var teacherRecycler: RecyclerView? = null
        private var teacherAdapter: ClassicTeacherAdapter? = null
        private var teacherNoteTv: TextView? = null

        /**
         * 公开课
         */
        private var classicPublicIcon: ImageView? = null
        private var classicPublicStartTimeTv: TextView? = null
        private var classicPublicLivingStateTv: TextView? = null

        /**
         * 学科标签
         */
        private var textBadgeSpan: TextBadgeSpan? = null

        /**
         * These decorations are shared across pages. The divider is used when a course has fewer
         * than three teachers, and the exclude decoration (built with 3) when it has three or
         * more.
         */
        private val dividerItemDecoration = NormalItemDecoration()
        private val excludeItemDecoration = ExcludeItemDecoration(3)


        fun getInitialPage(): Int {
            return initialPage
        }

        /**
         * A null or empty list is ignored and the old pages stay. Otherwise the list is replaced,
         * and notifyDataSetChanged together with getItemPosition returning POSITION_NONE makes the
         * pager drop and rebuild every page.
         */
        fun setItems(it: List<CourseAllStudyBody.CourseAllStudyItemBody>?) {
            it?.let {
                if (it.isNotEmpty()) {
                    if (items.size > 0) {
                        items.clear()
                        notifyDataSetChanged()
                    }
                    items.addAll(it)
                    notifyDataSetChanged()
                }
            }
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so key and view are compared by
         * reference.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each call inflates a fresh page; views are not reused between positions.
            val view = View.inflate(container.context, R.layout.xue_stu_item_course_all_study, null)
            namePrefixTv = view.findViewById(R.id.allStudyItemNamePre)
            nameContentTv = view.findViewById(R.id.allStudyItemNameContent)
            avatarIv = view.findViewById(R.id.allStudyItemAvatar)
            classicDetailTv = view.findViewById(R.id.tv_classic_course_detail)
            noteTv = view.findViewById(R.id.tv_course_note)
            classicPriceTv = view.findViewById(R.id.tv_course_price_now)
            // A new badge span is made per page, so each title keeps its own span and label text.
            textBadgeSpan = TextBadgeSpan(
                view.context,
                R.color.course_subject_span_bg
            )
            labelRecycler = view.findViewById(R.id.course_label_rcy)
            labelRecycler?.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            labelRecycler?.adapter = CourseLabelAdapter().also { labelAdapter = it }

            teacherRecycler = view.findViewById(R.id.course_classic_teacher_rcy)
            teacherRecycler?.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            teacherRecycler?.adapter = ClassicTeacherAdapter().also { teacherAdapter = it }
            classicPublicIcon = view.findViewById(R.id.iv_classic_course_public_tag)
            classicPublicStartTimeTv = view.findViewById(R.id.tv_classic_course_public_start_time)
            classicPublicLivingStateTv = view.findViewById(R.id.tv_classic_course_public_living_state)
            teacherInfoLayout = view.findViewById(R.id.ll_teacher_info)
            teacherNoteTv = view.findViewById(R.id.course_classic_teacher_note)


            // The item is looked up in the current list. bindItem must run now, while the view
            // fields still refer to this page.
            val item = items[position]
            bindItem(item, view.context)
            container.addView(view)
            // The handler reads items at tap time. It opens the product's url and reports a click
            // event with the same three values as the exposure event.
            view.setOnClickListener {
                CommonWebViewActivity.openUrl(it.context, items[position]?.url)

                AnalyticsReporter.reportEvent(
                    uploadDaily = true,
                    umengId = "PARENT_XUE_COURSE_ALL_STUDY_CLICK",
                    params = *arrayOf(
                        items[position]?.productId?.toString() ?: "",
                        LoginSessionManager.getStudentId().toString(),
                        items[position]?.descriptionNum.orEmpty()
                    )
                )
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the view returned by instantiateItem, so it can be removed directly.
            container.removeView(`object` as View)
        }

        private fun bindItem(item: CourseAllStudyBody.CourseAllStudyItemBody, context: Context) {
            namePrefixTv?.text = item.nickName
            nameContentTv?.text = item.description
            // avatarIv!! requires the inflated layout to contain the avatar view; otherwise this
            // throws.
            ImageHelper.loadWithTransform(item.profilePictureUrl, avatarIv!!, R.drawable.avatar_default_icon)
            noteTv?.text = item.productSubTitle

            // The label list is passed on even when empty, so the adapter is cleared while the row
            // is hidden.
            labelRecycler?.visibility = if (item.localLabelList.isNullOrEmpty()) View.GONE else View.VISIBLE
            labelAdapter?.setItemsAndNotify<Any?>(item.localLabelList, true)
            labelAdapter?.notifyDataSetChanged()

            // A null or empty teacher list hides the whole teacher block and skips the decoration
            // and note logic.
            if (item.teachers.isNullOrEmpty() || item.teachers?.size == 0) {
                teacherInfoLayout?.visibility = View.GONE
            } else {
                teacherInfoLayout?.visibility = View.VISIBLE
                teacherAdapter?.setItemsAndNotify<Any?>(item.teachers, true)
                val recyclerView = teacherRecycler
                // With fewer than three teachers the pager uses the divider decoration and no
                // note. For example, two teachers show with dividers and the note is emptied and
                // hidden.
                if (item.teachers?.size ?: 0 < 3) {
                    // Removing whatever sits at index 0 before adding keeps the two decorations
                    // from piling up if the same recycler is bound again.
                    if (recyclerView?.itemDecorationCount ?: 0 > 0) {
                        //这个参数代表一个角标 这里写0代表第0个
                        if (recyclerView?.getItemDecorationAt(0) != null) {
                            recyclerView.removeItemDecorationAt(0)
                        }
                    }
                    recyclerView?.addItemDecoration(dividerItemDecoration)
                    teacherNoteTv?.text = ""
                    teacherNoteTv?.visibility = View.GONE
                } else {
                    // With three or more teachers the recycler must exist, because it is
                    // dereferenced with !! here.
                    if (recyclerView!!.itemDecorationCount > 0) {
                        if (recyclerView.getItemDecorationAt(0) != null) {
                            recyclerView.removeItemDecorationAt(0)
                        }
                    }
                    recyclerView.addItemDecoration(excludeItemDecoration)
                    teacherNoteTv?.visibility = View.VISIBLE
                    // The teacher count fills the placeholder of the string resource; with five
                    // teachers MessageFormat receives 5.
                    teacherNoteTv?.text = MessageFormat.format(
                        getAppString(R.string.course_teacher_more_text),
                        item.teachers?.size ?: 0
                    )
                }
            }

            // A null price leaves the price text untouched. compareTo is used instead of equals so
            // that 0.00 counts as zero, since equals also compares scale; such a price shows the
            // free text with the default digit font.
            item.currentPrice?.let { price ->
                if (price.compareTo(BigDecimal.ZERO) == 0) {
                    classicPriceTv?.text = getAppString(R.string.free)
                    FontUtil.setDefaultDigitFont(context, classicPriceTv)

                } else {
                    // Non-zero prices are formatted from their text form by
                    // CourseLayoutUtil.formatPrice and get the digit font.
                    classicPriceTv?.text = CourseLayoutUtil.formatPrice(price.toString(), true)
                    FontUtil.setDigitFont(context, classicPriceTv)
                }
            }

            // The cast requires each item to be a CommonCourseBean; any other type throws here.
            showPriceView(item as CommonCourseBean)

            bindSubjectTitle(item, classicDetailTv)
        }

        private fun bindSubjectTitle(data: CommonCourseBean?, holderTitle: TextView?) {

            if (data == null) {
                return
            }

            // Without a subject label the title is just the product name.
            if (TextUtils.isEmpty(data.subjectLabel)) {
                holderTitle?.text = data.productName
            } else {
                textBadgeSpan?.setText(data.subjectLabel)
                val spanText2 = SpannableStringBuilder()
                // Three spaces are prepended, and the badge span is attached only to the first of
                // them, which keeps it off the product name text.
                spanText2.append("   ")
                spanText2.append(data.productName)
                val spannableString = SpannableString(spanText2.toString())
                spannableString.setSpan(textBadgeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holderTitle?.text = spannableString
            }
        }

        private fun showPriceView(data: CommonCourseBean) {
            // This can only make the price visible; a null price leaves the current visibility
            // unchanged.
            data.currentPrice?.let {
                classicPriceTv?.visibility = View.VISIBLE
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // Tells the pager that every existing page is stale, so notifyDataSetChanged rebuilds
            // all pages instead of keeping the old ones.
            return POSITION_NONE
        }
    }
}
