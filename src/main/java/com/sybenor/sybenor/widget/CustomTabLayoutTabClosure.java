/*
 * Around closure whose state holds listener, tab and join point; run calls
 * BoldSelectedTabListener.setTabBoldAdvice with them and returns null, so the state order must
 * match that call's parameters.
 */
package com.sybenor.sybenor.widget;

import com.warm.tablayout.TabLayout;

import org.aspectj.runtime.internal.AroundClosure;

public class CustomTabLayoutTabClosure extends AroundClosure
{

    public CustomTabLayoutTabClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomTabLayout.BoldSelectedTabListener.setTabBoldAdvice((CustomTabLayout.BoldSelectedTabListener) state[0], (TabLayout.Tab) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
