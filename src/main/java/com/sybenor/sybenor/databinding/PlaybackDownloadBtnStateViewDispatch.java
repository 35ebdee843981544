/*
 * Lets around advice proceed into PlaybackDownloadBtnStateViewBindingImpl.fieldChangeGuard with
 * the binding, int, Object, int and JoinPoint held in state, and returns its boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class PlaybackDownloadBtnStateViewDispatch extends AroundClosure {
    public PlaybackDownloadBtnStateViewDispatch(Object[] state) {
        super(state);
    }

    /**
     * The incoming array argument is unused. What run passes on depends only on the values in the
     * constructor's array.
     */
    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return Conversions.booleanObject(PlaybackDownloadBtnStateViewBindingImpl.fieldChangeGuard((PlaybackDownloadBtnStateViewBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
