/*
 * AspectJ around closure whose run passes the fragment, an EventCenterManager.EventMessage and the
 * join point, held in state slots 0 to 2, to CommonWebViewFragment.handleEventAdvice, and returns
 * null.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybelio.manager.EventCenterManager;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentEventMessageAdvice extends AroundClosure {
    public FragmentEventMessageAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.handleEventAdvice((CommonWebViewFragment) this.state[0], (EventCenterManager.EventMessage) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
