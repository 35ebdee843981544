/*
 * Reacts to each change in a PadCodeEditText's field. It shows or hides the clear button and
 * reports isFullLength to the state listener. When the text shrinks to 4 or 9 characters ending in
 * a space, it removes that space by writing the text back through setContent. previousLength on
 * the outer view carries the length from one call to the next, so deleting can be told from
 * typing.
 */
package com.sybenor.sybenor.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PadCodeEditTextWatcher implements TextWatcher {
    private static JoinPoint.StaticPart textChangedJoinPoint;
    /**
     * The view whose clearButton, stateListener and previousLength this watcher reads and writes.
     */
    final PadCodeEditText outer;

    /**
     * Builds the onTextChanged join point description once, called from the static initializer
     * below.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PadCodeEditText.java", PadCodeEditTextWatcher.class);
        textChangedJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onTextChanged", "com.sybenor.sybenor.widget.PadCodeEditText$1", "java.lang.CharSequence:int:int:int",
                        "s:start:before:count", "", "void"), 107);
    }

    PadCodeEditTextWatcher(PadCodeEditText outer) {
        this.outer = outer;
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Conversions boxes the int arguments so they fit the closure's Object array and the join
     * point's argument list.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadCodeEditTextTextWatcherClosure(new Object[]{this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), Factory.makeJP(textChangedJoinPoint, this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * The clear button and the listener are updated before any rewrite. A rewrite's nested call
     * then repeats both with the trimmed text.
     */
    static final void onTextChangedBody(PadCodeEditTextWatcher padCodeEditTextWatcher, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {
        ImageView imageView = padCodeEditTextWatcher.outer.clearButton;
        int i = 0;
        // The clear button shows only while there is text.
        imageView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (padCodeEditTextWatcher.outer.stateListener != null) {
            padCodeEditTextWatcher.outer.stateListener.onTextStateChanged(padCodeEditTextWatcher.outer.isFullLength());
        }
        StringBuffer sb = new StringBuffer(s);
        // Equal length counts as shrinking too, so replacing one character with another follows
        // the deletion path.
        if (s.length() <= padCodeEditTextWatcher.outer.previousLength) {
            i = 1;
        }
        // Shrinking to 4 or 9 characters drops only a trailing space, so "12345" to "1234" stays
        // "1234".
        if (i != 0 && (s.length() == 4 || s.length() == 9) && s.charAt(s.length() - 1) == ' ') {
            sb.deleteCharAt(sb.length() - 1);
            padCodeEditTextWatcher.outer.setContent(sb);
        }
        // Stored after any nested pass from setContent, so it holds the trimmed length. Deleting
        // "4" from "123 4" leaves "123 ", which is cut to "123", so the value ends at 3.
        padCodeEditTextWatcher.outer.previousLength = sb.length();
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
