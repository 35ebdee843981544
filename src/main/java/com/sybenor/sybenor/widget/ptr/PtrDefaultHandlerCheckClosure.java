/*
 * Carries a pending pull-down check into the trace aspect's around advice: run ignores its args,
 * calls checkContentCanBePulledDownBody with the frame, content, header and join point from slots
 * 0 to 3, and boxes the boolean result.
 */
package com.sybenor.sybenor.widget.ptr;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrDefaultHandlerCheckClosure extends AroundClosure {
    public PtrDefaultHandlerCheckClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PtrDefaultHandler.checkContentCanBePulledDownBody((PtrFrameLayout) state[0],
                (View) state[1], (View) state[2], (JoinPoint) state[3]));
    }
}
