/*
 * Lets around advice proceed into PlaybackDownloadItemTeacherItemBindingImpl.fieldChangeAdvice,
 * passing binding, int, Object, int and JoinPoint from state, and returns the boolean outcome
 * boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class PlaybackDownloadItemTeacherItemDispatch extends AroundClosure {
    /**
     * Needs at least five entries, because run reads indices 0 to 4. A shorter array fails with
     * ArrayIndexOutOfBoundsException.
     */
    public PlaybackDownloadItemTeacherItemDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return Conversions.booleanObject(PlaybackDownloadItemTeacherItemBindingImpl.fieldChangeAdvice((PlaybackDownloadItemTeacherItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
