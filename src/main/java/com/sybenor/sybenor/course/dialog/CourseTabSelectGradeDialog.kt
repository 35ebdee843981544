/*
 * Dialog fragment for picking a city or location and a grade on the course tab, built on a shared
 * grade-selection dialog. The location switch opens the sign-in area picker, and onResume reads
 * the chosen area back from ObjectRegistry when the dialog returns to the foreground. Confirm
 * saves that location and requires a checked grade. If the session has no grade yet, the grade is
 * sent to the server and stored locally before the dialog closes; otherwise submitSelection runs.
 */
package com.sybenor.sybenor.course.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.ext.truncateWithEllipsis
import com.sybenor.sybenor.grade.GradeItem
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.signin.SignInComponentActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.signin.utils.SignInLocationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class CourseTabSelectGradeDialog : SelectGradeDialog() {

    companion object {
        /**
         * Arguments go under fixed keys, and a null coupon code or grade list is stored as a null
         * value.
         */
        fun newInstance(fromPage: Int, couponCode: String?, gradeListResponse: GradeListResponse?): CourseTabSelectGradeDialog {
            val dialog: CourseTabSelectGradeDialog = CourseTabSelectGradeDialog()
            val args: Bundle = Bundle()
            args.putString("couponCode", couponCode)
            args.putInt("SELECT_GRADE_FROM_PAGE", fromPage)
            args.putSerializable("gradeList", gradeListResponse as Serializable?)
            dialog.arguments = args
            return dialog
        }
    }

    private var gradeSwitchView: TextView? = null
    private var locationView: TextView? = null
    /**
     * Set on every resume from the registry; it stays null when nothing was picked and is still
     * passed to saveLocation on confirm.
     */
    private var selectedLocation: UserInfo.Location? = null

    override fun initViews(view: View?) {
        super.initViews(view)
        view?.findViewById<TextView>(R.id.alert_title_text)?.text = "选择城市/年级"
        view?.findViewById<TextView>(R.id.alertSelectGradeTips)?.visibility = View.GONE
        gradeSwitchView = view?.findViewById<TextView>(R.id.courseTabGradeDialogLocationSwitch)
        gradeSwitchView?.setOnClickListener(this)
        locationView = view?.findViewById(R.id.courseTabGradeDialogLocation)
        view?.findViewById<TextView>(R.id.btn_confirm)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.select_grade_closeBtn)?.visibility = View.VISIBLE
        // The close button dismisses without calling notifyDismissListener, unlike a successful
        // server save.
        view?.findViewById<View>(R.id.select_grade_closeBtn)?.setOnClickListener { v ->
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onResume() {
        super.onResume()
        // remove takes the picked area out of the registry, so it is read once, and a later resume
        // without a new pick resets this to null.
        selectedLocation = ObjectRegistry.remove("tempCheckedArea") as? UserInfo.Location
        var content = SignInLocationHelper.run { selectedLocation.formatLocation() }
        val tempContent = SignInLocationHelper.getLocationText()
        // Fallback order is the picked area's text, then the stored location text, then the full
        // location name, then an empty string.
        if (TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(tempContent)) {
                content = SignInLocationHelper.getFullLocationName() ?: ""
            } else {
                content = tempContent ?: ""
            }
        }
        locationView?.text = content.truncateWithEllipsis(12)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.courseTabGradeDialogLocationSwitch) {
            // Set before the picker starts, so the value is in the registry when the picker runs.
            ObjectRegistry.put("needRequest", "false")
            SignInComponentActivity.startWithDestination(requireActivity(), R.id.selectAreaFragment)
        } else if (v?.id == R.id.btn_confirm) {
            // The location is saved before the grade check, so it persists even when the toast
            // below stops the confirm.
            SignInLocationHelper.saveLocation(selectedLocation)
            if (gradeView.checkedItem == null) {
                ToastUtils.showNonEmpty(requireActivity().getString(R.string.course_tab_select_grade))
                // This early return skips the tracking call at the end, so the click is tracked
                // here.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            if (!LoginSessionManager.hasGrade()) {
                saveGradeToServer()
            } else {
                submitSelection()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun saveGradeToServer() {
        LoadingDialogHelper.show(context)
        // checkedItem is non-null here because onClick returned earlier when it was null.
        launchInLifecycle(block = {
            val gradeBody = createGradeBody(gradeView.checkedItem!!.gradeName, gradeView.checkedItem!!.gradeDesc)
            withContext(Dispatchers.IO) {
                // Without a profile, the request is sent with student id 0.
                val userId = LoginSessionManager.getProfile()?.studentId ?: 0L
                val res = RequestManager.getInstance().updateStudentGrade(userId, gradeBody.name)
                // The request runs on IO, so the loading dialog is dismissed on Main and the
                // response is handled there.
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.dismiss()
                    // An error shows its message. A non-null result stores the grade, posts the
                    // event, notifies the listener and dismisses. A null response only hides the
                    // loading dialog, so this dialog stays open.
                    res?.error?.let {
                        showToast(it.mErrorMessage)
                    } ?: res?.result?.let {
                        GradeUtils.saveGrade(gradeBody.name)
                        LoginSessionManager.updateGradeBody(gradeBody)
                        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4007))
                        notifyDismissListener()
                        dismissAllowingStateLoss()
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.coursetab_select_grade_dialog
    }

    /**
     * Left empty, so choosing a grade has no effect until confirm is pressed.
     */
    override fun onGradeSelected(item: GradeItem?) {
    }
}
