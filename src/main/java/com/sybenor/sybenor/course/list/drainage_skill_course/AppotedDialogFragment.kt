/*
 * Shows a centered appointment dialog for the OrderDrainageSkillResponse given to newInstance; the
 * user cannot cancel it. The response is stored in the arguments Bundle under "data" and read back
 * in onAttach, so initViews can format its timestamp into the tip text. One button opens the
 * course page through RouterManager, and the other notifies the registered
 * AppotedDialogFragmentCallback. Both buttons then dismiss with state loss allowed and record the
 * click. The host must call setListener for the confirm button to notify anyone. findCachedView
 * keeps a lookup cache per view id, and onDestroyView empties it.
 */
package com.sybenor.sybenor.course.list.drainage_skill_course

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.utils.DateUtils
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment

class AppotedDialogFragment :
    BaseCenterDialogFragment() {

    private var tipView: TextView? = null
    private var listener: AppotedDialogFragmentCallback? = null

    private var viewCache: HashMap<Int, View?>? = null

    interface AppotedDialogFragmentCallback {
        fun onConfirmed()
    }

    private var response: OrderDrainageSkillResponse? = null

    /**
     * Tells the base dialog not to close on an outside touch, because it returns false on every
     * call.
     */
    private object NotCancelableCheck : BaseCenterDialogFragment.CancelOutsideCallback {
        override fun isCancelableOnTouchOutside(): Boolean {
            return false
        }
    }

    companion object AppotedDialogFragmentFactory {

        @JvmStatic
        fun newInstance(response: OrderDrainageSkillResponse?): AppotedDialogFragment {
            return AppotedDialogFragment().apply {
                // Keeping the response in arguments rather than only in a field lets the framework
                // restore it when the fragment is recreated.
                arguments = Bundle().apply {
                    putSerializable("data", response)
                }

                setDismissListener(NotCancelableCheck)
                // Setting isCancelable to false also stops the back key from cancelling the
                // dialog.
                isCancelable = false
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the arguments are missing, the "data" entry is missing or the value is of another
        // type, response stays null.
        val arguments = arguments ?: return
        arguments.getSerializable("data")?.let {
            if (it is OrderDrainageSkillResponse) {
                response = it
            }
        }
    }

    fun setListener(listener: AppotedDialogFragmentCallback?) {
        this.listener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.setPhoneMargin(60f)
    }

    override fun initViews(view: View) {
        tipView = view.findViewById(R.id.appointment_tip1)

        // With no response or a null timestamp, 0L is formatted instead.
        val subTitle = DateUtils.formatMonthDayTimeMillis(response?.timestamp ?: 0L)
        tipView?.text = "1.请于${subTitle}准时去上课"

        // 查看课程
        val btn1 = view.findViewById<TextView>(R.id.appointment_btn_view_course)
        btn1.setOnClickListener {
            RouterManager.getInstance()
                .openUrl(requireActivity(), "exampleapp://platform.client.example/study_my_course")
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

        // 确认
        val btn2 = view.findViewById<TextView>(R.id.appointment_btn_confirm)
        btn2.setOnClickListener {
            // The callback runs before dismissal, and with no listener set the button only closes
            // the dialog.
            listener?.onConfirmed()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.xue_stu_dialog_appointment
    }

    // 缓存 findViewById 的结果
    fun findCachedView(layoutResId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null result from findViewById is stored but treated as a miss, so later calls search
        // again. While there is no root view, nothing is cached.
        var view = viewCache!![layoutResId]
        if (null != view) return view
        val rootView = getView() ?: return null
        view = rootView.findViewById(layoutResId)
        viewCache!![layoutResId] = view
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache stops it from returning views from the destroyed hierarchy.
        clearViewCache()
    }
}
