/*
 * An AspectJ around closure that unboxes the captured request and result codes with
 * Conversions.intValue and passes them, with the controller, intent and join point, to
 * TabViewController.dispatchActivityResult, returning null.
 */
package com.sybenor.sybenor.main;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabStartActivityAdvice extends AroundClosure {
    public TabStartActivityAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.dispatchActivityResult((TabViewController) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
