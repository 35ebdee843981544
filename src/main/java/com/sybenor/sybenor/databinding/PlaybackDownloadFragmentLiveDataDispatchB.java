/*
 * Uses the same four-slot layout as its sibling, but proceeds into markManagerStatusDirty of
 * PlaybackDownloadFragmentBindingImpl and returns that method's boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class PlaybackDownloadFragmentLiveDataDispatchB extends AroundClosure {
    /**
     * Slot layout is 0 binding, 1 MutableLiveData, 2 boxed int, 3 JoinPoint. run reads these four
     * and ignores any extra entries.
     */
    public PlaybackDownloadFragmentLiveDataDispatchB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return Conversions.booleanObject(PlaybackDownloadFragmentBindingImpl.markManagerStatusDirty((PlaybackDownloadFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
