/*
 * An AspectJ around closure that forwards its captured activity, saved-state bundle and join point
 * to MainActivity.onCreateBody, ignoring run's own arguments and returning null.
 */
package com.sybenor.sybenor.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityCreateAdvice extends AroundClosure {
    public MainActivityCreateAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onCreateBody((MainActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
