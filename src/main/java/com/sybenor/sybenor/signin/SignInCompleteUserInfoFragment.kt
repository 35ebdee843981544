/*
 * Runs the sign-in step where a user fills in name, city, school and grade, and lets them submit
 * or skip. Clicks route to other screens or dialogs; only the grade is chosen in place, through a
 * grade-list dialog whose pick is sent to the server and then written to the session, the grade
 * text and shared grade storage. onResume refreshes every field from the session and location
 * helper and enables the commit button if any field has text. Submitting checks only the session's
 * location and grade, then calls the host activity's handleAction(1) and finishes it.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.dialog.SelectGradeDialog
import com.sybenor.sybenor.course.filluser.UserInfoHolder
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.mine.personprofile.body.UserInfoLimitResponseData
import com.sybenor.sybenor.mine.school.SchoolListActivity
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.signin.utils.SignInLocationHelper
import com.sybenor.sybenor.signin.viewmodel.SignCompleteUserInfoViewModel
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInCompleteUserInfoFragment : SignBasicFragment() {

    /**
     * Supplies the layout resource that the base fragment inflates for this screen.
     */
    override fun cancel(): Int = R.layout.signin_complete_userinfo_fragment


    /**
     * Created lazily through ViewModelProvider with this fragment as owner, so it is only built on
     * first access, which happens in initViews.
     */
    private val signCompleteViewModel: SignCompleteUserInfoViewModel by lazy { ViewModelProvider(this).get(SignCompleteUserInfoViewModel::class.java) }

    private var selectedGrade: GradeListResponse.GradeBody? = null

    private var lazyLoaded = false


    override fun hasTitleBar(): Boolean {
        return lazyLoaded
    }

    override fun load(): String {
        return "完善信息"
    }

    override fun getMovableViewId(): Int {
        return R.id.main_content
    }

    /**
     * Reports the page-load event once per fragment creation, then calls forbidBackToLastPage from
     * the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsReporter.reportEvent(
            "m_AiBxllsP",
            "o_zkPxHrdeEr",
            true, "COMPLETE_INFO_PAGE_LOAD"
        )
        forbidBackToLastPage()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        this.view?.findViewById<TextView>(R.id.signCompleteCommitBtn)?.setOnClickListener(this)
        this.view?.findViewById<TextView>(R.id.signCompleteCityContent)?.setOnClickListener(this)
        this.view?.findViewById<TextView>(R.id.signCompleteGradeContent)
            ?.setOnClickListener(this)
        this.view?.findViewById<TextView>(R.id.signCompleteSchoolContent)
            ?.setOnClickListener(this)
        this.view?.findViewById<TextView>(R.id.signCompleteNameContent)
            ?.setOnClickListener(this)
        // A limit result either allows the edit, handled per the view model's updateType, or
        // blocks it and offers a call dialog instead.
        signCompleteViewModel.updateLimitData.observe(viewLifecycleOwner, EventObserver {
            if (it.canUpdate) {
                handleUpdateLimit(signCompleteViewModel.updateType, it)
            } else {
                showCallDialog(it)
            }
        })
        // Observed with the view's lifecycle as owner, so it is removed when the view is destroyed.
        UserInfoHolder.UserInfoUpdateData.observe(viewLifecycleOwner, Observer {
            this.view?.findViewById<TextView>(R.id.signCompleteSchoolContent)
                ?.apply { text = LoginSessionManager.getProfile()?.school }
        })
        // Adds the right title-bar button whose click is handled by onRightButtonClick.
        setRightButtonText("跳过")

    }


    /**
     * Type 1 opens the name editor with the limit data in the bundle; type 2 goes to grade
     * selection; any other type does nothing. The isAdded check stops navigation or dialogs after
     * the fragment is detached.
     */
    private fun handleUpdateLimit(type: Int, data: UserInfoLimitResponseData?) {
        if (!isAdded) return
        when (type) {
            1 -> {
                val bundle = Bundle()
                bundle.putSerializable("limitData", data)
                this@SignInCompleteUserInfoFragment.navigateTo(
                    R.id.modifyNameFragment,
                    bundle
                )
            }

            2 -> {
                // With no grade set yet the dialog opens directly, skipping the limit confirmation
                // and its info text.
                if (!LoginSessionManager.hasGrade()) {
                    showGradeDialog()
                    return
                }
                val confirmDialogFragment =
                    CommonConfirmDialogFragment.newInstance(
                        getAppString(R.string.button_ok),
                        getAppString(R.string.button_cancel),
                        data?.info?:""
                    )
                confirmDialogFragment.setConfirmListener(object :
                    CommonConfirmDialogFragment.ConfirmListener {
                    override fun onConfirm() {
                        showGradeDialog()
                    }
                })
                confirmDialogFragment.show(childFragmentManager, "limitDialogFragment")
            }
        }


    }

    /**
     * Offers to dial the phone number from the limit data; the dialog's message is the server's
     * info text or an empty string when absent.
     */
    private fun showCallDialog(data: UserInfoLimitResponseData?) {
        if (!isAdded) return
        val confirmDialogFragment = CommonConfirmDialogFragment.newInstance(
            getAppString(R.string.person_profile_limit_call),
            getAppString(R.string.button_cancel),
            data?.info?:""
        )
        confirmDialogFragment.setConfirmListener(object :
            CommonConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                ActivityUtils2.dial(requireContext(), data?.phone?:"01012345678")
            }
        })
        confirmDialogFragment.show(childFragmentManager, "limitDialogFragment")
    }


    /**
     * Checks the session store, not the on-screen text, so a field showing text can still fail
     * here. Location is checked before grade, so only the first missing item is reported.
     */
    private fun checkAndSubmit() {
        if (!isAdded) return
        if (!LoginSessionManager.hasLocation()) {
            showToast("请填写城市")
            return
        }
        if (!LoginSessionManager.hasGrade()) {
            showToast("请填写年级")
            return
        }
        //已经完成，
        (requireActivity() as? SignInComponentActivity)?.handleAction(1)
        requireActivity().finish()

    }

    /**
     * The base click handling runs first; the analytics event for each view is sent after its
     * action, and the click tracker runs for every click, even for ids not listed here.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.signCompleteCityContent -> {
                this@SignInCompleteUserInfoFragment.navigateTo(R.id.selectAreaFragment)
                AnalyticsReporter.reportEvent(
                    "m_AiBxllsP",
                    "o_MGmtm1WfF7",
                    true, "COMPLETE_INFO_PAGE_CLICK_AREA"
                )
            }

            R.id.signCompleteCommitBtn -> {
                checkAndSubmit()
                AnalyticsReporter.reportEvent(
                    "m_AiBxllsP",
                    "o_vLqYtBMlPZ",
                    true, "COMPLETE_INFO_PAGE_CLICK_COMMIT"
                )
            }

            R.id.signCompleteGradeContent -> {
                //跳转到选择年级的dialog
                showGradeDialog()
                AnalyticsReporter.reportEvent(
                    "m_AiBxllsP",
                    "o_UFJ4hQdRpn",
                    true, "COMPLETE_INFO_PAGE_CLICK_GRADE"
                )
            }

            R.id.signCompleteNameContent -> {
                // An empty limit object is passed so the name editor gets the same bundle key as
                // the limit path in handleUpdateLimit.
                val bundle = Bundle()
                val limitData = UserInfoLimitResponseData()
                bundle.putSerializable("limitData", limitData)
                this@SignInCompleteUserInfoFragment.navigateTo(
                    R.id.modifyNameFragment,
                    bundle
                )
                AnalyticsReporter.reportEvent(
                    "m_AiBxllsP",
                    "o_5UcvaHi1rl",
                    true, "COMPLETE_INFO_PAGE_CLICK_NAME"
                )
            }

            R.id.signCompleteSchoolContent -> {
                SchoolListActivity.start(requireActivity(), 1, "notSeastar")
                AnalyticsReporter.reportEvent(
                    "m_AiBxllsP",
                    "o_nFnreaDuwA",
                    true, "COMPLETE_INFO_PAGE_CLICK_SCHOOL"
                )
            }


        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The grade list is loaded asynchronously, so the fragment may be detached by the time it
     * returns; a null list or a null selection ends the flow without a request or message.
     */
    private fun showGradeDialog() {
        GradeUtils.loadGradeList(this, object : GradeUtils.GradeListener {
            override fun onLoaded(gradeListInfo: GradeListResponse?) {
                if (!isAdded) return
                if (gradeListInfo == null) return
                val dialog = SelectGradeDialog.newInstance(2, "", gradeListInfo)
                dialog.setOnGradeSelectedListener(object : SelectGradeDialog.OnGradeSelectedListener {
                    override fun onGradeSelected(selected: GradeListResponse.GradeBody?) {
                        if (selected == null) return
                        // Kept before the server call, so it holds the last pick even if the
                        // update later fails.
                        selectedGrade = selected
                        modifyGradeToServer(selected)
                    }

                })
                dialog.show(childFragmentManager, "SelectGradeDialog")

            }

            override fun onEmpty() {
                showToast("获取年级信息失败")
            }

        })
    }

    /**
     * The commit button is enabled when any of the four fields has text. For example, empty name,
     * city "X" and empty school and grade gives true; all four empty gives false.
     */
    private fun updateGradeText(grade: String) {
        view?.findViewById<TextView>(R.id.signCompleteGradeContent)?.apply { text = grade }
        val commitButton = view?.findViewById<TextView>(R.id.signCompleteCommitBtn)
        commitButton ?: return
        val nameText = view?.findViewById<TextView>(R.id.signCompleteNameContent)
        val cityText = view?.findViewById<TextView>(R.id.signCompleteCityContent)
        val schoolText = view?.findViewById<TextView>(R.id.signCompleteSchoolContent)
        val gradeText = view?.findViewById<TextView>(R.id.signCompleteGradeContent)
        val isGray = if (TextUtils.isEmpty(nameText?.text)) {
            if (TextUtils.isEmpty(cityText?.text)) {
                if (TextUtils.isEmpty(schoolText?.text)) {
                    !TextUtils.isEmpty(gradeText?.text)
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
        commitButton.isEnabled = isGray
    }

    /**
     * The loading dialog is dismissed on the main thread as soon as the response arrives, before
     * the null, error and result checks, so every return path leaves it closed.
     */
    private fun modifyGradeToServer(grade: GradeListResponse.GradeBody) {
        LoadingDialogHelper.show(requireActivity())

        launchInLifecycle({
            withContext(Dispatchers.IO) {
                val response = RequestManager.getInstance().updateGrade(grade.name)
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.dismiss()
                }
                // A null response, an error or a null result stops here, so neither the screen nor
                // the stored grade changes.
                if (response == null) return@withContext
                if (response.error != null) {
                    showToast(response.error.mErrorMessage)
                    return@withContext
                }
                if (response.result == null) return@withContext
                withContext(Dispatchers.Main) {
                    // The text update switches to the main thread; the storage, event and session
                    // updates that follow stay on the IO thread.
                    updateGradeText(grade.desc)
                }

                // The grade name is saved, an event message is posted through EventCenterManager,
                // and the session receives the full grade body, so later hasGrade checks and
                // onResume see the new grade.
                GradeUtils.saveGrade(grade.name)
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4007))
                LoginSessionManager.updateGradeBody(grade)
            }
        })
    }

    /**
     * Back informs the host activity but does not finish it here, unlike the skip button.
     */
    override fun onReturnClick() {
        (requireActivity() as? SignInComponentActivity)?.handleAction(1)
    }

    /**
     * Skip ends sign-in exactly as a successful submit does, but without the location and grade
     * checks.
     */
    override fun onRightButtonClick() {
        (requireActivity() as? SignInComponentActivity)?.handleAction(1)
        requireActivity().finish()
    }

    /**
     * Fields are refilled on every resume so edits made on other screens, such as name, area or
     * school, appear on return; a missing profile leaves the name, school and grade fields empty.
     */
    override fun onResume() {
        super.onResume()
        view?.findViewById<TextView>(R.id.signCompleteNameContent)
            ?.apply { text = LoginSessionManager.getProfile()?.name }
        view?.findViewById<TextView>(R.id.signCompleteCityContent)
            ?.apply { text = SignInLocationHelper.getFullLocationName() }
        view?.findViewById<TextView>(R.id.signCompleteSchoolContent)
            ?.apply { text = LoginSessionManager.getProfile()?.school }
        view?.findViewById<TextView>(R.id.signCompleteGradeContent)
            ?.apply { text = LoginSessionManager.getProfile()?.gradeDesc }
        // The enable check has to run after the texts above are set, since it reads them back from
        // the views; it matches the rule in updateGradeText.
        val commitButton = view?.findViewById<TextView>(R.id.signCompleteCommitBtn)
        commitButton ?: return
        val nameText = view?.findViewById<TextView>(R.id.signCompleteNameContent)
        val cityText = view?.findViewById<TextView>(R.id.signCompleteCityContent)
        val schoolText = view?.findViewById<TextView>(R.id.signCompleteSchoolContent)
        val gradeText = view?.findViewById<TextView>(R.id.signCompleteGradeContent)
        val isGray = if (TextUtils.isEmpty(nameText?.text)) {
            if (TextUtils.isEmpty(cityText?.text)) {
                if (TextUtils.isEmpty(schoolText?.text)) {
                    !TextUtils.isEmpty(gradeText?.text)
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
        commitButton.isEnabled = isGray
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
