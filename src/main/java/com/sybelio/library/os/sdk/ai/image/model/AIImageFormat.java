/*
 * Enumerates pixel layouts, each carrying an int code that equals its declaration position, from 0
 * to 6.
 */
package com.sybelio.library.os.sdk.ai.image.model;

public enum AIImageFormat {
    YUV_NONE_RGB(0), YUV_NONE_RGBA(1),
    YUV_420p_YU12(2), YUV_420p_YV12(3),
    YUV_420sp_NV12(4), YUV_420sp_NV21(5),
    YUV_422_YUY2(6);

    public int value;

    AIImageFormat(int value) {
        this.value = value;
    }
}
