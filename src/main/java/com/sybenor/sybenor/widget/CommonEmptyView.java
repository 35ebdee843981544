/*
 * Placeholder panel inflated from a layout that holds an icon, a hint text and an action button.
 * Setters configure it, and several of them ignore a non-positive resource id or a null drawable.
 * Clicking the button first posts an asynchronous event built from optEvent and eventObject when
 * optEvent is nonzero, then calls the registered RetryListener, if any. The static advice helpers
 * at the end only forward to the plain methods and ignore their join point.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.utils.ViewUtils;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

public class CommonEmptyView extends FrameLayout implements View.OnClickListener {
    private View container;
    private ImageView icon;
    private TextView optButton;
    private TextView tipText;

    /**
     * Event code sent on a button click; the default 0 means no event is posted.
     */
    private int optEvent;
    private Object eventObject;

    RetryListener retryListener;

    public CommonEmptyView(Context context) {
        super(context);
        initView();
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by each constructor after the superclass is built. The setters below read the child
     * fields found here, so the inflated layout must contain these ids.
     */
    private void initView() {
        inflate(getContext(), R.layout.common_empty_view, this);
        container = findViewById(R.id.container);
        icon = (ImageView) findViewById(R.id.icon);
        tipText = (TextView) findViewById(R.id.tip_text);
        optButton = (TextView) findViewById(R.id.opt_btn);
        optButton.setOnClickListener(this);
    }

    @DebugLog
    public void setIconRes(int iconRes) {
        // Zero or a negative id returns early and keeps the current image.
        if(iconRes <= 0) {
            return;
        }

        ViewUtils.setImageResourceSafe(icon, iconRes);
    }

    @DebugLog
    public void setIconRes(Drawable drawable) {
        if(drawable == null) {
            return;
        }
        icon.setImageDrawable(drawable);
    }

    public void setText(String hint){
        ViewUtils.setTextSafe(tipText, hint);
    }

    public void setText(int textId){
        // Unlike the String overload, this one checks tipText itself and ignores an id of zero or
        // less, leaving the old text in place.
        if(tipText == null || textId <= 0){
            return;
        }
        tipText.setText(textId);
    }

    public void setOptBtnTxt(int textId){
        if(optButton == null || textId <= 0){
            return;
        }
        optButton.setText(textId);
    }

    @DebugLog
    public void showIcon(){
        icon.setVisibility(View.VISIBLE);
    }

    /**
     * Colours the inner container instead of this FrameLayout, so a caller's background colour
     * lands on the inflated content.
     */
    @Override
    public void setBackgroundColor(int color){
        container.setBackgroundColor(color);
    }

    @DebugLog
    public void hideIcon(){
        icon.setVisibility(View.GONE);
    }

    public void showOptBtn(){
        optButton.setVisibility(View.VISIBLE);
    }

    public void hideOptBtn(){
        optButton.setVisibility(View.GONE);
    }

    public void setOptBtnVisible(boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so the button gives up its space in the layout.
        optButton.setVisibility(visible ? View.VISIBLE : GONE);
    }

    public void setOptBtnTxt(String text) {
        optButton.setText(text);
    }

    public void setOptBtnColor(int color) {
        optButton.setTextColor(color);
    }

    public void setHintColor(int color) {
        tipText.setTextColor(color);
    }

    public void setOptBtnBackgroundResource(Drawable drawable) {
        optButton.setBackground(drawable);
    }

    public void setOptEvent(int optEvent){
        this.optEvent = optEvent;
    }

    public void setReTryOnclickListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public void setEventObject(Object eventObject) {
        this.eventObject = eventObject;
    }


    @Override
    @DebugLog
    public void onClick(View v) {
        // The id check makes a call with any other view do nothing.
        if(v.getId() == R.id.opt_btn){
            if(this.optEvent != 0){
                // The event is posted before the retry callback, and the two are independent:
                // either, both or neither may run.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(optEvent, eventObject));
            }
            if (retryListener != null) {
                retryListener.onRetry();
            }
        }
    }

    public interface RetryListener {
        void onRetry();
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void setIconResAdvice(CommonEmptyView view, int iconRes, JoinPoint joinPoint) {
        view.setIconRes(iconRes);
    }

    static final void setIconAdvice(CommonEmptyView view, Drawable drawable, JoinPoint joinPoint) {
        view.setIconRes(drawable);
    }

    static final void setupAdvice(CommonEmptyView view, JoinPoint joinPoint) {
        view.showIcon();
    }

    static final void resetAdvice(CommonEmptyView view, JoinPoint joinPoint) {
        view.hideIcon();
    }

    static final void bindViewAdvice(CommonEmptyView view, View v, JoinPoint joinPoint) {
        view.onClick(v);
    }
}
