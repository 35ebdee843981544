/*
 * Carries one click on InfoItemClickListener1 from the around advice to its body: slots 0, 1 and 2
 * of state become the receiver, View and JoinPoint arguments of onClickBody.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * MineFragmentInfoItemBindingImpl.InfoItemClickListener1 from its captured state.
 */
public class InfoItemSettingClickClosure extends AroundClosure {

    public InfoItemSettingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Nothing from args is used, so the call always sees the View captured when the closure
        // was built.
        MineFragmentInfoItemBindingImpl.InfoItemClickListener1.onClickBody((com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
