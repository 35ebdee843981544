/*
 * AspectJ around closure for onSameTabSelected. Its run ignores its argument array and passes the
 * stored controller and join point to TabViewController.handleSameTabSelected.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SameTabSelectedClosure extends AroundClosure {

    public SameTabSelectedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.handleSameTabSelected((TabViewController) state[0], (JoinPoint) state[1]);
        return null;
    }
}
