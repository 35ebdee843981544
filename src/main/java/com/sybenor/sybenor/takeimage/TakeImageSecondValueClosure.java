/*
 * Closure that runs TakeImageHelper.secondValue's body for an around advice; state holds the
 * helper, then its join point, and the result is passed through org.aspectj.b.a.e.a.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeImageSecondValueClosure extends AroundClosure {
    public TakeImageSecondValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.b.a.e.a(TakeImageHelper.secondValue_aroundBody((TakeImageHelper) state[0], (JoinPoint) state[1]));
    }
}
