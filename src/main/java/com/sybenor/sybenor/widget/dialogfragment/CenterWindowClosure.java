/*
 * Holds a BaseCenterDialogFragment, a Window, a boxed float and a JoinPoint in slots 0 to 3. run
 * unboxes the float with Conversions.floatValue, calls BaseCenterDialogFragment.applyWindowMargin
 * with all four, and returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.view.Window;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CenterWindowClosure extends AroundClosure {
    public CenterWindowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        BaseCenterDialogFragment.applyWindowMargin((BaseCenterDialogFragment) state[0], (Window) state[1], org.aspectj.runtime.internal.Conversions.floatValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
