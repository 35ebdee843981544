/*
 * AspectJ around closure for onShowCustomViewAdvice with four state slots: the fragment, a View,
 * an ICustomViewCallback and the join point. run casts them in that order and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import android.view.View;

import com.sybelio.webkit.hydra.ICustomViewCallback;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentCustomViewAdvice extends AroundClosure {
    public FragmentCustomViewAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.onShowCustomViewAdvice((CommonWebViewFragment) this.state[0], (View) this.state[1], (ICustomViewCallback) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
