/*
 * Gates entry to the app behind two consent dialogs, then opens sign-in or, for a logged-in user,
 * the splash ad or the main screen. The checks run in order, licence first and then the young
 * licence. When a check shows its dialog, the chain stops, and the dialog's confirm callback
 * resumes the remaining steps. Both flags are held in memory only, for the life of the process.
 * initAppOnce runs before either destination is opened.
 */
package com.sybenor.sybenor.visitor.helper

import androidx.fragment.app.FragmentActivity
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.licence.LicenceDialog
import com.sybenor.sybenor.licence.young.YoungLicenceDialog
import com.sybenor.sybenor.main.MainActivity
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.signin.SignInComponentActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.splash.SplashViewModel
import com.sybenor.sybenor.splashad.PreLoadManager
import com.sybenor.sybenor.splashad.SplashADActivity
import com.sybenor.sybenor.utils.AppInitializer
import com.sybenor.sybenor.utils.TaskRunner
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VisitorHelper {

    /**
     * Set by initAppOnce only after all its init steps finish.
     */
    private var initialized = false
    private var privacyAgreed = false

    fun setPrivacyAgreed(agreed: Boolean) {
        privacyAgreed = agreed
    }

    fun isPrivacyAgreed() = privacyAgreed

    fun checkLicencesAndLaunch(activity: FragmentActivity?, fromSplash: Boolean = false) {
        activity ?: return
        // This is set before any consent dialog is shown and stays true even if the chain stops at
        // a dialog.
        privacyAgreed = true
        // When a dialog is shown, the callbacks call launchMain with fromSplash false, so the
        // caller's fromSplash only applies when both consents are already recorded.
        if (!checkLicence(activity)) return
        if (!checkYoungLicence(activity)) return
        launchMain(activity, fromSplash)
    }

    private fun checkLicence(activity: FragmentActivity): Boolean {
        // When the preference reports false, the licence dialog is shown. Its confirmation still
        // has to pass the young licence check.
        if (!ConfigSharePreference.isShowLicence()) {
            val dialog = LicenceDialog.newInstance()
            dialog.setConfirmNextOperationListener(object : LicenceDialog.ConfirmNextOperationListener {
                override fun onConfirmed() {
                    if (!checkYoungLicence(activity)) return
                    launchMain(activity, false)
                }
            })
            dialog.show(activity.supportFragmentManager, "licence")
            // False stops the caller. The rest of the flow continues only from the dialog
            // callback.
            return false
        }
        return true
    }

    private fun checkYoungLicence(activity: FragmentActivity): Boolean {
        if (!ConfigSharePreference.isYoungLicence()) {
            val dialog = YoungLicenceDialog.newInstance()
            dialog.setConfirmNextOperationListener(object : YoungLicenceDialog.ConfirmNextOperationListener {
                override fun onNextOperation() {
                    launchMain(activity, false)
                }
            })
            dialog.show(activity.supportFragmentManager, "YoungLicenceDialog")
            return false
        }
        return true
    }

    private fun launchMain(activity: FragmentActivity, fromSplash: Boolean) {
        initAppOnce()
        AnalyticsReporter.reportEvent("m_WSJo2j7cBU", "o_iwadsVmhOh", true)
        if (!LoginSessionManager.isLoggedIn()) {
            SignInComponentActivity.start(activity, 0, false, null, fromSplash)
        } else {
            LiveRoomService.startCourseDownloadWithWIFI(activity,
                    LoginSessionManager.getStudentId().toString())
            TaskRunner.launchSafely({
                // The ad check runs on IO because it reads the file system. All four conditions
                // must hold: ad info is cached, its local path is non-empty, the file exists, and
                // the frequency rule allows it.
                val hasMatchedAd = withContext(Dispatchers.IO) {
                    val entity = PreLoadManager.getInstance().adInfo
                    entity != null
                            && entity.localPath.isNotEmpty()
                            && File(entity.localPath).exists()
                            && AdFrequencyHelper.isAdPermitted(AppConstants.TITLE_BAR_BACK_CODE)
                }
                // Navigation has to return to the main thread to start activities.
                withContext(Dispatchers.Main) {
                    if (hasMatchedAd) {
                        SplashADActivity.launch(activity, true)
                    } else {
                        MainActivity.start(activity)
                    }
                }
            })
        }
    }

    private fun initAppOnce() {
        if (initialized) return
        // If any step below throws, initialized stays false, so the next launch runs the whole set
        // again.
        val splashViewModel = SplashViewModel()
        splashViewModel.preRequestSplashAd()
        splashViewModel.start()
        AppInitializer.initPrivatePolicy(SybeNorApp.getApplication())
        initialized = true
    }
}
