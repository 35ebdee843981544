/*
 * Lets an around advice resume a click on ItemSearchHotBindingImpl.OnClickListenerImpl by calling
 * onClick_aroundBody0 with the three values captured in state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody0 for ItemSearchHotBindingImpl.OnClickListenerImpl
 * from its captured state.
 */
public class ItemSearchHotClickClosure extends AroundClosure {

    public ItemSearchHotClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The View is slot 1 of state rather than anything in args, so run always replays the
        // captured click target.
        ItemSearchHotBindingImpl.OnClickListenerImpl.onClick_aroundBody0((com.sybenor.sybenor.databinding.ItemSearchHotBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
