/*
 * Title bar that inflates its own child views, fills them from XML attributes and forwards taps.
 * The three-argument constructor reads the CustomTitleBar styleable, hands it to applyAttributes
 * and then recycles it, so every attribute is read during construction. applyAttributes looks up
 * the children, registers the bar as their click listener and applies titles, icons, sizes and
 * colors; the public setters change the same children later. onClick finishes the host Activity
 * for the close view and passes left and right taps to the TitleClickListener.
 */
package com.sybenor.sybenor.common.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;

import hugo.weaving.DebugLog;

public class CustomTitleBar extends RelativeLayout implements View.OnClickListener {
    private int leftTextColor;
    private int rightTextColor;
    private int middleTextColor;
    private TextView leftTextView;
    private float leftTextSize;
    private float rightTextSize;
    private float middleTextSize;
    private CustomTextView rightTextView;
    private TextView middleTextView;
    private AutoDownloadImgView rightImageView;
    private String leftTitle;
    private String rightTitle;
    private String middleTitle;
    private int leftImageRes, rightImageRes, rightSecondImageRes;
    private View lineView;
    private View closeView;
    /** 标题点击回调 */
    private TitleClickListener titleClickListener;




    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar, defStyleAttr, 0);
        applyAttributes(a);
        // Recycling right after applyAttributes means the array must not be kept or read after
        // construction.
        a.recycle();
    }

    private void applyAttributes(final TypedArray a) {
        // Inflating with the bar as root attaches the layout's views to it, so the findViewById
        // calls below resolve against it. These lookups must come before any setter runs, since
        // the setters use the fields without null checks.
        LayoutInflater.from(getContext()).inflate(R.layout.titlebar_layout, this);
        leftTextView = (TextView) findViewById(R.id.tvLeftTitle);
        leftTextView.setOnClickListener(this);
        middleTextView = (TextView) findViewById(com.ddcode.student.R.id.tvMiddleTitle);
        middleTextView.setOnClickListener(this);
        rightTextView = (CustomTextView) findViewById(R.id.tvRightTitle);
        rightTextView.setOnClickListener(this);
        rightImageView = (AutoDownloadImgView) findViewById(R.id.ivRightImage);
        lineView = findViewById(R.id.line);
        closeView = findViewById(R.id.close);
        closeView.setOnClickListener(this);






        // 获取自定义属性
        leftTitle = a.getString(3);
        // The numeric arguments are index positions in the CustomTitleBar styleable array and must
        // stay in step with its attribute order. Colors and sizes fall back to the second argument
        // when the attribute is absent.
        middleTitle = a.getString(6);
        rightTitle = a.getString(11);
        leftTextColor = a.getColor(1,
                0xFF888888);
        middleTextColor = a.getColor(4,
                0xFF000000);
        rightTextColor = a.getColor(9,
                0xFF888888);
        // A resource id of 0 is the default when the attribute is missing, and the > 0 checks
        // below treat it as no icon.
        leftImageRes = a.getResourceId(0, 0);
        rightImageRes = a.getResourceId(7, 0);
        rightSecondImageRes = a.getResourceId(8, 0);
        // getDimension returns pixels, which is why the sizes are applied below with
        // COMPLEX_UNIT_PX.
        leftTextSize = a.getDimension(2,
                TitleBarUtils.toPx(getContext(), 15));
        rightTextSize = a.getDimension(10,
                TitleBarUtils.toPx(getContext(), 17));
        middleTextSize = a.getDimension(5,
                TitleBarUtils.toPx(getContext(), 15));


        // leftTitle is already read at this point, so setLeftImage can reapply it as the text
        // beside the icon. With no icon, only the text is set.
        if (leftImageRes > 0) {
            setLeftImage(leftImageRes);
        } else {
            setLeftTitle(leftTitle);
        }

        if (rightImageRes > 0) {
            setRightImage(rightImageRes);
        } else {
            setRightTitle(rightTitle);
        }

        // With both right icons set, this replaces the single icon applied just above. The first
        // becomes the right text view's left drawable and the second its right drawable.
        if (rightImageRes > 0 && rightSecondImageRes > 0) {
            setRightImage(rightImageRes, rightSecondImageRes);
        }

        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        middleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
        setMiddleTitle(middleTitle);

        setLeftTextColor(leftTextColor);
        setMiddleTextColor(middleTextColor);
        setRightTextColor(rightTextColor);
    }

    @DebugLog
    public void hideBackIcon(){
        if(leftTextView != null){
            leftTextView.setVisibility(View.GONE);
        }
    }

    public void setLineVisible(boolean visible){
        lineView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the constructor, these size setters call setTextSize(float), which reads the value as
     * sp. Passing the constructor's pixel value here would scale it a second time.
     */
    public void setLeftTextSize(float leftTextSize){
        leftTextView.setTextSize(leftTextSize);
    }

    public void setMiddleTextSize(float middleTextSize){
        middleTextView.setTextSize(middleTextSize);
    }

    public void showCloseButton(){
        closeView.setVisibility(View.VISIBLE);
    }

    public void setRightTextSize(float rightTextSize){
        rightTextView.setTextSize(rightTextSize);
    }

    public void setRightTextVisible(boolean visible){
        rightTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置左边文字的颜色
     *
     */
    public void setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
    }

    /**
     * 设置中间文字的颜色
     *
     */
    public void setMiddleTextColor(int color) {
        middleTextView.setTextColor(color);
    }

    /**
     * 设置右边文字的颜色
     *
     */
    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    /**
     * 设置左边的文字
     *
     */
    public void setLeftTitle(String title) {
        leftTextView.setText(title);
    }

    /**
     * 设置右边文字
     *
     */
    public void setRightTitle(String title) {
        rightTextView.setText(title);
    }

    /**
     * 设置中间文字
     *
     */
    public void setMiddleTitle(int title) {
        middleTextView.setText(title);
    }

    public void setMiddleTitle(String title) {
        middleTextView.setText(title);
    }

    /**
     * 设置左边的图片
     *
     */
    public void setLeftImage(int leftImage) {
        // Reapplies the title read from the attributes, which overwrites any text set later
        // through setLeftTitle.
        setLeftTitle(leftTitle);
        Drawable drawable = getResources().getDrawable(leftImage);
        // Compound drawables need bounds to be drawn; using the minimum width and height keeps the
        // drawable's own size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        leftTextView.setCompoundDrawablePadding(TitleBarUtils.toPx(getContext(), 8));
        leftTextView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置第一个右边的图片
     *
     */
    public void setRightImageUrl(String url) {
        if (rightImageView != null) {
            // Clears the current image first. A null or empty url, as judged by
            // Utils.isStringEmpty, then hides the view.
            rightImageView.setImageResource(0);
            if (!Utils.isStringEmpty(url)) {
                rightImageView.setUrl(url);
                rightImageView.setVisibility(VISIBLE);
            } else {
                rightImageView.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置第一个右边的图片
     *
     */
    public void setRightImage(int rightImage) {
        setRightTitle(rightTitle);
        // The title is reapplied even when the id is 0 or negative; only the icon step is skipped.
        if (rightImage <= 0) return;
        Drawable drawable = getResources().getDrawable(rightImage);
        // These bounds set the right-side hit zone that CustomTextView measures in onTouchEvent.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        rightTextView.setCompoundDrawablePadding(TitleBarUtils.toPx(getContext(), 8));
        rightTextView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 设置第一，二个右边的图片
     *
     */
    public void setRightImage(int rightImage, int rightSecondImage) {
        // Unlike the single-icon version there is no id check, so both ids must name real
        // drawables. Otherwise getDrawable throws Resources.NotFoundException.
        setRightTitle(rightTitle);
        Drawable drawable1 = getResources().getDrawable(rightImage);
        Drawable drawable2 = getResources().getDrawable(rightSecondImage);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                drawable1.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        rightTextView.setCompoundDrawablePadding(TitleBarUtils.toPx(getContext(), 8));
        rightTextView.setCompoundDrawables(drawable1, null, drawable2, null);
    }

    /**
     * 标题栏点击处理
     */
    @Override
    @DebugLog
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            // finish runs only when the view's context is itself an Activity. With any other
            // context, such as a wrapper, the close tap does nothing.
            if(getContext() instanceof Activity){
                ((Activity)getContext()).finish();
            }
        } else if (id == R.id.tvLeftTitle) {
            // Left and right taps are dropped until setTitleClickListener has been called.
            if (null != titleClickListener) {
                titleClickListener.onLeftClick();
            }
        } else if (id == R.id.tvRightTitle) {
            if (null != titleClickListener) {
                titleClickListener.onRightClick();
            }
        }
    }

    /**
     * 标题栏点击事件监听
     */
    public interface TitleClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * 设置标题监听
     *
     * @param listener
     */
    public void setTitleClickListener(TitleClickListener listener) {
        // Only one listener is kept; a later call replaces it, and passing null turns the
        // callbacks off.
        titleClickListener = listener;
    }
}
