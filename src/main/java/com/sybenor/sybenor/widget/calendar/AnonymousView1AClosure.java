/*
 * Around-advice closure whose run call replays AHandler1.a with the arguments captured when the
 * closure was built, then returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class AnonymousView1AClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AnonymousView1AClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The slots are read by position as handler, int, long and join point, so the caller must
        // pack the state array in that order.
        AHandler1.a(((AHandler1) (state[0])), org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.longValue(state[2]), ((org.aspectj.lang.JoinPoint) (state[3])));
        return null;
    }

}
