/*
 * Lets AspectJ around advice resume a ViewModelClickListener1 click later; run rebuilds the call
 * from three captured state slots and never reads the array passed to it.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * PlaybackDownloadFragmentBindingImpl.ViewModelClickListener1 from its captured state.
 */
public class PlaybackDownloadSelectAllClickClosure extends AroundClosure {

    public PlaybackDownloadSelectAllClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is listener, clicked View, JoinPoint; a slot of the wrong type fails its cast
        // with ClassCastException, and the advice always gets null back.
        PlaybackDownloadFragmentBindingImpl.ViewModelClickListener1.onClickBody((com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl.ViewModelClickListener1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
