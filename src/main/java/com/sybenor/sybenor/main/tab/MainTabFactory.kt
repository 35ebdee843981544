/*
 * Builds the descriptions of the main screen's bottom tabs. Each private builder makes one TabInfo
 * with its tag, title, fragment class, selected animation and indicator layout, choosing the wide
 * or normal variant by TitleBarUtils.isPadLayout. getDefaultTabs puts home, study and mine in that
 * fixed order. getTabsFromResponse instead follows the server's config list, starting each entry
 * from a builder and then overwriting its title and icons from the config.
 */
package com.sybenor.sybenor.main.tab

import androidx.fragment.app.FragmentActivity

import com.sybenor.sybenor.R
import com.sybenor.sybenor.code.CodeStudyCourseFragment
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.MainCourseTabFragment
import com.sybenor.sybenor.main_marketing_tab.MainMarketingTabFragment
import com.sybenor.sybenor.mine.view.MainMineTabFragment
import com.sybenor.sybenor.model.tab.TabIconResponse

object MainTabFactory {

    const val TAB_HOME = "home"
    const val TAB_STUDY = "study"
    const val TAB_H5 = "H5"
    const val TAB_MINE = "mine"

    const val KEY_URL = "url"

    /**
     * The pad and phone branches differ only in the indicator layout and the animation asset; the
     * tag, title and fragment class are the same in both.
     */
    private fun buildHomeTab(activity: FragmentActivity): TabInfo {
        return if (TitleBarUtils.isPadLayout(activity)) {
            TabInfo().apply {
                tag = TAB_HOME
                title = activity.getString(R.string.main_tab_course)
                tabId = R.layout.main_tab_nav_indicator_view_land
                selectedIconName = "tab_lottie/course_pad_tab.json"
                fragmentClass = MainCourseTabFragment::class.java
            }
        } else {
            TabInfo().apply {
                tag = TAB_HOME
                title = activity.getString(R.string.main_tab_course)
                tabId = R.layout.main_tab_nav_indicator_view
                selectedIconName = "tab_lottie/course_tab.json"
                fragmentClass = MainCourseTabFragment::class.java
            }
        }
    }

    private fun buildStudyTab(activity: FragmentActivity): TabInfo {
        return if (TitleBarUtils.isPadLayout(activity)) {
            TabInfo().apply {
                tag = TAB_STUDY
                title = activity.getString(R.string.main_tab_study)
                tabId = R.layout.main_tab_nav_indicator_view_land
                selectedIconName = "tab_lottie/study_pad_tab.json"
                fragmentClass = CodeStudyCourseFragment::class.java
            }
        } else {
            TabInfo().apply {
                tag = TAB_STUDY
                title = activity.getString(R.string.main_tab_study)
                tabId = R.layout.main_tab_nav_indicator_view
                selectedIconName = "tab_lottie/study_tab.json"
                fragmentClass = CodeStudyCourseFragment::class.java
            }
        }
    }

    private fun buildMineTab(activity: FragmentActivity): TabInfo {
        return if (TitleBarUtils.isPadLayout(activity)) {
            TabInfo().apply {
                tag = TAB_MINE
                title = activity.getString(R.string.main_tab_mine)
                tabId = R.layout.main_tab_nav_indicator_view_mine_land
                selectedIconName = "tab_lottie/mine_pad_tab.json"
                fragmentClass = MainMineTabFragment::class.java
            }
        } else {
            TabInfo().apply {
                tag = TAB_MINE
                title = activity.getString(R.string.main_tab_mine)
                tabId = R.layout.main_tab_nav_indicator_view_mine
                selectedIconName = "tab_lottie/mine_tab.json"
                fragmentClass = MainMineTabFragment::class.java
            }
        }
    }

    /**
     * The H5 tab reuses the "mine" indicator layouts. Its selected icon is left blank here because
     * getTabsFromResponse supplies its icons from the server config.
     */
    private fun buildH5Tab(activity: FragmentActivity): TabInfo {
        return if (TitleBarUtils.isPadLayout(activity)) {
            TabInfo().apply {
                tag = TAB_H5
                title = activity.getString(R.string.main_tab_h5)
                tabId = R.layout.main_tab_nav_indicator_view_mine_land
                selectedIconName = ""
                fragmentClass = MainMarketingTabFragment::class.java
            }
        } else {
            TabInfo().apply {
                tag = TAB_H5
                title = activity.getString(R.string.main_tab_h5)
                tabId = R.layout.main_tab_nav_indicator_view_mine
                selectedIconName = ""
                fragmentClass = MainMarketingTabFragment::class.java
            }
        }
    }

