package com.sybenor.sybenor.widget.dialogfragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Key listener of BaseTopDialogFragment: while outside taps may not close the dialog, the back key
 * may not either.
 */
class BaseTopDialogFragment$1 implements DialogInterface.OnKeyListener {

    private static JoinPoint.StaticPart onKeyStaticPart;

    final BaseTopDialogFragment fragment;

    static {
        Factory factory = new Factory("BaseTopDialogFragment.java", BaseTopDialogFragment$1.class);
        onKeyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKey", "com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment$1",
                        "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 78);
    }

    BaseTopDialogFragment$1(BaseTopDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onKeyStaticPart, this, this,
                    new Object[]{dialog, Conversions.intObject(keyCode), event});
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new OnKeyDownClosure(
                    new Object[]{this, dialog, Conversions.intObject(keyCode), event, joinPoint})
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean onKeyAdvice(BaseTopDialogFragment$1 listener, DialogInterface dialog, int keyCode,
                                     KeyEvent event, JoinPoint joinPoint) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return !listener.fragment.cancelOutsideCallback.isCancelableOnTouchOutside();
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
