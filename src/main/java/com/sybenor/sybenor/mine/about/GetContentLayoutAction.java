/*
 * Closure for getLayoutId: run unpacks fragment and join point from the constructor's array and
 * boxes the layout id from getContentLayoutId as an Integer.
 */
package com.sybenor.sybenor.mine.about;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetContentLayoutAction extends AroundClosure {

    public GetContentLayoutAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.intObject(AboutUsFragment.getContentLayoutId((AboutUsFragment) state2[0], (JoinPoint) state2[1]));
    }
}
