/*
 * Declares two render modes, SURFACE and TEXTURE, with no other data.
 */
package com.sybelio.library.liveroom.player.texture.texture;

public enum EGLRenderType {
    SURFACE, TEXTURE
}
