/*
 * Holds shared integer constants; currently one error code.
 */
package com.sybelio.library.liveroom.player.texture.support;

public class Constants {

    /* 异常集合 */
    public static final int ERROR_SURFACE_DISTORY = 404; // 异常404 渲染销毁异常

}
