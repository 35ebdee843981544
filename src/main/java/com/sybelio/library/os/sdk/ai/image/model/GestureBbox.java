package com.sybelio.library.os.sdk.ai.image.model;

/**
 * One hand found in a picture: its box (BBox) and the gesture it shows (a GES_ constant of
 * GestureDetectResult) with that gesture's score.
 */
public class GestureBbox extends BBox {
    public int gesture;
    public float gestureScore;

    @Override
    public String toString() {
        return "GestureBbox{" +
                "gesture=" + gesture +
                ", gestureScore=" + gestureScore +
                ", " + super.toString() +
                '}';
    }
}
