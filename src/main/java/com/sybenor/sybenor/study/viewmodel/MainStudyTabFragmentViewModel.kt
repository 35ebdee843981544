/*
 * Backs the study tab screen: it holds LiveData for the user header, the tab strip and the
 * child-switch button, and turns view clicks into navigation, stat events and tab changes. When it
 * is constructed, it fetches the parent user type off the main thread and shows the switch button
 * only when that call reports success. The switch click depends on that result. The header,
 * content and title handlers forward to the avatar, switch and course-list handlers.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.course.request.CourseRequestManager
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.mine.presenter.ChildSwitchPresenter
import com.sybenor.sybenor.setting.SettingRouter
import com.sybenor.sybenor.study.view.StudyCourseListActivity
import com.sybenor.sybenor.tracking.StatsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainStudyTabFragmentViewModel : BaseViewModel() {

    var adapter: FragmentStateAdapter? = null

    //用户昵称
    val mUserShowName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    //用户头像
    val mUserAvatar: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    //用户头像框
    val mUserAvatarFrame: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val mUserAvatarFrameVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    //切换孩子按钮是否可见
    val mChangeChildVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * choosed tab index
     */
    val mChoosedTabIndex: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    /**
     * tab off screen offset
     */
    val mTabOffScreenOffset: MutableLiveData<Int> by lazy {
        MutableLiveData(2)
    }

    //tab list
    val mTabList: MutableLiveData<ArrayList<String>> by lazy {
        MutableLiveData(arrayListOf("上课"))
    }

    /**
     * Runs during construction, so the config request starts as soon as the view model is created.
     */
    init {
        getConfig()
    }

    var label = ""

    fun getConfig() {
        launchInViewModel {
            val body = withContext(Dispatchers.IO) {
                CourseRequestManager.getParentUserType()
            }
            // apply the fetched config on the main thread
            withContext(Dispatchers.Main) {
                // A null success flag and a false one both hide the button.
                mChangeChildVisible.value = body.success == true
            }
        }
    }

    fun onAvatarClick(v: View) {
        SettingRouter.openProfile(v.context)
        StatsUtil.onEvent("Study_Avatar_Click")
    }

    fun onSwitchChildrenClick(v: View) {
        // Until the config call finishes, the value is null, so clicks are ignored until success
        // is known.
        if (mChangeChildVisible.value == true) {
            ChildSwitchPresenter.loadChildList(viewModelScope, 0)
            StatsUtil.onEvent("Study_SwitchChildren_Click")
        }
    }

    fun onMyCourseTabClick(v: View) {
        StudyCourseListActivity.start(v.context)
        StatsUtil.onEvent("Study_MyCourseTab_Click")
    }

    fun onHeaderLayoutClick(v: View) = onAvatarClick(v)

    fun onContentLayoutClick(v: View) = onSwitchChildrenClick(v)

    fun onTitleTextClick(v: View) = onMyCourseTabClick(v)

    fun onFirstTabClick(v: View) {
        // LiveData notifies observers on every assignment, even of the same value, so this check
        // stops a repeat click from re-notifying tab observers.
        if (mChoosedTabIndex.value != 0) {
            mChoosedTabIndex.value = 0
        }
    }

    fun onSecondTabClick(v: View) {
        // Same guard as the first tab, for index 1.
        if (mChoosedTabIndex.value != 1) {
            mChoosedTabIndex.value = 1
        }
    }

}
