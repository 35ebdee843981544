/*
 * Hosts a tab pager of study pages and keeps the view model's user name, avatar and child-switch
 * fields filled from the stored login profile. onCreate subscribes to four event codes and two
 * user-refresh LiveData sources, each of which ends in updateProfile. onCreateView sets the pager
 * adapter on the view model before inflating the binding. It then registers a page callback that
 * forwards a visibility flag to whichever course plan child the adapter created last. The two
 * child references and the tab list with its chosen index are the state shared between the
 * adapter, the page callback and onHiddenChanged.
 */
package com.sybenor.sybenor.study.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.course.alert.CourseAlertManager
import com.sybenor.sybenor.course.filluser.UserInfoHolder
import com.sybenor.sybenor.databinding.MainStudyTabFragmentBinding
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.model.StorageProfile
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.viewmodel.MainStudyTabFragmentViewModel
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.webkit.view.CommonWebViewFragmentNoFitsystem
import org.json.JSONObject

class MainStudyTabFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {
    lateinit var mBinding: MainStudyTabFragmentBinding
    /**
     * Set only inside createFragment and replaced on each new page, so it points at the latest
     * instance; while cPlanEnabled stays true it stays null.
     */
    var studyCoursePlanFragment: StudyCoursePlanFragment? = null
    var studyCoursePlanCFragment: StudyCoursePlanCFragment? = null
    /**
     * Read when each page is created, so changing it affects only pages created later.
     */
    var cPlanEnabled: Boolean = true
    val mViewModel: MainStudyTabFragmentViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenterManager.addEventListener(4007, this)
        EventCenterManager.addEventListener(4008, this)
        EventCenterManager.addEventListener(40331, this)
        EventCenterManager.addEventListener(5015, this)
        // The fragment is the owner, so these observers stay active after this fragment's view is
        // gone, until the fragment is destroyed.
        UserInfoHolder.UserInfoUpdateData.observe(this) { _ ->
            updateProfile(LoginSessionManager.getProfile())
        }
        UserInfoHolder.globalUserRefreshData.observe(this) { _ ->
            updateProfile(LoginSessionManager.getProfile())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored on the view model and assigned before the binding is inflated, so it exists when
        // the view model is bound.
        mViewModel.adapter = object : FragmentStateAdapter(this) {
            // Before the tab list has a value the pager still shows one page; its createFragment
            // gets a null title and falls through to a course plan page.
            override fun getItemCount() = mViewModel.mTabList.value?.size ?: 1

            override fun createFragment(position: Int): Fragment {
                val tabTitle = mViewModel.mTabList.value?.get(position)
                if (tabTitle == "新生") {
                    return CommonWebViewFragmentNoFitsystem.newInstance(mViewModel.label)
                }
                return if (cPlanEnabled) {
                    studyCoursePlanCFragment = StudyCoursePlanCFragment.createInstance()
                    studyCoursePlanCFragment!!
                } else {
                    studyCoursePlanFragment = StudyCoursePlanFragment.newInstance()
                    studyCoursePlanFragment!!
                }

            }

            // Ids are title hash codes, so after the tab list changes the adapter can match pages
            // by title rather than by position.
            override fun getItemId(position: Int): Long {
                return mViewModel.mTabList.value?.get(position)?.hashCode()
                    ?.toLong() ?: 0L
            }

            // Must agree with getItemId; a saved page whose title is no longer in the list is
            // reported as absent and is not restored.
            override fun containsItem(itemId: Long): Boolean {
                mViewModel.mTabList.value?.forEach { tab ->
                    if (itemId == tab.hashCode().toLong()) {
                        return true
                    }
                }
                return false
            }

        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_study_tab_fragment, container, false)
        mBinding.setVariable(21, mViewModel)
        // Tying binding LiveData to the view lifecycle stops layout updates once the view is
        // destroyed, even though the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Fills the freshly bound view at once rather than waiting for a refresh event.
        updateProfile(LoginSessionManager.getProfile())
        // page change listener
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Ignores position and uses the stored chosen index; with two tabs, index 0 passes
            // true and index 1 passes false, and any other tab count only tells the C variant
            // false at index 0.
            override fun onPageSelected(position: Int) {
                val tabList = mViewModel.mTabList.value
                val choosedTabIndex = mViewModel.mChoosedTabIndex.value
                if (tabList != null && tabList.size == 2) {
                    when (choosedTabIndex) {
                        0 -> {
                            studyCoursePlanFragment?.onResumeFromParent(true)
                            studyCoursePlanCFragment?.onResumeFromParent(true)
                        }
                        1 -> {
                            studyCoursePlanFragment?.onResumeFromParent(false)
                            studyCoursePlanCFragment?.onResumeFromParent(false)
                        }
                    }
                } else {

                    if (choosedTabIndex == 0) {
                        studyCoursePlanCFragment?.onResumeFromParent(false)
                    }
                }
            }
        })
        return mBinding.root
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        when (eventMessage.mEvent) {
            4007, 4008 -> {
                updateProfile(LoginSessionManager.getProfile())
            }
            5015 -> {
                // requireActivity is called inside the launched block, which needs the fragment to
                // be attached when the block runs.
                launchInLifecycle {
                    CourseAlertManager(requireActivity()).loadNewUserTaskStatus()
                }
            }
            40331 -> {
                StudyCourseListActivity.start(requireContext())
                StatsUtil.onEvent("Study_MyCourseTab_Click")
            }
        }
    }

    /**
     * Unregistering here, not in onDestroyView, keeps events flowing while the view is gone; 40331
     * can still start the course list activity then.
     */
    override fun onDestroy() {
        EventCenterManager.deleteEventListener(4007, this)
        EventCenterManager.deleteEventListener(4008, this)
        EventCenterManager.deleteEventListener(40331, this)
        EventCenterManager.deleteEventListener(5015, this)
        super.onDestroy()

    }

    /**
     * A null profile leaves every view model field unchanged.
     */
    private fun updateProfile(profile: StorageProfile?) {
        if (profile == null) return
        val avatarUrl = try {
            val jsonObject = JSONObject(profile.avatar)
            "http:${jsonObject.getString("host")}/${jsonObject.getString("path")}"
        } catch (e: Exception) {
            profile.avatar
        }
        // postValue lets this run off the main thread; observers see the values only after they
        // are posted to the main thread.
        mViewModel.mUserShowName.postValue(LoginSessionManager.firstNonEmptyOrDecode(
            profile.name, profile.mobile)
        )
        mViewModel.mUserAvatar.postValue(avatarUrl)
        mViewModel.mUserAvatarFrame.postValue(profile.avatarPendant)
        // The frame is hidden when the pendant is null or empty.
        mViewModel.mUserAvatarFrameVisible.postValue(!TextUtils.isEmpty(profile.avatarPendant))
        mViewModel.mChangeChildVisible.postValue(profile.hasMoreChildren)
    }

    /**
     * With two tabs only index 1 forwards the hidden flag; with any other count only index 0 does,
     * and there it goes to both variants.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val tabList = mViewModel.mTabList.value
        val choosedTabIndex = mViewModel.mChoosedTabIndex.value
        if (tabList != null && tabList.size == 2) {
            when (choosedTabIndex) {
                1 -> {
                    studyCoursePlanFragment?.onResumeFromParent(hidden)
                    studyCoursePlanCFragment?.onResumeFromParent(hidden)
                }
            }
        } else {
            if (choosedTabIndex == 0) {
                studyCoursePlanFragment?.onResumeFromParent(hidden)
                studyCoursePlanCFragment?.onResumeFromParent(hidden)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
