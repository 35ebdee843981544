/*
 * AspectJ around-closure whose run calls ViewUtils.doStartTranslationYAnim with the View in
 * state[0] and the JoinPoint in state[1], ignoring its args and returning null.
 */
package com.sybenor.sybenor.utils;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewTranslateStartClosure extends AroundClosure {
    public ViewTranslateStartClosure(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ViewUtils.doStartTranslationYAnim((View) state[0],  (JoinPoint) state[1]);

        return null;
    }
}
