/*
 * Around closure that calls AvoidOnResultFragment.applyOnCreate with the fragment, Bundle and join
 * point held at indexes 0, 1 and 2 of the state built in onCreate.
 */
package com.sybenor.sybenor.utils.avoidonresult;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateAction extends AroundClosure {
    public OnCreateAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objectArr = this.state;
        AvoidOnResultFragment.applyOnCreate((AvoidOnResultFragment) objectArr[0], (Bundle) objectArr[1], (JoinPoint) objectArr[2]);
        return null;
    }
}
