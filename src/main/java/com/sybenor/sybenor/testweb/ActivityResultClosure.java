/*
 * Lets the Hugo aspect run TestwebActivity's onActivityResult body by unpacking the activity, the
 * boxed request and result codes, the Intent and the join point from its state array.
 */
package com.sybenor.sybenor.testweb;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityResultClosure extends AroundClosure {
    public ActivityResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The codes arrive boxed, so Conversions.intValue unboxes them; the indexes follow the
        // array built in TestwebActivity.onActivityResult.
        TestwebActivity.dispatchActivityResult((TestwebActivity) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
