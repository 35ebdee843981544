/*
 * An AspectJ around closure that forwards its captured controller, tab icon response and join
 * point to TabViewController.applyTabConfig, ignoring run's own arguments and always returning
 * null.
 */
package com.sybenor.sybenor.main;

import com.sybenor.sybenor.model.tab.TabIconResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabIconAdvice extends AroundClosure {
    public TabIconAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.applyTabConfig((TabViewController) state[0], (TabIconResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
