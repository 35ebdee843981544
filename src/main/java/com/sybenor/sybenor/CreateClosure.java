/*
 * Around closure whose run passes the captured app and join point to SybeNorApp.onCreateBody, then
 * returns null.
 */
package com.sybenor.sybenor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateClosure extends AroundClosure {
    public CreateClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        SybeNorApp.onCreateBody((SybeNorApp)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
