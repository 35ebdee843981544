/*
 * Proceeds into PlaybackDownloadFragmentBindingImpl.dispatchFieldChange for around advice, drawing
 * its five arguments from the stored array and boxing the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class PlaybackDownloadFragmentDispatch extends AroundClosure {
    public PlaybackDownloadFragmentDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Order matters here. Slots 1 and 3 are both ints, so swapping them raises no error but
        // hands each value to the wrong parameter.
        return Conversions.booleanObject(PlaybackDownloadFragmentBindingImpl.dispatchFieldChange((PlaybackDownloadFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
