/*
 * Wraps a CustomEditText, a clear button and an underline, inflated from one layout, into a
 * phone-number field that shows digits grouped 3-4-4 with spaces. Each text change goes to a
 * PhoneNumEditTextWatcher. The watcher reads and writes this view's package-visible fields
 * (clearButton, lineView, listener, lastLength) and writes reformatted text back through
 * setContent. Callers read the number with getPhoneText, which strips the spaces. The view expects
 * a listener to be set before any text change, since the watcher calls it on every edit.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.utils.InputMethodUtil;
import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

public class PhoneNumEditText extends FrameLayout implements View.OnClickListener {


    public interface OnPhoneTextStateListener {
        public void onStateChanged(boolean phoneTextIsComplete);
    }

    /**
     * Count of digits in a complete number, spaces excluded; a full number is shown as 13
     * characters, such as "138 1234 5678".
     */
    public static final int PHONE_NUM_LENGTH = 11;

    private CustomEditText editText;
    ImageView clearButton;
    View lineView;

    OnPhoneTextStateListener listener;

    /**
     * Length of the formatted text after the watcher last handled a change; comparing the new
     * length with it tells typing from deletion.
     */
    int lastLength = 0;

    /**
     * Built during field initialisation, so it already exists when a constructor calls initViews
     * to attach it.
     */
    private TextWatcher textWatcher = new PhoneNumEditTextWatcher(this);

    public void setHintText(int id) {
        if (editText != null) {
            editText.setHint(id);
        }
    }

    public PhoneNumEditText(Context context) {
        super(context);
        initViews();
    }

    public PhoneNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PhoneNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @DebugLog
    public void setOnPhoneTextStateListener(OnPhoneTextStateListener l) {
        listener = l;
    }

    /**
     * Measures the space-free text, so the 13-character "138 1234 5678" counts as complete.
     */
    public boolean isPhoneNumComplete() {
        return getPhoneText().length() == PHONE_NUM_LENGTH;
    }


    public void clearText () {
        editText.setText("");
    }

    /**
     * 获取用户输入的文本内容
     *
     * @return 输入框里的所有数字，去掉里边的空格
     */
    @DebugLog
    public String  getPhoneText() {
        return editText.getText().toString().replaceAll(" ","");
    }


    public void hideKeyboard() {
        InputMethodUtil.hideKeyboard(getContext(), editText);
    }

    /**
     * Every constructor calls this; the inflated layout has to provide the ids edit,
     * phone_num_clear_btn and line for the casts and listener wiring that follow.
     */
    private void initViews() {
        inflate(getContext(), R.layout.phone_num_edit_text_layout, this);
        editText = (CustomEditText) findViewById(R.id.edit);
        editText.addTextChangedListener(textWatcher);
        clearButton = (ImageView) findViewById(R.id.phone_num_clear_btn);
        clearButton.setOnClickListener(this);
        lineView = findViewById(R.id.line);
    }


    public void setKeyBoardListener (CustomEditText.KeyboardHideListener listener) {
        if (editText != null) {
            editText.setOnKeyBoardHideListener(listener);
        }
    }

    /**
     * Replaces the whole text and puts the cursor at its end. It is called from inside the
     * watcher, so setText re-enters onTextChanged before the outer call returns.
     */
    @DebugLog
    final void setContent(StringBuffer sb) {
        editText.setText(sb.toString());
        editText.setSelection(sb.length());
    }

    @DebugLog
    @Override
    protected void onDetachedFromWindow() {
        // Hides the soft keyboard before the view leaves its window, so the keyboard is not left
        // open for a field that is gone.
        InputMethodUtil.hideKeyboard(getContext(), editText);
        super.onDetachedFromWindow();
    }

    @DebugLog
    @Override
    public void onClick(View v) {
        // Clearing fires the watcher, which hides the clear button, deselects the line and reports
        // an incomplete number.
        if (v.getId() == R.id.phone_num_clear_btn) {
            editText.setText("");
        }
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void setListener(PhoneNumEditText view, OnPhoneTextStateListener l, JoinPoint joinPoint) {
        view.setOnPhoneTextStateListener(l);
    }

    static final String digitsOnly(PhoneNumEditText view, JoinPoint joinPoint) {
        return view.getPhoneText();
    }

    static final void applyContent(PhoneNumEditText view, StringBuffer sb, JoinPoint joinPoint) {
        view.setContent(sb);
    }

    static final void hideKeyboardAndDetach(PhoneNumEditText view, JoinPoint joinPoint) {
        view.onDetachedFromWindow();
    }

    static final void onClearClicked(PhoneNumEditText view, View v, JoinPoint joinPoint) {
        view.onClick(v);
    }
}
