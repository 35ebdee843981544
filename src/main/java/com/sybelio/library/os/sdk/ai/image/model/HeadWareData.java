/*
 * Carries an RGBA frame buffer with its width and height; toString reports only the dimensions and
 * never the bytes.
 */
package com.sybelio.library.os.sdk.ai.image.model;

public class HeadWareData {

    public int width;
    public int height;

    public byte[] rgbaData;

    @Override
    public String toString() {
        return "HeadWareData{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
