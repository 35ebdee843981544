/*
 * Shows the course task screen from a data-bound layout with the window background cleared; the
 * class is open so it can be subclassed.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity

open class StudyCourseTaskActivity : XueBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.background = null
        restoreSystemBar()
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.study_course_task_activity)
    }

    companion object {
        fun start(context: Context) {
            // Not wrapped in runCatching, so any exception from startActivity reaches the caller.
            context.startActivity(Intent(context, StudyCourseTaskActivity::class.java))
        }
    }
}
