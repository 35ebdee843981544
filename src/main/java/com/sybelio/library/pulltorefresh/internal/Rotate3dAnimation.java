/*
 * Animates a rotation about the Y axis with a Camera. On each frame it interpolates the angle
 * between the two degrees given to setParam. It moves the view along z by a share of depthZ, then
 * shifts the resulting matrix so the turn happens about the given centre. setParam must be called
 * before the animation runs. The framework's call to initialize creates the Camera that
 * applyTransformation relies on.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view round its vertical axis (from one angle to another about a centre), moving it back
 * by depthZ on the way out or in (reverse).
 */
public class Rotate3dAnimation extends Animation {

    private float mFromDegrees;
    private float mToDegrees;
    private float mCenterX;
    private float mCenterY;
    private float mDepthZ;
    private boolean mReverse;
    private Camera mCamera;

    public Rotate3dAnimation() {
    }

    public void setParam(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The angle is a linear blend of the two degrees: from 0 to 180 at interpolatedTime 0.5
        // gives 90 degrees.
        float degrees = mFromDegrees + (mToDegrees - mFromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // save and restore keep each frame's translate and rotate from adding up on the shared
        // Camera.
        mCamera.save();
        // In reverse the depth grows from 0 to depthZ; otherwise it shrinks from depthZ to 0. For
        // example, depthZ 300 at time 0.25 gives 75 in reverse and 225 otherwise.
        mCamera.translate(0.0f, 0.0f, mReverse ? mDepthZ * interpolatedTime : mDepthZ * (1.0f - interpolatedTime));
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        // Moving the centre to the origin before the camera matrix, and back after it, makes the
        // rotation pivot on (centerX, centerY) rather than on the view's top-left corner.
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
