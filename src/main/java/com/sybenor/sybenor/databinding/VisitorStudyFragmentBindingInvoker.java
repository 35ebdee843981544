/*
 * Defers VisitorStudyFragmentBindingImpl.handleFieldChange for AspectJ around advice, keeping the
 * binding, two ints, an Object and the JoinPoint in a single state array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorStudyFragmentBindingInvoker extends AroundClosure {

    /**
     * super keeps the array as state for run to read back.
     */
    public VisitorStudyFragmentBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The boolean answer is boxed because AroundClosure.run returns Object.
        return Conversions.booleanObject(
                VisitorStudyFragmentBindingImpl.handleFieldChange(
                        (VisitorStudyFragmentBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
