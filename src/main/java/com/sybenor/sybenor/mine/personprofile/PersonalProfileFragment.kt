/*
 * Shows and edits the signed-in user's profile screen, with the layout bound to
 * PersonProfileViewModel. Taps on profile rows reach the fragment as integers through clickData,
 * and ItemClickObserver turns each one into a screen launch, a picker dialog or an update-limit
 * request. For name and grade edits, the view model's updateLimitData answer decides the next
 * step: either the edit itself or a dialog offering to phone for help. Each picker sends its
 * choice back through a view model update method. Profile refreshes come from UserInfoHolder and
 * from event-center ids 4007, 4025 and 4014, which registerEvent adds and onDestroy removes.
 */
package com.sybenor.sybenor.mine.personprofile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.address_manage.page.AddressManageActivity
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.common.loopview.LoopBody
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.filluser.UserInfoHolder
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.databinding.MinePresonalProfileFragmentBinding
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.imagepicker.ImagePickerHelper
import com.sybenor.sybenor.mine.component.YiQixueBirthDialog
import com.sybenor.sybenor.mine.dialog.SelectGenderDialogFragment
import com.sybenor.sybenor.mine.dialog.SelectPhotoDialog
import com.sybenor.sybenor.mine.personprofile.body.UserInfoLimitResponseData
import com.sybenor.sybenor.mine.school.SchoolListActivity
import com.sybenor.sybenor.signin.SignInComponentActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements OnHandleEventListener so the fragment itself can be passed to
 * EventCenterManager.addEventListener, and onHandleEvent then branches on the event id.
 */
class PersonalProfileFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    private var binding: MinePresonalProfileFragmentBinding? = null

    /**
     * Uses a ViewModelProvider over this fragment, so the view model is scoped to the fragment and
     * outlives a rebuilt view. onCreateView is the first access.
     */
    private val viewModel: PersonProfileViewModel by lazy {
        ViewModelProvider(this).get(PersonProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        return MinePresonalProfileFragmentBinding.inflate(inflater, container, false).let {
            binding = it
            it.setViewModel(viewModel)
            // With a lifecycle owner set, binding expressions that read LiveData re-evaluate when
            // the data changes.
            it.lifecycleOwner = this
            // Starts from whatever liveData holds now, which may be null before the first load.
            it.profile = viewModel.liveData.value
            it.root
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing on viewLifecycleOwner removes these observers with the view, so a recreated
        // view does not stack duplicate observers.
        viewModel.clickData.observe(viewLifecycleOwner, ItemClickObserver())
        // Each emission answers a requestUpdateUserInfoLimit call, and a null value is ignored.
        // When canUpdate is true, viewModel.type picks the edit to open. Otherwise the limit
        // dialog shows the server's message.
        viewModel.updateLimitData.observe(viewLifecycleOwner, Observer { canUpdate ->
            if (canUpdate != null) {
                if (canUpdate.canUpdate) {
                    showActionDialog(viewModel.type, canUpdate)
                } else {
                    showLimitDialog(canUpdate)
                }
            }
        })
        // Observed with the view as owner, so profile updates arrive while the view lives.
        // postValue allows a call from any thread.
        UserInfoHolder.UserInfoUpdateData.observe(viewLifecycleOwner, Observer {
            // 登录信息更新
            viewModel.liveData.postValue(
                LoginSessionManager.getProfile()
            )
        })
        registerEvent()
        // Runs after the listeners are requested, and calls updateErrorPage without the true
        // argument that the retry and login paths pass.
        fetchProfile()
    }

    /**
     * Body text is data.info, or an empty string when data or info is null. The left button dials
     * data.phone, and the literal number in the code is used when phone is null.
     */
    private fun showLimitDialog(data: UserInfoLimitResponseData?) {
        // childFragmentManager and requireContext throw when the fragment is not attached, so the
        // dialog is skipped in that case.
        if (!isAdded) {
            return
        }
        val leftText = getAppString(R.string.person_profile_limit_call)
        val rightText = getAppString(R.string.button_cancel)
        val mainText = data?.info ?: ""
        val dialog = CommonConfirmDialogFragment.newInstance(leftText, rightText, mainText)
        dialog.setConfirmListener(object :
            CommonConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                val phoneNumber = data?.phone ?: "01234567890"
                ActivityUtils2.dialPhone(requireContext(), phoneNumber)
            }
        })
        dialog.show(
            childFragmentManager,
            "limitDialogFragment"
        )
    }

    /**
     * Type 1 opens the name editor at once. Type 2 shows data.info in a confirmation first and
     * opens the grade picker only on confirm. Any other type does nothing.
     */
    private fun showActionDialog(type: Int, data: UserInfoLimitResponseData?) {
        if (!isAdded) {
            return
        }
        when (type) {
            1 -> {
                // 直接修改姓名
                SignInComponentActivity.start(requireActivity(), R.id.modifyNameFragment)
            }
            2 -> {
                val leftText = getAppString(R.string.button_ok)
                val rightText = getAppString(R.string.button_cancel)
                val mainText = data?.info ?: ""
                val dialog = CommonConfirmDialogFragment.newInstance(leftText, rightText, mainText)
                dialog.setConfirmListener(object :
                    CommonConfirmDialogFragment.ConfirmListener {
                    override fun onConfirm() {
                        // 弹框选择年级
                        if (type == 2) {
                            showGradeDialog()
                        }
                    }
                })
                dialog.show(
                    childFragmentManager,
                    "limitDialogFragment"
                )
            }
        }
    }

    /**
     * Loads the stored profile into the view model only when the session holds one. With no stored
     * profile, the screen keeps its current state.
     */
    private fun reloadProfile() {
        if (LoginSessionManager.getProfile() != null) {
            viewModel.loadStoredProfile()
        }
    }

    override fun initViews(view: View) {
        // Gives the empty view id 4014, the same id onHandleEvent handles as a retry.
        binding?.emptyView?.setOptEvent(4014)
    }

    private fun fetchProfile() {
        if (!isAdded) {
            return
        }
        viewModel.updateErrorPage()
    }

    /**
     * The ITEM_* values are compared against clickData emissions in ItemClickObserver.
     */
    companion object {
        /**
         * Passed to ImagePickerHelper for both the camera and the gallery request.
         */
        const val REQUEST_CODE_IMAGE = 10020

        const val ITEM_ADDRESS = 1
        const val ITEM_STUDENT_NAME = 2
        const val ITEM_SCHOOL = 3
        const val ITEM_GENDER = 4
        const val ITEM_BIRTHDAY = 5
        const val ITEM_GRADE = 6
        const val ITEM_AVATAR = 7

        fun newInstance(): PersonalProfileFragment {
            return PersonalProfileFragment()
        }
    }

    /**
     * The camera path goes through the activity, and its result reaches requestAvatar only when
     * resultCode is 1004 and data is non-null. The gallery path goes through this fragment and
     * accepts any resultCode, provided data is non-null.
     */
    private fun showPhotoDialog() {
        val photoDialog = SelectPhotoDialog.newInstance()
        photoDialog.show(childFragmentManager, "SelectPhotoDialog")
        photoDialog.setDismissListener(object : SelectPhotoDialog.OnPhotoSelectListener {
            override fun onTakePhoto() {
                ImagePickerHelper.getInstance().requestCameraPermission(
                    requireActivity(),
                    REQUEST_CODE_IMAGE, object : ImagePickerHelper.ImageUrlCallBack {
                        override fun onResult(resultCode: Int, data: Intent?) {
                            if (resultCode == 1004
                                && data != null
                            ) {
                                viewModel.requestAvatar(data)
                            }
                        }
                    })
            }

            override fun onSelectFromGallery() {
                ImagePickerHelper.getInstance().requestCameraPermissionFromFragment(
                    this@PersonalProfileFragment,
                    REQUEST_CODE_IMAGE, object : ImagePickerHelper.ImageUrlCallBack {
                        override fun onResult(resultCode: Int, data: Intent?) {
                            if (data != null) {
                                viewModel.requestAvatar(data)
                            }
                        }
                    })
            }
        })
    }

    /**
     * Each option pairs a code with a label. The code ("F" or "M") is what updateGender receives,
     * and the name is what the picker shows.
     */
    private fun showGenderDialog() {
        val body1 = LoopBody().apply {
            code = "F"
            name = "女"
        }
        val body2 = LoopBody().apply {
            code = "M"
            name = "男"
        }
        val data = arrayListOf(body1, body2)
        // The option list is built before this check, and only showing the dialog depends on it.
        if (!isAdded) {
            return
        }
        val fragment = SelectGenderDialogFragment.newInstance(data)
        fragment.show(childFragmentManager, "genderDialogFragment")
        fragment.setDismissListener(object : SelectGenderDialogFragment.OnGenderSelectedListener {
            override fun onGenderSelected(gender: LoopBody) {
                viewModel.updateGender(gender.code)
            }
        })
    }

    /**
     * Loads the grade list and flattens every segment's grades into one picker list, in segment
     * order. Each grade's name becomes the code sent to updateGrade, and its desc becomes the
     * label. For example, segments holding 3 and 2 grades give 5 rows. A null segment or null
     * grades list adds nothing. A null response and onEmpty both end in the same failure toast.
     */
    private fun showGradeDialog() {
        GradeUtils.loadGradeList(this, object : GradeUtils.GradeListener {
            override fun onLoaded(response: GradeListResponse?) {
                if (response != null) {
                    val data = ArrayList<LoopBody>()
                    // map is used only for its side effect of filling data, and its returned list
                    // is discarded.
                    response.segments.map { set ->
                        data.addAll(set?.grades?.map { grade ->
                            LoopBody().apply {
                                code = grade.name
                                name = grade.desc
                            }
                        } ?: ArrayList<LoopBody>())
                    }
                    // The gender picker fragment is reused here as a generic list picker over
                    // LoopBody items.
                    val fragment = SelectGenderDialogFragment.newInstance(data)
                    fragment.setDismissListener(object : SelectGenderDialogFragment.OnGenderSelectedListener {
                        override fun onGenderSelected(loopBody: LoopBody) {
                            viewModel.updateGrade(loopBody.code)
                        }
                    })
                    fragment.show(childFragmentManager, "gradeDialogFragment")
                } else {
                    showToast("获取年级失败")
                }
            }

            override fun onEmpty() {
                showToast("获取年级失败")
            }
        })
    }

    private fun showBirthDialog() {
        val dialog = YiQixueBirthDialog.newInstance()
        val c = Calendar.getInstance()
        // Presets today's date. Calendar.MONTH is zero-based, so March reads as 2 and is passed as
        // 3.
        dialog.setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        dialog.setBirthListener(object : YiQixueBirthDialog.BirthSelectedListener {
            override fun onBirthSelected(year: String, month: String, day: String) {
                viewModel.updateBirthday(year, month, day)
            }
        })
        // The dialog and its listener are built first, and only show depends on the fragment being
        // attached.
        if (!isAdded) {
            return
        }
        dialog.show(childFragmentManager, "mChangeBirthDialog")
    }

    /**
     * Maps each clickData value to one action plus a stats event. A null or unknown value matches
     * no branch and does nothing.
     */
    private inner class ItemClickObserver : Observer<Int> {
        override fun onChanged(type: Int?) {
            when {
                type == ITEM_ADDRESS -> {
                    AddressManageActivity.launch(requireActivity())
                    StatsUtil.onEvent("PersonalData_Myaddress_Click")
                }
                type == ITEM_STUDENT_NAME -> {
                    if (LoginSessionManager.getProfile() != null
                    ) {
                        // 1、修改姓名 2、修改年级
                        viewModel.requestUpdateUserInfoLimit(1)
                    }
                    // Logged even when no profile is stored and no limit request was sent; the
                    // grade branch behaves the same way.
                    StatsUtil.onEvent("PersonalData_StudentName_Click")
                }
                type == ITEM_SCHOOL -> {
                    SchoolListActivity.start(requireActivity(), 3, "appPersonalInfo")
                    StatsUtil.onEvent("PersonalData_School_Click")
                }
                type == ITEM_GENDER -> {
                    showGenderDialog()
                    StatsUtil.onEvent("PersonalData_Gender_Click")
                }
                type == ITEM_BIRTHDAY -> {
                    showBirthDialog()
                    StatsUtil.onEvent("PersonalData_Birthday_Click")
                }
                type == ITEM_GRADE -> {
                    if (LoginSessionManager.getProfile() != null
                    ) {
                        // 1、修改姓名 2、修改年级
                        viewModel.requestUpdateUserInfoLimit(2)
                    }
                    StatsUtil.onEvent("PersonalData_Grade_Click")
                }
                type == ITEM_AVATAR -> {
                    showPhotoDialog()
                    StatsUtil.onEvent("PersonalData_Avatar_Click")
                }
            }
        }
    }

    /**
     * For 4007, a logged-in user gets updateErrorPage(true) followed by a reload, and a logged-out
     * user is sent to sign-in. For 4025, the session profile is pushed into liveData. For 4014, a
     * retry from the empty view, the request stops with a toast when offline and otherwise reloads
     * like 4007.
     */
    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        when (eventMessage.mEvent) {
            4007 -> {
                if (LoginSessionManager.isLoggedIn()) {
                    viewModel.updateErrorPage(true)
                    reloadProfile()
                } else {
                    // The attachment check guards only this branch, because requireContext throws
                    // on a detached fragment.
                    if (!isAdded) {
                        return
                    }
                    SignInComponentActivity.start(requireContext())
                }
            }
            4025 -> {
                viewModel.liveData.postValue(LoginSessionManager.getProfile())
            }
            4014 -> {
                // 空页面点击重试
                if (NetUtils.isOffline()) {
                    showToast("网络连接错误，请重试")
                    return
                }
                viewModel.updateErrorPage(true)
                reloadProfile()
            }
        }

    }

    /**
     * Registration runs inside a coroutine switched to Dispatchers.Main, so the three listeners
     * are added on the main thread and may be added after onActivityCreated has returned. The ids
     * here must match the three removed in onDestroy.
     */
    fun registerEvent() {
        viewModel.launchInViewModel({
            withContext(Dispatchers.Main) {
                // 用户信息变更监听
                EventCenterManager.addEventListener(
                    4007, this@PersonalProfileFragment
                )
                EventCenterManager.addEventListener(
                    4025, this@PersonalProfileFragment
                )
                EventCenterManager.addEventListener(
                    4014, this@PersonalProfileFragment
                )
            }
        })
    }

    /**
     * Removal is tied to the fragment's destruction, not its view's. Events can still arrive while
     * the view is gone, and the handlers for them go through the view model rather than the
     * binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventCenterManager.deleteEventListener(
            4007, this
        )
        EventCenterManager.deleteEventListener(
            4025, this
        )
        EventCenterManager.deleteEventListener(
            4014, this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to avoid holding the
        // destroyed view hierarchy.
        binding = null
    }

}
