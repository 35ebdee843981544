/*
 * An AspectJ around closure that unboxes the captured key code with Conversions.intValue, calls
 * MainActivity.onKeyDownBody with the activity, key event and join point, and returns the boolean
 * result boxed as an object.
 */
package com.sybenor.sybenor.main;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainActivityKeyDownAdvice extends AroundClosure {
    public MainActivityKeyDownAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainActivity.onKeyDownBody((MainActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
