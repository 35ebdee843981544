/*
 * Formats a PadNumEditText's digits as they change. After the clear button and the state listener
 * are updated, a length of exactly 4 or 9 reached by typing gets a space inserted. A length of 4
 * or 9 reached by deleting loses its trailing space. Each rewrite goes through setContent, which
 * re-enters onTextChanged with the new text before the outer pass stores previousLength.
 */
package com.sybenor.sybenor.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PadNumEditTextWatcher implements TextWatcher {
    private static JoinPoint.StaticPart textChangedJoinPoint;
    /**
     * The view whose clearButton, stateListener and previousLength this watcher uses.
     */
    final PadNumEditText outer;

    /**
     * Builds the onTextChanged join point description once, called from the static initializer.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PadNumEditText.java", PadNumEditTextWatcher.class);
        textChangedJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onTextChanged", "com.sybenor.sybenor.widget.PadNumEditText$1", "java.lang.CharSequence:int:int:int",
                        "s:start:before:count", "", "void"), 104);
    }

    PadNumEditTextWatcher(PadNumEditText outer) {
        this.outer = outer;
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The int arguments are boxed with Conversions to fit the closure's Object array and the join
     * point's arguments.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadNumEditTextTextWatcherClosure(new Object[]{this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), Factory.makeJP(textChangedJoinPoint, this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    static final void onTextChangedBody(PadNumEditTextWatcher padNumEditTextWatcher, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {
        // The clear button and the listener are updated before any rewrite, so a nested pass
        // updates them again with the formatted text.
        ImageView imageView = padNumEditTextWatcher.outer.clearButton;
        imageView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (padNumEditTextWatcher.outer.stateListener != null) {
            padNumEditTextWatcher.outer.stateListener.onTextStateChanged(padNumEditTextWatcher.outer.isFullLength());
        }
        StringBuffer sb = new StringBuffer(s);
        // True when the length did not grow. Equal length, as when one digit replaces another,
        // also counts.
        boolean isDeleting = s.length() <= padNumEditTextWatcher.outer.previousLength;
        // while typing, insert a separating space after the 3rd and 7th digit
        if (!isDeleting && (s.length() == 4 || s.length() == 9)) {
            // Index 3 puts the space after the first three digits, so "1234" becomes "123 4".
            // Index 8 turns "123 45678" into "123 4567 8". Only lengths that land exactly on 4 or
            // 9 trigger this, so pasting several digits at once can step past both.
            if (s.length() == 4) {
                sb.insert(3, " ");
            } else {
                sb.insert(8, " ");
            }
            // The nested pass sees "123 4" at length 5 while previousLength is still 3. It counts
            // as typing, but neither branch fires.
            padNumEditTextWatcher.outer.setContent(sb);
        }
        // Deleting "4" from "123 4" leaves "123 ", which is trimmed to "123" so the separator is
        // not left dangling.
        if (isDeleting && (s.length() == 4 || s.length() == 9) && s.charAt(s.length() - 1) == ' ') {
            sb.deleteCharAt(sb.length() - 1);
            padNumEditTextWatcher.outer.setContent(sb);
        }
        // Runs after any nested pass, so it stores the rewritten length, for example 5 for "123
        // 4".
        padNumEditTextWatcher.outer.previousLength = sb.length();
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
