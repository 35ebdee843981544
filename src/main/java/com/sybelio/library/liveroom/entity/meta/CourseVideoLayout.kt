/*
 * Lists the course video display modes: undefined, normal or full screen.
 */
package com.sybelio.library.liveroom.entity.meta

enum class CourseVideoLayout {
    /**
     * 未定义
     */
    NONE,

    /**
     * 标准
     */
    NORMAL,

    /**
     * 全屏
     */
    FULL_SCREEN;
}
