/*
 * Carries the arguments of one MasterKnackHolder.bind call for the Hugo aspect. When the aspect
 * proceeds, run unpacks holder, item and join point in the order bind packed them and calls
 * applyItemData.
 */
package com.sybenor.sybenor.course.masterknack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasterKnackBindClosure extends AroundClosure {
    public MasterKnackBindClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasterKnackHolder holder = (MasterKnackHolder) state[0];
        MasterKnackResponseBody.MasterKnackItemBody itemData = (MasterKnackResponseBody.MasterKnackItemBody) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        MasterKnackHolder.applyItemData(holder, itemData, joinPoint);
        return null;
    }
}
