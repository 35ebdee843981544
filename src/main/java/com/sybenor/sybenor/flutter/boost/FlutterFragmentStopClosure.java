/*
 * Around-closure whose run calls MyFlutterFragment.onStopAspect with the fragment at state[0] and
 * the JoinPoint at state[1], ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.flutter.boost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlutterFragmentStopClosure extends AroundClosure {
    public FlutterFragmentStopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyFlutterFragment.onStopAspect((MyFlutterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
