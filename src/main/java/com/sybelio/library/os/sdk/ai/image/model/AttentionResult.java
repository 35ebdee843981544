/*
 * Bundles one attention-detection outcome: the face box, the attention metrics, landmarks, an
 * emotion class and the time cost.
 */
package com.sybelio.library.os.sdk.ai.image.model;

public class AttentionResult {
    public BBox boxes;
    public AttentionInfo attentionInfo;
    public float[][] lmks;
    /**
     * Set in wall-clock milliseconds when the object is constructed.
     */
    public long clientTs = System.currentTimeMillis();
    public int emotionCls;
    public int timeCost;

    @Override
    public String toString() {
        return "AttentionResult{" +
                "boxes=" + boxes +
                ", attentionInfo=" + attentionInfo +
                ", clientTs=" + clientTs +
                ", emotionCls=" + emotionCls +
                ", timeCost=" + timeCost +
                '}';
    }
}
