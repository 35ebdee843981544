/*
 * Runs PlaybackDownloadItemBindingImpl.fieldChangeAdvice on behalf of around advice with five
 * captured values. It returns the boolean result wrapped for run's Object return type.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class PlaybackDownloadItemDispatch extends AroundClosure {
    public PlaybackDownloadItemDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slots 1 and 3; a non-number in either throws
        // ClassCastException.
        return Conversions.booleanObject(PlaybackDownloadItemBindingImpl.fieldChangeAdvice((PlaybackDownloadItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
