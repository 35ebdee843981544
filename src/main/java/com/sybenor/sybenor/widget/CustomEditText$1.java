package com.sybenor.sybenor.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import hugo.weaving.DebugTrace;
import org.aspectj.lang.JoinPoint;

class CustomEditText$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final CustomEditText outer;

    CustomEditText$1(CustomEditText editText) {
        this.outer = editText;
    }

    @Override
    @DebugTrace
    public void onGlobalLayout() {
        // Only Activity contexts can be measured; otherwise nothing is reported.
        if (!(this.outer.getContext() instanceof Activity)) {
            return;
        }
        Rect rect = new Rect();
        ((Activity) this.outer.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = ((Activity) this.outer.getContext()).getWindow().getDecorView().getHeight();
        // For example, a 1920 px window with visible bottom at 1200 gives 720, above 480, so it
        // counts as shown.
        int keyboardHeight = screenHeight - rect.bottom;
        if (this.outer.keyboardHideListener != null) {
            // the keyboard counts as shown once it covers more than a quarter of the window
            if (keyboardHeight > screenHeight / 4) {
                // Passes the visible frame's bottom, not the keyboard height. This fires on every
                // global layout, so callbacks can repeat.
                this.outer.keyboardHideListener.onKeyboardShown(rect.bottom);
            } else {
                this.outer.keyboardHideListener.onKeyboardHidden();
            }
        }
    }

    // The woven onGlobalLayout's body as its closure calls it; hands on to the plain method.
    static final void watchAdvice(CustomEditText$1 listener, JoinPoint joinPoint) {
        listener.onGlobalLayout();
    }
}
