package com.sybenor.sybenor.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.sybenor.sybenor.utils.InputMethodUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Watches the verify code box. Only onTextChanged does work, and it is routed through the advice.
 */
class VerifyCodeEditText$1 implements TextWatcher {

    private static final JoinPoint.StaticPart joinPoints;
    final VerifyCodeEditText verifyCodeEditText;

    static {
        Factory factory = new Factory("VerifyCodeEditText.java", VerifyCodeEditText$1.class);
        // Static join point for onTextChanged, built once per class load.
        joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.sybenor.sybenor.widget.VerifyCodeEditText$1", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 90);
    }

    VerifyCodeEditText$1(VerifyCodeEditText verifyCodeEditText) {
        this.verifyCodeEditText = verifyCodeEditText;
    }

    /**
     * Body of onTextChanged, run once the aspect advice proceeds.
     */
    static final void onTextChangedBody(VerifyCodeEditText$1 watcher, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {
        // The cursor shows only while the box is empty. After that, the filled boxes show
        // position.
        watcher.verifyCodeEditText.editText.setCursorVisible(s.length() <= 0);
        // Boxes are refreshed before the listener is told, so a listener reading the view sees
        // current state.
        watcher.verifyCodeEditText.setText(s);
        // Matches exactly four, the same value as CODE_LENGTH. Five characters report false and
        // leave the keyboard open.
        if (s.length() == 4) {
            InputMethodUtil.hideKeyboard(watcher.verifyCodeEditText.getContext(), watcher.verifyCodeEditText.editText);
            if (watcher.verifyCodeEditText.textStateListener != null) {
                watcher.verifyCodeEditText.textStateListener.onStateChanged(true);
            }
        } else {
            // Fires on every change, not only on transitions, so false repeats for each keystroke
            // below four.
            if (watcher.verifyCodeEditText.textStateListener != null) {
                watcher.verifyCodeEditText.textStateListener.onStateChanged(false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPoints, this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            // Order must match the closure's unpacking: watcher, text, start, before, count, join
            // point. The ints are boxed.
            Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), joinPoint};
            aspectOf.logAndExecute(new VerifyCodeEditTextTextWatcherClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // Rethrows a checked throwable from the advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
