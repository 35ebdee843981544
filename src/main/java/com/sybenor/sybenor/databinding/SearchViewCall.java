/*
 * Around-closure that resumes a search-screen click through
 * ActivitySearchBindingImpl.ClickListener.handleClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchViewCall extends AroundClosure {
    public SearchViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects three slots: ClickListener, View, JoinPoint.
        ActivitySearchBindingImpl.ClickListener.handleClick((ActivitySearchBindingImpl.ClickListener)state[0], (View)state[1], (JoinPoint) state[2]);
        // No value from handleClick is passed back, so null is returned.
        return null;
    }
}
