/*
 * A numeric input row made of an inflated CustomEditText and a clear button, with an optional rule
 * for when the entry counts as complete. The constructors inflate the layout and register this
 * view as the button's click listener and the field's focus listener. A PadCodeEditTextWatcher
 * handles each edit: it shows or hides the clear button, tells stateListener whether isFullLength
 * holds, and trims a trailing space. The listener setters, setContent, onDetachedFromWindow,
 * onClick and onFocusChange each pass a closure and an AspectJ join point to Hugo's logAndExecute,
 * and each has a matching static ...Body method that does the work.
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

/**
 * 验证码输入框
 */
public class PadCodeEditText extends FrameLayout implements View.OnClickListener, View.OnFocusChangeListener{

    /**
     * Package-private so PadCodeEditTextWatcher can read it on every text change. While it is
     * null, no completion callbacks are made.
     */
    OnPhoneTextStateListener stateListener;
    /**
     * Set through the wrapped setter and called by focusChangeBody. It may stay null.
     */
    private OnPhoneTextFocusListener focusListener;

    /**
     * The watcher shows it while the field has text and hides it when the field is empty. A click
     * on it empties the field through clearBody.
     */
    ImageView clearButton;

    private CustomEditText editText;

    /**
     * The field's length after the watcher's last pass, spaces included. The watcher compares the
     * new length with it to tell deleting from typing, so an edit that keeps the length unchanged
     * also counts as deleting.
     */
    int previousLength = 0;

    //校验长度
    int checkLength = 11;

    //校验长度表示，输入的长度大于等于或等于这个长度
    private boolean lengthAtLeast = false;

    /**
     * Field initialisers run after super() but before the constructor body, so this watcher
     * already exists when initViews attaches it. It holds this view so it can reach clearButton,
     * stateListener and previousLength.
     */
    private TextWatcher textWatcher = new PadCodeEditTextWatcher(this);

    /**
     * Every constructor calls initViews, so both child views are wired once construction returns.
     */
    public PadCodeEditText(Context context) {
        super(context);
        initViews();
    }
    /**
     * Takes a string resource id. The null check skips the call if the field was not found.
     */
    public  void setHintText(int resid){
        if(editText!=null){
            editText.setHint(resid);
        }
    }

    public PadCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PadCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     *  非常重要的事件
     * 1）输入完成的时候监听
     * 2） 清除键盘输入
     */
    public interface OnPhoneTextStateListener {
        /**
         * Called with isFullLength's result on every text change, so it can repeat the same value.
         * It runs twice for one edit when the watcher rewrites the text.
         */
        void onTextStateChanged(boolean full);
    }

    public interface OnPhoneTextFocusListener {
        /**
         * Receives the flag given to onFocusChange, after the container's selected and activated
         * states have been updated.
         */
        void onFocusChanged(boolean focus);
    }

