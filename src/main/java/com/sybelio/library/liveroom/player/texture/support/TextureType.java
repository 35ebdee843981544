/*
 * YUV uses three shared textures; others use one OES texture.
 */
package com.sybelio.library.liveroom.player.texture.support;

public enum TextureType {
    OES,
    YUV,
    RGBA,
    ARGB,
    RGB,
}
