/*
 * Shows a list row whose body is a horizontally paged banner of courses taken from a
 * DrainageSkillResponse, with a shared title, time range and dot indicator above it. The holder
 * sizes the pager once, then bind hands the course list to both the indicator and the nested pager
 * adapter. The adapter inflates one page per course and binds its badge title, subtitle, teacher
 * strip and button. A click on a page or its button either opens the course URL or creates an
 * order off the main thread. The inner page listener reads the holder's courses field by position
 * to refresh the header and report an exposure event, so bind stores that field before the pager
 * reaches page 0.
 */
package com.sybenor.sybenor.course.list.drainage_skill_course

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.list.adapter.CourseLabelAdapter
import com.sybenor.sybenor.course.list.body.CommonCourseBean
import com.sybenor.sybenor.course.list.resubmit.ClassicTeacherAdapter
import com.sybenor.sybenor.course.request.CourseRequestManager
import com.sybenor.sybenor.course.widget.ExcludeItemDecoration
import com.sybenor.sybenor.course.widget.NormalItemDecoration
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.getAvailableHeight
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.helper.ActivityStack
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.utils.TaskRunner
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.TextBadgeSpan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import java.text.MessageFormat

//引流技能点
class DrainageSkillCourseHolder(view: View) : BaseRecyclerViewHolder<DrainageSkillResponse>(view) {
    /**
     * The list now shown in the pager and read by position in BannerPageListener; bind compares it
     * by identity, and it stays null until a bind with a non-empty list gets through.
     */
    private var courses: List<DrainageSkillCourseBean>? = null
    private val viewPager = view.findViewById<ViewPager>(R.id.allStudyBanner)
    private val titleView = view.findViewById<TextView>(R.id.drainageSkillCourseTitle).apply { paint.isFakeBoldText = true }
    private val durationView = view.findViewById<TextView>(R.id.drainageSkillCourseDuringTime)
    /**
     * When the layout has no such view, bind never loads any pages, because it requires a non-null
     * indicator.
     */
    private val indicator = view.findViewById<DrainageSkillIndicator?>(R.id.allStudyDot)
    private val bannerAdapter: AllStudyItemAdapter
    private var pageListener: BannerPageListener? = null

    /**
     * Sizing runs before the adapter is attached, and the listener is added last, so setting the
     * first currentItem here reports no selection to it.
     */
    init {
        val context = view.context
        setupBannerSize(context)
        bannerAdapter = AllStudyItemAdapter()
        viewPager.apply {
            // ViewPager keeps this many pages on each side of the current one, so up to nine
            // courses stay instantiated at once.
            offscreenPageLimit = 4
            setAdapter(bannerAdapter)
            currentItem = bannerAdapter.initialPosition()
        }
        pageListener = BannerPageListener(indicator)
        pageListener?.let {
            viewPager.addOnPageChangeListener(it)
        }
    }

    /**
     * A tablet gets 137 of padding and a 4.4 width-to-height ratio, and a phone gets 32 and 2.032.
     * For a width of 1000 px a phone banner is (1000 / 2.032).toInt() = 492 px high and a tablet
     * one 227 px.
     */
    private fun setupBannerSize(context: Context) {
        val params = viewPager?.layoutParams as? ConstraintLayout.LayoutParams
        val padding = if (TitleBarUtils.isPad()) 137f else 32f
        val ratio = if (TitleBarUtils.isPad()) 4.4 else 2.032

        // The value this extension returns for the padding is used as the banner width, and the
        // height follows from the ratio.
        val width = context.getAvailableHeight(padding)
        params?.width = width
        params?.height = (width / ratio).toInt()
        viewPager?.layoutParams = params
    }

