/*
 * Replays the captured click body when the around advice proceeds. It reads the listener, the
 * clicked View and the JoinPoint from state slots 0, 1 and 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * MineFragmentModelsItemBindingImpl.ModelsItemClickListener from its captured state.
 */
public class ModelsItemClickClosure extends AroundClosure {

    public ModelsItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow the parameter order of onClickBody, so the advice must build the array
        // in that order.
        MineFragmentModelsItemBindingImpl.ModelsItemClickListener.onClickBody((com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl.ModelsItemClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The click body is void, so null goes back to the advice.
        return null;
    }
}
