/*
 * Holds the fragment, a LayoutInflater, the parent ViewGroup, a Bundle and a JoinPoint in state
 * slots 0 to 4. run casts each slot and returns what BaseBottomDialogFragment.inflateContentView
 * gives back, so a slot of the wrong type fails with ClassCastException.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomCreateViewClosure extends AroundClosure {
    public BottomCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        return BaseBottomDialogFragment.inflateContentView((BaseBottomDialogFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
