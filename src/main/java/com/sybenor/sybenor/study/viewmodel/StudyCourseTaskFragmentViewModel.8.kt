package com.sybenor.sybenor.study.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData.Content
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData.Content.Task
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData

class StudyCourseTaskFragmentViewModel: BaseViewModel(), LifecycleObserver {

    private var enabled = true

    inner class StudyCourseTaskLessonItem(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var lessonData: StudyCoursePlanCLessonData

        /**
         * The view is looked up only on first access. The !! throws if the layout lacks
         * study_task_item_task.
         */
        private val beforeClazzGameTaskItem = lazy { StudyTaskTaskItemTask(itemView.findViewById(R.id.study_task_item_task)!!) }


        inner class StudyTaskTaskItemTask(view: View): RecyclerView.ViewHolder(view){
            lateinit var mLessonData: Content
            lateinit var mTaskData: Task
            private var icon: Drawable? = null

            fun setIcon(icon: Drawable?) {
                this.icon = icon

            }

            fun getIcon(): Drawable? {
                return icon
            }

            /**
             * Must run before mLessonData or mTaskData are read, since both are lateinit.
             */
            fun bind(lessonData: Content, taskData: Task){
                this.mLessonData = lessonData
                this.mTaskData = taskData
                // Any unlisted task type falls back to the time icon. This assignment replaces any
                // icon given earlier through setIcon.
                icon = when (taskData.taskType){
                    "ClAZZ_TIME" -> getAppDrawable(R.drawable.study_icon_task_time)
                    "AFTER_CLAZZ_HOMEWORK" -> getAppDrawable(R.drawable.study_icon_task_practice)
                    "QUESTION_RIGHT_COUNT" -> getAppDrawable(R.drawable.study_icon_task_answer_correctly)
                    "ATTENDANCE_CLASS" -> getAppDrawable(R.drawable.study_icon_task_preparate)
                    else -> getAppDrawable(R.drawable.study_icon_task_time)
                }
                // Runs on every bind, so a recycled holder reports again each time it is rebound.
                // Task types outside these five send an empty string. The three params go in the
                // order courseId, segmentId, segmentLessonId.
                AnalyticsReporter.reportEvent("m_bHE3QiYcNi", when(taskData.taskType){
                    "LISTEN_CAREFULLY" -> "o_H3l2kVi9p2"
                    "SCORE_IN_CLASS_PRACTICE_60" -> "o_SuC5vEX0JY"
                    "SCORE_IN_CLASS_PRACTICE_90" -> "o_WACK4rR5lG"
                    "WATCH_THE_REPLAY_CAREFULLY" -> "o_QawtNT4irM"
                    "ANSWER_QUESTIONS_CAREFULLY" -> "o_KkYQVRDQYO"
                    else -> ""

                }, true, params = *arrayOf(lessonData.courseId, lessonData.segmentId, lessonData.segmentLessonId))
            }



        }



    }



}
