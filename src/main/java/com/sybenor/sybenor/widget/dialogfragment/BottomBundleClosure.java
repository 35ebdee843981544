/*
 * Holds a BaseBottomDialogFragment, a Bundle and a JoinPoint in state slots 0 to 2. When the
 * aspect proceeds, run passes them to BaseBottomDialogFragment.buildDialog and returns its result.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomBundleClosure extends AroundClosure {
    public BottomBundleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        return BaseBottomDialogFragment.buildDialog((BaseBottomDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    }
}
