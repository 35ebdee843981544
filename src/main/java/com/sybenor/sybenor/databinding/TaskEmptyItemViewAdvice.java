/*
 * AspectJ around-closure whose run passes a captured listener, View and JoinPoint to the static
 * XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl.dispatchClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaskEmptyItemViewAdvice extends AroundClosure {

    public TaskEmptyItemViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Three state entries, read by index with args left unused; run returns null after
        // dispatchClick.
        Object[] state = this.state;
        XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl listener = (XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl.dispatchClick(listener, view, joinPoint);
        return null;
    }
}
