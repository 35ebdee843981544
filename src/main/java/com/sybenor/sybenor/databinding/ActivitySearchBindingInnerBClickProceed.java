/*
 * Resumes an intercepted click on the search screen: when around advice proceeds, run hands the
 * stored listener, view and join point to the handler body.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class ActivitySearchBindingInnerBClickProceed extends AroundClosure {
    public ActivitySearchBindingInnerBClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // The pState argument is ignored, and only the array stored at construction is read.
        Object[] ajc$state = this.state;
        ((ActivitySearchBindingImpl.ClickListener1) null).handleClick((ActivitySearchBindingImpl.ClickListener1) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        return null;
    }
}
