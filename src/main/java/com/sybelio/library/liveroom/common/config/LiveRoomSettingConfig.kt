/*
 * Stores the main video layout and the eye-protection flag; reset returns both to NORMAL and
 * false.
 */
package com.sybelio.library.liveroom.common.config

import com.sybelio.library.liveroom.entity.meta.CourseVideoLayout

class LiveRoomSettingConfig {
    /** 记录当前主窗口的布局*/
    var currentMainVideoLayout = CourseVideoLayout.NORMAL
    var protectEye = false

    fun getCourseVideoLayout():CourseVideoLayout{
        return currentMainVideoLayout
    }

    fun reset() {
        /** 记录当前主窗口的布局*/
        currentMainVideoLayout = CourseVideoLayout.NORMAL
        protectEye = false
    }
}
