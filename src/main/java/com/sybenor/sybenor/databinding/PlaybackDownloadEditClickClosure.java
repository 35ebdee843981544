/*
 * Holds a ViewModelClickListener, the clicked View and the JoinPoint, and on run passes them to
 * that listener's static click body before returning null.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * PlaybackDownloadFragmentBindingImpl.ViewModelClickListener from its captured state.
 */
public class PlaybackDownloadEditClickClosure extends AroundClosure {

    public PlaybackDownloadEditClickClosure(Object[] state) {
        super(state);
    }

    /**
     * args is not consulted, so each run repeats the same click with the same View.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PlaybackDownloadFragmentBindingImpl.ViewModelClickListener.onClickBody((com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl.ViewModelClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
