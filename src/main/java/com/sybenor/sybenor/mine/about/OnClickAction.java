/*
 * Closure for onClick: run unpacks fragment, clicked View and join point from the constructor's
 * array, calls handleClick and returns null.
 */
package com.sybenor.sybenor.mine.about;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickAction extends AroundClosure {

    public OnClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        AboutUsFragment.handleClick((AboutUsFragment) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
