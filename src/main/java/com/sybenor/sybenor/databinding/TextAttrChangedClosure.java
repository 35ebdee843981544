/*
 * Lets the around advice carry out a search text change from captured state, which holds only the
 * listener at slot 0 and the join point at slot 1.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onChangeBody for ActivitySearchBindingImpl.SearchInputTextChanged from its captured
 * state.
 */
public class TextAttrChangedClosure extends AroundClosure {

    public TextAttrChangedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivitySearchBindingImpl.SearchInputTextChanged.onChangeBody((ActivitySearchBindingImpl.SearchInputTextChanged) state[0], (JoinPoint) state[1]);
        // The target is void, so run returns null.
        return null;
    }
}
