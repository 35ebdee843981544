package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemBoxBinding
import com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemTaskBinding
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData
import com.sybenor.sybenor.utils.YLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyCoursePlanCFragmentViewModel  {

    // Runs both refresh steps one after the other, each on its own dispatcher
    suspend fun onRefresh() {
        YLogUtil.logError("$tag onRefresh start")
        withContext(Dispatchers.IO) {
            onRefreshFirst()
        }
        // withContext suspends until its block finishes, so the second step never overlaps the
        // first.
        withContext(Dispatchers.Main) {
            onRefreshSecond()
        }
    }

    internal inner class StudyCoursePlanCLessonItem {

        val mLiveTaskItem by lazy { LessonActionHandler() }
        val mLiveExtendItem by lazy { LessonActionHandler() }
        val mBeforeClazzGameTaskItem by lazy { LessonActionHandler() }
        val mAfterClazzGameTaskItem by lazy { LessonActionHandler() }
        val mAfterpracticeTaskItem by lazy { LessonActionHandler() }
        val mFollowEnglishTaskItem by lazy { LessonActionHandler() }
        val mLessonNoteTaskItem by lazy { LessonActionHandler() }
        val mLessonReportTaskItem by lazy { LessonActionHandler() }

        private val mItemTaskItemAdapter by lazy {
            object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // one row per task, followed by a single box row
                override fun getItemCount(): Int = (lessonData._buddyData?.tasks?.size ?: 0) + 1
                /**
                 * The layout resource id is the view type, so onCreateViewHolder can pass it
                 * straight to inflate.
                 */
                override fun getItemViewType(position: Int): Int {
                    // A position below the task count is a task row, and the position equal to it
                    // is the box row. With 3 tasks, positions 0–2 are tasks and 3 is the box; with
                    // null tasks, only the box row exists.
                    if (position < (lessonData._buddyData?.tasks?.size ?: 0)) {
                        return R.layout.xue_stu_study_planc_task_item_task
                    }
                    return R.layout.xue_stu_study_planc_task_item_box
                }

                override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                ): RecyclerView.ViewHolder {
                    return when (viewType) {
                        R.layout.xue_stu_study_planc_task_item_box -> {
                            // attachToRoot is false because RecyclerView attaches row views
                            // itself.
                            StudyPlanCTaskItemBox(DataBindingUtil.inflate(
                                    LayoutInflater.from(parent.context),
                                    viewType,
                                    parent,
                                    false
                            ))
                        }
                        R.layout.xue_stu_study_planc_task_item_task -> {
                            StudyPlanCTaskItemTask(DataBindingUtil.inflate(
                                    LayoutInflater.from(parent.context),
                                    viewType,
                                    parent,
                                    false
                            ))
                        }
                        else -> {
                            // Any other view type is inflated with that id as its layout and held
                            // as a task row.
                            StudyPlanCTaskItemTask(DataBindingUtil.inflate(
                                    LayoutInflater.from(parent.context),
                                    viewType,
                                    parent,
                                    false
                            ))
                        }
                    }
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // 90 and 89 are the generated data-binding variable ids for the holders
                    if (holder is StudyPlanCTaskItemTask) {
                        // The row is bound only while _buddyData and tasks are non-null; otherwise
                        // the holder keeps whatever it showed before.
                        lessonData._buddyData?.tasks?.get(position)?.let {
                            // The safe-call chain above reaches here only when _buddyData was
                            // non-null.
                            holder.bind(lessonData._buddyData!!, it)
                            holder.binding.setVariable(90, holder)
                            // Bindings are applied now, not on the next frame, so a recycled row
                            // never shows its old values.
                            holder.binding.executePendingBindings()
                        }
                    } else if (holder is StudyPlanCTaskItemBox) {
                        // The box still gets its variable and pending bindings even when
                        // _buddyData is null; only the content binding is skipped.
                        lessonData._buddyData?.let { holder.bindContent(it) }
                        holder.binding.setVariable(89, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }


        internal inner class StudyPlanCTaskItemBox(val binding: XueStuStudyPlancTaskItemBoxBinding) :
                RecyclerView.ViewHolder(binding.root) {

        }

        internal inner class StudyPlanCTaskItemTask(val binding: XueStuStudyPlancTaskItemTaskBinding) :
                RecyclerView.ViewHolder(binding.root) {
        }

        inner class LessonActionHandler {

            suspend fun openLessonPlayback(context: Context) {

                // The repository call runs on the IO dispatcher, and the caller suspends until it
                // returns.
                val playbackInfo = withContext(Dispatchers.IO) {
                    return@withContext StudyRepository.fetchPlaybackInfo(lessonData.segmentLessonId)
                }

                playbackInfo.let {
                    withContext(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            StudyRepository.fetchPlayBackInfo(lessonData.segmentLessonId)
                        }
                    }
                }

            }

        }
    }
}
