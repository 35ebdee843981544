/*
 * Walks a fragment through the profile-completion steps. It checks LoginSessionManager for grade,
 * location, name and school in that fixed order and navigates to the first one that is missing;
 * when all four are present it finishes the host activity. The four cache methods work separately:
 * each copies the matching currencyIncrMap entry into a progressInfo counter, but only while that
 * counter is still null, so the first value saved is kept.
 */
package com.sybenor.sybenor.checkfillinfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sybenor.sybenor.R
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.mine.personprofile.body.UserInfoLimitResponseData
import com.sybenor.sybenor.signin.utils.LoginSessionManager

/**
 * 验证填写用户信息导航器
 */
class CheckInfoNavigator {

    companion object {

        /**
         * Each call advances at most one step, so it is meant to be called again after each step
         * completes. It returns early for a detached fragment because navigateTo and
         * requireActivity() need an attached fragment, and requireActivity() throws otherwise.
         */
        fun navigateToNextCheckStep(fragment: Fragment) {
            if (!fragment.isAdded) {
                return
            }

            if (!LoginSessionManager.hasGrade()) {
                fragment.navigateTo(R.id.checkInfoSelectGradeFragment)
                return
            }

            if (!LoginSessionManager.hasLocation()) {
                fragment.navigateTo(R.id.checkInfoselectAreaFragment)
                return
            }

            if (!LoginSessionManager.hasName()) {
                // The name step always receives a newly built, default UserInfoLimitResponseData
                // under the key "limitData".
                fragment.navigateTo(R.id.checkInfoModifyNameFragment, Bundle().apply {
                        putSerializable("limitData", UserInfoLimitResponseData())
                })
                return
            }

            if (!LoginSessionManager.hasSchool()) {
                // finish() only schedules the activity to close, so requireActivity() on the next
                // line still returns it as the context for start3.
                fragment.requireActivity().finish()
                CheckInfoSchoolActivity.start3(fragment.requireActivity() , "appPersonalInfo")
                return
            }

            // Grade, location, name and school are all present, so there is no step left and the
            // activity closes.
            fragment.requireActivity().finish()
        }

        /**
         * 保存年级对应的 currencyIncrMap 数据, 已保存时不覆盖
         */
        fun cacheGradeInfo() {
            // A null counter means nothing is saved yet. If currencyIncrMap is null, the counter
            // stays null and a later call tries again. For example, a first call with grade 5
            // stores 5, and a later call with grade 8 leaves 5 in place.
            if (LoginSessionManager.progressInfo.totalCount != null) {
                return
            }

            LoginSessionManager.progressInfo.totalCount = LoginSessionManager.currencyIncrMap?.grade
        }

        /**
         * 保存姓名对应的 currencyIncrMap 数据, 已保存时不覆盖
         */
        fun cacheNameInfo() {
            if (LoginSessionManager.progressInfo.emptyCount != null) {
                return
            }

            LoginSessionManager.progressInfo.emptyCount = LoginSessionManager.currencyIncrMap?.name
        }

        /**
         * 保存地区对应的 currencyIncrMap 数据, 已保存时不覆盖
         */
        fun cacheLocationInfo() {
            if (LoginSessionManager.progressInfo.filledCount != null) {
                return
            }

            LoginSessionManager.progressInfo.filledCount = LoginSessionManager.currencyIncrMap?.location
        }

        /**
         * 保存学校对应的 currencyIncrMap 数据, 已保存时不覆盖
         */
        fun cacheSchoolInfo() {
            if (LoginSessionManager.progressInfo.errorCount != null) {
                return
            }

            LoginSessionManager.progressInfo.errorCount = LoginSessionManager.currencyIncrMap?.school
        }

    }

}
