/*
 * Hosts the do-not-disturb fragment under a toolbar titled from a string resource, with a launcher
 * that swallows any failure to start the activity.
 */
package com.sybenor.sybenor.setting

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.BaseToolBarActivity

class NoDistrubInClassActivity : BaseToolBarActivity() {
    companion object Launcher {
        fun start(context: Context) {
            try {
                val intent = Intent(context, NoDistrubInClassActivity::class.java)
                context.startActivity(intent)
            } catch (ex: Exception) {
            }
        }
    }

    private var contentFragment: Fragment? = null

    override fun getToolBarTitle() = resources.getString(R.string.setting_no_disturb)


    override fun createFragment(): Fragment {
        // The reference is kept so that onActivityResult can reach the fragment.
        return DistrubFragment.createInstance().apply {
            contentFragment = this
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 821 makes the fragment re-read its switch state; other codes get only
            // the base handling.
            821 -> {
                (contentFragment as? DistrubFragment)?.load()

            }
        }
    }

}
