/*
 * Replays an editor action on the search screen's EditorActionListener by passing the captured
 * listener, TextView, int, KeyEvent and JoinPoint to its static onEditorActionBody, then boxes its
 * boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onEditorActionBody for
 * ActivitySearchBindingImpl.EditorActionListener from its captured state.
 */
public class EditorActionListenerClosure extends AroundClosure {

    public EditorActionListenerClosure(Object[] state) {
        super(state);
    }

    /**
     * Five slots are read by position and args is ignored. Slot 2 is unboxed to int, and slot 3 is
     * cast to KeyEvent as is.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ActivitySearchBindingImpl.EditorActionListener.onEditorActionBody((com.sybenor.sybenor.databinding.ActivitySearchBindingImpl.EditorActionListener) state[0], (android.widget.TextView) state[1], Conversions.intValue(state[2]), (android.view.KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
