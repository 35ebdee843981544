package com.sybelio.library.liveroom.player.widget;

import android.view.View;

/**
 * Works out a render view's size from the video size, its sample aspect ratio, the rotation and
 * the aspect ratio rule.
 */
final class MeasureHelper {

    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoSarNum;
    private int mVideoSarDen;
    private int mVideoRotationDegree;
    private int mMeasuredWidth;
    private int mMeasuredHeight;
    private int mCurrentAspectRatio = IRenderView.AR_ASPECT_FIT_PARENT;

    void setVideoSize(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
    }

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        mVideoSarNum = videoSarNum;
        mVideoSarDen = videoSarDen;
    }

    void setVideoRotation(int videoRotationDegree) {
        mVideoRotationDegree = videoRotationDegree;
    }

    void setAspectRatio(int aspectRatio) {
        mCurrentAspectRatio = aspectRatio;
    }

    void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mVideoRotationDegree == 90 || mVideoRotationDegree == 270) {
            int tmp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tmp;
        }
        int width = View.getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (mCurrentAspectRatio == IRenderView.AR_MATCH_PARENT) {
            width = widthMeasureSpec == 0 ? width : View.MeasureSpec.getSize(widthMeasureSpec);
            height = heightMeasureSpec == 0 ? height : View.MeasureSpec.getSize(heightMeasureSpec);
        } else if (mVideoWidth > 0 && mVideoHeight > 0) {
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
            float specAspect = (float) widthSpecSize / Math.max(1, heightSpecSize);
            float displayAspect;
            switch (mCurrentAspectRatio) {
                case IRenderView.AR_16_9_FIT_PARENT:
                    displayAspect = 16f / 9f;
                    break;
                case IRenderView.AR_4_3_FIT_PARENT:
                    displayAspect = 4f / 3f;
                    break;
                default:
                    displayAspect = (float) mVideoWidth / mVideoHeight;
                    if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                        displayAspect = displayAspect * mVideoSarNum / mVideoSarDen;
                    }
                    break;
            }
            if ((mVideoRotationDegree == 90 || mVideoRotationDegree == 270)
                    && (mCurrentAspectRatio == IRenderView.AR_16_9_FIT_PARENT
                    || mCurrentAspectRatio == IRenderView.AR_4_3_FIT_PARENT)) {
                displayAspect = 1f / displayAspect;
            }
            boolean wider = displayAspect > specAspect;
            if (mCurrentAspectRatio == IRenderView.AR_ASPECT_FILL_PARENT) {
                if (wider) {
                    height = heightSpecSize;
                    width = (int) (height * displayAspect);
                } else {
                    width = widthSpecSize;
                    height = (int) (width / displayAspect);
                }
            } else if (mCurrentAspectRatio == IRenderView.AR_ASPECT_WRAP_CONTENT) {
                if (wider) {
                    width = Math.min(mVideoWidth, widthSpecSize);
                    height = (int) (width / displayAspect);
                } else {
                    height = Math.min(mVideoHeight, heightSpecSize);
                    width = (int) (height * displayAspect);
                }
            } else {
                if (wider) {
                    width = widthSpecSize;
                    height = (int) (width / displayAspect);
                } else {
                    height = heightSpecSize;
                    width = (int) (height * displayAspect);
                }
            }
        }
        mMeasuredWidth = width;
        mMeasuredHeight = height;
    }

    int getMeasuredWidth() {
        return mMeasuredWidth;
    }

    int getMeasuredHeight() {
        return mMeasuredHeight;
    }
}
