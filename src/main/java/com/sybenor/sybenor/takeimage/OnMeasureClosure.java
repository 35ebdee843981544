/*
 * Lets around advice on PreviewFrameLayout's measure pass carry on: run hands the saved layout,
 * specs and join point to PreviewFrameLayout.measureWithAspectRatio.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for PreviewFrameLayout.onMeasure: state is {layout, widthSpec, heightSpec, joinPoint}.
 */
public class OnMeasureClosure extends AroundClosure {

    public OnMeasureClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the two specs that the Object[] state holds as Integers;
        // the args given to run are not read.
        PreviewFrameLayout.measureWithAspectRatio((PreviewFrameLayout) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
