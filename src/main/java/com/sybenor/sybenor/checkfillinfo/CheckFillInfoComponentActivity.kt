/*
 * Launches a navigation-component activity whose graph is the check-fill-info navigation resource.
 * start() builds the intent with a start-destination extra and adds a title extra only when a
 * title is given. Any exception thrown while starting is swallowed, so a failed launch does
 * nothing.
 */
package com.sybenor.sybenor.checkfillinfo

import android.content.Context
import android.content.Intent
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.BaseNavigationComponentActivity

class CheckFillInfoComponentActivity : BaseNavigationComponentActivity() {

    override fun getNavGraphId() = R.navigation.check_fillinfo_navigation

    companion object {

        @JvmStatic
        fun start(context: Context, startDestinationId: Int? = 0, title: String? = null) {
            try {
                val intent = Intent(context, CheckFillInfoComponentActivity::class.java)
                intent.putExtra("START_DESTINATION_ID", startDestinationId)
                if (title != null) {
                    intent.putExtra("title",title)
                }
                context.startActivity(intent)
            } catch (exp: Exception) {
                // launch failures are ignored
            }
        }

    }

}
