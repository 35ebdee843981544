/*
 * Holds one detected face: corner coordinates, center point, optional key points, angle and score,
 * with a readable toString.
 */
package com.sybelio.facedetection.model;

import java.util.Arrays;

/**
 * 检测框数据类
 */
public class BBox {
    public int x1, x2, y1, y2; // the left top right down
    public int cpx, cpy;        // the center point
    public int[] KPs;           // key points
    public float angle;         // face angle
    public float score;         // face score

    public BBox() {
    }

    /**
     * Reads box as [x1, y1, x2, y2, cpx, cpy], so box needs at least six elements. KPs is kept as
     * given and may be null, which toString prints as null.
     */
    public BBox(int[] box, float angle, float score, int[] KPs) {
        this.x1 = box[0];
        this.y1 = box[1];
        this.x2 = box[2];
        this.y2 = box[3];
        this.cpx = box[4];
        this.cpy = box[5];
        this.KPs = KPs;
        this.angle = angle;
        this.score = score;
    }

    @Override
    public String toString() {
        return "BBox{" +
                "x1=" + x1 +
                ", x2=" + x2 +
                ", y1=" + y1 +
                ", y2=" + y2 +
                ", cpx=" + cpx +
                ", cpy=" + cpy +
                ", angle=" + angle +
                ", score=" + score +
                ", KPs=" + Arrays.toString(KPs) +
                '}';
    }
}
