/*
 * AspectJ around closure for onCreateViewAdvice. Unlike most of these closures, run returns the
 * callee's result rather than null. State holds the fragment, LayoutInflater, ViewGroup, Bundle
 * and join point.
 */
package com.sybenor.sybenor.webkit.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentViewCreateAdvice extends AroundClosure {
    public FragmentViewCreateAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return CommonWebViewFragment.onCreateViewAdvice((CommonWebViewFragment) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3], (JoinPoint) this.state[4]);
    }
}
