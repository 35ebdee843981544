/*
 * Hands the phone-number formatting step to the aspect as a deferred body. The state holds the
 * watcher, the text, boxed start, before and count, and the join point, by position.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around closure: unpacks the captured arguments and runs the original method body.
public class PhoneNumEditTextTextWatcherClosure extends AroundClosure {
    public PhoneNumEditTextTextWatcherClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each int slot is unboxed with Conversions.intValue. A slot in the wrong order fails its
        // cast here.
        PhoneNumEditTextWatcher.formatPhoneText((PhoneNumEditTextWatcher) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
