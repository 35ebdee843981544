/*
 * AspectJ around closure: run reads state as [dialog fragment, join point], calls
 * StudyChatGroupDialogFragment.updateButtonText and returns null; the array passed to run is not
 * used.
 */
package com.sybenor.sybenor.study.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatGroupDialogInitAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyChatGroupDialogFragment.updateButtonText((StudyChatGroupDialogFragment) state[0], (JoinPoint) state[1]);
        return null;
    }

    public ChatGroupDialogInitAction(Object[] state) {
        super(state);
    }
}
