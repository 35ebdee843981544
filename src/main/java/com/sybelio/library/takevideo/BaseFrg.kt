/*
 * Base fragment that forwards hidden-state, resume, view-creation and user-visible-hint callbacks
 * to SensorsDataAutoTrackHelper after the framework's own handling, and gives subclasses an
 * overridable back action.
 */
package com.sybelio.library.takevideo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class BaseFrg : Fragment() {

    open fun onBackPressed() {
        try {
            // Pops only when more than one entry is stacked; with one or zero entries, or no
            // fragment manager, the host activity is finished instead, so the last entry is never
            // popped.
            if (fragmentManager != null && fragmentManager!!.backStackEntryCount > 1) {
                fragmentManager!!.popBackStackImmediate()
                return
            }
            activity?.finish()
        } catch (e: Exception) {
            activity?.finish()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
