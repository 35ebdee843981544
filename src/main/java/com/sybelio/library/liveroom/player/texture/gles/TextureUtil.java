package com.sybelio.library.liveroom.player.texture.gles;

/**
 * The full-screen quad the textures are drawn on: vertex positions and texture coordinates, in
 * triangle-strip order.
 */
public class TextureUtil {

    public static final float[] VERTEX_DATA = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float[] TEXTURE_DATA = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };
}
