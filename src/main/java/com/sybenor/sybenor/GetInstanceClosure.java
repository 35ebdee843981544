/*
 * Around closure whose run returns SybeNorApp.getInstanceBody's result for the join point held in
 * state slot 0.
 */
package com.sybenor.sybenor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInstanceClosure extends AroundClosure {
    public GetInstanceClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return SybeNorApp.getInstanceBody((JoinPoint)this.state[0]);
    }
}
