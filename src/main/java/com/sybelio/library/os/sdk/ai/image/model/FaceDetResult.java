/*
 * Collects the faces found in one detection pass together with the pass's time cost; toString
 * prints null when the array is missing.
 */
package com.sybelio.library.os.sdk.ai.image.model;

import java.util.Arrays;

public class FaceDetResult {
    public int timeCost;
    public FaceResult[] faceResults;

    @Override
    public String toString() {
        return "FaceDetResult{" +
                "timeCost=" + timeCost +
                ", faceResults=" + Arrays.toString(faceResults) +
                '}';
    }
}
