package com.sybenor.sybenor.study.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEnterPrepareItemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseReportData
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailSpaceData
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog
import com.sybenor.sybenor.wxapi.WXManager

class StudyCourseDetailFragmentViewModel : BaseViewModel() {
    companion object

    /**
     * This must be assigned before any holder binds or handles a click. Every report reads
     * courseId from it, and an unassigned lateinit throws.
     */
    lateinit var mActivityViewModel: StudyCourseDetailActivityViewModel

    var spaceData: StudyCourseDetailSpaceData? = null

    var entryData: StudyCourseDetailEntryData? = null

    private var enterPrepareData: StudyCourseDetailEnterPrepareData? = null

    private var courseListData: StudyCourseDetailCourseListData? = null

    private var courseReportData: StudyCourseDetailCourseReportData? = null

    var mIsloading: MutableLiveData<Boolean> = MutableLiveData()

    //显示loading加载
    private val mIsShowLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    //页面阴影
    private val mIsShowPageShadow: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val mIsShowActionView: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val mIsShowCancelView: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    //所有item
    private val mItems: ArrayList<Any> by lazy {
        ArrayList<Any>()
    }

    //课程信息
    private val infoItem: Lazy<StudyCourseDetailInfoItem>

    private val entryItem: Lazy<StudyCourseDetailEntryItem>

    private val mAdapter: Lazy<RecyclerView.Adapter<RecyclerView.ViewHolder>>

