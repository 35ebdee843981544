/*
 * Full-screen host that places a StudyCourseListFragment into R.id.container. start opens it from
 * any Context with a plain explicit Intent.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity

open class StudyCourseListActivity : XueBaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, StudyCourseListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the window background before setContentView leaves the layout to draw the whole
        // background.
        window.decorView.background = null
        restoreSystemBar()
        setContentView(R.layout.study_course_list_activity)
        val fragment: StudyCourseListFragment = StudyCourseListFragment.create()
        switchFragment(R.id.container, null, fragment)
    }
}
