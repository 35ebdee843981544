/*
 * Defers a focus-change body for the aspect. The state holds the edit text, the view, a boxed
 * focus flag and the join point, in that order.
 */
package com.sybenor.sybenor.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around closure: unpacks the captured arguments and runs the original method body.
public class PadCodeEditTextViewStateClosure extends AroundClosure {
    public PadCodeEditTextViewStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes the focus flag. The body returns void, so run yields
        // null.
        PadCodeEditText.focusChangeBody((PadCodeEditText) state[0], (View) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
