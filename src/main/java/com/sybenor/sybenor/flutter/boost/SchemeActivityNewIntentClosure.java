/*
 * Around-closure whose run calls FlutterSchemeActivity.onNewIntentAspect with the activity, Intent
 * and JoinPoint held at state indexes 0, 1 and 2, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.flutter.boost;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchemeActivityNewIntentClosure extends AroundClosure {
    public SchemeActivityNewIntentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlutterSchemeActivity.onNewIntentAspect((FlutterSchemeActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
