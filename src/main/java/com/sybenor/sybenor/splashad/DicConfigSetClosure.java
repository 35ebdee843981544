/*
 * Wraps PreLoadManager's setter body for the Hugo aspect. run casts the stored state back to
 * manager, response and join point in that order, calls setDicConfigBody and returns null.
 */
package com.sybenor.sybenor.splashad;

import com.sybenor.sybenor.course.config.DicConfigResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DicConfigSetClosure extends AroundClosure {
    public DicConfigSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreLoadManager.setDicConfigBody((PreLoadManager) state[0], (DicConfigResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
