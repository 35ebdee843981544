/*
 * Title bar with a left button, a center title and a right button, bound from the inflated layout
 * and reconfigured through setters. Inflate completion and each click are wrapped as a join point
 * and passed to the Hugo aspect, whose advice runs the real work in handleFinishInflate or
 * handleClick through the matching closure. handleFinishInflate is the only place the three
 * TextView fields are assigned, so every setter and getter needs inflation to have finished first.
 * Clicks on any of the three views go to a single listener as BTN_LEFT, BTN_RIGHT or BTN_CENTER.
 */
package com.sybenor.sybenor.checknettool.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class XueCommonHeaderView extends RelativeLayout implements View.OnClickListener {
    /**
     * Codes passed to OnHeaderClickListener.onHeaderClick to tell which of the three views was
     * clicked.
     */
    public static final int BTN_LEFT = 0;
    public static final int BTN_RIGHT = 1;
    public static final int BTN_CENTER = 2;
    private static JoinPoint.StaticPart onFinishInflatePart;
    private static JoinPoint.StaticPart onClickPart;
    private TextView centerTitle, leftButton, rightButton;
    /**
     * Single listener: setting a new one replaces the old one, and null turns click reporting off.
     */
    private OnHeaderClickListener clickBackListener;

    static {
        initJoinPoints();
    }

    // Static join points of onFinishInflate and onClick, handed to the around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("XueCommonHeaderView.java", XueCommonHeaderView.class);
        onFinishInflatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFinishInflate", "com.sybenor.sybenor.checknettool.view.XueCommonHeaderView", "", "", "",
                "void"), 47);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.checknettool.view.XueCommonHeaderView", "android.view.View",
                "view", "", "void"), 58);
    }

    public void setOnClickBackListener(OnHeaderClickListener listener) {
        this.clickBackListener = listener;
    }

    public XueCommonHeaderView(Context context) {
        super(context, null);
    }

    public XueCommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls the RelativeLayout inflate hook first, then looks up the three children by id. The
     * layout must contain TextViews with these ids, because each result is cast and given this
     * view as its click listener.
     */
    void handleFinishInflate(JoinPoint joinPoint) {
        super.onFinishInflate();
        leftButton = (TextView) findViewById(R.id.xue_teacher_header_left_btn);
        rightButton = (TextView) findViewById(R.id.xue_teacher_header_right_btn);
        centerTitle = (TextView) findViewById(R.id.xue_teacher_header_center_title);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        centerTitle.setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        try {
            // The join point records this view as both this and target, with no arguments.
            JoinPoint joinPoint = Factory.makeJP(onFinishInflatePart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            aspect.logAndExecute(new HeaderInflateClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the clicked view's id to a button code. If there is no listener, or the id matches none
     * of the three views, nothing is reported.
     */
    static final void handleClick(XueCommonHeaderView xueCommonHeaderView, View view, JoinPoint joinPoint) {
        if (xueCommonHeaderView.clickBackListener != null) {
            if (view.getId() == R.id.xue_teacher_header_left_btn) {
                xueCommonHeaderView.clickBackListener.onHeaderClick(BTN_LEFT);
            } else if (view.getId() == R.id.xue_teacher_header_right_btn) {
                xueCommonHeaderView.clickBackListener.onHeaderClick(BTN_RIGHT);
            } else if (view.getId() == R.id.xue_teacher_header_center_title) {
                xueCommonHeaderView.clickBackListener.onHeaderClick(BTN_CENTER);
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The clicked view is recorded as the join point's only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            aspect.logAndExecute(new HeaderClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // This runs after the advice returns, so if the listener throws, the click is not
            // tracked and the throwable is rethrown unchanged.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCenterSingleLines(int i) {
        centerTitle.setLines(i);
    }

    public void setCenterText(String text) {
        centerTitle.setText(text);
    }

    public void setCenterTextSize(float textSize) {
        centerTitle.setTextSize(textSize);
    }

    public void setCenterTextType(Typeface typeface) {
        centerTitle.setTypeface(typeface);
    }

    public void setCenterText(CharSequence text) {
        centerTitle.setText(text);
    }

    public void setLeftImageResource(int resId) {
        // A resId of 0 clears the drawable; otherwise the drawable is drawn at the left of the
        // left button at its intrinsic size.
        leftButton.setCompoundDrawablesWithIntrinsicBounds(resId == 0 ? null : getResources().getDrawable(resId), null, null, null);
    }

    public void setRightBackGroundResource(int bgResource, String text) {
        // Replaces the right button's layout params with wrap-content ones pinned to the parent's
        // right edge and centred vertically. The margin and padding here are raw pixels, and the
        // text size is 17 in scaled pixels. Any icon is removed, so the background resource shows
        // alone.
        LayoutParams rightLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightLayoutParams.rightMargin = 15;
        rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightLayoutParams.alignWithParent = true;
        rightButton.setLayoutParams(rightLayoutParams);
        rightButton.setGravity(Gravity.CENTER);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rightButton.setBackgroundResource(bgResource);
        rightButton.setText(text);
        rightButton.setTextSize(17);
        rightButton.setPadding(20, 5, 20, 5);
    }

    public void setLeftBackGroundResource(int bgResource, String text, int color) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin is 12 dp converted to pixels, while the padding below stays in raw pixels;
        // any icon is removed.
        layoutParams.leftMargin = Utils.dip2px(getContext(), 12.0F);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.alignWithParent = true;
        leftButton.setLayoutParams(layoutParams);
        leftButton.setGravity(Gravity.CENTER);
        leftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        leftButton.setBackgroundResource(bgResource);
        leftButton.setText(text);
        leftButton.setTextColor(color);
        leftButton.setTextSize(17);
        leftButton.setPadding(20, 5, 20, 5);
    }

    public void setRightBackGroundResource(int bgResource, String text, int color) {
        // With empty text the button is only hidden, and it keeps its earlier layout, background
        // and text.
        if (Utils.isStringEmpty(text)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            LayoutParams rightLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Same layout as the two-argument version, but with a 12 dp margin, a text colour and
            // a text size of 20.
            rightLayoutParams.rightMargin = Utils.dip2px(getContext(), 12.0F);
            rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            rightLayoutParams.alignWithParent = true;
            rightButton.setLayoutParams(rightLayoutParams);
            rightButton.setGravity(Gravity.CENTER);
            rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            rightButton.setBackgroundResource(bgResource);
            rightButton.setText(text);
            rightButton.setTextColor(color);
            rightButton.setTextSize(20);
            rightButton.setPadding(20, 5, 20, 5);
        }
    }

    public void setRightImageResource(int resId) {
        // A resId of 0 clears the icon; otherwise the icon is drawn to the left of the right
        // button's text.
        rightButton.setCompoundDrawablesWithIntrinsicBounds(resId == 0 ? null : getResources().getDrawable(resId), null, null, null);
    }

    public void setCenterImageResource(int resId) {
        // Places the icon to the right of the title text; a resId of 0 removes it.
        centerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, resId == 0 ? null : getResources().getDrawable(resId), null);
    }

    public void setLeftText(String text) {
        leftButton.setText(text);
    }

    public void setIsCloud(boolean isCloud) {
        if (isCloud) {
            leftButton.setPadding(0, 0, 0, 0);
        } else {
            leftButton.setPadding(0, 0, 0, 0);
        }
    }

    public void setRightTextColor(int color) {
        rightButton.setTextColor(color);
    }

    public void setRightTextColorSet(int colorSetId) {
        // Resolves a colour state list resource, so the text colour can change with states such as
        // pressed or disabled.
        rightButton.setTextColor(getResources().getColorStateList(colorSetId));
    }

    public void setRightText(String rightText) {
        rightButton.setText(rightText);
    }

    public String getRightText() {
        // Converts the button's current text, which may carry spans, to a plain String.
        return rightButton.getText().toString();
    }

    public void setLeftTextEnable(boolean isEnable) {
        leftButton.setEnabled(isEnable);
    }

    public void setRightTextEnable(boolean isEnable) {
        rightButton.setEnabled(isEnable);
    }

    public void setImageVisible(int leftVisible, int rightVisible) {
        // Takes View visibility constants such as VISIBLE or GONE and applies them to the whole
        // left and right buttons, not only to their images.
        leftButton.setVisibility(leftVisible);
        rightButton.setVisibility(rightVisible);
    }

    public void setCenterTextTitle(String title) {
        centerTitle.setText(title);
    }

    public void setCenterTextColor(int color) {
        centerTitle.setTextColor(color);
    }

    public void setCenterTextColor(ColorStateList colors) {
        centerTitle.setTextColor(colors);
    }

    /**
     * Receives one of BTN_LEFT, BTN_RIGHT or BTN_CENTER for each click on the header's views.
     */
    public interface OnHeaderClickListener {
        public void onHeaderClick(int type);
    }

    /**
     * Returns the bound right button itself, so changes made through it bypass the setters; the
     * field is null before inflation finishes.
     */
    public TextView getHeaderRightView() {
        return rightButton;
    }

    public TextView getHeaderCenterView() {
        return centerTitle;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
