package com.sybenor.sybenor.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: unpacks the captured arguments and runs the original method body.
public class PadCodeEditTextViewClosure extends AroundClosure {
    /**
     * State is kept as given. A wrong order fails at the casts in run.
     */
    public PadCodeEditTextViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered view, clicked view, join point. args is ignored, and null stands
        // in for the void result.
        PadCodeEditText.clearBody((PadCodeEditText) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
