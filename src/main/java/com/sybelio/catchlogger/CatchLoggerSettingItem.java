/*
 * Pairs a checked flag with an ImageView; the flag can be changed later, while the view is set at
 * construction and only read back.
 */
package com.sybelio.catchlogger;

import android.widget.ImageView;

public class CatchLoggerSettingItem {
    private boolean mCheck = false;
    private ImageView mImageView = null;

    public CatchLoggerSettingItem(boolean check, ImageView imageView) {
        mCheck = check;
        mImageView = imageView;
    }

    public void setCheck(boolean check) {
        mCheck = check;
    }

    public boolean getCheck() {
        return mCheck;
    }

    public ImageView getImageView() {
        return mImageView;
    }
}
