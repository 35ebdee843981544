/*
 * Starts an activity whose navigation graph is address_navigation, passing a start destination id
 * that defaults to 0.
 */
package com.sybenor.sybenor.address_manage.page

import android.content.Context
import android.content.Intent

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.BaseNavigationComponentActivity

class AddressManageActivity : BaseNavigationComponentActivity() {
    companion object {
        fun launch(context: Context, integer: Int? = 0) {
            // Any exception from building or starting the intent is swallowed, so a failed launch
            // does nothing visible.
            try {
                val intent = Intent(context, AddressManageActivity::class.java)
                intent.putExtra("START_DESTINATION_ID", integer)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun getNavGraphId(): Int {
        return R.navigation.address_navigation
    }

}
