/*
 * Opens the pre-study list by placing a StudyPreStudyListFragment, built from the four extras that
 * start writes, into the container. The key string is kept in a field because onBackPressed needs
 * it again to drop the matching ObjectRegistry entry.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity

class StudyPreStudyListActivity: XueBaseActivity() {
    var key: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.background = null
        restoreSystemBar()
        setContentView(R.layout.study_prestudy_list_activity)
        // Runs only when an intent is present; otherwise no fragment is added and key keeps its
        // default.
        intent?.run {
            key = getStringExtra("key") ?: ""
            val courseSegmentId = getLongExtra("courseSegmentId", 0)
            val segmentLessonId = getLongExtra("segmentLessonId", 0)
            val isRequestFinish = getBooleanExtra("isRequestFinish", false)
            switchFragment(R.id.container,null,
                StudyPreStudyListFragment.newInstance(key, courseSegmentId, segmentLessonId, isRequestFinish))
        }
    }
    override fun onBackPressed() {
        // Removed before the default back handling runs, so the entry is released as this screen
        // closes through back.
        ObjectRegistry.remove(key)
        super.onBackPressed()
    }

    companion object {
        fun start(context: Context, key: String, courseSegmentId: Long, segmentLessonId: Long, isRequestFinish: Boolean) {
            context.startActivity(Intent(context, StudyPreStudyListActivity::class.java).apply {
                putExtra("key", key)
                putExtra("courseSegmentId", courseSegmentId)
                putExtra("segmentLessonId", segmentLessonId)
                putExtra("isRequestFinish", isRequestFinish)
            })
        }
    }
}
