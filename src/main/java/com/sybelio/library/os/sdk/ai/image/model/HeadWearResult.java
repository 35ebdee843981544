/*
 * Reports one head-wear tracking pass: the face box, whether the face lies in the frame area,
 * landmark points, the tracking state, anchors and the time cost.
 */
package com.sybelio.library.os.sdk.ai.image.model;

import java.util.Arrays;

public class HeadWearResult {
    public boolean bypassBlazeFace;
    public BBox faceBox;                //blazeFace识别框
    public boolean posiOk;              //脸是否在框内
    public float[][] lmkpoints;         //关键点
    public int trackState;              //跟踪状态

    public float[] anchors;
    /**
     * Millisecond timestamp taken at construction.
     */
    public long clientTs = System.currentTimeMillis();
    public int timeCost;

    @Override
    public String toString() {
        // deepToString prints each inner landmark row as values rather than as an array reference.
        return "HeadWearResult{" +
                "posiOk=" + posiOk +
                ", trackState=" + trackState +
                ", bypassBlazeFace=" + bypassBlazeFace +
                ", faceBox=" + faceBox +
                ", lmkpoints=" + Arrays.deepToString(lmkpoints) +
                ", anchors=" + Arrays.toString(anchors) +
                ", clientTs=" + clientTs +
                ", timeCost=" + timeCost +
                '}';
    }
}