    /**
     * A null response or a null or empty course list changes nothing, so the pages from the last
     * successful bind stay on screen.
     */
    override fun bind(response: DrainageSkillResponse?) {
        val _courses = response?.info?.courses?.nullIfEmpty()
        if (_courses != null) {
            if (indicator != null && bannerAdapter != null) {
                // The isOld flag is stored on the response itself, so binding the same response
                // again after the holder is recycled leaves the pager and its current page alone.
                // A response not yet marked, or one whose courses this holder does not show yet,
                // reloads the pages and jumps back to page 0.
                if (response?.info?.isOld != true || courses !== response?.info?.courses) {
                    val wasOnFirstPage = viewPager?.currentItem == 0
                    courses = response?.info?.courses!!
                    // The indicator gets the list before the adapter, so the dot count matches the
                    // pages before the first selection selects a dot.
                    indicator?.bindCourses(courses)
                    bannerAdapter.setItems(courses)
                    response?.info?.isOld = true
                    viewPager?.currentItem = 0
                    // Setting currentItem to 0 while the pager is already on 0 fires no page
                    // change, so only then is the listener called by hand. This fills the title,
                    // the duration and the indicator, and reports the exposure event for the first
                    // course.
                    if (wasOnFirstPage) {
                        pageListener?.onPageSelected(0)
                    }
                }
            }
            // With zero or one course the dots are hidden, and with more they are shown.
            if (_courses.size <= 1) {
                indicator?.visibility = View.GONE
            } else {
                indicator?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Pages are built fresh in instantiateItem. The view fields below point only at the views of
     * the page inflated most recently, so bindItem and bindTitle must run right after the lookups
     * in instantiateItem, before any other page is built.
     */
    class AllStudyItemAdapter : PagerAdapter() {

        private var labelAdapter: CourseLabelAdapter? = null
        private var teacherAdapter: ClassicTeacherAdapter? = null
        private var noteView: TextView? = null
        private var labelLayout: LinearLayout? = null
        private var labelRecycler: RecyclerView? = null
        private var teacherRecycler: RecyclerView? = null
        private var teacherInfoLayout: LinearLayout? = null
        private var teacherNoteView: TextView? = null
        private var titleView: TextView? = null
        private var spanBadge: TextBadgeSpan? = null
        private var namePreView: TextView? = null
        private var nameContentView: TextView? = null
        private var avatarView: ImageView? = null
        private var buttonView: TextView? = null
        private var publicTagView: ImageView? = null
        private var publicStartTimeView: TextView? = null
        private var publicLivingStateView: TextView? = null

        private val items = mutableListOf<DrainageSkillCourseBean>()
        /**
         * Nothing in this class reassigns it, so the holder's first currentItem is always 1.
         */
        private var startPosition = 1
        private val normalDecoration = NormalItemDecoration()
        private val excludeDecoration = ExcludeItemDecoration(3)

        fun initialPosition(): Int = startPosition

        /**
         * A null or empty list is ignored. Otherwise, when pages already exist, the pager is first
         * told there are zero items and then notified again with the new list.
         */
        fun setItems(courses: List<DrainageSkillCourseBean>?) {
            if (courses.isNullOrEmpty()) {
                return
            }

            if (items.size > 0) {
                items.clear()
                notifyDataSetChanged()
            }
            items.addAll(courses)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Every notifyDataSetChanged makes the pager destroy and re-inflate all pages, so new data
         * never shows on a page bound to the old list.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * instantiateItem returns the page view itself, so the page key and the view are the same
         * object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = View.inflate(container.context, R.layout.xue_stu_item_course_drainageskill, null)
            namePreView = itemView.findViewById(R.id.allStudyItemNamePre)
            nameContentView = itemView.findViewById(R.id.allStudyItemNameContent)
            buttonView = itemView.findViewById<TextView>(R.id.drainageSkillCourseButton)
            avatarView = itemView.findViewById<ImageView>(R.id.allStudyItemAvatar)
            titleView = itemView.findViewById(R.id.tv_classic_course_detail)
            noteView = itemView.findViewById(R.id.tv_course_note)
            labelLayout = itemView.findViewById(R.id.course_label_layout)
            spanBadge = TextBadgeSpan(itemView.context, R.color.course_subject_span_bg)

            labelRecycler = itemView.findViewById<RecyclerView>(R.id.course_label_rcy)?.apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            }
            labelRecycler?.apply {
                labelAdapter = CourseLabelAdapter()
                adapter = labelAdapter
            }

            teacherRecycler = itemView.findViewById<RecyclerView>(R.id.course_classic_teacher_rcy)?.apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            }
            teacherRecycler?.apply {
                teacherAdapter = ClassicTeacherAdapter()
                adapter = teacherAdapter
            }

            publicTagView = itemView.findViewById(R.id.iv_classic_course_public_tag)
            publicStartTimeView = itemView.findViewById(R.id.tv_classic_course_public_start_time)
            publicLivingStateView = itemView.findViewById(R.id.tv_classic_course_public_living_state)
            teacherInfoLayout = itemView.findViewById(R.id.ll_teacher_info)
            teacherNoteView = itemView.findViewById(R.id.course_classic_teacher_note)

            val bean = items[position]
            bindItem(bean, itemView.context)
            container.addView(itemView)
            // The listener reads items[position] when the click happens, not at inflate time. A
            // course that creates an order ignores clicks on the card, and any other course opens
            // its URL and reports a click; every exception in this path is dropped.
            itemView.setOnClickListener {
                try {
                    val bean = items[position]
                    if (bean?.autoCreateOrder == true) {
                        return@setOnClickListener
                    }
                    CommonWebViewActivity.openUrl(itemView.context, items[position].url)
                    AnalyticsReporter.reportEvent("m_y3KlIibran", "o_dvoVisTeI1", true, "", bean?.productId.toString(), if (bean?.autoCreateOrder == true) "1" else "0")
                } catch (ignore: Exception) {

                }
            }
            // The click is reported first. Only an explicit false for autoCreateOrder opens the
            // URL, and any other value starts the order flow below.
            buttonView?.setOnClickListener {
                val courseBean = items[position]
                if (courseBean != null) {
                    try {
                        AnalyticsReporter.reportEvent("m_y3KlIibran", "o_dvoVisTeI1", true, "", courseBean.productId.toString(), if (courseBean.autoCreateOrder ==  true) "1" else "0")
                    } catch (e: Exception) {
                    }
                    if (courseBean.autoCreateOrder == false) {
                        CommonWebViewActivity.openUrl(itemView.context, courseBean.url)
                    } else {
                        // The loading dialog is shown on the main thread before the coroutine
                        // starts. The block at the end dismisses it whether the response is null,
                        // a success or a failure.
                        LoadingDialogHelper.show(it.context)
                        TaskRunner.launchSafely({
                            val response = withContext(Dispatchers.IO) {
                                val productId = courseBean.productId.toString()
                                // A missing segment id goes into the request as an empty string,
                                // not as null.
                                val segmentId = courseBean.dzSegmentId ?: ""
                                val requestProductInfo = RequestProductInfo(productId, segmentId)

                                // The request body is a JSON array holding one object, the Gson
                                // form of RequestProductInfo, and it is passed as a string with
                                // the sale type, product type and source.
                                val requestProductInfoJsonArray = JSONArray()
                                val item: String = GsonUtils.getGsson().toJson(requestProductInfo)
                                requestProductInfoJsonArray.put(JSONObject(item))
                                //onSaleType, productType, source
                                CourseRequestManager.createOrderDrainageSkill(courseBean.onSaleType, courseBean.productType, courseBean.source, false, requestProductInfoJsonArray.toString())
                            }

                            if (response != null) {
                                if (response.success) {
                                    // The result dialog opens on whatever activity is on top of
                                    // ActivityStack, and only when that activity is a
                                    // FragmentActivity. The event after it is posted even when no
                                    // dialog could be shown.
                                    val fragmentActivity = ActivityStack.getInstance().topActivity as? FragmentActivity
                                    fragmentActivity?.run {
                                        AppotedDialogFragment.newInstance(response.result as OrderDrainageSkillResponse).show(supportFragmentManager, "AppotedDialogFragment")
                                    }
                                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5018))

                                } else {
                                    // On failure the server's error message is shown as a toast.
                                    val message = response.error?.mErrorMessage
                                    showToast(message)
                                }
                            }
                            withContext(Dispatchers.Main) {
                                LoadingDialogHelper.dismiss()
                            }
                        })
                    }
                }
            }

            return itemView
        }

