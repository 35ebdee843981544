/*
 * AspectJ around closure for handleIntent. Its run passes the stored controller, intent and join
 * point, in the order handleIntent packs them, to TabViewController.applyIntentTab.
 */
package com.sybenor.sybenor.main;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewIntentClosure extends AroundClosure {

    public NewIntentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.applyIntentTab((TabViewController) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
