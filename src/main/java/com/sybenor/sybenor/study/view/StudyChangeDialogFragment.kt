/*
 * Shows a centered dialog offering two ways to adjust a course whose schedule is affected:
 * changing the class time (segment) and changing the course. newInstance packs the course detail
 * and the check result into Serializable arguments, and onCreate reads them back. onCreateDialog
 * creates the ViewModel and observes its two URL streams. initViews picks which options to show
 * from courseType and sets each button's state from its changeCode. A button click asks the
 * ViewModel for a page and records a stats event; when a URL arrives, the dialog closes and the
 * URL opens in a web page.
 */
package com.sybenor.sybenor.study.view

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.view.LinkSpan
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.viewmodel.StudyChangeDialogFragmentViewModel
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment

/**
 * 影响正常上课时的"调整"弹窗
 */
class StudyChangeDialogFragment : BaseCenterDialogFragment(), View.OnClickListener {

    /**
     * Supplies courseType, which decides which options are visible, and productId/segmentId, which
     * are used for the ViewModel requests and the stats events.
     */
    private var courseDetailInfo: StudyCourseDetailInfoData? =
        null//学习时间与课程校验的所对应的当前课程信息
    /**
     * Supplies the title text and the button state for both the segment option and the course
     * option.
     */
    private var checkChangeData: StudyCourseDetailCheckChangeData? = null
    /**
     * Stays null until onCreateDialog runs, so changeCourse and changeSegment do nothing (through
     * ?.) if they are called before then.
     */
    private var viewModel: StudyChangeDialogFragmentViewModel? = null
    companion object {
        /**
         * Both objects must be Serializable, because onCreate reads them back from the arguments
         * under the same "detail" and "check_info" keys.
         */
        fun newInstance(
            detail: StudyCourseDetailInfoData,
            checkInfo: StudyCourseDetailCheckChangeData
        ): StudyChangeDialogFragment {
            val fragment = StudyChangeDialogFragment()
            val args = Bundle()
            args.putSerializable("detail", detail)
            args.putSerializable("check_info", checkInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.study_change_dialog_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseDetailInfo = it.getSerializable("detail") as StudyCourseDetailInfoData
            checkChangeData = it.getSerializable("check_info") as StudyCourseDetailCheckChangeData
        }
        //数据缺失,dismiss
        if (courseDetailInfo == null || checkChangeData == null) {
            // Closes the dialog when the arguments were never set, so the rest of the lifecycle
            // has no data to show.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The ViewModel and its observers are scoped to this fragment, so one instance serves both
        // buttons and survives configuration changes.
        viewModel = ViewModelProvider(this)[StudyChangeDialogFragmentViewModel::class.java]
        // 收到跳转地址后关闭弹窗并打开网页
        viewModel?.changeCourseUrl?.observe(this, Observer { url ->
            if (!isAdded) {
                return@Observer
            }
            // Both observers react the same way: close first, then open the received URL. The
            // isAdded check above keeps requireActivity() from throwing once the fragment is
            // detached.
            dismissAllowingStateLoss()
            CommonWebViewActivity.openUrl(requireActivity(), url)
        })
        viewModel?.changeSegmentUrl?.observe(this, Observer { url ->
            if (!isAdded) {
                return@Observer
            }
            dismissAllowingStateLoss()
            CommonWebViewActivity.openUrl(requireActivity(), url)
        })
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            val isTabletMode = TitleBarUtils.isTablet(mActivity)
            // The window proportion passed to setMarginProportion is 0.3f on tablets and 0.85f on
            // other devices.
            setMarginProportion(it, if (isTabletMode) 0.3f else 0.85f)
        }
    }


    override fun initViews(view: View) {
        val changeSegTitle = view.findViewById<TextView>(R.id.change_segment_title)
        val changeSegBtn = view.findViewById<TextView>(R.id.change_segment_btn)
        changeSegBtn.setOnClickListener(this)
        val changeCourseTitle = view.findViewById<TextView>(R.id.change_course_title)
        val changeCourseBtn = view.findViewById<TextView>(R.id.change_course_btn)
        changeCourseBtn.setOnClickListener(this)
        // The segment option appears for four course types, but the course option below appears
        // for only three. For example, a PROJECT_COURSE shows just the time-change row.
        if (isLowPriceClazz() || isLongTermClazz() || isProjectCourse() || isDrainageCourse()) {
            changeSegTitle.visibility = View.VISIBLE
            changeSegBtn.visibility = View.VISIBLE
        } else {
            changeSegTitle.visibility = View.GONE
            changeSegBtn.visibility = View.GONE
        }

        if (isLowPriceClazz() || isLongTermClazz() || isDrainageCourse()) {
            changeCourseTitle.visibility = View.VISIBLE
            changeCourseBtn.visibility = View.VISIBLE
        } else {
            changeCourseTitle.visibility = View.GONE
            changeCourseBtn.visibility = View.GONE
        }

        checkChangeData?.let {

            val segmentInfo = it.changeCourseSegmentInfo
            val courseInfo = it.changeCourseInfo

            // Both infos must be present; if either is null, the titles and buttons keep whatever
            // the layout defines.
            if (segmentInfo == null || courseInfo == null) {
                return@let
            }
            changeSegTitle.text = segmentInfo.changeInfo
            changeCourseTitle.text = courseInfo.changeInfo

            // changeCode "0000" enables the button and shows opaque white text (-0x1 is the ARGB
            // int 0xFFFFFFFF). The text is formatted from buttonChangeInfo and the used and total
            // counts, turned into strings.
            with(checkChangeData!!.changeCourseSegmentInfo!!) {
                if ("0000".equals(changeCode, ignoreCase = true)) {
                    changeSegBtn.setEnabled(true)
                    changeSegBtn.setTextColor(-0x1)
                    changeSegBtn.text = mActivity.resources.getString(
                        R.string.change_segment_title,
                        buttonChangeInfo,
                        "" + changeNum,
                        "" + totalChangeNum
                    )
                } else {
                    changeSegBtn.setEnabled(false)
                    changeSegBtn.setTextColor(resources.getColor(R.color.xue_stu_change_dialog_txt_color))
                    // When disabled, codes 20052, 20053 and 20054 show buttonChangeInfo by itself.
                    // Any other non-"0000" code shows the same formatted counts as the enabled
                    // case, in grey.
                    changeSegBtn.text =
                        if ("20052".equals(changeCode, ignoreCase = true) || "20053".equals(changeCode, ignoreCase = true) || "20054".equals(changeCode, ignoreCase = true)) {
                            buttonChangeInfo
                        } else {
                            mActivity.resources.getString(
                                R.string.change_segment_title,
                                buttonChangeInfo,
                                "" + changeNum,
                                "" + totalChangeNum
                            )
                        }
                }
            }

            // Follows the same rules as the segment button, except that codes 20055, 20056 and
            // 20057 show buttonChangeInfo by itself.
            with(checkChangeData!!.changeCourseInfo!!) {
                if ("0000".equals(changeCode, ignoreCase = true)) {
                    changeCourseBtn.setEnabled(true)
                    changeCourseBtn.setTextColor(-0x1)
                    changeCourseBtn.text = mActivity.resources.getString(
                        R.string.change_course_title,
                        buttonChangeInfo,
                        "" + changeNum,
                        "" + totalChangeNum
                    )
                } else {
                    changeCourseBtn.setEnabled(false)
                    changeCourseBtn.setTextColor(resources.getColor(R.color.xue_stu_change_dialog_txt_color))
                    changeCourseBtn.text =
                        if ("20055".equals(changeCode, ignoreCase = true) || "20056".equals(changeCode, ignoreCase = true) || "20057".equals(changeCode, ignoreCase = true)) {
                            buttonChangeInfo
                        } else {
                            mActivity.resources.getString(
                                R.string.change_course_title,
                                buttonChangeInfo,
                                "" + changeNum,
                                "" + totalChangeNum
                            )
                        }
                }

            }
        }

        // The close button shares this fragment's onClick with the two change buttons.
        view.findViewById<View>(R.id.close_btn).setOnClickListener(this)
        val customerServiceTel = view.findViewById<TextView>(R.id.customer_service_tel)
        val customerPhone = mActivity.resources.getString(R.string.common_customer_phone_num)
        val text =
            mActivity.resources.getString(R.string.common_service_tel_title, customerPhone)

        // The phone number is looked up inside the formatted sentence, so the link covers only the
        // number wherever the template puts it.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(customerPhone)) {
            val highlightStart = text.indexOf(customerPhone)
            val ssb = SpannableString(text)
            // If the number is not found (index -1), the sentence is still shown, but without a
            // link. If it sits at index 5, the span covers 5 through 5 + customerPhone.length.
            if (highlightStart >= 0) {
                val span: LinkSpan = object : LinkSpan() {
                    override fun onClick(widget: View) {
                        // Tapping the number hands it to ActivityUtils2.callPhone with the host
                        // activity.
                        ActivityUtils2.callPhone(mActivity, customerPhone)
                    }
                }
                ssb.setSpan(
                    span,
                    highlightStart,
                    highlightStart + customerPhone.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            customerServiceTel.text = ssb
            // LinkMovementMethod lets the TextView pass taps to clickable spans such as the one
            // set above.
            customerServiceTel.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each change button is ignored once the fragment is detached. A click only starts the
     * ViewModel request; closing the dialog and navigating happen later, in the observers set up
     * in onCreateDialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.change_segment_btn -> {
                if (!isAdded) {
                    return
                }
                // 调整上课时间
                courseDetailInfo?.let {
                    // The stats event is recorded right after the request is issued, whatever the
                    // request's outcome.
                    changeSegment(it.productId, it.segmentId)
                    reportToastTimeClick()
                }
            }
            R.id.change_course_btn -> {
                if (!isAdded) {
                    return
                }
                courseDetailInfo?.let {
                    changeCourse(it.productId, it.segmentId)
                    reportToastCourseClick()
                }
            }
            // Uses the state-loss-tolerant dismiss, the same one the observers use.
            R.id.close_btn -> dismissAllowingStateLoss()
        }


    }

    /**
     * Exceptions from tracking are swallowed so that a stats failure never breaks the click. If
     * courseDetailInfo were null, the product id would be sent as the string "null", because a
     * nullable toString() returns it.
     */
    private fun reportToastTimeClick() {
        try {
            StatsUtil.onEventWithParams(
                "CourseDetail_Toast_Time_Click",
                courseDetailInfo?.courseType,
                courseDetailInfo?.subject,
                courseDetailInfo?.productId.toString()
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same as the time-click event under a different event name, fired from the course-change
     * button.
     */
    private fun reportToastCourseClick() {
        try {
            StatsUtil.onEventWithParams(
                "CourseDetail_Toast_Course_Click",
                courseDetailInfo?.courseType,
                courseDetailInfo?.subject,
                courseDetailInfo?.productId.toString()
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * The comparison ignores case. A null courseDetailInfo or a null courseType yields false, so a
     * missing type hides both options.
     */
    private fun isLowPriceClazz(): Boolean {
        return courseDetailInfo != null && courseDetailInfo!!.courseType != null && courseDetailInfo!!.courseType!!.equals(
            "LOW_PRICE_CLAZZ", ignoreCase = true
        )
    }

    private fun isLongTermClazz(): Boolean {
        return courseDetailInfo != null && courseDetailInfo!!.courseType != null && courseDetailInfo!!.courseType!!.equals(
            "LONG_TERM_CLAZZ", ignoreCase = true
        )
    }

    private fun isProjectCourse(): Boolean {
        return courseDetailInfo != null && courseDetailInfo!!.courseType != null && courseDetailInfo!!.courseType!!.equals(
            "PROJECT_COURSE", ignoreCase = true
        )
    }

    private fun isDrainageCourse(): Boolean {
        return courseDetailInfo != null && courseDetailInfo!!.courseType != null && courseDetailInfo!!.courseType!!.equals(
            "DRAINAGE_COURSE", ignoreCase = true
        )
    }


    /**
     * Only forwards the ids; the resulting URL comes back through changeCourseUrl.
     */
    private fun changeCourse(productId: Long, segmentId: Long) {
        viewModel?.openChangeCoursePage(productId, segmentId)
    }

    /**
     * Only forwards the ids; the resulting URL comes back through changeSegmentUrl.
     */
    private fun changeSegment(productId: Long, segmentId: Long) {
        viewModel?.openChangeSegmentPage(productId, segmentId)
    }
}
