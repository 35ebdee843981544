/*
 * A phone-number style input row that inflates the same layout as PadCodeEditText, a
 * CustomEditText plus a clear button. Its watcher formats the digits with spaces after the third
 * and seventh digit. On each edit, PadNumEditTextWatcher shows or hides the clear button and
 * reports isFullLength, which counts digits without spaces, to the state listener. It then inserts
 * or removes spaces by writing the text back through setContent. The listener setter,
 * getPhoneText, setContent and the detach, click and focus handlers are each routed through Hugo's
 * logAndExecute with an AspectJ join point, and each has a static ...Body method that does the
 * work. Focus changes only the view's selected and activated states.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.utils.InputMethodUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PadNumEditText extends FrameLayout implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Package-private because the watcher reads it on every change. While it is null, nothing is
     * reported.
     */
    OnPhoneTextStateListener stateListener;

    /**
     * Made visible or gone by the watcher depending on whether the field has text. A click on it
     * clears the field.
     */
    ImageView clearButton;

    private CustomEditText editText;

    /**
     * The formatted length after the watcher's last pass, spaces included. A new length that is
     * not above it counts as deleting.
     */
    int previousLength = 0;

    //校验长度
    int checkLength = 11;

    //校验长度表示，输入的长度大于等于或等于这个长度
    private boolean lengthAtLeast = false;

    /**
     * Created before the constructor body runs, so initViews can attach it to the field.
     */
    private TextWatcher textWatcher = new PadNumEditTextWatcher(this);

    public PadNumEditText(Context context) {
        super(context);
        initViews();
    }

    /**
     * Takes a string resource id. The call is skipped if the field was not found.
     */
    public void setHintText(int resId) {
        if (editText != null) {
            editText.setHint(resId);
        }
    }

    public PadNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PadNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 非常重要的事件
     * 1）输入完成的时候监听
     * 2） 清除键盘输入
     */
    public interface OnPhoneTextStateListener {
        /**
         * Called with isFullLength on every change. A digit that triggers a space insertion calls
         * it twice, first for "1234" and then for "123 4", both with the same digit count.
         */
        void onTextStateChanged(boolean full);
    }

    /**
     * Static descriptions of the wrapped methods. They are built once when the class loads and
     * reused on each call.
     */
    private static final JoinPoint.StaticPart stateListenerJoinPoint;
    private static final JoinPoint.StaticPart phoneTextJoinPoint;
    private static final JoinPoint.StaticPart setContentJoinPoint;
    private static final JoinPoint.StaticPart detachJoinPoint;
    private static final JoinPoint.StaticPart clickJoinPoint;
    private static final JoinPoint.StaticPart focusChangeJoinPoint;

    static {
        // The modifier strings 1, 2 and 4 are the public, private and protected flags of
        // java.lang.reflect.Modifier.
        Factory factory = new Factory("PadNumEditText.java", PadNumEditText.class);
        stateListenerJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setOnPhoneTextStateListener", "com.sybenor.sybenor.widget.PadNumEditText", "com.sybenor.sybenor.widget.PadNumEditText$OnPhoneTextStateListener", "listener", "", "void"),
                44);
        phoneTextJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getPhoneText", "com.sybenor.sybenor.widget.PadNumEditText", "", "", "", "java.lang.String"), 70);
        setContentJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "setContent", "com.sybenor.sybenor.widget.PadNumEditText", "java.lang.StringBuffer", "sb", "", "void"), 131);
        detachJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "onDetachedFromWindow", "com.sybenor.sybenor.widget.PadNumEditText", "", "", "", "void"), 137);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.widget.PadNumEditText", "android.view.View", "v", "", "void"), 143);
        focusChangeJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onFocusChange", "com.sybenor.sybenor.widget.PadNumEditText", "android.view.View:boolean", "view:hasFocus",
                        "", "void"), 152);
    }

    /**
     * Runs a closure holding this view, the listener and a join point through Hugo's
     * logAndExecute. setStateListenerBody does the assignment.
     */
    public void setOnPhoneTextStateListener(OnPhoneTextStateListener listener) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadNumEditTextCallbackClosure(new Object[]{this, listener, Factory.makeJP(stateListenerJoinPoint, this, this, listener)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns. It passes the original throwable out unchanged, even if it is
            // a checked exception.
            throw rethrow(throwable);
        }
    }

    static final void setStateListenerBody(PadNumEditText padNumEditText, OnPhoneTextStateListener listener, JoinPoint joinPoint) {
        padNumEditText.stateListener = listener;
    }

    /**
     * Counts digits with spaces removed, using the wrapped getPhoneText. With checkLength 11, "123
     * 4567 8901" has 11 digits, so it is full when lengthAtLeast is false. With lengthAtLeast
     * true, any count of 11 or more is full.
     */
    public boolean isFullLength() {
        if (lengthAtLeast) {
            return !(getPhoneText().length() < checkLength);
        }

        return !(getPhoneText().length() != checkLength);
    }

    /**
     * The watcher sees the empty text, hides the clear button and reports the state.
     */
    public void clear() {
        editText.setText("");
    }

    /**
     * Gives the same string as getPhoneText, but without going through the Hugo wrapper.
     */
    public String getPadText() {
        String mText = editText.getText().toString();
        return mText.replaceAll(" ", "");
    }

    /**
     * 隐藏软件盘
     */
    public void hideKeyboard() {
        InputMethodUtil.hideKeyboard(getContext(), editText);
    }

    /**
     * 显示软件盘
     */
    public void showKeyboard() {
        InputMethodUtil.showKeyboard(getContext(), editText);
    }

    /**
     * logAndExecute returns Object, hence the cast. The string is built by getPhoneTextBody.
     */
    public String getPhoneText() {
        try {
            return (String) hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadNumEditTextValueClosure(new Object[]{this, Factory.makeJP(phoneTextJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Removes every space, so "123 4567" becomes "1234567".
     */
    static final String getPhoneTextBody(PadNumEditText padNumEditText, JoinPoint joinPoint) {
        String mText = padNumEditText.editText.getText().toString();
        return mText.replaceAll(" ", "");
    }

    /**
     * The layout must contain a CustomEditText with id edit and an ImageView with id
     * phone_num_clear_btn. Otherwise the casts or the listener calls throw.
     */
    private void initViews() {
        inflate(getContext(), R.layout.pad_num_edit_text_layout, this);

        editText = (CustomEditText) findViewById(R.id.edit);
        // Attached before any text is set, so clear and setContent also pass through the watcher.
        editText.addTextChangedListener(textWatcher);

        clearButton = (ImageView) findViewById(R.id.phone_num_clear_btn);
        clearButton.setOnClickListener(this);
        editText.setOnFocusChangeListener(this);
    }

    /**
     * Forwards to the field's keyboard-hide listener when the field exists.
     */
    public void setKeyBoardListener(CustomEditText.KeyboardHideListener listener) {
        if (editText != null) {
            editText.setOnKeyBoardHideListener(listener);
        }
    }

    /**
     * Applies from the next isFullLength call onward. It does not notify the state listener
     * itself.
     */
    public void setCheckLength(int checkLength, boolean lengthAtLeast) {
        this.checkLength = checkLength;
        this.lengthAtLeast = lengthAtLeast;
    }

    /**
     * The watcher calls this in the middle of a change. setContentBody's setText re-enters the
     * watcher before the outer pass stores previousLength.
     */
    final void setContent(StringBuffer sb) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadNumEditTextBufferClosure(new Object[]{this, sb, Factory.makeJP(setContentJoinPoint, this, this, sb)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Setting the text moves the cursor, so the selection is set afterwards to keep it after the
     * last character. For "123 4" that is position 5.
     */
    static final void setContentBody(PadNumEditText padNumEditText, StringBuffer sb, JoinPoint joinPoint) {
        padNumEditText.editText.setText(sb.toString());
        padNumEditText.editText.setSelection(sb.length());
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // detachBody hides the soft keyboard for the field before the normal detach runs.
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadNumEditTextOtherClosure(new Object[]{this, Factory.makeJP(detachJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A static method cannot call super directly, so it goes through superOnDetachedFromWindow.
     * The View detach step must still run.
     */
    static final void detachBody(PadNumEditText padNumEditText, JoinPoint joinPoint) {
        InputMethodUtil.hideKeyboard(padNumEditText.getContext(), padNumEditText.editText);
        padNumEditText.superOnDetachedFromWindow();
    }

    /**
     * The analytics click is tracked only if the wrapped click body did not throw.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            PadNumEditTextViewClosure padNumEditTextViewClosure = new PadNumEditTextViewClosure(new Object[]{this, v, joinPoint});
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(padNumEditTextViewClosure.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only the clear button's id empties the field. Other views are ignored.
     */
    static final void clearBody(PadNumEditText padNumEditText, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.phone_num_clear_btn) {
            padNumEditText.editText.setText("");
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadNumEditTextViewStateClosure(new Object[]{this, view, Conversions.booleanObject(hasFocus), Factory.makeJP(focusChangeJoinPoint, this, this, view, Conversions.booleanObject(hasFocus))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Mirrors the field's focus into the container's selected and activated states, so drawables
     * that depend on those states follow the field.
     */
    static final void focusChangeBody(PadNumEditText padNumEditText, View view, boolean hasFocus, JoinPoint joinPoint) {
        padNumEditText.setSelected(hasFocus);
        padNumEditText.setActivated(hasFocus);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static detachBody access to the FrameLayout implementation.
     */
    private void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