    /**
     * Positions are taken from the list size just before each add, so they come out as 0, 1 and 2.
     * The H5 tab is never part of the defaults.
     */
    @JvmStatic
    fun getDefaultTabs(activity: FragmentActivity): List<TabInfo> {
        val tabList = ArrayList<TabInfo>()
        var tabInfo = buildHomeTab(activity)
        tabInfo.position = tabList.size
        tabList.add(tabInfo)
        tabInfo = buildStudyTab(activity)
        tabInfo.position = tabList.size
        tabList.add(tabInfo)
        tabInfo = buildMineTab(activity)
        tabInfo.position = tabList.size
        tabList.add(tabInfo)
        return tabList
    }

    @JvmStatic
    fun getTabsFromResponse(activity: FragmentActivity, response: TabIconResponse?): List<TabInfo>? {
        val configs = response?.configs
        if (configs == null || configs.isEmpty()) {
            return null
        }
        val tabList = ArrayList<TabInfo>()
        for (i in configs.indices) {
            val config = configs[i]
            // The H5 tab is matched on directType and checked first, so it wins even when the
            // entry's path would also match another tab. The other tabs are matched on path.
            if (TAB_H5 == config.directType) {
                val tabInfo = buildH5Tab(activity)
                // Position is the index in the config list, not in the result list. For configs
                // [home, unknown, mine], the unknown entry is skipped and mine still gets position
                // 2 in a two-item list.
                tabInfo.position = i
                tabInfo.title = config.tabName
                // The server icon is picked with isPadDevice, while the layout inside the builder
                // was picked with isPadLayout. These are separate checks.
                if (TitleBarUtils.isPadDevice()) {
                    tabInfo.iconName = config.padLottiePath
                } else {
                    tabInfo.iconName = config.lottiePath
                }
                // The unselected icon name holds the config's path string, for example "home" for
                // the home entry.
                tabInfo.unselectedIconName = config.path
                tabList.add(tabInfo)
                continue
            }
            if (TAB_HOME == config.path) {
                val tabInfo = buildHomeTab(activity)
                tabInfo.position = i
                tabInfo.title = config.tabName
                if (TitleBarUtils.isPadDevice()) {
                    tabInfo.iconName = config.padLottiePath
                    // The selected animation is set again here, to the same asset the builder
                    // chose for this device type.
                    tabInfo.selectedIconName = "tab_lottie/course_pad_tab.json"
                } else {
                    tabInfo.iconName = config.lottiePath
                    tabInfo.selectedIconName = "tab_lottie/course_tab.json"
                }
                tabInfo.unselectedIconName = config.path
                tabList.add(tabInfo)
                continue
            }
            if (TAB_STUDY == config.path) {
                val tabInfo = buildStudyTab(activity)
                tabInfo.position = i
                tabInfo.title = config.tabName
                if (TitleBarUtils.isPadDevice()) {
                    tabInfo.iconName = config.padLottiePath
                    tabInfo.selectedIconName = "tab_lottie/study_pad_tab.json"
                } else {
                    tabInfo.iconName = config.lottiePath
                    tabInfo.selectedIconName = "tab_lottie/study_tab.json"
                }
                tabInfo.unselectedIconName = config.path
                tabList.add(tabInfo)
                continue
            }
            if (TAB_MINE == config.path) {
                val tabInfo = buildMineTab(activity)
                tabInfo.position = i
                tabInfo.title = config.tabName
                if (TitleBarUtils.isPadDevice()) {
                    tabInfo.iconName = config.padLottiePath
                    tabInfo.selectedIconName = "tab_lottie/mine_pad_tab.json"
                } else {
                    tabInfo.iconName = config.lottiePath
                    tabInfo.selectedIconName = "tab_lottie/mine_tab.json"
                }
                tabInfo.unselectedIconName = config.path
                tabList.add(tabInfo)
                continue
            }
        }
        return tabList
    }

}
