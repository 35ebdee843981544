/*
 * Holds the mutable state of one live-room screen session: weak handles to the current Activity
 * and Fragment, flags that track going to the background and returning, keyboard height, layout
 * data, and lists of view hashes that block the keyboard or input. The host calls injectActivity
 * and injectFragment to attach the screen, and activityLoaded and activityReset to toggle the
 * loaded flag. On leaving the foreground, activeBackground marks a user-initiated exit, and
 * confirmActiveBackground later turns that mark into the resume flag. onDestroy empties the lists,
 * drops both handles, resets the layout data and clears the token, so a later session starts from
 * empty collections.
 */
package com.sybelio.library.liveroom.common.config

import android.app.Activity
import androidx.fragment.app.Fragment
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import java.lang.ref.WeakReference

class LiveRoomSessionConfig {

    @JvmField
    var logical_short_base_url: String? = null

    var userActiveWillResume = false

    /**
     * 当前是否为后台暂停状态(因特殊原因或者处于用户点击的回到了主页或其它应用)
     */
    var isActivityBackground:Boolean = false

    /**用户是否点击回到了桌面或者其它应用*/
    var userActiveBackground = false
    /**
     * Weak references keep this config from holding the screen in memory. They start out wrapping
     * null, so the getters return null until something is injected.
     */
    var activityWeakReference: WeakReference<Activity>? =
        WeakReference(null)
    var fragmentWeakReference: WeakReference<Fragment>? = WeakReference(null)

    @JvmField
    val COURSE_LAYOUT_DATA = CourseActivityLayoutData()

    @Deprecated("打算不要这个方法了")
    val backgroundData = mutableListOf<String>()
    var reportDuration = 0
    @JvmField
    var activityInitialed = false

    // 用作记录键盘高度
    @JvmField
    var keyboardHeight = 0

    @Deprecated("打算不要这个方法了")
    @JvmField
    var joinroom_token = ""

    fun activityReset() {
        activityInitialed = false
    }

    fun activityLoaded() {
        activityInitialed = true
    }

    fun injectActivity(activity: Activity?) {
        activityWeakReference = WeakReference(activity)
    }

    fun injectFragment(fragment: Fragment?) {
        fragmentWeakReference = WeakReference(fragment)
    }


    @Deprecated("打算不要这个方法了")
    val disableKeyBoardViews = mutableListOf<Int>()
    @Deprecated("打算不要这个方法了")
    fun addDisableKeyBoard(hash: Int) {
        // Duplicates are allowed. A hash added twice stays blocked until it has been removed
        // twice, because remove drops only one occurrence.
        disableKeyBoardViews.add(hash)
    }

    @Deprecated("打算不要这个方法了")
    fun removeDisableKeyBoard(hash: Int) {
        disableKeyBoardViews.remove(hash)
    }

    @Deprecated("打算不要这个方法了")
    fun isDisableKeyBoard(): Boolean {
        // True while at least one hash is registered; an empty list gives false.
        return disableKeyBoardViews.size > 0
    }

    @Deprecated("打算不要这个方法了")
    val disableInputViews = mutableListOf<Int>()
    @Deprecated("打算不要这个方法了")
    fun addDisableInput(hash: Int) {
        disableInputViews.add(hash)
    }

    @Deprecated("打算不要这个方法了")
    fun removeDisableInput(hash: Int) {
        disableInputViews.remove(hash)
    }

    @Deprecated("打算不要这个方法了")
    fun isDisableInput(): Boolean {
        return disableInputViews.size > 0
    }

    fun activeBackground() {
        userActiveBackground = true
    }

    fun inactiveBackground() {
        userActiveBackground = false
    }

    /**
     * 不是用户主动退到后台时，标记为将要恢复
     * */
    fun confirmActiveBackground() {
        // The resume flag is set only when the user did not leave on purpose, and the user flag is
        // cleared either way. This class never sets userActiveWillResume back to false.
        if (!userActiveBackground) userActiveWillResume = true
        inactiveBackground()
    }

    @Deprecated("打算不要这个方法了")
    val backgroundSize: Int
        get() = backgroundData.size

    @Deprecated("打算不要这个方法了")
    fun clearBackground() {
        backgroundData.clear()
    }

    @Deprecated("打算不要这个方法了")
    @JvmField
    var ON_BACKPRESS_LIST = mutableListOf<IOnKeyBack>()
    @Deprecated("打算不要这个方法了")
    fun clearBackPressList() {
        ON_BACKPRESS_LIST.clear()
    }

    fun getActivcity(): Activity? {
        // Returns null both when no Activity was injected or it has been collected, and when
        // ContextUtil reports the Activity as invalid.
        val activity = activityWeakReference?.get()
        // 已失效的Activity不返回
        if (ContextUtil.isActivityInviladate(activity)) return null
        return activity
    }

    fun getFragment(): Fragment? = fragmentWeakReference?.get()

    /**
     * Leaves activityInitialed, keyboardHeight, the background flags, reportDuration and
     * logical_short_base_url untouched, so those carry over into the next session.
     */
    fun onDestroy() {
        clearBackground()
        disableKeyBoardViews.clear()
        disableInputViews.clear()
        activityWeakReference = WeakReference(null)
        fragmentWeakReference = WeakReference(null)
        COURSE_LAYOUT_DATA.reset()
        clearBackPressList()
        joinroom_token = ""
    }
}
