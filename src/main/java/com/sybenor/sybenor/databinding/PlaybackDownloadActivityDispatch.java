/*
 * Executes PlaybackDownloadActivityBindingImpl.fieldChangeGuard for around advice using five
 * values captured at construction. It converts the boolean result to a Boolean for run's Object
 * return.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class PlaybackDownloadActivityDispatch extends AroundClosure {
    public PlaybackDownloadActivityDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slot 2 is passed on uncast, so it may hold any object, including null.
        return Conversions.booleanObject(PlaybackDownloadActivityBindingImpl.fieldChangeGuard((PlaybackDownloadActivityBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