        /**
         * A missing button name makes the button INVISIBLE, not GONE, so it keeps its space on the
         * page. The label row is always hidden here.
         */
        private fun bindItem(data: DrainageSkillCourseBean, context: Context) {

            buttonView?.visibility = if (TextUtils.isEmpty(data.buttonName)) View.INVISIBLE else View.VISIBLE
            buttonView?.setText(data.buttonName)
            noteView?.text = data.productSubTitle

            labelLayout?.visibility = View.GONE

            if (data.teachers == null || data.teachers.size == 0) {
                teacherInfoLayout?.visibility = View.GONE
            } else {
                teacherInfoLayout?.visibility = View.VISIBLE
                teacherAdapter?.setItemsAndNotify<Any?>(data.teachers, true)

                // Three or more teachers get the exclude decoration and a note built from the
                // count; with five teachers the string resource is formatted with 5. Fewer
                // teachers get the normal decoration, and the note is cleared and hidden.
                if (data.teachers.size >= 3) {
                    // Removing the decoration at index 0 before adding one keeps at most one
                    // decoration on the list.
                    if (teacherRecycler!!.itemDecorationCount > 0) {
                        if (teacherRecycler?.getItemDecorationAt(0) != null) {
                            teacherRecycler?.removeItemDecorationAt(0)
                        }
                    }
                    teacherRecycler?.addItemDecoration(excludeDecoration)
                    teacherNoteView?.visibility = View.VISIBLE
                    teacherNoteView?.text = MessageFormat.format(getAppString(R.string.course_teacher_more_text), data.teachers.size)
                } else {
                    if ((teacherRecycler?.itemDecorationCount ?: 0) > 0) {
                        if (teacherRecycler?.getItemDecorationAt(0) != null) {
                            teacherRecycler?.removeItemDecorationAt(0)
                        }
                    }
                    teacherRecycler?.addItemDecoration(normalDecoration)
                    teacherNoteView?.text = ""
                    teacherNoteView?.visibility = View.GONE
                }
            }

            bindTitle(data, titleView)
        }

