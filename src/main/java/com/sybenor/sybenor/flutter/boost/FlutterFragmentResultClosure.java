/*
 * Around-closure whose run calls MyFlutterFragment.onHiddenChangedAspect with the fragment from
 * state[0], the boxed boolean in state[1] unboxed by Conversions.booleanValue, and the JoinPoint
 * from state[2], returning null.
 */
package com.sybenor.sybenor.flutter.boost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FlutterFragmentResultClosure extends AroundClosure {
    public FlutterFragmentResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyFlutterFragment.onHiddenChangedAspect((MyFlutterFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
