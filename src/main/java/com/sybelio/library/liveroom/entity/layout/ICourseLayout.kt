/*
 * Declares what a course layout exposes: an initLayout hook plus width, height and Rect margin
 * values for the course area, split screen, teacher, course, second and full-screen master videos.
 */
package com.sybelio.library.liveroom.entity.layout

import android.graphics.Rect

interface ICourseLayout {
    fun initLayout()

    var splitScreenWidth: Int

    var splitScreenHeight: Int

    var courseWidth: Int

    var courseHeight: Int

    var teacherVideoWidth: Int

    var teacherVideoHeight: Int

    /**
     * The teacher margin is the only nullable margin; every other margin is a non-null Rect.
     */
    var teacherVideoMarin: Rect?

    var courseVideoWidth: Int
    var courseVideoHeight: Int

    var courseVideoMarin: Rect

    var secondVideoWidth: Int
    var secondVideoHeight: Int

    var secondVideoMarin: Rect

    var splitTeacherWidth: Int
    var splitTeacherHeight: Int

    var masterFullScreenWidth: Int
    var masterFullScreenHeight: Int

    var masterFullScreenMarin: Rect
}
