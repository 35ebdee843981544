/*
 * AspectJ around closure that Hugo's logAndExecute runs in place of attachBaseContext. run ignores
 * its args parameter and passes the state captured at construction to
 * SybeNorApp.attachBaseContextBody.
 */
package com.sybenor.sybenor;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state order must be {app, context, joinPoint}, matching SybeNorApp.attachBaseContext.
 */
public class AttachBaseContextClosure extends AroundClosure {
    public AttachBaseContextClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        SybeNorApp.attachBaseContextBody((SybeNorApp)this.state[0], (Context)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
