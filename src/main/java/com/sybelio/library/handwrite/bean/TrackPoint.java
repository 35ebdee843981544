/*
 * Represents one sampled pen point with a stroke status, integer coordinates and a time. It can
 * turn itself into a small JSON object for upload logs, with key names that depend on the status.
 */
package com.sybelio.library.handwrite.bean;

import org.json.JSONObject;

/***
 *  手写轨迹点
 */

public class TrackPoint {

    /**
     * 未知
     */
    public static final int STATUS_UNKNOWN = 0;

    /**
     * 画笔落下
     */
    public static final int STATUS_START = 1;

    /**
     * 画笔移动
     */
    public static final int STATUS_MOVING = 2;

    /**
     * 画笔抬起
     */
    public static final int STATUS_END = 3;

    /**
     * Starts as STATUS_UNKNOWN. Only STATUS_START, STATUS_MOVING and STATUS_END produce keys in
     * buildLogJson.
     */
    public int status = STATUS_UNKNOWN;
    public int x;
    public int y;
    public int time;

    public TrackPoint() {
    }

    public TrackPoint(int status, int x, int y, int time) {
        this.status = status;
        this.x = x;
        this.y = y;
        this.time = time;
    }

    @Override
    public String toString() {
        return "TrackPoint{" +
                "status=" + status +
                ", x=" + x +
                ", y=" + y +
                ", time=" + time +
                '}';
    }

    /**
     * Chooses the key suffix by status: a moving point at x=10, y=20, time=5 gives
     * {"x2":10,"y2":20,"time":5}, while an unknown status returns an empty object.
     */
    public JSONObject buildLogJson() {
        JSONObject json = new JSONObject();
        try {
            if (status == STATUS_START) {
                json.put("x1", x);
                json.put("y1", y);
                json.put("time", time);
            } else if (status == STATUS_MOVING) {
                json.put("x2", x);
                json.put("y2", y);
                json.put("time", time);

            } else if (status == STATUS_END) {
                json.put("x3", x);
                json.put("y3", y);
                json.put("time", time);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


}
