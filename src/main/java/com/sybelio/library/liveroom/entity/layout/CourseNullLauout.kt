package com.sybelio.library.liveroom.entity.layout

import android.graphics.Rect

class CourseNullLauout : ICourseLayout {
    override fun initLayout() {
    }

    override var splitScreenWidth: Int = 0
    override var splitScreenHeight: Int = 0
    override var courseWidth: Int = 0
    override var courseHeight: Int = 0
    override var teacherVideoWidth: Int = 0
    override var teacherVideoHeight: Int = 0
    /**
     * Nullable in the interface but initialised here, so this object returns a Rect unless someone
     * assigns null.
     */
    override var teacherVideoMarin: Rect? = Rect()
    override var courseVideoMarin: Rect = Rect()
    override var secondVideoMarin: Rect = Rect()
    override var masterFullScreenMarin: Rect = Rect()
    override var courseVideoWidth: Int = 0
    override var courseVideoHeight: Int = 0
    override var secondVideoWidth: Int = 0
    override var secondVideoHeight: Int = 0
    override var splitTeacherWidth: Int = 0
    override var splitTeacherHeight: Int = 0
    override var masterFullScreenWidth: Int = 0
    override var masterFullScreenHeight: Int = 0
}
