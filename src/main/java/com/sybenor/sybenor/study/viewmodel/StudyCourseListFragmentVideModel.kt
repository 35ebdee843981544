/*
 * Keeps the state of a course list screen: two tabs (unfinished, finished), each holding
 * course-type children that carry their own fragment, plus a flag for a recent-course entry. Call
 * initTabs first, since it builds the tabs and starts loading the first tab's types. The loading
 * runs off the main thread, and its results are published on the main thread. selectTab and
 * selectType change the shared tab objects in place, then assign the same value back so observers
 * are notified.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.study.model.StudyCourseTab
import com.sybenor.sybenor.study.model.StudyCourseType
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.view.StudyCourseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyCourseListFragmentVideModel : BaseViewModel() {
    val tabs by lazy {
        MutableLiveData<List<StudyCourseTab>>()
    }

    val currentTab by lazy {
        MutableLiveData<StudyCourseTab>()
    }

    val currentType by lazy {
        MutableLiveData<StudyCourseType>()
    }

    val mIsShowRecentEntry by lazy {
        MutableLiveData<Boolean>()
    }

    fun initTabs(context: Context) {
        val tabList = arrayListOf<StudyCourseTab>()
        StudyCourseTab().apply {
            this.type = "UNFINISHED"
            this.title = context.resources.getString(R.string.study_course_state_unfinished)
            this.selected = true
            tabList.add(this)
        }
        StudyCourseTab().apply {
            this.type = "FINISHED"
            this.title = context.resources.getString(R.string.study_course_state_finished)
            this.selected = false
            tabList.add(this)
        }
        val tab = tabList.first()
        tab.selected = true

        tabs.value = tabList
        reloadTypeList(tab)
    }

    /**
     * A null tab is ignored. Otherwise the tab's courses are refreshed, and then its types are
     * fetched, both on the IO dispatcher.
     */
    private fun reloadTypeList(tab: StudyCourseTab?) {
        if (tab == null) {
            return
        }

        launchInViewModel {
            val typeList = withContext(Dispatchers.IO) {
                StudyCourseRequests.refreshCourses(tab.type)
                StudyCourseRequests.getCourseTypes(tab.type)
            }

            withContext(Dispatchers.Main) {
                val fragmentList = arrayListOf<StudyCourseType>()
                var valid = false
                // A null typeList gives zero iterations, so the tab ends up with an empty children
                // list.
                for (i in 0 until (typeList?.size ?: 0)) {
                    val data = typeList!![i]
                    StudyCourseType().apply {
                        this.fragment = StudyCourseFragment.newInstance(tab.type, data.type)
                        this.title = data.type
                        this.position = i
                        // The first type that has courses becomes the selected one
                        if (!data.courseList.isNullOrEmpty() && !valid) {
                            this.selected = true
                            this.refresh = true
                            valid = true
                        } else {
                            this.selected = false
                            this.refresh = false
                        }
                        fragmentList.add(this)
                    }
                }
                tab.children = fragmentList
                // If no type has courses, the first type is selected and refreshed instead. For
                // example, [A empty, B empty] selects A. An empty list selects nothing.
                if (!valid) {
                    tab.children?.firstOrNull()?.selected = true
                    tab.children?.firstOrNull()?.refresh = true
                }
                // The children were set on an object already in the list, so the list is assigned
                // again to notify observers.
                tabs.value = tabs.value
            }
        }
    }

    /**
     * Only the child at index i becomes selected. An out-of-range i deselects every child and sets
     * no refresh.
     */
    fun selectType(i: Int, refresh: Boolean = true) {
        val tab = currentTab.value
        val infoData = tab?.children?.getOrNull(i)
        tab?.children?.forEach {
            it.selected = it == infoData
        }
        infoData?.refresh = refresh

        currentTab.value = tab
    }

    fun selectTab(i: Int) {
        val tabList = tabs.value
        val selectedTab = tabList?.getOrNull(i)
        tabList?.forEach {
            it.selected = it == selectedTab
        }

        // A tab without children loads them, and the result is published later through tabs.
        // Otherwise every child is marked to refresh.
        if (selectedTab?.children.isNullOrEmpty()) {
            reloadTypeList(selectedTab)
        } else {
            selectedTab?.children?.forEach {
                it.refresh = true
            }
        }

        tabs.value = tabList
    }

    fun getRecentEntryData() {
        launchInViewModel {
            val result = withContext(Dispatchers.IO) {
                StudyCourseRequests.requestRecentCourseExists()
            }
            withContext(Dispatchers.Main) {
                // A null result is treated as false, which hides the entry.
                mIsShowRecentEntry.value = result.result ?: false
            }
        }
    }
}
