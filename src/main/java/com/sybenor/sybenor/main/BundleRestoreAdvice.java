/*
 * An AspectJ around closure that reads its captured state as controller, bundle and join point and
 * passes them to TabViewController.saveTabIndex, always returning null.
 */
package com.sybenor.sybenor.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The arguments handed to run are ignored; only the state array given to the constructor is used,
 * so its order must stay controller, bundle, join point.
 */
public class BundleRestoreAdvice extends AroundClosure {
    public BundleRestoreAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.saveTabIndex((TabViewController) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