    /**
     * An inner class, so the holder reads infoData and mActivityViewModel from the enclosing view
     * model.
     */
    inner class StudyCourseDetailEnterPrepareItem(val mBinding: StudyCourseDetailFragmentEnterPrepareItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        // Set only by bindData. The click handlers and toggleFold read it, so they must not run
        // before the first bind.
        lateinit var mData: StudyCourseDetailEnterPrepareData

        val mLableAdapter: RecyclerView.Adapter<StudyCourseDetailLabelItem> by lazy {
            StudyCourseDetailLabelAdapter(mLableContainer = mBinding.llBottomContainer).also {
                it.setIsInit(false)
            }
        }

        fun bindData(data: StudyCourseDetailEnterPrepareData) {
            mData = data

            // Exposure events fire on every bind, so a rebind of the same item reports them again.
            // A missing course type is sent as an empty string.
            AnalyticsReporter.reportEvent(
                "m_Vty6MGebhi",
                "o_CuJYGExEr3", true,
                params = *arrayOf(
                    infoData?.courseType ?: "",
                    LoginSessionManager.studentId.toString(),
                    mActivityViewModel.courseId.toString()
                )
            )

            // Each present entry gets one exposure event, labelled the same way as its click event
            // in the handlers below. This lets the two counts be matched per entry.
            if (data.weChat != null) {
                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_Z6qrCTbLsz", true,
                    params = *arrayOf(
                        "加V",
                        LoginSessionManager.studentId.toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }

            if (data.thePublic != null) {
                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_Z6qrCTbLsz", true,
                    params = *arrayOf(
                        "公众号",
                        LoginSessionManager.studentId.toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }

            if (data.exercise != null) {
                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_Z6qrCTbLsz", true,
                    params = *arrayOf(
                        "入学测",
                        LoginSessionManager.studentId.toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }
        }

        fun toggleFold(view: View) {
            // The fold flag flips even when the position check below fails. The refresh and the
            // report then wait for the next bind.
            mData.isFold = !mData.isFold
            val pos = adapterPosition
            val count = getAdapter().itemCount
            // adapterPosition is negative while the holder is detached or a layout is pending.
            // Skipping the notify then avoids an out-of-range refresh.
            if (pos >= 0 && count > pos) {
                getAdapter().notifyItemChanged(pos)

                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_BqXROYSAc5", true,
                    params = *arrayOf(
                        infoData?.courseType ?: "",
                        LoginSessionManager.studentId.toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }
        }

        fun onWeChatClick(view: View) {
            // No WeChat entry means no dialog, no toast and no report.
            val weChat = mData.weChat ?: return
            when (weChat.state) {
                "HAS_FINISH", "NO_FINISH" -> {
                    ActivityUtils3.findActivity(view)?.let {
                        // Nothing to show and nothing reported when neither contact is set
                        if (weChat.masterWechatId.isNullOrEmpty() && weChat.masterWecomQrCode.isNullOrEmpty()) {
                            // This return leaves onWeChatClick itself, not just the let block, so
                            // the click event below is skipped as well.
                            return
                        }
                        AddTeacherWechatDialog(
                            it,
                            weChat.masterWechatId,
                            weChat.masterWecomQrCode
                        ).show()
                    }
                }
                else -> {
                    ToastUtils.showNonEmpty("课程已结束")
                }
            }

            // Reached for every state except the empty-contact return. A course that has ended
            // still shows its toast and is reported, and so does a click where no activity is
            // found for the view.
            AnalyticsReporter.reportEvent(
                "m_Vty6MGebhi",
                "o_w89DjPSx7y", true,
                params = *arrayOf(
                    "加V",
                    LoginSessionManager.studentId.toString(),
                    mActivityViewModel.courseId.toString()
                )
            )
        }

        fun onExerciseClick(view: View) {
            // Without an activity the exercise link is neither opened nor reported. The same holds
            // for the mini program in onPublicClick.
            val activity = ActivityUtils3.findActivity(view) ?: return
            mData.exercise?.let {
                RouterManager.getInstance().openUrl(
                    activity,
                    it.url
                )

                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_w89DjPSx7y", true,
                    params = *arrayOf(
                        "入学测",
                        LoginSessionManager.studentId.toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }
        }

        fun onPublicClick(view: View) {
            val activity =
                ActivityUtils3.findActivity(view) ?: return
            mData.thePublic?.let {
                WXManager.openMiniProgram(
                    activity,
                    it.pid,
                    it.url,
                    it.miniProgramType
                )

                AnalyticsReporter.reportEvent(
                    "m_Vty6MGebhi",
                    "o_w89DjPSx7y", true,
                    params = *arrayOf(
                        "公众号",
                        LoginSessionManager.studentId.toString(),
                        mActivityViewModel.courseId.toString()
                    )
                )
            }
        }

    }

    inner class StudyCourseDetailLessonItem(val mBinding: StudyCourseDetailFragmentLessonItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: StudyCourseDetailCourseListData.SegmentLessonBean
        /**
         * These flags live on the holder, not on the lesson. A recycled holder keeps its previous
         * values until they are set again.
         */
        var expanded = false
        var hasReportOrAppraisal = false
        var checked = false

        /**
         * Each task item wraps its view only when first accessed, so sections a lesson never
         * touches create no wrapper.
         */
        private val mBeforeClazzGameTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonBeforeClazzGameTaskItem(mBinding.contentTask.clItemBeforeClazzGame)
        }
        private val mPrepracticeTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonPrepracticeTaskItem(mBinding.contentTask.clItemPrepractice)
        }

        private val mLiveTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonLiveCourseTaskItem(mBinding.contentTask.clItemLiveCourse)
        }
        private val mLiveExtendItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonLiveExtendItem(mBinding.contentTask.clItemLiveCoursePre)
        }
        private val mAfterpracticeTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonAfterpracticeTaskActionsItem(mBinding.contentTask.cardViewJiePai)
        }
        private val mLessonNoteTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonLessonNoteTaskActionsCancelItem(mBinding.contentTask.clActionCancel)
        }

        private val mFollowEnglishTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonFollowEnglishTaskItem(mBinding.contentTask.clItemFollowEnglish)
        }
        private val mAfterClazzGameTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonAfterClazzGameTaskItem(mBinding.contentTask.clItemAfterClazzGame)
        }

        private val mLessonReportTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonReportTaskItem(mBinding.contentTask.studyReport, true)
        }

        private val mTeacherEvaluationTaskItem: StudyCourseDetailLessonTaskItem by lazy {
            StudyCourseDetailLessonTeacherEvaluationTaskItem(mBinding.contentTask.teacherEvaluation)
        }

        private val mLableAdapter: RecyclerView.Adapter<StudyCourseDetailLabelItem> by lazy {
            StudyCourseDetailLabelAdapter(
                mLableContainer = mBinding.contentTask.root
            ).also { it.setIsInit(false) }
        }


    }
}
