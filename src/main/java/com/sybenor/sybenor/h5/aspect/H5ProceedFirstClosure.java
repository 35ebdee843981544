/*
 * Wraps a call to ConfigSharePreference.readConfig as an AspectJ around-closure; run ignores its
 * arguments and passes the JoinPoint held in state slot 0.
 */
package com.sybenor.sybenor.h5.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @Description: 执行 {@link ConfigSharePreference#readConfig} 的闭包
 */
public class H5ProceedFirstClosure extends AroundClosure {
    public H5ProceedFirstClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return ConfigSharePreference.readConfig((JoinPoint) this.state[0]);
    }
}
