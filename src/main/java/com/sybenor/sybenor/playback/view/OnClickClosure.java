/*
 * Wraps the download dialog's click handling as an AspectJ around-closure. run unpacks the dialog,
 * the clicked view and the join point from the state array, then calls
 * PlaybackDownloadDialog.onClickBody.
 */
package com.sybenor.sybenor.playback.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PlaybackDownloadDialog.onClickBody((PlaybackDownloadDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
