/*
 * AspectJ around closure that resumes a captured CustomCameraTouchListener.onTouchBody call and
 * returns its boolean result when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomCameraAnonTouch extends AroundClosure {
    public CustomCameraAnonTouch(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is listener, View, MotionEvent, then join point; the boolean result is
        // boxed with Conversions.booleanObject because run must return an Object.
        Object[] state = this.state;
        return Conversions.booleanObject(CustomCameraTouchListener.onTouchBody((CustomCameraTouchListener) state[0], (View) state[1], (MotionEvent) state[2], (JoinPoint) state[3]));
    }
}
