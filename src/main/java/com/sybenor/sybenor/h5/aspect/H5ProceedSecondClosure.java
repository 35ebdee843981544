/*
 * Wraps ConfigSharePreference.readLocalConfig as an AspectJ around-closure; run ignores its
 * arguments and uses the JoinPoint from state slot 0, so that slot must hold it.
 */
package com.sybenor.sybenor.h5.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @Description: 执行 {@link ConfigSharePreference#readLocalConfig} 的闭包
 */
public class H5ProceedSecondClosure extends AroundClosure {
    public H5ProceedSecondClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return ConfigSharePreference.readLocalConfig((JoinPoint) this.state[0]);
    }
}
