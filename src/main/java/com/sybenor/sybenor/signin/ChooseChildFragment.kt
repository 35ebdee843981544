/*
 * Lets the user pick one of the students listed in a RegEntryInfo handed over through
 * ObjectRegistry and checks the picked student with the server. It then either registers and moves
 * on to setting a password, or forwards to ConfirmPhoneFragment. Picking a student in
 * ChooseChildAdapter calls onChildSelected, and the check result is kept in checkStudentInfo,
 * which gates the confirm button; onClick reads that field to choose the branch. Both network
 * calls use the same Loadable pattern: load() stores the response in a field of the anonymous
 * object, and cancel() hides the loading indicator and acts on it.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.bean.Loadable
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.model.CheckStudentInfo
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.model.RegEntryInfo
import com.sybenor.sybenor.signin.model.StudentInfo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.signin.widget.SpacesItemDecoration
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.TaskRunner

/**
 * 选择孩子页面
 */
class ChooseChildFragment : SignBasicFragment(), View.OnClickListener, ChooseChildAdapter.ChildSelectListener {

    private var recyclerView: RecyclerView? = null
    private var adapter: BaseRecyclerViewAdapter<StudentInfo, BaseRecyclerViewHolder<StudentInfo>>? = null
    private var confirmButton: TextView? = null
    private var regEntryInfo: RegEntryInfo? = null
    /**
     * Result of the latest child check; cleared when a check reports an error, and read by onClick
     * and submitRegistration.
     */
    private var checkStudentInfo: CheckStudentInfo? = null

    /**
     * Returns the layout resource: the pad layout on tablets, otherwise the phone layout.
     */
    override fun cancel(): Int {
        return if (TitleBarUtils.isPad(context)) {
            R.layout.pad_reg_choose_child_fragment
        } else {
            R.layout.reg_choose_child_fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = arguments?.getString("key")
        // as? leaves regEntryInfo null when the key is missing or the stored object is not a
        // RegEntryInfo; initViews then shows an empty list. A recreation, e.g. after a rotation,
        // reads it from the saved state, as the registry entry is gone by then.
        regEntryInfo = (savedInstanceState?.getSerializable("regEntryInfo")
                ?: ObjectRegistry.remove(key)) as? RegEntryInfo
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("regEntryInfo", regEntryInfo)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        recyclerView = view.findViewById(R.id.recycler_view)
        // The decoration below gets the same column count of 2, so its spacing matches this grid.
        recyclerView?.layoutManager = GridLayoutManager(requireActivity(), 2)
        recyclerView?.addItemDecoration(SpacesItemDecoration(2, TitleBarUtils.dp2px(view.getContext(), 20f), true))
        adapter = ChooseChildAdapter(this)
        recyclerView?.adapter = adapter
        confirmButton = view.findViewById(R.id.confirm_btn)
        confirmButton?.setOnClickListener(this)
        // Stays disabled until a child check succeeds in loadCheckStudentInfo.
        confirmButton?.isEnabled = false

        // Without a RegEntryInfo the grid has no items, so no child can be picked.
        if (regEntryInfo != null) {
            val studentList: List<StudentInfo>? = regEntryInfo?.studentList
            adapter?.addItems(studentList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs on each selection, so a later pick replaces the earlier result; the response decides
     * whether the confirm button is usable.
     */
    private fun loadCheckStudentInfo(sid: Long) {
        showLoading()
        TaskRunner.runWithCleanupOn(object : Loadable {
            var result: RespBody<XueError, CheckStudentInfo>? = null

            override fun load() {
                result = RequestManager.getInstance().checkStudentSid(sid)
            }

            override fun cancel() {
                hideLoading()
                val error = result?.error
                // Only a non-null error with a non-empty message counts as a failure; clearing
                // checkStudentInfo here keeps an earlier pick's result from being submitted after
                // a failed check. Otherwise the result is stored as is, and if it is null, onClick
                // shows the retry toast.
                if (error != null && !TextUtils.isEmpty(error.mErrorMessage)) {
                    checkStudentInfo = null
                    confirmButton!!.isEnabled = false
                    showToast(error.mErrorMessage)
                } else {
                    confirmButton!!.isEnabled = true
                    checkStudentInfo = result?.result
                }
            }
        }, coroutineContext)
    }

    private fun submitRegistration() {
        // The request needs the mobile from the entry info and platformSid from the check; without
        // both the call does nothing.
        if (regEntryInfo != null && checkStudentInfo != null) {
            showLoading()

            TaskRunner.runWithCleanupOn(object : Loadable {
                var loginResult: RespBody<XueError, LoginInfo>? = null

                override fun load() {
                    loginResult = RequestManager.getInstance().register(regEntryInfo!!.mobile,
                            checkStudentInfo!!.platformSid)
                }

                override fun cancel() {
                    hideLoading()
                    val error = loginResult?.error
                    if (error != null && !TextUtils.isEmpty(error.mErrorMessage)) {
                        showToast(error.mErrorMessage)
                    } else {
                        val loginInfo = loginResult?.result
                        if (loginInfo != null) {
                            val token = loginInfo.token
                            // If saving the session returns false, only the loading indicator is
                            // hidden and the user stays on this page.
                            val success = LoginSessionManager.saveLoginInfo(loginInfo, token, false)
                            if (success) {
                                StatsUtil.onEventRealTime("LoginRegistration_success")
                                // setPwdFragment receives the mobile and correctToken from the
                                // entry info, type 0 and the LOGIN_REGISTER source.
                                val bundle = Bundle()
                                bundle.putString("mobile", regEntryInfo?.mobile)
                                bundle.putString("correctToken", regEntryInfo?.correctToken)
                                bundle.putInt("type",0)
                                bundle.putString("source", "LOGIN_REGISTER")
                                this@ChooseChildFragment.navigateTo(R.id.setPwdFragment, bundle)
                            }
                        }
                    }
                }
            }, coroutineContext)

        }
    }

    override fun onChildSelected(childId: Long) {
        loadCheckStudentInfo(childId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm_btn -> {
                if (checkStudentInfo == null) {
                    showToast("获取数据失败，请重试")
                } else {
                    // isToRegister picks the branch: register this student now, or show the number
                    // it is already registered with.
                    if (checkStudentInfo!!.isToRegister) {
                        submitRegistration()
                    } else {
                        val bundle = Bundle()
                        // ConfirmPhoneFragment removes the object stored under this key in its
                        // onCreate.
                        bundle.putString("key", ObjectRegistry.register(checkStudentInfo))
                        this.navigateTo(R.id.confirmPhoneFragment, bundle)
                    }
                }
            }
        }
        // Reported for every click, including ones that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun load() = ""
}
