/*
 * Around closure for onCreate: state holds the activity, saved Bundle and join point in the order
 * XueBaseActivity.onCreate builds it, and run calls handleOnCreate, returning null.
 */
package com.sybenor.sybenor.base.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueBaseOnCreateClosure extends AroundClosure {
    public XueBaseOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueBaseActivity.handleOnCreate((XueBaseActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
