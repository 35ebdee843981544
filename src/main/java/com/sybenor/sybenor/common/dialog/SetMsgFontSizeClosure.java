/*
 * Runs CommonNormalAlertDialog's message font-size setter under Hugo's logging: run reads the
 * dialog, unboxes the size from state[1] with Conversions.intValue, and calls
 * setMsgFontSize_aroundBody10.
 */
package com.sybenor.sybenor.common.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetMsgFontSizeClosure extends AroundClosure {

    public SetMsgFontSizeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonNormalAlertDialog target = (CommonNormalAlertDialog) state[0];
        int fontSize = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint) state[2];
        CommonNormalAlertDialog.setMsgFontSize_aroundBody10(target, fontSize, joinPoint);
        return null;
    }
}
