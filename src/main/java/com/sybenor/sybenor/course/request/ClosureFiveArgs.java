package com.sybenor.sybenor.course.request;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Slot order must match how the caller packs state; the join point is always last, in slot 4.
 */
public class ClosureFiveArgs extends AroundClosure {
    public ClosureFiveArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CourseRequestManager.fetchSmallSeasonClassList((String) state[0], (String) state[1], e.a(state[2]), e.a(state[3]), (c) state[4]);
    }
}
