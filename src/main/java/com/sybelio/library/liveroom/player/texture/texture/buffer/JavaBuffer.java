package com.sybelio.library.liveroom.player.texture.texture.buffer;

import com.sybelio.library.liveroom.player.texture.support.TextureType;

import java.nio.ByteBuffer;

/**
 * One video frame held in Java memory, split into the planes its texture type uploads: Y, U and V
 * for YUV (I420), one plane for the RGB types.
 */
public class JavaBuffer {

    private final ByteBuffer[] mPlanes;

    private JavaBuffer(ByteBuffer[] planes) {
        mPlanes = planes;
    }

    /** null when data is too short for a width x height frame of the type. */
    public static JavaBuffer create(TextureType type, byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        if (TextureType.YUV.equals(type)) {
            int ySize = width * height;
            int uvSize = ySize / 4;
            if (data.length < ySize + 2 * uvSize) {
                return null;
            }
            return new JavaBuffer(new ByteBuffer[]{
                    ByteBuffer.wrap(data, 0, ySize).slice(),
                    ByteBuffer.wrap(data, ySize, uvSize).slice(),
                    ByteBuffer.wrap(data, ySize + uvSize, uvSize).slice()});
        }
        int bytesPerPixel = TextureType.RGB.equals(type) ? 3 : 4;
        if (data.length < width * height * bytesPerPixel) {
            return null;
        }
        return new JavaBuffer(new ByteBuffer[]{ByteBuffer.wrap(data, 0, width * height * bytesPerPixel).slice()});
    }

    public ByteBuffer[] toBuffers() {
        return mPlanes;
    }
}
