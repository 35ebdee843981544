/*
 * Holds per-face attention metrics (left and right eye distance, yaw and an attention score) as
 * plain floats that stay 0 until set; toString prints every field.
 */
package com.sybelio.library.os.sdk.ai.image.model;

public class AttentionInfo {
    public float lefteyedis;
    public float righteyedis;
    public float yaw;
    public float attention_score;

    @Override
    public String toString() {
        return "AttentionInfo{" +
                "lefteyedis=" + lefteyedis +
                ", righteyedis=" + righteyedis +
                ", yaw=" + yaw +
                ", attention_score=" + attention_score +
                '}';
    }
}
