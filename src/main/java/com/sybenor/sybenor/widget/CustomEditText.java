/*
 * EditText that takes focus when built and, on every global layout pass of its view tree,
 * estimates whether the soft keyboard is up. It judges this from how much of the window's height
 * lies outside the visible frame. Results go to the single KeyboardHideListener set through the
 * setter.
 */
package com.sybenor.sybenor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import hugo.weaving.DebugLog;

import org.aspectj.lang.JoinPoint;

public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
        initView();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Read by KeyboardLayoutListener on each layout pass; while null, no callback fires.
     */
    KeyboardHideListener keyboardHideListener;

    public interface KeyboardHideListener {
        void onKeyboardShown(int keyboardMaxHeight);
        void onKeyboardHidden();
    }

    private void initView() {
        setFocusable(true);
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        requestFocus();
    }

    public void setOnKeyBoardHideListener(KeyboardHideListener keyboardHideListener) {
        this.keyboardHideListener = keyboardHideListener;
    }

    static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final CustomEditText editText;

        KeyboardLayoutListener(CustomEditText editText) {
            this.editText = editText;
        }

        @Override
        @DebugLog
        public void onGlobalLayout() {
            // The window is reached through the Activity, so with any other context neither
            // callback fires.
            if (!(this.editText.getContext() instanceof Activity)) {
                return;
            }
            Rect rect = new Rect();
            ((Activity) this.editText.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = ((Activity) this.editText.getContext()).getWindow().getDecorView().getHeight();
            // For a 2000px decor view whose visible frame ends at 1200, this is 800, above 2000/4
            // = 500, so shown is reported with 1200; a bottom of 1900 gives 100 and reports
            // hidden.
            int keyboardHeight = screenHeight - rect.bottom;
            // Either callback fires on every layout pass, not only when the state changes.
            if (this.editText.keyboardHideListener != null) {
                // the keyboard counts as shown once it covers more than a quarter of the window
                if (keyboardHeight > screenHeight / 4) {
                    // The value passed is the visible frame's bottom edge, not keyboardHeight.
                    this.editText.keyboardHideListener.onKeyboardShown(rect.bottom);
                } else {
                    this.editText.keyboardHideListener.onKeyboardHidden();
                }
            }
        }

        // The woven onGlobalLayout's body as its closure calls it; hands on to the plain method.
        static final void watchAdvice(KeyboardLayoutListener listener, JoinPoint joinPoint) {
            listener.onGlobalLayout();
        }
    }
}
