/*
 * Carries a ViewModelClickListener2, a View and a JoinPoint. On run it calls
 * PlaybackDownloadFragmentBindingImpl.ViewModelClickListener2.dispatchClick with them for the
 * around advice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//around-closure: runs the woven method body with the captured arguments
public class PlaybackDownloadFragmentClickDispatchC extends AroundClosure {
    public PlaybackDownloadFragmentClickDispatchC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        PlaybackDownloadFragmentBindingImpl.ViewModelClickListener2.dispatchClick(((PlaybackDownloadFragmentBindingImpl.ViewModelClickListener2) state[0]), (View) state[1], (JoinPoint) state[2]);
        // run returns null whatever the click handling did.
        return null;
    }
}
