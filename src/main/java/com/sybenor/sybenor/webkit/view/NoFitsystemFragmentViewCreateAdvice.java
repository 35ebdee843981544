/*
 * AspectJ around closure for CommonWebViewFragmentNoFitsystem.createFragmentView. run returns that
 * method's result to the caller of proceed; the state holds the fragment, LayoutInflater,
 * ViewGroup, Bundle and join point in slots 0 to 4.
 */
package com.sybenor.sybenor.webkit.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class NoFitsystemFragmentViewCreateAdvice extends AroundClosure {
    public NoFitsystemFragmentViewCreateAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        return CommonWebViewFragmentNoFitsystem.createFragmentView((CommonWebViewFragmentNoFitsystem) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3], (JoinPoint) this.state[4]);
    }
}
