/*
 * Lets an around advice proceed into MainStudyTabFragmentBindingImpl.markTabOffScreenOffsetDirty
 * with its four captured arguments, and returns the boolean result as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: unpacks the captured state and runs the original method body.
public class MainStudyTabLiveDataFCall extends AroundClosure {
    public MainStudyTabLiveDataFCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] priority) {
        Object[] state = this.state;
        // The boxed int in slot 2 is unboxed before the call; slots 0, 1 and 3 are cast directly.
        return Conversions.booleanObject(MainStudyTabFragmentBindingImpl.markTabOffScreenOffsetDirty((MainStudyTabFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
