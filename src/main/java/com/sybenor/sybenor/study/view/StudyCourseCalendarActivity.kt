/*
 * Shows a fixed calendar layout in a screen that other code opens through the static start helper.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity

class StudyCourseCalendarActivity : XueBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.study_course_calendar_activity)

    }

    companion object Launcher {
        /**
         * Builds no extras, so the screen receives no arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StudyCourseCalendarActivity::class.java))
        }
    }
}