        /**
         * With a subject label, the name gets three leading spaces and the badge span covers only
         * the first character, so the badge is drawn in front of the name. With label "A" and name
         * "B" the text is "   B" with the span over index 0 to 1.
         */
        private fun bindTitle(data: CommonCourseBean?, titleView: TextView?) {
            if (data == null) {
                return
            }
            if (TextUtils.isEmpty(data.subjectLabel)) {
                titleView?.text = data.productName
            } else {
                spanBadge?.setText(data.subjectLabel)
                val text = SpannableStringBuilder();
                text.append("   ")
                text.append(data.productName)
                val spantext = SpannableString(text.toString())
                spantext.setSpan(spanBadge, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                titleView?.text = spantext
            }
        }

        /**
         * The page view is the object returned by instantiateItem, so it can be removed directly;
         * the adapter's view fields may still point at it.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Being inner, it reads the holder's courses, titleView and durationView. Each selection moves
     * the dot, writes the course title and time range into the header, and reports one exposure
     * event; with courses still null both texts become null. Exceptions from reporting are
     * ignored.
     */
    private inner class BannerPageListener(private val bannerIndicator: DrainageSkillIndicator?) : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            bannerIndicator?.selectDot(position)
            val drainageSkillCourseBean = courses?.get(position)
            titleView.text = drainageSkillCourseBean?.title
            durationView.text = drainageSkillCourseBean?.courseStartAndEndTime
            try {
                AnalyticsReporter.reportEvent("m_y3KlIibran", "o_maY9m4e28l", true, "", drainageSkillCourseBean?.productId?.toString() ?: "", if (drainageSkillCourseBean?.autoCreateOrder == true) "1" else "0")
            } catch (ignore: Exception) {
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
