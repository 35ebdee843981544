/*
 * Around closure that unpacks the state array built in AvoidOnResultFragment.onActivityResult and
 * calls dispatchActivityResult with it.
 */
package com.sybenor.sybenor.utils.avoidonresult;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnActivityResultAction extends AroundClosure {
    public OnActivityResultAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the captured state, not args. Index 0 is the fragment, 1 and 2 are the boxed
        // request and result codes, 3 is the Intent and 4 is the join point.
        Object[] objectArr = this.state;
        AvoidOnResultFragment.dispatchActivityResult((AvoidOnResultFragment) objectArr[0], Conversions.intValue(objectArr[1]),
                Conversions.intValue(objectArr[2]), (Intent) objectArr[3], (JoinPoint) objectArr[4]);
        return null;
    }
}
