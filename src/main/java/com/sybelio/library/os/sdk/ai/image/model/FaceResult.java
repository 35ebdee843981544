/*
 * Describes one detected face with its box, emotion class and landmark rows, plus a millisecond
 * timestamp taken at construction; toString leaves out the landmarks.
 */
package com.sybelio.library.os.sdk.ai.image.model;

public class FaceResult {

    public BBox box;
    public int emotionCls;
    public long clientTs = System.currentTimeMillis();

    public float[][] lmks;// [n][0]:score,[n][1]:x,  [n][2]:y

    @Override
    public String toString() {
        return "FaceResult{" +
                "box=" + box +
                ", emotionCls=" + emotionCls +
                ", clientTs=" + clientTs +
                '}';
    }
}
