/*
 * AspectJ around-closure: run ignores its parameter, casts the saved state (dialog, Context,
 * JoinPoint in that order) and passes it to ChooseChildrenDialog.onAttachAspect, returning null.
 */
package com.sybenor.sybenor.mine.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChildrenAttachClosure extends AroundClosure{
    public ChildrenAttachClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChooseChildrenDialog.onAttachAspect((ChooseChildrenDialog) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
