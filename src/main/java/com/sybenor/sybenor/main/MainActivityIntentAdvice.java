/*
 * An AspectJ around closure that forwards its captured activity, incoming intent and join point to
 * MainActivity.onNewIntentBody, ignoring run's own arguments and returning null.
 */
package com.sybenor.sybenor.main;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityIntentAdvice extends AroundClosure {
    public MainActivityIntentAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onNewIntentBody((MainActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
