/*
 * Lets the around advice carry out setting a season class course item from captured state: the
 * binding in slot 0, the new item in slot 1 and the join point in slot 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays applyVisitorSeasonClassCourseItem_aroundBody2 for
 * VisitorCourseFragmentSeasonclassCourseItemBindingImpl from its captured state.
 */
public class VisitorCourseSeasonClassItemSetClosure extends AroundClosure {

    public VisitorCourseSeasonClassItemSetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VisitorCourseFragmentSeasonclassCourseItemBindingImpl.applyVisitorSeasonClassCourseItem_aroundBody2((VisitorCourseFragmentSeasonclassCourseItemBindingImpl) state[0], (com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorSeasonClassCourseItem) state[1], (JoinPoint) state[2]);
        // The setter is void, so the advice gets null.
        return null;
    }
}
