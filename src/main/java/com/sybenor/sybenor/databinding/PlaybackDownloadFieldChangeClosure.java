/*
 * Replays a field-change call for the download fragment binding from five slots (binding, int,
 * Object, int, JoinPoint), unboxing both ints and returning the boolean as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays dispatchFieldChange for PlaybackDownloadFragmentBindingImpl from its
 * captured state.
 */
public class PlaybackDownloadFieldChangeClosure extends AroundClosure {

    public PlaybackDownloadFieldChangeClosure(Object[] state) {
        super(state);
    }

    /**
     * Only the stored array is used; a wrong type in any slot throws ClassCastException here.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PlaybackDownloadFragmentBindingImpl.dispatchFieldChange((PlaybackDownloadFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
