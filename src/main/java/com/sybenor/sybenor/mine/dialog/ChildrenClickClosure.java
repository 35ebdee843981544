/*
 * Around-closure whose run unpacks the constructor state as ChooseChildrenDialog$1, View and
 * JoinPoint and calls ChooseChildrenDialog$1.onClickAspect; a different slot order fails with
 * ClassCastException.
 */
package com.sybenor.sybenor.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChildrenClickClosure extends AroundClosure{
    public ChildrenClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChooseChildrenDialog$1.onClickAspect((ChooseChildrenDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
