/*
 * Carries the arguments of one ProgressHolder bind so the Hugo aspect can run it: run unpacks
 * holder, item and join point from state and calls bindBody.
 */
package com.sybenor.sybenor.checkfillinfo.progressview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindItemClosure extends AroundClosure {
    @Override
    public Object run(Object[] parameters) {
        // The indexes must match the args array built in ProgressHolder.bind: holder, then item,
        // then join point.
        Object[] state = this.state;
        CheckInfoProgressAdapter.ProgressHolder.bindBody((CheckInfoProgressAdapter.ProgressHolder) state[0], (CheckInfoProgressBody) state[1], (JoinPoint) state[2]);
        return null;
    }

    public BindItemClosure(Object[] stuff) {
        super(stuff);
    }
}
