/*
 * AspectJ around closure whose run forwards the CommonWebViewActivity, the
 * EventCenterManager.EventMessage and the join point, held in state slots 0 to 2, to
 * onHandleEventBody; a slot holding another type makes its cast throw.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybelio.manager.EventCenterManager;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class CommonWebViewActivityEventMessageAdvice extends AroundClosure {
    public CommonWebViewActivityEventMessageAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewActivity.onHandleEventBody((CommonWebViewActivity) this.state[0], (EventCenterManager.EventMessage) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
