/*
 * Around-closure that resumes a free-video item click through OnClickListenerImpl.handleClick with
 * captured arguments.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemFreeVideoItemLayoutViewCall extends AroundClosure {
    public ItemFreeVideoItemLayoutViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects three slots: listener, clicked View, JoinPoint.
        XueStuItemFreeVideoItemLayoutBindingImpl.OnClickListenerImpl.handleClick((XueStuItemFreeVideoItemLayoutBindingImpl.OnClickListenerImpl)state[0], (View)state[1], (JoinPoint) state[2]);
        // No value from handleClick is passed back, so the closure yields null.
        return null;
    }
}
