/*
 * On the UI thread, builds the crop highlight and redraws the view. When exactly one highlight
 * exists, it becomes the focused highlightView that saving reads.
 */
package com.sybenor.sybenor.takeimage;

import hugo.weaving.DebugLog;

class HighlightPostTask implements Runnable {

    @DebugLog
    @Override
    public void run() {
        task.setupHighlight();
        task.activity.cropImageView.postInvalidate();

        if (task.activity.cropImageView.highlightViews.size() == 1) {
            task.activity.highlightView = task.activity.cropImageView.highlightViews
                    .get(0);
            task.activity.highlightView.setFocused(true);
        }
    }

    final HighlightSetupTask task;

    public HighlightPostTask(HighlightSetupTask task) {
        this.task = task;
    }
}
