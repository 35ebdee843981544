/*
 * Lets around advice store a hook's resume action: run ignores its args, passes the hook, runnable
 * and join point from slots 0 to 2 to setResumeActionBody, and returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtrUIHandlerHookSetResumeClosure extends AroundClosure {
    public PtrUIHandlerHookSetResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PtrUIHandlerHook.setResumeActionBody((PtrUIHandlerHook) state[0], (Runnable) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
