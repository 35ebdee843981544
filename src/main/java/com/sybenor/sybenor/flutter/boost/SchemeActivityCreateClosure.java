/*
 * Around-closure whose run calls FlutterSchemeActivity.onCreateAspect with the activity, Bundle
 * and JoinPoint held at state indexes 0, 1 and 2, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.flutter.boost;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchemeActivityCreateClosure extends AroundClosure {
    public SchemeActivityCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlutterSchemeActivity.onCreateAspect((FlutterSchemeActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
