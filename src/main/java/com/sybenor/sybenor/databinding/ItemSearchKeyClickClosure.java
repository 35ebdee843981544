/*
 * Defers a click on ItemSearchKeyBindingImpl.OnClickListenerImpl; when the around advice calls
 * run, the captured listener, View and JoinPoint go to onClick_aroundBody0.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody0 for ItemSearchKeyBindingImpl.OnClickListenerImpl
 * from its captured state.
 */
public class ItemSearchKeyClickClosure extends AroundClosure {

    public ItemSearchKeyClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so run returns null; args is ignored.
        ItemSearchKeyBindingImpl.OnClickListenerImpl.onClick_aroundBody0((com.sybenor.sybenor.databinding.ItemSearchKeyBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
