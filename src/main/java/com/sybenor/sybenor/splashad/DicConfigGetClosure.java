/*
 * Wraps PreLoadManager's getter body for the Hugo aspect; run uses the stored manager and join
 * point and returns lazyLoadDicConfig's result.
 */
package com.sybenor.sybenor.splashad;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DicConfigGetClosure extends AroundClosure {
    public DicConfigGetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PreLoadManager.lazyLoadDicConfig((PreLoadManager) state[0], (JoinPoint) state[1]);
    }
}
