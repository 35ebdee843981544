/*
 * Turns the school list screen into the school step of the fill-info flow. Back presses are
 * swallowed, and onKeyDown returns false for every key without running the parent's handling.
 * After the parent's work, the onTabDisposed hook adds a skip action to the check-info title bar
 * and swaps the location title for a not-found link. It also hides the inherited title bar and
 * marks progress up to type 3.
 */
package com.sybenor.sybenor.checkfillinfo

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.mine.school.SchoolCustomerActivity
import com.sybenor.sybenor.mine.school.SchoolListActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager

class CheckInfoSchoolActivity : SchoolListActivity() {

    override fun onBackPressed() {

    }

    override fun onTabDisposed() {
        super.onTabDisposed()
        val titleBar=findViewById<CustomTitleBar>(R.id.checkInfoSchoolTitleBar)
        titleBar?.setRightTitle("跳过")
        titleBar?.setTitleClickListener(object :CustomTitleBar.TitleClickListener{
            override fun onRightClick() {
                // finish() does not stop this method, so the skip event is still reported after
                // the activity is asked to close.
                finish()
                AnalyticsReporter.reportEvent("m_mlDKdxYBcZ",
                        "o_M7nGkZPBVJ",true,"SELECT_COURSE_PAGE_FILL_INFO_SKIP_CHECK_SCHOOL",
                        LoginSessionManager.getStudentId().toString())
            }

            override fun onLeftClick() {

            }
        })
        findViewById<TextView>(R.id.checkInfoSchoolLocLayoutTitle)?.visibility=View.GONE
        findViewById<TextView>(R.id.checkInfoSchoolLocLayoutTitle_not_found)?.apply {
            visibility=View.VISIBLE
            setOnClickListener {
                // 跳转客服页面
                SchoolCustomerActivity.start(this@CheckInfoSchoolActivity)
            }
        }
        // This id comes from the com.ddcode.student R class, not from this module's R.
        findViewById<CustomTitleBar>(com.ddcode.student.R.id.titleBar)?.visibility=View.GONE
        findViewById<CheckInfoProgressView>(R.id.checkInfoSchoolProgress)?.setProgress(LoginSessionManager.progressBodies, 3)

    }

    override fun getSystemBarConfig(): Int {
        return R.layout.activity_check_info_school_list
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        fun start3(context: Context?, source: String) {
            // A null context means no activity is started.
            context?.let {
                val intent = Intent(context, CheckInfoSchoolActivity::class.java)
                intent.putExtra("source", source)
                context.startActivity(intent)
            }
        }

    }
}
