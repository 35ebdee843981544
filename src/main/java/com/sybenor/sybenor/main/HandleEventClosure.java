/*
 * AspectJ around closure carrying onHandleEvent's arguments. Its run ignores its own parameter and
 * passes the stored controller, event message and join point, in the order onHandleEvent packs
 * them, to TabViewController.handleRefreshEvent.
 */
package com.sybenor.sybenor.main;

import com.sybelio.manager.EventCenterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleEventClosure extends AroundClosure {

    public HandleEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.handleRefreshEvent((TabViewController) state[0], (EventCenterManager.EventMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
