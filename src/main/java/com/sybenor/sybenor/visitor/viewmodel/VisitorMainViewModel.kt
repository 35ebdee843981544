/*
 * Holds the visitor main screen's pull-to-refresh and click handlers, each reacting to a single
 * view event. Refresh only flips a LiveData flag. Login passes the view's FragmentActivity to the
 * licence check. Settings opens a Flutter page and then logs an analytics event.
 */
package com.sybenor.sybenor.visitor.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.flutter.boost.FlutterRouter
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.visitor.helper.VisitorHelper

class VisitorMainViewModel : BaseViewModel() {

    var refreshState  = MutableLiveData<Boolean>()

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: FragmentStateAdapter

    fun onRefresh(v: RefreshLayout) {
        refreshState.value = true
    }

    fun onLoginClick(v: View) {
        ActivityUtils3.ActivityFinder.findActivity(v)?.let {
            if (it is FragmentActivity){
                VisitorHelper.checkLicencesAndLaunch(it)
            }
        }
    }

    fun onSettingClick(v: View){
        val context = v.context ?: return
        FlutterRouter.openFlutterPage(context, "setting")
        AnalyticsReporter.reportEvent(
            "m_z2We9szA7B",
            "o_Fg31ThbNIU",
            true
        )
    }
}
