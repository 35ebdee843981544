/*
 * Carries the arguments of one MasterKnackHolder.onItemClick call for the Hugo aspect. When the
 * aspect proceeds, run unpacks holder, item, clicked view and join point in that order and calls
 * handleItemClick.
 */
package com.sybenor.sybenor.course.masterknack;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasterKnackClickClosure extends AroundClosure {
    public MasterKnackClickClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasterKnackHolder holder = (MasterKnackHolder) state[0];
        MasterKnackResponseBody.MasterKnackItemBody itemData = (MasterKnackResponseBody.MasterKnackItemBody) state[1];
        View v = (View) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        MasterKnackHolder.handleItemClick(holder, itemData, v, joinPoint);
        return null;
    }
}
