/*
 * AspectJ around-closure that carries captured values and, when run, hands them to
 * handleEditorAction on ActivitySearchBindingImpl.EditorActionListener, returning that boolean as
 * a Boolean.
 */
package com.sybenor.sybenor.databinding;

import android.view.KeyEvent;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchActivityKeyEditorAdvice extends AroundClosure {

    public SearchActivityKeyEditorAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivitySearchBindingImpl.EditorActionListener listener = (ActivitySearchBindingImpl.EditorActionListener)state[0];
        TextView textView = (TextView)state[1];
        // state order is listener, TextView, boxed int action id, KeyEvent, JoinPoint; args is
        // ignored, so a change to that order breaks these casts.
        int actionId = Conversions.intValue(state[2]);
        KeyEvent keyEvent = (KeyEvent)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(((ActivitySearchBindingImpl.EditorActionListener)null).handleEditorAction(listener, textView, actionId, keyEvent, joinPoint));
    }
}
