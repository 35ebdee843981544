/*
 * Resumes SearchInputTextChanged.onChangeAroundBody when AspectJ around advice calls proceed,
 * using the array given at construction: the listener at index 0 and the join point at index 1.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class ActivitySearchBindVoidAdvice extends AroundClosure {
    public ActivitySearchBindVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ActivitySearchBindingImpl.SearchInputTextChanged.onChangeAroundBody((ActivitySearchBindingImpl.SearchInputTextChanged) state[0], (JoinPoint) state[1]);
        // The body is void, so proceed receives null.
        return null;
    }
}
