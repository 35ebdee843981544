/*
 * Shows the "mine" tab as a data-bound layout, picking a phone or tablet layout, and passes tab
 * visibility changes on to MineViewModel. In onCreate it subscribes to a fixed set of numeric
 * EventCenterManager codes and removes the same set in onDestroy. Handled events reload view-model
 * data, open a clear-cache dialog, open a grade picker, or check new-user task status. The grade
 * path runs loadGradeList, then the GradeUtils callback, then a flattened LoopBody list, then the
 * selection dialog, and ends in PersonProfileViewModel.updateGrade.
 */
package com.sybenor.sybenor.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.common.loopview.LoopBody
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.alert.CourseAlertManager
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.filluser.UserInfoHolder
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.databinding.MineTabFragmentBinding
import com.sybenor.sybenor.databinding.MineTabFragmentLandBinding
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.mine.dialog.SelectGenderDialogFragment
import com.sybenor.sybenor.mine.personprofile.PersonProfileViewModel
import com.sybenor.sybenor.mine.viewmodel.MineViewModel
import com.sybenor.sybenor.setting.SettingRouter
import kotlinx.coroutines.MainScope

class MainMineTabFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {

    val mViewModel: MineViewModel by viewModels()

    /**
     * Scoped to this fragment and created on first access, which here happens only when a grade is
     * picked in the dialog.
     */
    val mProfileViewModel: PersonProfileViewModel by lazy {
        ViewModelProvider(this).get(
            PersonProfileViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners follow the fragment's lifetime, not its view's. Each code added here has a
        // matching deleteEventListener in onDestroy, so adding or dropping a code means editing
        // both places.
        EventCenterManager.addEventListener(4007, this)
        EventCenterManager.addEventListener(4008, this)
        EventCenterManager.addEventListener(4009, this)
        EventCenterManager.addEventListener(5003, this)
        EventCenterManager.addEventListener(4001, this)
        EventCenterManager.addEventListener(5014, this)
        EventCenterManager.addEventListener(4002, this)
        EventCenterManager.addEventListener(5016, this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 数据绑定变量 25 对应 MineViewModel
        return if (!TitleBarUtils.isTablet()) {
            // Both branches bind the same view model. Setting lifecycleOwner lets LiveData used in
            // the layout expressions update the views.
            DataBindingUtil.inflate<MineTabFragmentBinding>(
                inflater,
                R.layout.mine_tab_fragment,
                container,
                false
            ).apply {
                setVariable(25, mViewModel)
                lifecycleOwner = this@MainMineTabFragment
            }.root
        } else {
            DataBindingUtil.inflate<MineTabFragmentLandBinding>(
                inflater,
                R.layout.mine_tab_fragment_land,
                container,
                false
            ).apply {
                setVariable(25, mViewModel)
                lifecycleOwner = this@MainMineTabFragment
            }.root
        }
    }

    /**
     * 初始化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items are populated again each time the view is created, before any reload from the
        // user-info observer below.
        mViewModel.populateItems()
        UserInfoHolder.UserInfoUpdateData.observe(viewLifecycleOwner) { t ->
            if (t != null) {
                mViewModel.loadData()
            }
        }
        //页面曝光上报
        AnalyticsReporter.reportEvent(" dundun_code", "mypage_sw", true, "")
    }

    /**
     * Fragment在不可视时调用
     */
    override fun onPause() {
        super.onPause()
        // Visibility is reported from onPause and onResume only when shouldShow() is true.
        // onHiddenChanged reports without that check, so show and hide switching inside the parent
        // always reaches the view model.
        if (shouldShow()) {
            mViewModel.onTabInvisible()
        }
    }

    /**
     * Fragment在可视时调用
     */
    override fun onResume() {
        super.onResume()
        if (shouldShow()) {
            mViewModel.onTabVisible()
        }
    }

    /**
     * @param hidden true:Fragment隐藏 false:Fragment显示
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mViewModel.onTabInvisible()
        } else {
            mViewModel.onTabVisible()
        }
    }


    private fun loadGradeList() {
        // The callback shows a dialog through childFragmentManager, which needs an attached
        // fragment, so a detached fragment returns before loading.
        if (!isAdded) {
            return
        }
        GradeUtils.loadGradeList(this, object : GradeUtils.GradeListener {
            override fun onLoaded(response: GradeListResponse?) {
                if (response != null) {
                    // Segments are flattened into one list in order. For example, segments holding
                    // 3 and 2 grades give 5 entries, and a null segment or a null grades list adds
                    // none. Each grade's name becomes the entry's code, and that code is what
                    // updateGrade receives.
                    val list = response.segments.flatMap { segment ->
                        segment?.grades?.map { grade ->
                            LoopBody().apply {
                                code = grade.name
                                name = grade.desc
                            }
                        } ?: mutableListOf()
                    }
                    val dialogFragment = SelectGenderDialogFragment.newInstance(list)
                    dialogFragment.setDismissListener(object :
                        SelectGenderDialogFragment.OnGenderSelectedListener {
                        override fun onGenderSelected(body: LoopBody) {
                            mProfileViewModel.updateGrade(body.code)

                        }
                    })
                    // The tag names this dialog within the child fragment manager.
                    dialogFragment.show(childFragmentManager, "gradeDialogFragment")
                } else {
                    // A null response and the onEmpty callback show the same failure toast.
                    showToast("获取年级失败")
                }
            }

            override fun onEmpty() {
                showToast("获取年级失败")
            }
        })
    }

    override fun onHandleEvent(event: EventCenterManager.EventMessage<*>?) {
        // A null event, or any code not listed in these branches, does nothing.
        when (event?.mEvent) {
            4001,
            4002,
            4007,
            5003 -> {
                mViewModel.loadData()
            }
            4009 -> {
                // A new MainScope is created for each request and passed to the router together
                // with a null third argument.
                SettingRouter.showClearCacheDialog(this, MainScope(), null)
            }
            5014 -> {
                loadGradeList()
            }
            5016 -> {
                // requireActivity throws if the fragment is detached when the launched block runs.
                launchInLifecycle({
                    requireActivity().let {
                        CourseAlertManager(it).loadNewUserTaskStatus()
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        // The same eight codes registered in onCreate are removed here, before super.onDestroy, so
        // no event reaches the fragment after it is destroyed.
        EventCenterManager.deleteEventListener(4007, this)
        EventCenterManager.deleteEventListener(4008, this)
        EventCenterManager.deleteEventListener(4009, this)
        EventCenterManager.deleteEventListener(5003, this)
        EventCenterManager.deleteEventListener(4001, this)
        EventCenterManager.deleteEventListener(5014, this)
        EventCenterManager.deleteEventListener(4002, this)
        EventCenterManager.deleteEventListener(5016, this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
