/*
 * Hosts the recent course list in a data-bound layout with the window background cleared; start()
 * opens it from any context.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity

class StudyCourseRecentListActivity : XueBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.background = null
        restoreSystemBar()
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.study_course_recent_list_activity)
    }

    companion object {
        fun start(context: Context) {
            // runCatching swallows any exception from startActivity, such as a missing activity,
            // so callers never see a failure.
            runCatching {
                context.startActivity(Intent(context, StudyCourseRecentListActivity::class.java))
            }
        }
    }
}
