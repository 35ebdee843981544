/*
 * Lets an around advice run the body of NetworkUtils$NetworkChangedReceiver$2 later, with the
 * instance in state[0] and the join point in state[1], returning null.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiverSecondClosure extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = this.state;
        NetworkUtils$NetworkChangedReceiver$2.aroundBody((NetworkUtils$NetworkChangedReceiver$2)state[0], (JoinPoint)state[1]);
        return null;
    }

    public ReceiverSecondClosure(Object[] args) {
        super(args);
    }
}
