/*
 * Login handler for the visitor study screen: it finds the view's activity and, only if it is a
 * FragmentActivity, passes it to the licence check before launching.
 */
package com.sybenor.sybenor.visitor.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.visitor.helper.VisitorHelper

class VisitorStudyViewModel : BaseViewModel() {

    fun onLoginClick(v: View) {
        ActivityUtils3.ActivityFinder.findActivity(v)?.let {
            if (it is FragmentActivity){
                VisitorHelper.checkLicencesAndLaunch(it)
            }
        }
    }

}
