/*
 * AspectJ around closure whose run reads state as [dialog fragment, clicked View, join point] and
 * passes them to StudyChatGroupDialogFragment.onViewClick, returning null; its own argument is
 * ignored.
 */
package com.sybenor.sybenor.study.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatGroupDialogViewClickAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyChatGroupDialogFragment.onViewClick((StudyChatGroupDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public ChatGroupDialogViewClickAction(Object[] state) {
        super(state);
    }
}
