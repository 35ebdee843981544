package com.sybenor.sybenor.takeimage;

/**
 * Posted with a delay to flip the action bar, acting as the auto-hide timer.
 */
class ImageActivity$13 implements Runnable {
    final ImageActivity activity;

    ImageActivity$13(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.toggleActionBar();
    }
}
