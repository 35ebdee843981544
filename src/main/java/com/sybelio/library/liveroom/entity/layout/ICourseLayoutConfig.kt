/*
 * Lets a layout report which LiveRoomLayoutType preset it supports, where ANY means unrestricted.
 */
package com.sybelio.library.liveroom.entity.layout

import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType

interface ICourseLayoutConfig {
    /**
     * 存在预设layout
     */
    fun supportLayoutConfig(): LiveRoomLayoutType
}