    /**
     * Static descriptions of the wrapped methods. They are made once when the class loads, and
     * each call reuses one to build its JoinPoint.
     */
    private static final JoinPoint.StaticPart stateListenerJoinPoint;
    private static final JoinPoint.StaticPart focusListenerJoinPoint;
    private static final JoinPoint.StaticPart setContentJoinPoint;
    private static final JoinPoint.StaticPart detachJoinPoint;
    private static final JoinPoint.StaticPart clickJoinPoint;
    private static final JoinPoint.StaticPart focusChangeJoinPoint;
    static {
        // The Factory ties the signatures below to this file and class. The modifier strings 1, 2
        // and 4 are the public, private and protected flags of java.lang.reflect.Modifier.
        Factory factory = new Factory("PadCodeEditText.java", PadCodeEditText.class);
        stateListenerJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setOnPhoneTextStateListener", "com.sybenor.sybenor.widget.PadCodeEditText", "com.sybenor.sybenor.widget.PadCodeEditText$OnPhoneTextStateListener", "listener", "", "void"),
                45);
        focusListenerJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setOnPhoneTextFocusListener", "com.sybenor.sybenor.widget.PadCodeEditText", "com.sybenor.sybenor.widget.PadCodeEditText$OnPhoneTextFocusListener", "listener", "", "void"),
                49);
        setContentJoinPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "setContent", "com.sybenor.sybenor.widget.PadCodeEditText", "java.lang.StringBuffer", "sb", "", "void"), 126);
        detachJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "onDetachedFromWindow", "com.sybenor.sybenor.widget.PadCodeEditText", "", "", "", "void"), 132);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.widget.PadCodeEditText", "android.view.View", "v", "", "void"), 138);
        focusChangeJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onFocusChange", "com.sybenor.sybenor.widget.PadCodeEditText", "android.view.View:boolean", "view:hasFocus",
                        "", "void"), 147);
    }

    /**
     * Builds a closure holding this view, the listener and a join point, and runs it through
     * Hugo's logAndExecute. setStateListenerBody holds the assignment itself.
     */
    public void setOnPhoneTextStateListener(OnPhoneTextStateListener listener) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadCodeEditTextListenerClosure(new Object[]{this, listener, Factory.makeJP(stateListenerJoinPoint, this, this, listener)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only lets the catch block end in a throw,
            // and checked throwables pass out undeclared.
            throw rethrow(throwable);
        }
    }

    /**
     * Static, so the view is passed in explicitly. Setting a new listener replaces the previous
     * one.
     */
    static final void setStateListenerBody(PadCodeEditText padCodeEditText, OnPhoneTextStateListener listener, JoinPoint joinPoint) {
        padCodeEditText.stateListener = listener;
    }

    /**
     * Wrapped the same way as setOnPhoneTextStateListener, but with its own closure type and join
     * point.
     */
    public void setOnPhoneTextFocusListener(OnPhoneTextFocusListener listener) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadCodeEditTextCallbackClosure(new Object[]{this, listener, Factory.makeJP(focusListenerJoinPoint, this, this, listener)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setFocusListenerBody(PadCodeEditText padCodeEditText, OnPhoneTextFocusListener listener, JoinPoint joinPoint) {
        padCodeEditText.focusListener = listener;
    }

    /**
     * Counts the characters shown, spaces included. With checkLength 11 and lengthAtLeast false,
     * 11 characters gives true and 10 or 12 gives false. With lengthAtLeast true, 12 also gives
     * true.
     */
    public boolean isFullLength() {
        if (lengthAtLeast) {
            return !(editText.length() < checkLength);
        }

        return !(editText.length() != checkLength);
    }

    /**
     * Setting empty text fires the watcher, which hides the clear button and reports the new
     * state.
     */
    public void clear() {
        editText.setText("");
    }

    /**
     * Removes every space, so "1234 56" is returned as "123456". The field's own text stays
     * unchanged.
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
     * The layout must contain a CustomEditText with id edit and an ImageView with id
     * phone_num_clear_btn. Otherwise the casts or the listener calls below throw.
     */
    private void initViews() {
        inflate(getContext(), R.layout.pad_num_edit_text_layout, this);

        editText = (CustomEditText) findViewById(R.id.edit);
        // The watcher is attached before any text is set, so every later change passes through it,
        // including clear and setContent.
        editText.addTextChangedListener(textWatcher);

        clearButton = (ImageView) findViewById(R.id.phone_num_clear_btn);
        clearButton.setOnClickListener(this);
        editText.setOnFocusChangeListener(this);
    }
    /**
     * Forwards to the field's keyboard-hide listener. The call is skipped if the field was not
     * found.
     */
    public void setKeyBoardListener(CustomEditText.KeyboardHideListener listener){
        if(editText!=null){
            editText.setOnKeyBoardHideListener(listener);
        }
    }
    /**
     * Takes effect at the next isFullLength call, which is normally the next text change. Calling
     * this does not notify the state listener by itself.
     */
    public void setCheckLength(int checkLength, boolean lengthAtLeast) {
        this.checkLength = checkLength;
        this.lengthAtLeast = lengthAtLeast;
    }

    /**
     * The watcher calls this in the middle of a text change. The setText in setContentBody
     * therefore re-enters the watcher before the outer pass finishes.
     */
    final void setContent(StringBuffer sb) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadCodeEditTextBufferClosure(new Object[]{this, sb, Factory.makeJP(setContentJoinPoint, this, this, sb)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Setting the text moves the cursor, so the selection is set afterwards to keep it at the end.
     * For "123" the cursor lands at 3.
     */
    static final void setContentBody(PadCodeEditText padCodeEditText, StringBuffer sb, JoinPoint joinPoint) {
        padCodeEditText.editText.setText(sb.toString());
        padCodeEditText.editText.setSelection(sb.length());
    }

    /**
     * Goes through detachBody, which hides the soft keyboard for this field before the normal
     * detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadCodeEditTextInitClosure(new Object[]{this, Factory.makeJP(detachJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A static method cannot call super, so superOnDetachedFromWindow does it. The View detach
     * step must still run.
     */
    static final void detachBody(PadCodeEditText padCodeEditText, JoinPoint joinPoint) {
        InputMethodUtil.hideKeyboard(padCodeEditText.getContext(), padCodeEditText.editText);
        padCodeEditText.superOnDetachedFromWindow();
    }

    /**
     * The analytics click event is recorded only after the wrapped click body returns without
     * throwing.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            PadCodeEditTextViewClosure padCodeEditTextViewClosure = new PadCodeEditTextViewClosure(new Object[]{this, v, joinPoint});
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(padCodeEditTextViewClosure.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only the clear button's id empties the field. Clicks from any other view do nothing.
     */
    static final void clearBody(PadCodeEditText padCodeEditText, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.phone_num_clear_btn) {
            padCodeEditText.editText.setText("");
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PadCodeEditTextViewStateClosure(new Object[]{this, view, Conversions.booleanObject(hasFocus), Factory.makeJP(focusChangeJoinPoint, this, this, view, Conversions.booleanObject(hasFocus))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies focus into the container's selected and activated states, so state-based drawables
     * follow the field. The focus listener is told afterwards.
     */
    static final void focusChangeBody(PadCodeEditText padCodeEditText, View view, boolean hasFocus, JoinPoint joinPoint) {
        padCodeEditText.setSelected(hasFocus);
        padCodeEditText.setActivated(hasFocus);

        if (padCodeEditText.focusListener != null) {
            padCodeEditText.focusListener.onFocusChanged(hasFocus);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static detachBody a way to reach the FrameLayout implementation of
     * onDetachedFromWindow.
     */
    private void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
