/*
 * Prepares app state before the first screen shows. It caches the next launch's splash ad, loads
 * grade, user-config, privacy-protocol and popup-interval data, and picks the start page. Results
 * go into ConfigSharePreference, UserConfigUtil, AdFrequencyHelper and PreLoadManager.targetPage
 * rather than observable fields. start() fires getUserTag and loadConfig without waiting for
 * either. getUserTag stores the user type that needReLoadIndex later reads back to pick a page.
 */
package com.sybenor.sybenor.splash

import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.data.PrivateProtocolData
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.body.SelectTabResp
import com.sybenor.sybenor.course.config.DicConfigResponse
import com.sybenor.sybenor.course.config.UserTagResponse
import com.sybenor.sybenor.course.request.CourseRequestManager
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.mine.util.UserConfigUtil
import com.sybenor.sybenor.mine.personprofile.body.UserConfigBody
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.splashad.AdvertSelector
import com.sybenor.sybenor.splashad.PreLoadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

class SplashViewModel : BaseViewModel() {
    fun preRequestSplashAd() {
        // The selector is reset on the calling thread, before the coroutine starts, and only for a
        // logged-in user.
        if (LoginSessionManager.isLoggedIn()) {
            AdvertSelector.reset()
        }
        launchInViewModel {
            withContext(Dispatchers.IO) {
                if (LoginSessionManager.isLoggedIn()) {
                    RequestManager.getInstance().studentCookie
                    // The splash ad for the next start: its image is cached in files and the ad saved
                    // with that local path; an answer without one clears the saved ad.
                    val position = AppConstants.TITLE_BAR_BACK_CODE.toString()
                    val ads = StudyRepository.fetchAdvertData(GradeUtils.readDefaultGrade(), position)
                    // When the fetch reports an error, nothing is saved, so the previously saved
                    // ad stays in place.
                    if (ads.error == null) {
                        // Only the first recall entry of the chosen advert is used; a missing
                        // advert, list or entry yields null.
                        val adInfo = AdvertSelector.findAdvert(ads.result?.getBeList(), position)?.getRecallResp()?.firstOrNull()
                        adInfo?.let { ad ->
                            val image = File(SybeNorApp.getInstance().filesDir, "splash_ad_" + ad.getId())
                            URL(ad.materialUrl).openStream().use { input -> image.outputStream().use { input.copyTo(it) } }
                            // localPath is set before the save on the next step, so the stored ad
                            // points at the downloaded file.
                            ad.localPath = image.absolutePath
                        }
                        ConfigSharePreference.saveLastSplashAdInfo(adInfo)
                    }
                }
            }
        }
    }

    /**
     * Stores a new licence only when the response succeeded, carries a non-empty version different
     * from the stored one, and asks for an alert. Example: stored "1.0", received "1.1" with
     * isAlert true, so the version and text are saved and the changed flag is set. With nothing
     * stored yet, as on a first install, the version is saved but the flag is not set.
     */
    private fun handlePrivateProtocol(privateProtocolData: PrivateProtocolData?) {
        if (privateProtocolData == null) {
            return
        }
        val lastLicence = ConfigSharePreference.getLicenceVersion()
        if (!privateProtocolData.success) {
            return
        }
        if (privateProtocolData.version.isNotEmpty() && privateProtocolData.version != lastLicence) {
            if (privateProtocolData.isAlert) {
                ConfigSharePreference.setLicenceVersion(privateProtocolData.version)
                if (lastLicence.isNotEmpty()) {
                    ConfigSharePreference.setApiLicenceChanged(true)
                }

                // A text made only of a single newline is stored as empty.
                ConfigSharePreference.setLicenceText(if (privateProtocolData.alertFrameText == "\n") "" else privateProtocolData.alertFrameText)
            }
        }
    }

