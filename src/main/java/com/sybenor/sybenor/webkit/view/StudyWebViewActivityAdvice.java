/*
 * AspectJ around closure whose run calls StudyWebViewActivity.onDestroyAdvice with the activity in
 * state slot 0 and the join point in slot 1.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class StudyWebViewActivityAdvice extends AroundClosure {
    public StudyWebViewActivityAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        StudyWebViewActivity.onDestroyAdvice((StudyWebViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
