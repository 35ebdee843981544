package com.sybenor.sybenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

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
     * Stays null until set; until then layout changes report nothing.
     */
    KeyboardHideListener keyboardHideListener;

    public interface KeyboardHideListener {
        void onKeyboardShown(int keyboardMaxHeight);
        void onKeyboardHidden();
    }

    /**
     * The view takes focus on construction and registers a layout listener that reports keyboard
     * state.
     */
    private void initView() {
        setFocusable(true);
        getViewTreeObserver().addOnGlobalLayoutListener(new CustomEditText$1(this));
        requestFocus();
    }

    public void setOnKeyBoardHideListener(KeyboardHideListener keyboardHideListener) {
        this.keyboardHideListener = keyboardHideListener;
    }
}
