/*
 * AspectJ around closure for onKeyDownBody that returns a result: slot 1 is a boxed key code
 * unboxed to int, slot 2 is the KeyEvent, and the boolean result is boxed back with
 * Conversions.booleanObject.
 */
package com.sybenor.sybenor.webkit.view;

import android.view.KeyEvent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class CommonWebViewActivityKeyEventAdvice extends AroundClosure {
    public CommonWebViewActivityKeyEventAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return Conversions.booleanObject(CommonWebViewActivity.onKeyDownBody((CommonWebViewActivity) this.state[0], Conversions.intValue(this.state[1]), (KeyEvent) this.state[2], (JoinPoint) this.state[3]));
    }
}
