/*
 * Closure that, when Hugo's advice proceeds, fetches the function name through
 * XueNativeCallJsFunction.readFunctionName.
 */
package com.sybenor.sybenor.webkit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FunctionNameClosure extends AroundClosure {
    public FunctionNameClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the target object and slot 1 its join point.
        return XueNativeCallJsFunction.readFunctionName((XueNativeCallJsFunction) state[0], (JoinPoint) state[1]);
    }
}
