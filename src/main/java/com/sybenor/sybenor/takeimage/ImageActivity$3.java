package com.sybenor.sybenor.takeimage;

import android.view.View;

/**
 * Only shows the loading label. Completion hides it again.
 */
class ImageActivity$3 implements Runnable {
    final ImageActivity activity;

    ImageActivity$3(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingText.setVisibility(View.VISIBLE);
    }
}
