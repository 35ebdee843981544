/*
 * Around closure for text changes: its state holds the watcher, the CharSequence, three boxed ints
 * and the join point. Run unboxes the ints and passes everything in order to
 * VerifyCodeTextWatcher.handleTextChanged, returning null.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class VerifyCodeTextClosure extends AroundClosure
{

    public VerifyCodeTextClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VerifyCodeTextWatcher.handleTextChanged((VerifyCodeTextWatcher) state[0], (CharSequence) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), (org.aspectj.lang.JoinPoint) state[5]);
        return null;
    }
}
