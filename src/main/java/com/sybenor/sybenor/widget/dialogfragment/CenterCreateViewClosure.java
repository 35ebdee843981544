/*
 * Holds a BaseCenterDialogFragment, a Bundle and a JoinPoint in state slots 0 to 2. When the
 * aspect proceeds, run returns whatever BaseCenterDialogFragment.buildCenterDialog builds from
 * them.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CenterCreateViewClosure extends AroundClosure {
    public CenterCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        return BaseCenterDialogFragment.buildCenterDialog((BaseCenterDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    }
}
