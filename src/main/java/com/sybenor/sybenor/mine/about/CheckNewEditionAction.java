/*
 * Closure for checkNewEdition: run ignores its parameter, unpacks the constructor's array as
 * fragment, boxed silent flag and join point, calls handleCheckNewEdition and returns null.
 */
package com.sybenor.sybenor.mine.about;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckNewEditionAction extends AroundClosure {

    public CheckNewEditionAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        AboutUsFragment.handleCheckNewEdition((AboutUsFragment) state2[0], Conversions.booleanValue(state2[1]), (JoinPoint) state2[2]);
        return null;
    }
}
