/*
 * Wraps the download dialog's onCreate logic as an AspectJ around-closure. run unpacks the dialog,
 * the saved Bundle and the join point from the state array, then calls
 * PlaybackDownloadDialog.onCreateBody.
 */
package com.sybenor.sybenor.playback.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PlaybackDownloadDialog.onCreateBody((PlaybackDownloadDialog)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
