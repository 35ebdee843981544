/*
 * Packages the arguments of a CodeTextWatcher text change as an AspectJ around closure, so advice
 * can run the watcher's onTextChangedBody later through run.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for the VerifyCodeEditText text watcher: state is {watcher, text, start, before, count, joinPoint}.
 */
public class VerifyCodeEditTextTextWatcherClosure extends AroundClosure {

    public VerifyCodeEditTextTextWatcherClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 to 4 hold boxed ints, unboxed with Conversions; the slot order must match the
        // state array given to the constructor.
        VerifyCodeEditText.CodeTextWatcher.onTextChangedBody((VerifyCodeEditText.CodeTextWatcher) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
