/*
 * Resumes a click on FragmentSearchHintBindingImpl.OnClickListenerImpl for AspectJ around advice,
 * with listener, View and JoinPoint taken from three captured state slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for FragmentSearchHintBindingImpl.OnClickListenerImpl
 * from its captured state.
 */
public class SearchHintClickClosure extends AroundClosure {

    public SearchHintClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FragmentSearchHintBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.FragmentSearchHintBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The advice always receives null here, whatever the replayed click body does.
        return null;
    }
}
