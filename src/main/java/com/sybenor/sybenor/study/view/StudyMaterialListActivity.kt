/*
 * Hosts the study material list in a single container and chooses between a course-based and a
 * schedule-based StudyMaterialListFragment from the launch intent. The two companion starters
 * write the extras that onCreate reads back, so the key strings and the type values must stay the
 * same on both sides. A missing title becomes an empty course name on either path.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity

class StudyMaterialListActivity : XueBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.background = null
        restoreSystemBar()
        setContentView(R.layout.study_material_list_activity)
        // Defaults to 0, so an intent without "type" takes the schedule branch; startForSchedule's
        // type 2 also takes the else branch, and only 1 selects the course path.
        val type = intent.getIntExtra("type", 0)
        val courseName = intent.getStringExtra("title") ?: ""
        if (type == 1) {
            val courseId = intent.getLongExtra("courseId", 0)
            switchFragment(R.id.container,null,StudyMaterialListFragment.newInstance(courseId, courseName))
        } else {
            // Missing extras become an empty scheduleId and a lessonSegmentId of 0 rather than
            // null.
            val scheduleId = intent.getStringExtra("scheduleId") ?: ""
            val lessonSegmentId = intent.getLongExtra("lessonSegmentId", 0)
            switchFragment(R.id.container,null,StudyMaterialListFragment.newInstance(scheduleId, courseName, lessonSegmentId))
        }
    }

    companion object {
        fun startForCourse(context: Context, courseId: Long, title: String) {
            val intent = Intent(context, StudyMaterialListActivity::class.java).apply {
                putExtra("courseId", courseId)
                putExtra("type", 1)
                putExtra("title", title)
            }
            context.startActivity(intent)
        }

        fun startForSchedule(
                context: Context,
                scheduleId: String,
                title: String,
                lessonSegmentId: Long
        ) {
            val intent = Intent(context, StudyMaterialListActivity::class.java).apply {
                putExtra("scheduleId", scheduleId)
                putExtra("type", 2)
                putExtra("title", title)
                putExtra("lessonSegmentId", lessonSegmentId)
            }
            context.startActivity(intent)
        }
    }
}
