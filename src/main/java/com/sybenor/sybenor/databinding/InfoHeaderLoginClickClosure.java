/*
 * Defers a click so an around advice can resume it: run reads the listener, the clicked View and
 * the JoinPoint from the captured state and passes them to the static onClickAdvice body.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl1 from its captured state.
 */
public class InfoHeaderLoginClickClosure extends AroundClosure {

    public InfoHeaderLoginClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored, so proceeding always replays the captured View; a
        // state array in another slot order fails these casts.
        VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl1.onClickAdvice((com.sybenor.sybenor.databinding.VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
