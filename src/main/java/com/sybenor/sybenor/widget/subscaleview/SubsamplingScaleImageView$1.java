package com.sybenor.sybenor.widget.subscaleview;

import android.os.Handler;
import android.os.Message;

class SubsamplingScaleImageView$1 implements Handler.Callback
{
    final SubsamplingScaleImageView owner;
    
    SubsamplingScaleImageView$1(final SubsamplingScaleImageView owner) {
        super();
        this.owner = owner;
    }
    
    // Message 1 fires a pending long click while a long-click listener is set.
    @Override
    public boolean handleMessage(final Message message) {
        // Messages with another what, or arriving after the listener is cleared, are ignored.
        if (message.what == 1 && this.owner.onLongClickListener != null) {
            this.owner.touchCount = 0;
            SubsamplingScaleImageView.access$7300(this.owner, this.owner.onLongClickListener);
            this.owner.performLongClick();
            SubsamplingScaleImageView.access$8000(this.owner, null);
        }
        // Returns true for every message, so the Handler does not run its own handleMessage.
        return true;
    }
}
