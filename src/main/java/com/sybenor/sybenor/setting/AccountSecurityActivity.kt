/*
 * Shows the account security screen. start opens this activity with a plain Intent and ignores any
 * exception. The toolbar base class takes its title from a string resource and its content from
 * createFragment, which also keeps the created fragment in contentFragment.
 */
package com.sybenor.sybenor.setting

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.BaseToolBarActivity
import com.sybenor.sybenor.setting.widget.AccountSecurityFragment

class AccountSecurityActivity : BaseToolBarActivity() {
    companion object Launcher {
        fun start(context: Context) {
            try {
                val intent = Intent(context, AccountSecurityActivity::class.java)
                context.startActivity(intent)
            } catch (ex: Exception) {
            }
        }
    }

    private var contentFragment: Fragment? = null

    override fun getToolBarTitle() = resources.getString(R.string.setting_account_security)


    override fun createFragment(): Fragment {
        return AccountSecurityFragment.createInstance().apply {
            contentFragment = this
        }
    }
}
