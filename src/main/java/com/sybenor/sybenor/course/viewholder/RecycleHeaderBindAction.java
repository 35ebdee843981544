/*
 * Carries the holder, item and join point of one bind call into the Hugo aspect, which calls run
 * to execute RecycleHeaderHolder.bindTitle with them.
 */
package com.sybenor.sybenor.course.viewholder;

import com.sybenor.sybenor.model.MainEmpty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecycleHeaderBindAction extends AroundClosure {
    public RecycleHeaderBindAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecycleHeaderHolder.bindTitle((RecycleHeaderHolder) state[0], (MainEmpty) state[1], (JoinPoint) state[2]);
        return null;
    }
}
