/*
 * Lets the Hugo aspect get TestwebFragment's layout id: run calls getContentLayoutId and boxes the
 * int, which getLayoutId unboxes after logAndExecute hands it back.
 */
package com.sybenor.sybenor.testweb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContentLayoutClosure extends AroundClosure {
    public ContentLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(TestwebFragment.getContentLayoutId((TestwebFragment) state[0],
                (JoinPoint) state[1]));
    }
}
