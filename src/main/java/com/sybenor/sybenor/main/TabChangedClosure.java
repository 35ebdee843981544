/*
 * AspectJ around closure for onTabChanged. Its run passes the stored controller, tab tag and join
 * point to TabViewController.notifyTabSelected and returns null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabChangedClosure extends AroundClosure {

    public TabChangedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.notifyTabSelected((TabViewController) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