    fun loadConfig(listener: PreLoadManager.PreLoadListener?) {
        // GlobalScope keeps this work running after the view model is cleared.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ConfigSharePreference.updateConfigMD5("")
                // The four requests run at the same time, so the awaits below together take about
                // as long as the slowest one.
                val one = async(Dispatchers.IO) {
                    CourseRequestManager.getGradeList()
                }
                val second = async(Dispatchers.IO) {
                    RequestManager.getInstance().userCommonData
                }
                val three = async(Dispatchers.IO) {
                    StudyRepository.fetchPrivateProtocol()
                }
                val four = async(Dispatchers.IO) {
                    StudyRepository.fetchRapidInfo()
                }
                val oneResp = one.await()
                val secondResp = second.await()
                val threeResp = three.await()
                val fourResp = four.await()
                // Results are applied only after all four requests have finished.
                handlePrivateProtocol(threeResp)
                // The stored config's ad frequency sets the ad limits (the splash ad's interval).
                AdFrequencyHelper.updateFrequency(ConfigSharePreference.getConfig()?.config?.adFrequency)
                if (secondResp != null) {
                    (secondResp.result as UserConfigBody?)?.also { UserConfigUtil.userConfig = it }
                }
                if (fourResp != null) {
                    // A response without info or interval falls back to 5.
                    val intervalTransfer = fourResp.info?.per_pop_interval ?: 5
                    ConfigSharePreference.setPerPopInternal(intervalTransfer)
                }
                (oneResp?.result as GradeListResponse?)?.let { ConfigSharePreference.saveGradeList(it) }
                listener?.let {
                    val result = ConfigSharePreference.getGradeList()
                    // The listener is notified on the main thread
                    withContext(Dispatchers.Main) {
                        it.onGradeListLoaded(result)
                    }
                }
            }
        }
    }

    fun start() {
        getUserTag()
        loadConfig(null)
    }

    /**
     * With a tag index, the stored user type picks the page: PAYING_USER covers any other or
     * missing type, and the method returns false. Without an index, a logged-out user also gets
     * false. A logged-in user gets true at once, while the select-tab request sets targetPage
     * later: COURSE_LIST gives 0, STUDY_CENTER gives 1, and any other value leaves it unchanged.
     */
    private fun needReLoadIndex(index: DicConfigResponse.TagIndex?): Boolean {
        if (index != null) {
            if ("NEW_USER" == ConfigSharePreference.getIndexConfigUsertype()) {
                PreLoadManager.getInstance().targetPage = index.NEW_USER
            } else if ("LOW_PRICE_USER" == ConfigSharePreference.getIndexConfigUsertype()) {
                PreLoadManager.getInstance().targetPage = index.LOW_PRICE_USER
            } else {
                PreLoadManager.getInstance().targetPage = index.PAYING_USER
            }
            return false
        } else {
            if (!LoginSessionManager.isLoggedIn()) {
                return false
            } else {
                launchInViewModel {
                    withContext(Dispatchers.IO) {
                        val selectTabResponse = CourseRequestManager.getSelectTab()
                        if (selectTabResponse != null) {
                            val result = selectTabResponse.result as SelectTabResp?
                            if (result != null) {
                                if ("COURSE_LIST" == result.index) {
                                    PreLoadManager.getInstance().targetPage = 0
                                } else if ("STUDY_CENTER" == result.index) {
                                    PreLoadManager.getInstance().targetPage = 1
                                }
                            }
                        }
                    }
                }
                return true
            }
        }
    }


    /**
     * Logged-in users only. NEW_USER and unknown types map to page 0 and LOW_PRICE_USER maps to
     * page 1. The type is then stored so needReLoadIndex can choose from a tag index.
     */
    private fun getUserTag() {
        if (!LoginSessionManager.isLoggedIn()) {
            return
        }
        launchInViewModel {
            withContext(Dispatchers.IO) {
                val response = CourseRequestManager.getUserTag()
                if (response != null) {
                    val result = response.result as UserTagResponse?
                    if (result != null) {
                        if ("NEW_USER" == result.userType) {
                            PreLoadManager.getInstance().targetPage = 0
                        } else if ("LOW_PRICE_USER" == result.userType) {
                            PreLoadManager.getInstance().targetPage = 1
                        } else {
                            PreLoadManager.getInstance().targetPage = 0
                        }
                        ConfigSharePreference.setIndexConfigUsertype(result.userType)
                    }
                }
            }
        }
    }

}
