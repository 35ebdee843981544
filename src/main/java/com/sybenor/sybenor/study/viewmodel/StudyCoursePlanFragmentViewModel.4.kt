package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.XueStuPlanLessonItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItemTimelineBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCoursePlanBeforeData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodayAfterData
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog

class StudyCoursePlanFragmentViewModel : BaseViewModel(), LifecycleObserver {

    private var beforeData: StudyCoursePlanBeforeData? = null

    private var todayAfterData: StudyCoursePlanTodayAfterData? = null

    private var dataLoaded = false

    private var advertList: AdvertData.BeList? = null

    private var advertItem: StudyCoursePlanAdvertItem? = null

    private var isFirstLoad = true

    private var isNeedRefresh = true

    private var refreshing = MutableLiveData<Boolean>(false)

    private var showEmpty = MutableLiveData<Boolean>()

    private val isShowLoading by lazy { MutableLiveData<Boolean>() }

    private val scrollToPosition by lazy { MutableLiveData<Int>() }

    private val items by lazy { ArrayList<Any>() }

    private val todoTasksData by lazy { MutableLiveData<Any>() }

    inner class StudyCoursePlanLessonItem(val binding: XueStuPlanLessonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var lesson: StudyCourseCalendarLessonsData.Lesson

        /**
         * Each item is created on first use and then kept for the life of this holder.
         */
        val beforeClazzGameTaskItem by lazy { StudyCoursePlanTaskItem() }

        val prepracticeTaskItem by lazy { StudyCoursePlanTaskItem() }

        val liveTaskItem by lazy { StudyCoursePlanTaskItem() }

        val liveExtendItem by lazy { StudyCoursePlanTaskItem() }

        val afterpracticeTaskItem by lazy { StudyCoursePlanTaskItem() }

        val lessonNoteTaskItem by lazy { StudyCoursePlanTaskItem() }

        val followEnglishTaskItem by lazy { StudyCoursePlanTaskItem() }

        val afterClazzGameTaskItem by lazy { StudyCoursePlanTaskItem() }

        val lessonReportTaskItem by lazy { StudyCoursePlanTaskItem() }

        val taskItems by lazy { ArrayList<StudyCoursePlanTaskItem>() }

        val itemTaskItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
            object :
                RecyclerView.Adapter<RecyclerView.ViewHolder>() {

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val itemBinding = XueStuPlanLessonTaskItemTimelineBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                    // The holder carries no state because the binding is found again from
                    // itemView.
                    return object : RecyclerView.ViewHolder(itemBinding.root) {}
                }

                override fun getItemCount(): Int {
                    // The count is read live from taskItems, and bind does not notify this
                    // adapter, so whoever calls bind has to refresh it.
                    return taskItems.size
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // The binding is looked up from the item view instead of being kept in the
                    // holder; if the view was not inflated through data binding this is null and
                    // the row stays unbound.
                    DataBindingUtil.getBinding<XueStuPlanLessonTaskItemTimelineBinding>(holder.itemView)
                        ?.apply {
                            item = taskItems[position]
                            executePendingBindings()
                        }
                }

            }
        }


        fun bind(data: StudyCourseCalendarLessonsData.Lesson) {
            lesson = data

            // The holder is recycled across lessons, so the list is rebuilt from scratch on every
            // bind.
            taskItems.clear()

            // Task items live as long as this holder and are reused for every lesson it shows, so
            // the position flags must be cleared before rebuilding or a row's earlier first or
            // last marker would stay.
            beforeClazzGameTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            prepracticeTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            liveTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            liveExtendItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            afterpracticeTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            lessonNoteTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            followEnglishTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            afterClazzGameTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            lessonReportTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            // Boss-game tasks are appended into the lesson's own task list, so the loop below
            // treats them like any other task; when segmentLessonTasks is null they are dropped.
            lesson.fightBossGameList?.let { lesson.segmentLessonTasks?.addAll(it) }
            // Each task type maps to one fixed item per holder; a second task of the same type
            // binds that same item again and adds it again, so both rows show the later task.
            // Types not listed here are left out of the timeline.
            lesson.segmentLessonTasks?.forEach { task ->
                when (task.taskType) {
                    "PRE_STUDY" -> {
                        prepracticeTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                    }

                    "CLAZZ_NOTE" -> {
                        lessonNoteTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                    }

                    "AFTER_CLASS_EXERCISES" -> {
                        afterpracticeTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                    }

                    "LIVE_COURSE" -> {
                        liveTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                    }

                    "LIVE_EXTEND" -> {
                        liveExtendItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                    }

                    "AFTER_CLAZZ" -> {
                        afterClazzGameTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }

                        // This runs on every bind, so the event is sent again whenever the row is
                        // rebound, for example after scrolling back into view.
                        AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_1Nz9cHcjIf", true,
                            params = *arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                lesson.segmentLessonId.toString(),
                                "index"
                            )
                        )
                    }

                    "BEFORE_CLAZZ" -> {
                        beforeClazzGameTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }

                        AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_sdg1e3glgr", true,
                            params = *arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                lesson.segmentLessonId.toString(),
                                "index"
                            )
                        )
                    }

                    "LESSON_REPORT" -> {
                        lessonReportTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                    }

                    "ENGLISH_FOLLOW_UP" -> {
                        followEnglishTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                    }

                    else -> {
                    }
                }
            }

            // The end markers are set only after the list is complete, since which item ends up
            // first or last depends on which task types the lesson has.
            if (taskItems.isNotEmpty()) {
                taskItems.first().isFirst = true
                taskItems.last().isLast = true
            }
        }

        fun openCourseDetail(view: View) {
            StudyCourseDetailActivity.start(
                view.context,
                lesson.productId.toString(),
                lesson.courseSegmentId.toString()
            )
        }

        fun showMasterWechatDialog(view: View) {
            // Nothing opens unless the lesson has at least one of the two contacts.
            if (lesson.masterWechatId.isNullOrEmpty() && lesson.masterWecomQrCode.isNullOrEmpty()) {
                return
            }
            ActivityUtils3.findActivity(
                view
            )
                ?.let {
                    AddTeacherWechatDialog(
                        it,
                        lesson.masterWechatId,
                        lesson.masterWecomQrCode
                    ).show()
                }
        }
        fun openMasterFeedback(view: View) {
            // Without a network the user gets a toast instead of a page that cannot load.
            if (!NetUtils.netIsConnected()) {
                ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                return
            }

            // An empty feedback URL does nothing, with no message.
            if (!lesson.masterFeedbackUrl.isNullOrEmpty()) {
                ActivityUtils3.findActivity(
                    view
                )?.let {
                    StudyWebViewActivity.start(
                        it,
                        lesson.masterFeedbackUrl
                    )
                }
            }
        }

        inner class StudyCoursePlanTaskItem() {
            var task = StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask()
            /**
             * Read once when the item is created, so each reused item keeps the value it got then.
             */
            val isTablet: Boolean = TitleBarUtils.isTablet(SybeNorApp.getInstance())

            var isFirst = false
            var isLast = false
            var highlighted = false

            fun bind(
                task: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask,
                firstLoad: Boolean
            ) {
                this.task = task
            }
        }


    }


}
