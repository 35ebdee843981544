/*
 * Switches the signed-in account between the students linked to it. loadChildList fetches the
 * list, handleChildList records whether there is more than one, and showChooseDialog lets the user
 * pick. ChildSelectListener sends the choice to the server, and switchStudent then loads the new
 * profile and resets state that depends on it. Every step runs in the caller's CoroutineScope, so
 * a null scope means nothing runs. The LoginSessionManager profile is the shared state each step
 * reads or writes.
 */
package com.sybenor.sybenor.mine.presenter

import androidx.fragment.app.FragmentActivity
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybenor.sybenor.R
import com.sybenor.sybenor.course.filluser.UserInfoHolder
import com.sybenor.sybenor.ext.dismissDialog
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.showDialog
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.helper.ActivityStack
import com.sybenor.sybenor.main.TabIconRefresher
import com.sybenor.sybenor.mine.dialog.ChooseChildrenDialog
import com.sybenor.sybenor.mine.model.RespChooseChildList
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.push.PushManager
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.sentry.SentryReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.signin.utils.SignInLocationHelper
import com.sybenor.sybenor.utils.AppInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ChildSwitchPresenter {

    /**
     * The loading dialog is shown on Main before the IO request and dismissed before the response
     * is handled. Error and result are checked separately, so a response carrying both would toast
     * and still go on.
     */
    fun loadChildList(scope: CoroutineScope?, refresh: Int) {
        scope?.launch {
            withContext(Dispatchers.Main) { ActivityStack.getInstance().topActivity.showDialog() }
            val result = withContext(Dispatchers.IO) { RequestManager.getInstance().getChooseChildList() }
            withContext(Dispatchers.Main) {
                dismissDialog()
                (result?.error as XueError?)?.let { showToast(it.mErrorMessage) }
                (result?.result as RespChooseChildList?)?.let { handleChildList(scope, it, refresh) }
            }
        }
    }

    /**
     * A null response or null student list returns before the profile is touched. With one or zero
     * students, hasMoreChildren becomes false and a toast is shown. With three students, it
     * becomes true and the chooser opens.
     */
    fun handleChildList(scope: CoroutineScope?, respChooseChildList: RespChooseChildList?, refresh: Int) {
        val studentList = respChooseChildList?.studentList ?: return
        val count = studentList.size
        // The flag is saved even when no chooser is shown.
        LoginSessionManager.getProfile()?.let {
            it.hasMoreChildren = count > 1
            LoginSessionManager.saveProfile(it)
        }
        if (count > 1) {
            showChooseDialog(scope, respChooseChildList.mobile, studentList, refresh)
        } else {
            showToast(getAppString(R.string.mine_error_switch_children))
        }
    }

    private fun showChooseDialog(scope: CoroutineScope?, mobile: String, list: List<RespChooseChildList.StudentModel>, refresh: Int) {
        val dialog = ChooseChildrenDialog.newInstance(mobile, list)
        // The listener keeps the caller's scope, so the later switch runs in that scope.
        dialog.setDismissListener(ChildSelectListener(scope, refresh))
        (ActivityStack.getInstance()?.topActivity as? FragmentActivity)?.let {
            dialog.show(it.supportFragmentManager, "ChooseChildrenDialog")
        }
    }

    /**
     * Only getPersonalInfo's result comes out of the IO block; the cookie request just runs before
     * it. A null model asks for studentId 0. A null result, user info or profile ends the
     * coroutine before any state changes.
     */
    private fun switchStudent(scope: CoroutineScope?, studentModel: RespChooseChildList.StudentModel?, refresh: Int) {
        scope?.launch {
            val result = withContext(Dispatchers.IO) {
                RequestManager.getInstance().getStudentCookie()
                RequestManager.getInstance().getPersonalInfo(studentModel?.studentId ?: 0L)
            }
            if (result == null) return@launch
            val userInfo = result.result as UserInfo? ?: return@launch
            val profile = userInfo.profile ?: return@launch
            // Update the session profile first: the calls below read
            // LoginSessionManager.getProfile(), so they must run after it holds the newly chosen
            // child.
            LoginSessionManager.updateFromProfile(profile)
            // Clearing first means the saved profile there holds only the newly chosen student.
            SignInLocationHelper.clear()
            SignInLocationHelper.saveProfile(LoginSessionManager.getProfile())
            withContext(Dispatchers.IO) {
                AdFrequencyHelper.resetAdCounts()
            }
            UserInfoHolder.updateUserInfo(LoginSessionManager.getProfile())
            UserInfoHolder.postGlobalUserRefresh(LoginSessionManager.getProfile())
            SentryReporter.setUser()
            // Course download is stopped before being restarted for the new studentId. The
            // non-null assertion throws if no activity is on top.
            withContext(Dispatchers.Main){
                PushManager.getInstance().refresh()
                AppInitializer.preInitLiveRoom()
                LiveRoomService.stopCourseDownload(true)
                LiveRoomService.startCourseDownloadWithWIFI(ActivityStack.getInstance().topActivity!!,
                    profile.studentId.toString())
            }

        }
    }

    /**
     * Runs when the dialog reports a pick; a null pick does nothing.
     */
    private class ChildSelectListener(private val scope: CoroutineScope?, private val refresh: Int) : ChooseChildrenDialog.OnChildSelectedListener {
        override fun onChildSelected(studentModel: RespChooseChildList.StudentModel?) {
            studentModel?.let { model ->
                scope?.launch {
                    withContext(Dispatchers.Main){
                        ActivityStack.getInstance().topActivity.showDialog()
                    }
                    withContext(Dispatchers.IO){
                        val resp = RequestManager.getInstance().chooseChild(model.studentId)
                        // The tabs are refreshed on IO whether or not chooseChild returned an
                        // error.
                        TabIconRefresher.refreshTabs()
                        withContext(Dispatchers.Main) {
                            dismissDialog()
                            val error = resp?.error as XueError?
                            if (error != null) {
                                showToast(error.mErrorMessage)
                            } else {
                                // The local state switches only after the server accepted the
                                // choice with no error.
                                switchStudent(scope, model, refresh)
                            }
                        }
                    }
                }

            }
        }
    }
}
