/*
 * Shows a four-character verification code. A CustomEditText takes the input, while four code
 * views and four underline views mirror it character by character. CodeTextWatcher routes every
 * text change to setText, which fills and restyles the slots. The watcher then hides the keyboard
 * once exactly four characters are present and tells the optional listener whether the code is
 * full. onDetachedFromWindow and onTextChanged each build an AspectJ join point and hand a closure
 * to the Hugo aspect's logAndExecute. The real work sits in static body methods that run when the
 * aspect proceeds.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.utils.InputMethodUtil;
import com.sybenor.sybenor.utils.ViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VerifyCodeEditText extends FrameLayout {

    /**
     * Must match the four code views and four line views looked up in initViews; the text watcher
     * tests the length against it too.
     */
    private static final int CODE_LENGTH = 4;
    CustomEditText editText;
    /**
     * Slot i shows character i. Both arrays are filled in initViews in first-to-fourth order.
     */
    private View[] codeViews = new View[CODE_LENGTH];
    private View[] lineViews = new View[CODE_LENGTH];
    /**
     * This may stay null; every notification checks it first.
     */
    TextStateListener textStateListener;
    /**
     * The interface State listener.
     */
    public interface TextStateListener {
        /**
         * Called on every text change.
         *
         * @param textState true once all digits are entered
         */
        void onStateChanged(boolean textState);
    }

    /**
     * Field initialisers run before the constructor body, so the watcher already exists when
     * initViews registers it.
     */
    private TextWatcher textWatcher = new CodeTextWatcher(this);

    /**
     * is text enough
     * @return true if text enough
     */
    public boolean isCodeFull() {
        // True only at exactly CODE_LENGTH characters. A longer text also yields false.
        return editText.getText().toString().length() == CODE_LENGTH;
    }

    /**
     * 返回输入的验证码
     *
     * @return the text
     */
    public String getText() {
        return editText.getEditableText().toString();
    }

    public void setOnTextStateListener(TextStateListener textStateListener) {
        this.textStateListener = textStateListener;
    }

    /**
     * 监听软键盘隐藏事件
     *
     * @param listener the listener
     */
    public void setKeyBoardListener(CustomEditText.KeyboardHideListener listener) {
        if (editText != null) {
            editText.setOnKeyBoardHideListener(listener);
        }
    }

    private static final JoinPoint.StaticPart joinPoints;

    static {
        Factory factory = new Factory("VerifyCodeEditText.java", VerifyCodeEditText.class);
        // Describes the execution of the protected, parameterless onDetachedFromWindow. A fresh
        // join point is built from it on each call.
        joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetachedFromWindow", "com.sybenor.sybenor.widget.VerifyCodeEditText", "", "", "", "void"), 62);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // This view is both the executing object and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(joinPoints, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The closure carries this view and the join point. logAndExecute logs the call and
            // proceeds through the closure to the original body.
            aspect.logAndExecute(new VerifyCodeEditTextClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable on unchanged, including checked ones that the method signature
            // cannot declare.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onDetachedFromWindow, run once the aspect advice proceeds.
     */
    static final void hideKeyboardOnDetach(VerifyCodeEditText view, JoinPoint joinPoint) {
        // Closes the soft keyboard tied to the input before the view leaves the window.
        InputMethodUtil.hideKeyboard(view.getContext(), view.editText);
        // The superclass detach must still run. A static method cannot call super directly, so it
        // goes through the helper.
        view.callSuperOnDetachedFromWindow();
    }

    // Lets the static body reach the superclass implementation.
    private void callSuperOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // Rethrows a checked throwable from the advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public VerifyCodeEditText(Context context) {
        super(context);
        initViews();
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflates into this view. The layout must hold a CustomEditText with id edit and the
        // eight slot views, or the cast or the later slot updates fail.
        inflate(getContext(), R.layout.verify_code_edit_text_layout, this);
        editText = (CustomEditText) findViewById(R.id.edit);
        editText.addTextChangedListener(textWatcher);

        codeViews[0] = findViewById(R.id.first);
        codeViews[1] = findViewById(R.id.sec);
        codeViews[2] = findViewById(R.id.third);
        codeViews[3] = findViewById(R.id.forth);
        //code line view
        lineViews[0] = findViewById(R.id.first_line);
        lineViews[1] = findViewById(R.id.sec_line);
        lineViews[2] = findViewById(R.id.third_line);
        lineViews[3] = findViewById(R.id.forth_line);
    }

    /**
     * 直接填入验证码，模拟填写
     *
     * @param verifyCode
     */
    public void setVerifyCode(String verifyCode) {
        if (editText == null) {
            return;
        }
        // Setting the text fires the watcher, which fills the slots and notifies the listener as
        // if the code had been typed.
        editText.setText(verifyCode);
    }

    /**
     * A package-private helper, distinct from the public getText, that redraws all four slots from
     * the given text.
     */
    final void setText(CharSequence text) {
        int length = text.length();

        // Fills the first min(4, length) slots and enables their underlines with the red indicator
        // drawable. For "12", slots 0 and 1 show 1 and 2.
        for (int i = 0; i < CODE_LENGTH && i < length; i++) {
            char aChar = text.charAt(i);
            ViewUtils.setTextSafe(codeViews[i], String.valueOf(aChar));
            lineViews[i].setEnabled(true);
            lineViews[i].setBackground(SybeNorApp.getInstance().getResources().getDrawable(R.drawable.login_reg_bottom_line_indicator_red_bg));
        }
        // Clears slots from length up to 3 and gives them the grey drawable, so "12" empties slots
        // 2 and 3. At length 4 or more this loop does nothing.
        for (int i = length; i < CODE_LENGTH; i++) {
            ViewUtils.setTextSafe(codeViews[i], "");
            lineViews[i].setEnabled(false);
            lineViews[i].setBackground(SybeNorApp.getInstance().getResources().getDrawable(R.drawable.login_reg_bottom_line_indicator_gray_bg));
        }
    }

    /**
     * A static nested class that holds an explicit back-reference instead of an implicit outer
     * instance.
     */
    static class CodeTextWatcher implements TextWatcher {

        private static final JoinPoint.StaticPart joinPoints;
        final VerifyCodeEditText verifyCodeEditText;

        static {
            Factory factory = new Factory("VerifyCodeEditText.java", CodeTextWatcher.class);
            joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.sybenor.sybenor.widget.VerifyCodeEditText$1", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 90);
        }

        CodeTextWatcher(VerifyCodeEditText verifyCodeEditText) {
            this.verifyCodeEditText = verifyCodeEditText;
        }

        /**
         * Body of onTextChanged, run once the aspect advice proceeds.
         */
        static final void onTextChangedBody(CodeTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {
            // The cursor shows only while the input is empty.
            watcher.verifyCodeEditText.editText.setCursorVisible(s.length() <= 0);
            // The slots are redrawn before the keyboard and the listener react, so both act on the
            // updated display.
            watcher.verifyCodeEditText.setText(s);
            // Matches exactly CODE_LENGTH. Five characters report false and leave the keyboard
            // open.
            if (s.length() == CODE_LENGTH) {
                InputMethodUtil.hideKeyboard(watcher.verifyCodeEditText.getContext(), watcher.verifyCodeEditText.editText);
                if (watcher.verifyCodeEditText.textStateListener != null) {
                    watcher.verifyCodeEditText.textStateListener.onStateChanged(true);
                }
            } else {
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
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                // The state order is watcher, text, start, before, count, join point; the closure
                // unpacks it by position.
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), joinPoint};
                aspect.logAndExecute(new VerifyCodeEditTextTextWatcherClosure(state).linkClosureAndJoinPoint(69648));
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
}
