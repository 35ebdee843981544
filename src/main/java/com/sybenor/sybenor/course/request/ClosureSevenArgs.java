package com.sybenor.sybenor.course.request;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Seven slots; the order must match the caller's packing, and the join point sits last, in slot 6.
 */
public class ClosureSevenArgs extends AroundClosure {
    public ClosureSevenArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CourseRequestManager.fetchCourseBySeason((String) state[0], (String) state[1], e.b(state[2]), e.b(state[3]), e.a(state[4]), e.a(state[5]), (c) state[6]);
    }
}
