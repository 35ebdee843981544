/*
 * Works like the first click closure but proceeds into ViewModelClickListener1.dispatchClick, so
 * slot 0 must hold a ViewModelClickListener1.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//around-closure: runs the woven method body with the captured arguments
public class PlaybackDownloadFragmentClickDispatchB extends AroundClosure {
    public PlaybackDownloadFragmentClickDispatchB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // A listener of another ViewModelClickListener class in slot 0 throws ClassCastException
        // here.
        PlaybackDownloadFragmentBindingImpl.ViewModelClickListener1.dispatchClick(((PlaybackDownloadFragmentBindingImpl.ViewModelClickListener1) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
