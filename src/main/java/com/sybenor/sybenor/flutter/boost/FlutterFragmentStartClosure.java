/*
 * Around-closure whose run calls MyFlutterFragment.onDetachAspect with the fragment at state[0]
 * and the JoinPoint at state[1], ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.flutter.boost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlutterFragmentStartClosure extends AroundClosure {
    public FlutterFragmentStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyFlutterFragment.onDetachAspect((MyFlutterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
