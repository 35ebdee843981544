package com.sybenor.sybenor.takeimage;

import android.view.View;

class ImageActivity$11 implements View.OnLongClickListener {
    final ImageActivity activity;

    ImageActivity$11(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.showSaveImageDialog(v);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
