/*
 * Shows the grade picker of the profile-completion flow: on view setup it loads the grade list
 * asynchronously, binds it into the grade view and picks the heading by whether the response is
 * upgrading. Picking a grade with a non-empty name submits it at once. The submission runs on the
 * IO dispatcher, and only a JSONObject result stores the grade locally and in the session, posts
 * event 4007 and moves on to the next check step. Back navigation is blocked in onCreate, and the
 * title bar's right action finishes the whole activity instead.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.checkfillinfo.CheckInfoNavigator
import com.sybenor.sybenor.checkfillinfo.CheckInfoProgressView
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.grade.GradeItem
import com.sybenor.sybenor.grade.XueGradeView
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CheckInfoSelectGradeFragment: SignBasicFragment(), View.OnClickListener, CustomTitleBar.TitleClickListener, XueGradeView.OnGradeSelectedListener {

    private var gradeView: XueGradeView? = null
    private var titleView2: TextView? = null

    override fun load(): String = ""
    override fun hasTitleBar(): Boolean = false

    override fun cancel(): Int = R.layout.login_reg_select_grade_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsReporter.reportEvent(
            "m_mlDKdxYBcZ",
            "o_W0c3H3c00r",
            true,
            "SELECT_COURSE_PAGE_FILL_INFO_GRADE_LOAD",
            LoginSessionManager.getStudentId().toString()
        )
        forbidBackToLastPage()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        gradeView = view.findViewById(R.id.xue_grade_view)
        titleView2 = view.findViewById(R.id.title)
        val checkInfoProgressView = view.findViewById<CheckInfoProgressView>(R.id.CheckGradeprogressView)
        checkInfoProgressView?.setProgress(LoginSessionManager.progressBodies, 0)
        GradeUtils.loadGradeList(this, object : GradeUtils.GradeListener {
            override fun onLoaded(response: GradeListResponse?) {
                // A null response leaves the grade view unbound and the heading unchanged; only
                // onEmpty shows the retry toast.
                if (response != null) {
                    gradeView?.bindResponse(response)
                    // When upgrading is set, the heading becomes the grade-upgrade confirmation
                    // text instead of the plain completion title.
                    if (response.upgrading) {
                        titleView2?.text = getAppString(R.string.course_dialog_check_up_grade)
                    } else {
                        titleView2?.text = getAppString(R.string.login_reg_complete_grade_title)
                    }
                }
            }

            override fun onEmpty() {
                showToast("获取年级失败，请重试")
            }
        })
        // Hiding the base class's returnView removes the visible back control, in line with
        // forbidBackToLastPage in onCreate.
        returnView?.visibility = View.GONE
        // The grade view calls this anonymous listener, so the fragment's own empty
        // onGradeSelected override plays no part in submitting a selection.
        gradeView?.setOnGradeSelectedListener(object : XueGradeView.OnGradeSelectedListener {
            override fun onGradeSelected(gradeItem: GradeItem?) {
                // Items without a grade name are ignored, so nothing is submitted and no loading
                // dialog appears.
                if (gradeItem != null && !TextUtils.isEmpty(gradeItem.gradeName)) {
                    modifyGradeToServer()
                }
            }
        })
        // the fragment's root view may not be attached yet, so the title bar can be missing
        val courseGradeTitleBar = this.view?.findViewById<CustomTitleBar>(R.id.checkInfoGradeGradeTitleBar)
        if (courseGradeTitleBar != null) {
            courseGradeTitleBar.setMiddleTitle("完善个人信息")
            courseGradeTitleBar.setRightTitle("跳过")
            courseGradeTitleBar.setTitleClickListener(this)
        }
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    // 提交年级至服务端
    private fun modifyGradeToServer() {
        // The checked item and isAdded are checked again here because requireActivity below throws
        // once the fragment is detached.
        if (gradeView == null || gradeView!!.checkedItem == null || !isAdded) return
        // 显示菊花环
        LoadingDialogHelper.show(requireActivity())
        // The body is captured before the coroutine starts, so a later change of selection does
        // not alter what this request sends or stores.
        val gradeBody =
            GradeListResponse.GradeBody(gradeView?.checkedItem?.gradeName, gradeView?.checkedItem?.gradeDesc)
        launchInLifecycle {
            withContext(Dispatchers.IO) {
                val studentBody = LoginSessionManager.getProfile()
                // A missing profile falls back to student id 0, and the request is still sent with
                // that id.
                val studentId = studentBody?.studentId ?: 0L

                // This blocking call runs on the IO dispatcher and sends only the grade name;
                // gradeDesc is kept for the session update below.
                val baseResponse = RequestManager.getInstance().updateStudentGradeSeaStar(studentId, gradeBody.name, 1)
                // The dialog is dismissed before the response is inspected, so it closes on error,
                // on success and on any other result alike.
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.dismiss()
                }
                // On error a toast appears only for XueError; any other error type ends the
                // submission without a message.
                if (baseResponse?.error != null) {
                    val error = baseResponse.error
                    if (error is XueError) {
                        showToast(error.mErrorMessage)
                    }
                    return@withContext
                }
                // A null response or a result that is not a JSONObject skips every save step and
                // leaves the user on this page.
                val result = baseResponse?.result

                if (result is JSONObject) {
                    GradeUtils.saveGrade(
                        gradeBody.name
                    )
                    // The local grade, session grade body, event 4007 and cached check info are
                    // all updated before navigation is requested.
                    LoginSessionManager.updateGradeBody(gradeBody)
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4007))
                    CheckInfoNavigator.cacheGradeInfo()
                    withContext(Dispatchers.Main) {
                        // The fragment can be removed while the request is running, and in that
                        // case navigation is skipped.
                        if (!isAdded) return@withContext
                        CheckInfoNavigator.navigateToNextCheckStep(this@CheckInfoSelectGradeFragment)
                    }
                }
            }
        }
    }
    /**
     * The left title action does nothing, which matches back navigation being blocked on this
     * page.
     */
    override fun onLeftClick() {

    }

    /**
     * Skip closes the hosting activity outright instead of moving to the next check step, and
     * nothing is submitted.
     */
    override fun onRightClick() {
        requireActivity().finish()
    }

    override fun onGradeSelected(gradeItem: GradeItem?) {

    }
}
