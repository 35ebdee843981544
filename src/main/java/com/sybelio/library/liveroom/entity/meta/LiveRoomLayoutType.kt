/*
 * Lists the live-room layout presets: unrestricted, small class, three-screen split and green
 * screen.
 */
package com.sybelio.library.liveroom.entity.meta

enum class LiveRoomLayoutType {
    /**
     * 不限制
     */
    ANY,

    /**
     * 小班课
     */
    SMALL_CLASS,

    /**
     * 三分屏
     */
    THREE_SCREEN,

    /**
     * 绿幕
     */
    GREEN_SCREEN;
}
