/*
 * Describes one detected box with its score, rotation angle, centre point, two corner coordinates
 * and flat keypoints.
 */
package com.sybelio.library.os.sdk.ai.image.model;

public class BBox {
    public float score;           //框得分

    /**
     * 关键点
     * [x0, y0,  x1，y1 ......]
     */
    public int[] KPs;

    /**
     * 角度修正
     */
    public float angle;

    public int cpx;// 中心
    public int cpy;// 中心
    public int x1;
    public int y1;
    public int x2;
    public int y2;

    @Override
    public String toString() {
        // KPs is left out, so keypoints never appear when a box is printed or logged.
        return "BBox{" +
                "score=" + score +
                ", angle=" + angle +
                ", cpx=" + cpx +
                ", cpy=" + cpy +
                ", x1=" + x1 +
                ", y1=" + y1 +
                ", x2=" + x2 +
                ", y2=" + y2 +
                '}';
    }
}
