/*
 * Defers the share dialog's item-click body for the aspect. The state holds the fragment, the
 * adapter view, the clicked view, the boxed position, the boxed row id and the join point, in that
 * order.
 */
package com.sybenor.sybenor.widget;

import android.view.View;
import android.widget.AdapterView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around closure: unpacks the captured arguments and runs the original method body.
public class ShareDialogFragmentItemClickClosure extends AroundClosure {
    public ShareDialogFragmentItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position unboxes as an int and the row id as a long, matching the AdapterView
        // item-click arguments.
        ShareDialogFragment.onShareItemSelected((ShareDialogFragment) state[0], (AdapterView) state[1], (View) state[2], Conversions.intValue(state[3]), Conversions.longValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
