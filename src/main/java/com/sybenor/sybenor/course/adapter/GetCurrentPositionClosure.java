package com.sybenor.sybenor.course.adapter;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Slot 0 is the adapter and slot 1 the join point, matching how getPosition packs state.
 */
public class GetCurrentPositionClosure extends AroundClosure {
    public GetCurrentPositionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return e.a(CourseBannerViewpagerAdapter.getPositionBody((CourseBannerViewpagerAdapter) state[0], (c) state[1]));
    }
}
