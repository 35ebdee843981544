/*
 * A screen where the student edits their name. The commit button checks the trimmed input in
 * order: it must not be empty, it must be at most 6 characters, and it must differ from the stored
 * name. It then calls checkLimitThenSubmit. That method submits straight away or first shows a
 * confirm dialog built from limitData. Submission goes through updateName into
 * UpdateNameViewModel, whose nameData observer shows a success toast and calls popBack. The
 * mLoadStatus observer shows or hides the loading dialog. updateName and popBack are open, so
 * subclasses can change how the name is sent and how the screen closes.
 */
package com.sybenor.sybenor.mine.modifyname

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.ext.dismissDialog
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateBack
import com.sybenor.sybenor.ext.showDialog
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.mine.personprofile.body.UserInfoLimitResponseData
import com.sybenor.sybenor.model.StorageProfile
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment

open class ModifyStudentNameFragment : BaseFragment() {

    /**
     * Read from the arguments in onAttach. Its info text, when present, is shown as a confirmation
     * before an existing name is replaced.
     */
    private var limitData: UserInfoLimitResponseData? = null
    /**
     * Stays null until initViews finds the view.
     */
    private var nameInput: EditText? = null


    companion object Factory {
        /**
         * Stores the data under the "limitData" key, which onAttach reads back. Null data is
         * allowed and leads to direct submission without a dialog.
         */
        fun newInstance(data: UserInfoLimitResponseData?): ModifyStudentNameFragment {
            val fragment = ModifyStudentNameFragment()
            val args = Bundle()
            args.putSerializable("limitData", data)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = getArguments()
        // The cast is to a nullable type, so a missing key yields null instead of throwing.
        limitData = args?.getSerializable("limitData") as UserInfoLimitResponseData?
    }

    override fun initViews(view: View) {
        nameInput = view.findViewById(R.id.username)
        if (nameInput != null) {
            val profile = LoginSessionManager.getProfile()
            nameInput!!.setText(profile?.name)
        }

        val titleBar = requireView().findViewById<CustomTitleBar>(R.id.titleBar)
        titleBar.setTitleClickListener(object : CustomTitleBar.TitleClickListener {
            override fun onLeftClick() {
                this@ModifyStudentNameFragment.navigateBack()
            }

            override fun onRightClick() {

            }

        })

        // The checks run in order, so nothing is sent unless all pass. For example, "  Li  " trims
        // to 2 characters and passes the length check. A 7-character name shows the length toast.
        // An unchanged name just closes the screen.
        view.findViewById<View>(R.id.signSaveNameCommitBtn).setOnClickListener{ view ->
            if (TextUtils.isEmpty(this@ModifyStudentNameFragment.inputName)) {
                showToast(R.string.person_profile_name_not_empty)
            } else if (this@ModifyStudentNameFragment.nameLength > 6) {
                showToast(R.string.person_profile_name_length_limit)
            } else if (!this@ModifyStudentNameFragment.isNameChanged()) {
                this@ModifyStudentNameFragment.navigateBack()
            } else {
                this@ModifyStudentNameFragment.checkLimitThenSubmit(this@ModifyStudentNameFragment.limitData)
            }
        }
        // A nameData emission is treated as success. popBack is used instead of navigateBack so
        // that subclasses can override it.
        viewModel.nameData.observe(viewLifecycleOwner, Observer {
            showToast("姓名修改成功")
            this.popBack()
        })
        // true shows the loading dialog on the activity, and false dismisses it.
        viewModel.mLoadStatus.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireActivity().showDialog()
            } else {
                dismissDialog()
            }
        })

    }
    /**
     * Lazily created and scoped to this fragment. It is first touched when initViews registers the
     * observers.
     */
    val viewModel: UpdateNameViewModel by lazy {
        ViewModelProvider(this).get(UpdateNameViewModel::class.java)
    }

    /**
     * 修改姓名
     */
    protected open fun updateName(name: String) {
        // The default sends the name through updateNameWithOutSearStar. Subclasses may send it
        // another way.
        viewModel.updateNameWithOutSearStar(name)
    }

    private fun checkLimitThenSubmit(b: UserInfoLimitResponseData?) {
        // Without a stored profile, it returns silently and nothing is submitted.
        val profile: StorageProfile = LoginSessionManager.getProfile() ?: return
        /*判断是否设置过姓名*/
        if (TextUtils.isEmpty(profile.name)) {
            //没有就直接提交
            updateName(inputName)
        } else {
            // With no limit info, it submits without asking. Otherwise the info is shown with OK
            // and Cancel. Confirm submits, and cancel leaves the screen without saving.
            if (b == null || b.info == null) {
                updateName(inputName)
            } else {
                val dialogFragment = CommonConfirmDialogFragment.newInstance(
                    getAppString(
                        R.string.button_ok
                    ), getAppString(
                        R.string.button_cancel
                    ), b.info!!
                )
                dialogFragment.setConfirmListener(object :
                    CommonConfirmDialogFragment.ConfirmListener {
                    override fun onConfirm() {
                        updateName(inputName)
                    }
                })
                dialogFragment.setCancelListener(object :
                    CommonConfirmDialogFragment.CancelListener {
                    override fun onCancel() {
                        navigateBack()
                    }
                }
                )
                dialogFragment.show(childFragmentManager, "limitDialogFragment")
            }
        }

    }

    /**
     * The trim drops leading and trailing characters at or below the space character, control
     * characters included. It returns "" before initViews has found the input.
     */
    val inputName: String
        get() = if (null != nameInput) nameInput!!.text.toString().trim { it <= ' ' } else ""

    /**
     * 是否更改了姓名
     * @return boolean
     */
    fun isNameChanged(): Boolean {
        // With no stored profile, the name counts as changed. Otherwise the trimmed input is
        // compared exactly with the stored name; for example, stored "Li" and input " Li " count
        // as unchanged.
        val profile: StorageProfile = LoginSessionManager.getProfile() ?: return true
        val inputName = nameInput!!.text.toString().trim { it <= ' ' }
        return inputName != LoginSessionManager.getProfile()!!.name
    }

    /**
     * Uses `nameInput!!`, so it is only valid after initViews. It counts UTF-16 chars of the
     * trimmed text.
     */
    val nameLength: Int
        get() = nameInput!!.text.toString().trim { it <= ' ' }.length

    /**
     * Called after a successful update. It is open so subclasses can close the screen differently.
     */
    open fun popBack() {
        navigateBack()
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_modify_student_name_fragment
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
