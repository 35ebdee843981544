/*
 * Around closure for the share activity's onCreate: run casts state[0] to
 * BaseToolBarShareActivity, state[1] to Bundle and state[2] to JoinPoint, passes them to
 * handleOnCreate and returns null.
 */
package com.sybenor.sybenor.base.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseToolBarShareOnCreateClosure extends AroundClosure {
    public BaseToolBarShareOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseToolBarShareActivity.handleOnCreate((BaseToolBarShareActivity) state[0], (Bundle) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
