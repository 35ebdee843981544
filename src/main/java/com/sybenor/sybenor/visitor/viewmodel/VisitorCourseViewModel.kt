/*
 * Loads the visitor course screen: two course lists are fetched together on the IO dispatcher,
 * flattened into one mixed list, and shown through a RecyclerView adapter built here. A load
 * starts from init, reload or onRefresh, and every path goes through fetchCourseList. That method
 * stores the season-class and master-knack results in fields, then on the main dispatcher calls
 * buildList to rebuild mItems and notify mAdapter. The adapter picks a holder by each item's
 * runtime type, and each holder keeps its item in a bind method before handing itself to its
 * binding. Loading, refreshing and empty states are published as LiveData flags.
 */
package com.sybenor.sybenor.visitor.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.course.widget.ExcludeItemDecoration
import com.sybenor.sybenor.course.widget.NormalItemDecoration
import com.sybenor.sybenor.databinding.VisitorCourseFragmentCourseLabelItemBinding
import com.sybenor.sybenor.databinding.VisitorCourseFragmentCourseTeacherItemBinding
import com.sybenor.sybenor.databinding.VisitorCourseFragmentMasterknackCourseItemBinding
import com.sybenor.sybenor.databinding.VisitorCourseFragmentSeasonclassCourseItemBinding
import com.sybenor.sybenor.databinding.VisitorCourseFragmentTitleItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.utils.DateUtils
import com.sybenor.sybenor.utils.ParityChecker
import com.sybenor.sybenor.visitor.model.VisitorCourseApi
import com.sybenor.sybenor.visitor.model.VisitorCourseMasterKnackData
import com.sybenor.sybenor.visitor.model.VisitorCourseSeasonClassData
import com.sybenor.sybenor.visitor.model.VisitorCourseSeasonClassTabData
import com.sybenor.sybenor.visitor.model.VisitorCourseTitleData
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class VisitorCourseViewModel : BaseViewModel() {

    /**
     * Only read in this class, never assigned here: its first season picks the season for the
     * season-class request and supplies the section title in buildList.
     */
    var seasonTabData: VisitorCourseSeasonClassTabData? = null
    /**
     * Latest results of the two requests; each load overwrites them and buildList reads them, and
     * both stay null until a load returns.
     */
    var seasonClassData: VisitorCourseSeasonClassData? = null
    var masterKnackData: VisitorCourseMasterKnackData? = null

    /**
     * Pull-to-refresh state: onRefresh sets it true, and it goes back to false once a load has
     * rebuilt the list.
     */
    var refreshing = MutableLiveData<Boolean>()

    /**
     * Marks the refresh as running and then starts the same load that reload and init use.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing.postValue(true)
        loadCourseList()
    }


    /**
     * Starts false so no empty view shows before the first load; buildList later sets it to
     * whether the rebuilt list has no items.
     */
    val mIsShowEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = false } }

    /**
     * Flat backing list for mAdapter, holding titles, season courses and master-knack bodies in
     * display order; only buildList changes it, and only on the main dispatcher.
     */
    val mItems: ArrayList<Any> by lazy { ArrayList<Any>() }

    /**
     * Shows the loading state first; fetchCourseList clears the flag when it finishes.
     */
    fun reload() {
        mIsShowLoading.postValue(true)
        loadCourseList()
    }

    fun loadCourseList() {
        fetchCourseList()
    }

    /**
     * Both requests start at once with async inside the IO context, so the wait is about the
     * slower of the two rather than their sum; each is then awaited in turn and its result stored
     * in a field before the list is built.
     */
    private fun fetchCourseList() {

        launchInViewModel({

            withContext(Dispatchers.IO) {
                // Only the first entry of the tab data's seasons is requested, so later seasons
                // are never fetched here.
                val seasonCLassApiRsDefer = async { VisitorCourseApi.fetchSeasonClasses(seasonTabData?.seasons?.firstOrNull()?.season ?: "") }
                val masterKnackApiRsDefer  = async {VisitorCourseApi.fetchMasterKnacks()}


                // Awaiting the season result first does not hold back the other request, which is
                // already running; the order only decides which field is written first.
                val seasonClassApiRs = seasonCLassApiRsDefer.await()
                seasonClassData = seasonClassApiRs.result

                val masterknackApiRs = masterKnackApiRsDefer.await()
                masterKnackData = masterknackApiRs.result
            }

            // buildList changes mItems and calls notifyDataSetChanged, which RecyclerView requires
            // on the main thread, so the context switches back before building.
            withContext(Dispatchers.Main) {
                buildList()
                // postValue is used here even on the main thread, so the value reaches observers
                // on a later main-loop pass rather than immediately.
                refreshing.postValue(false)
                mIsShowLoading.postValue(false)

            }
        })

    }

    /**
     * Clears and refills mItems in a fixed order: season title, season courses, master title,
     * master bodies; then it posts the empty flag and notifies the adapter. Example: one season, 2
     * courses and 3 bodies give 1 + 2 + 1 + 3 = 7 items.
     */
    private fun buildList() {

        mItems.clear()


        seasonClassData?.let {
            it.courses?.content?.let { courses ->

                // only the first season gets a title
                run {
                    // The return@run leaves the whole run block after the first season is visited,
                    // so at most one title is added. With null or empty seasons no title is added,
                    // but the courses below are still appended.
                    seasonTabData?.seasons?.forEach { tabInfo ->
                        if (courses.isNotEmpty()) {
                            mItems.add(VisitorCourseTitleData(tabInfo.desc))
                        }
                        return@run
                    }
                }

                // Courses are appended even when no title was added for them.
                mItems.addAll(courses)
            }
        }

        masterKnackData?.let {
            it.info?.let { masterknacks ->

                if (masterknacks.isNotEmpty()) {
                    // Fixed section title, added only when there is at least one body.
                    mItems.add(VisitorCourseTitleData("素养课视频"))
                }


                // Each body gets its 0-based position within the master-knack list, not within
                // mItems; bindBody reads it back. Example: bodies placed after 4 season items
                // still get 0, 1, 2.
                masterknacks.forEachIndexed { index, body ->
                    body.index = index
                    mItems.add(body)
                }

            }
        }


        // Emptiness is judged on the whole list, so the empty view shows only when both sections
        // produced nothing.
        mIsShowEmpty.postValue(mItems.isEmpty())
        // Every row is rebound, since the list is rebuilt wholesale rather than diffed.
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Has no initial value; init and reload post true and each finished load posts false.
     */
    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * Adapter over mItems, created on first access. Its holders are inner classes, so they can
     * reach the view model's state.
     */
    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                val layoutManager = recyclerView.layoutManager
                // Span rules apply only with a GridLayoutManager; any other layout manager keeps
                // its default sizing.
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (getItemViewType(position)) {
                                // Master-knack cells take one span, and everything else fills the
                                // full row. Example: with spanCount 2, bodies sit two per row
                                // while titles and course cards take a row each.
                                R.layout.visitor_course_fragment_masterknack_course_item -> 1
                                else -> layoutManager.spanCount
                            }
                        }
                    }
                }
            }


            override fun getItemCount(): Int {
                return mItems.size
            }

            /**
             * The layout resource id doubles as the view type, so onCreateViewHolder can inflate
             * the view type directly and the span lookup can compare against layout ids.
             */
            override fun getItemViewType(position: Int): Int {
                return when (mItems[position]) {
                    is VisitorCourseTitleData -> R.layout.visitor_course_fragment_title_item
                    is VisitorCourseSeasonClassData.Courses.CommonCourseBean -> R.layout.visitor_course_fragment_seasonclass_course_item

                    is VisitorCourseMasterKnackData.MasterKnackItemBody -> R.layout.visitor_course_fragment_masterknack_course_item
                    else -> 0
                }
            }

            /**
             * Each branch inflates with DataBindingUtil and wraps the binding in the matching
             * inner holder.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val factory = LayoutInflater.from(parent.context)
                return when (viewType) {
                    R.layout.visitor_course_fragment_masterknack_course_item -> {

                        VisitorMasterKnackCourseItem(DataBindingUtil.inflate(factory, viewType, parent, false))
                    }
                    R.layout.visitor_course_fragment_seasonclass_course_item -> {
                        VisitorSeasonClassCourseItem(DataBindingUtil.inflate(factory, viewType, parent, false))
                    }

                    R.layout.visitor_course_fragment_title_item -> {

                        VisitorTitleItem(DataBindingUtil.inflate(factory, viewType, parent, false))
                    }
                    else -> {
                        VisitorSeasonClassCourseItem(DataBindingUtil.inflate(factory, viewType, parent, false))
                    }
                }
            }

            // the numbers are the data-binding variable ids of each item layout
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (holder) {

                    is VisitorTitleItem -> {
                        // The as? cast skips binding when the item at this position is not the
                        // type this holder expects.
                        val data = mItems[position]
                        (data as? VisitorCourseTitleData)?.let {
                            holder.bindData(it)
                            holder.binding.setVariable(108, holder)
                            // executePendingBindings applies the new variable at once, so a
                            // recycled row does not keep showing its old values until the next
                            // frame.
                            holder.binding.executePendingBindings()
                        }

                    }
                    is VisitorSeasonClassCourseItem -> {

                        val data = mItems[position]
                        (data as? VisitorCourseSeasonClassData.Courses.CommonCourseBean)?.let {
                            holder.bindCourse(it)
                            holder.binding.setVariable(106, holder)
                            holder.binding.executePendingBindings()
                        }
                    }

                    is VisitorMasterKnackCourseItem -> {

                        val data = mItems[position]
                        (data as? VisitorCourseMasterKnackData.MasterKnackItemBody)?.let {
                            holder.bindBody(it)
                            holder.binding.setVariable(102, holder)
                            holder.binding.executePendingBindings()
                        }

                    }


                }
            }

        }
    }

    /**
     * This runs after the properties above are set up, so seasonTabData is still null here and the
     * first fetch passes an empty season to fetchSeasonClasses.
     */
    init {
        mIsShowLoading.postValue(true)
        loadCourseList()
    }


    /**
     * Keeps a title item so the layout can read it through the holder.
     */
    inner class VisitorTitleItem(mBinding: VisitorCourseFragmentTitleItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        val binding: VisitorCourseFragmentTitleItemBinding = mBinding
        lateinit var mData: VisitorCourseTitleData


        fun bindData(data: VisitorCourseTitleData) {
            this.mData = data
        }

    }

    /**
     * Course card holder: bindCourse writes display fields onto the course bean itself, and two
     * nested adapters show that bean's labels and teachers. Both nested adapters read mData, so
     * bindCourse must run before either is first queried, or the lateinit access throws.
     */
    inner class VisitorSeasonClassCourseItem(mBinding: VisitorCourseFragmentSeasonclassCourseItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        val binding: VisitorCourseFragmentSeasonclassCourseItemBinding = mBinding
        lateinit var mData: VisitorCourseSeasonClassData.Courses.CommonCourseBean


        val mNormalItemDecoration: NormalItemDecoration by lazy { NormalItemDecoration() }

        val mExcludeItemDecoration: ExcludeItemDecoration by lazy { ExcludeItemDecoration(3) }

        val mLabelAdapter: RecyclerView.Adapter<VisitorCourseLabelItem> by lazy {
            object : RecyclerView.Adapter<VisitorCourseLabelItem>() {
                override fun getItemCount(): Int {
                    // The label count follows localLabelList and is 0 when the list is null.
                    return mData.localLabelList?.let { it.size } ?: 0
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorCourseLabelItem {
                    val factory = LayoutInflater.from(parent.context)

                    return VisitorCourseLabelItem(DataBindingUtil.inflate(factory, R.layout.visitor_course_fragment_course_label_item, parent, false))
                }

                override fun onBindViewHolder(holder: VisitorCourseLabelItem, position: Int) {
                    // A null label list leaves the row unbound.
                    val data = mData.localLabelList?.get(position)
                    data?.let {
                        holder.bindLabel(it)
                        holder.binding.setVariable(98, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }

        val mTeacherAdapter: RecyclerView.Adapter<VisitorCourseTeacherItem> by lazy {
            object : RecyclerView.Adapter<VisitorCourseTeacherItem>() {
                override fun getItemCount(): Int {

                    // Caps the teacher rows at three. Example: 5 teachers give 3 rows, 2 give 2,
                    // and null gives 0.
                    return mData.teachers?.let {
                        if (it.size > 3) {
                            3
                        } else {
                            it.size
                        }
                    } ?: 0
                }


                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorCourseTeacherItem {
                    val factory = LayoutInflater.from(parent.context)

                    return VisitorCourseTeacherItem(DataBindingUtil.inflate(factory, R.layout.visitor_course_fragment_course_teacher_item, parent, false))
                }

                override fun onBindViewHolder(holder: VisitorCourseTeacherItem, position: Int) {

                    val data = mData.teachers?.get(position)
                    data?.let {
                        // The second argument is the full teacher count, not the row position:
                        // with 5 teachers, each of the 3 rows receives 5.
                        holder.bindTeacher(it, mData.teachers?.size ?: 0)
                        holder.binding.setVariable(99, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }

        /**
         * Writes the flags and texts the card layout reads straight onto the bean. The values
         * depend on freeCourse and, for free courses, on publicCourseLabel. Every branch sets all
         * seven display fields, so nothing from an earlier bind of the same bean survives.
         */
        fun bindCourse(data: VisitorCourseSeasonClassData.Courses.CommonCourseBean) {

            mData = data

            if (mData.freeCourse) {
                // Appointment labels show the appointment tag and hide the applicant count. The
                // two live labels show the in-class living text. NOTHING shows its own tag, and
                // any unrecognised label falls back to the same display as a paid course.
                when (mData.publicCourseLabel) {
                    "APPOINTMENT_NOT_LIVE" -> {

                        mData.isShowApplicantCount = false


                        mData.isShowTag = true
                        // If SybeNorApp.getInstance() returns null, the drawable is null even though
                        // showTag is true.
                        mData.tagDrawable = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.public_appoint)

                        mData.isShowLivingTag = false
                        mData.livingTagText = ""

                        mData.isShowStartCourseTime = true
                        // The start text is filled only for a positive nextOpenCourseTime. With 0,
                        // the text stays empty while isShowStartCourseTime is still true.
                        mData.startCourseTimeText = if (mData.nextOpenCourseTime > 0L) "${DateUtils.formatMonthDayTimeMillis(mData.nextOpenCourseTime)}开课" else ""



                    }
                    "APPOINTMENT_LIVEING" -> {

                        mData.isShowApplicantCount = false
                        mData.isShowStartCourseTime = false


                        mData.isShowTag = true
                        mData.tagDrawable = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.public_appoint)

                        mData.isShowLivingTag = true
                        mData.livingTagText = "·正在上课"
                        mData.startCourseTimeText = ""


                    }
                    "NOT_APPOINTMENT_NOT_LIVE" -> {

                        mData.isShowApplicantCount = true
                        mData.isShowStartCourseTime = false

                        mData.isShowTag = false
                        mData.tagDrawable = null

                        mData.isShowLivingTag = true
                        // For this label the living-tag slot shows a fixed text instead of the
                        // in-class marker.
                        mData.livingTagText = "免费学"
                        mData.startCourseTimeText = ""


                    }
                    "NOT_APPOINTMENT_LIVEING" -> {

                        mData.isShowApplicantCount = true
                        mData.isShowStartCourseTime = false

                        mData.isShowTag = false
                        mData.tagDrawable = null

                        mData.isShowLivingTag = true
                        mData.livingTagText = "·正在上课"
                        mData.startCourseTimeText = ""

                    }

                    "NOTHING" -> {

                        mData.isShowApplicantCount = false
                        mData.isShowStartCourseTime = false


                        mData.isShowTag = true
                        mData.tagDrawable = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.public_nothing)

                        mData.isShowLivingTag = false
                        mData.livingTagText = ""
                        mData.startCourseTimeText = ""

                    }

                    else -> {

                        // Unrecognised labels get the same display as a paid course.
                        mData.isShowApplicantCount = true
                        mData.isShowStartCourseTime = false

                        mData.isShowTag = false
                        mData.tagDrawable = null

                        mData.isShowLivingTag = false
                        mData.livingTagText = ""
                        mData.startCourseTimeText = ""

                    }
                }

            } else {
                // Paid courses show only the applicant count, with no tag, living text or start
                // time.
                mData.isShowApplicantCount = true
                mData.isShowStartCourseTime = false

                mData.isShowTag = false
                mData.tagDrawable = null

                mData.isShowLivingTag = false
                mData.livingTagText = ""
                mData.startCourseTimeText = ""
            }

        }

        /**
         * Opens the course url in CommonWebViewActivity using the clicked view's context.
         */
        fun onCourseClick(view: View) {
            CommonWebViewActivity.openUrl(view.context, mData.url)
        }

    }

    inner class VisitorCourseLabelItem(mBinding: VisitorCourseFragmentCourseLabelItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        val binding: VisitorCourseFragmentCourseLabelItemBinding = mBinding
        lateinit var mData: String


        fun bindLabel(data: String) {

            mData = data
        }

    }

    inner class VisitorCourseTeacherItem(mBinding: VisitorCourseFragmentCourseTeacherItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        val binding: VisitorCourseFragmentCourseTeacherItemBinding = mBinding
        lateinit var mData: VisitorCourseSeasonClassData.Courses.CommonCourseBean.TeacherBean
        /**
         * Holds whatever bindTeacher is given, which from mTeacherAdapter is the total teacher
         * count rather than a position.
         */
        var itemPosition = 0


        fun bindTeacher(data: VisitorCourseSeasonClassData.Courses.CommonCourseBean.TeacherBean, position: Int) {
            this.mData = data
            this.itemPosition = position
        }

    }


    /**
     * Body card holder: selected is derived from the body's index on each bind, and the explicit
     * isSelected/setSelected pair gives it a getter and setter.
     */
    inner class VisitorMasterKnackCourseItem(mBinding: VisitorCourseFragmentMasterknackCourseItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        val binding: VisitorCourseFragmentMasterknackCourseItemBinding = mBinding


        lateinit var mData: VisitorCourseMasterKnackData.MasterKnackItemBody
        private var selected: Boolean = false
        public fun isSelected(): Boolean = selected
        public fun setSelected(selected:Boolean){
            this.selected  = selected
        }


        fun bindBody(data: VisitorCourseMasterKnackData.MasterKnackItemBody) {
            this.mData = data
            // Recomputed on each bind from the index set in buildList, so a recycled holder never
            // keeps an earlier body's selection; a setSelected call lasts only until the next
            // bind.
            selected = ParityChecker.isOdd(this.mData.index)
        }


        /**
         * Opens the body's url in CommonWebViewActivity with the clicked view's context.
         */
        fun onBodyClick(view: View) {

            CommonWebViewActivity.openUrl(view.context, mData.url, "")
        }

    }
}
