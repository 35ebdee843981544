/*
 * Hosts the eye-care screen: the toolbar base class takes its title from a string resource and its
 * body from a new HealthEyeFragment.
 */
package com.sybenor.sybenor.mine.eye

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.BaseToolBarActivity

/**
 * @className HealthEyeActivity
 * @description 护眼模式 Activity
 */
class HealthEyeActivity : BaseToolBarActivity() {

    override fun getToolBarTitle(): String {
        return getString(R.string.mine_health_eye_title)
    }

    override fun createFragment(): Fragment {
        return HealthEyeFragment.Factory.create()
    }

    companion object Launcher {
        fun start(context: Context) {
            // Any exception from startActivity is swallowed, so a failed launch does nothing and
            // the caller gets no error.
            try {
                context.startActivity(Intent(context, HealthEyeActivity::class.java))
            } catch (ignore: Exception) {
            }
        }
    }
}
