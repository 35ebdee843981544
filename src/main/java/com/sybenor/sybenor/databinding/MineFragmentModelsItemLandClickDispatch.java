/*
 * Carries a click's listener, View and JoinPoint so an around advice can proceed into
 * OnClickListenerImpl.onClickAdvice. That method is static and takes the listener as its first
 * argument.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//around-closure: runs the woven method body with the captured arguments
public class MineFragmentModelsItemLandClickDispatch extends AroundClosure {
    public MineFragmentModelsItemLandClickDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MineFragmentModelsItemLandBindingImpl.OnClickListenerImpl.onClickAdvice(((MineFragmentModelsItemLandBindingImpl.OnClickListenerImpl) state[0]), (View) state[1], (JoinPoint) state[2]);
        // Nothing from onClickAdvice is passed on; run returns null to the advice.
        return null;
    }
}
