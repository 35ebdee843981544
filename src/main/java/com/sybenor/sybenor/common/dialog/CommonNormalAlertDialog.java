/*
 * Shows a one- or two-button alert dialog on top of BaseDialog, with a title, a scrollable message
 * and click listeners. The constructors only store text, listeners and the cancelable flag, and
 * the setters store layout, drawables, font sizes and animations. onCreate then reads all of them
 * once to build and fill the views, so most settings must be made before the dialog is first
 * created; only setTitle and setMessage also update views that already exist. A button click
 * dismisses the dialog unless mIsClickShowing is set, then runs the matching listener. After the
 * window is attached, an optional animator set runs on the background layout.
 */
package com.sybenor.sybenor.common.dialog;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;
import com.sybenor.sybenor.R;
import org.aspectj.lang.JoinPoint;

public class CommonNormalAlertDialog extends BaseDialog {
    private TextView mAlertDialogTitleTextView;
    private TextView mAlertDialogMsgTextView;
    private Button mPositiveButton;
    private Button mNegativeButton;
    private View mSeperatorView;
    private Context mContext;
    private String mTitle;
    private String mAlertDialogMsg;
    private String mPositiveText;
    private ImageView mCancelBtn;
    private String mNegativeText;
    private boolean mIsCancelable;
    /**
     * The layout must contain the two button ids, the message text id and the title text id, since
     * onCreate uses them without null checks; the view_line separator is the only optional view.
     */
    private int mLayout = R.layout.update_alert_dialog;
    private Drawable mPositiveButtonDrawable = null;
    private Drawable mNegativeButtonDrawable = null;
    /**
     * These four font sizes are in pixels, and 0 means keep the size from the layout.
     */
    private int mPosBtnFontSize = 0;
    private int mNegBtnFontSize = 0;
    private int mTitleFontSize = 0;
    private int mMsgFontSize = 0;
    private boolean mGravityBySelf = false;
    boolean mIsClickShowing = false;//按钮点击弹框是否一直显示

    DialogFactory.DialogOnClickListener mPositiveListener;
    DialogFactory.DialogOnClickListener mNegativeListener;

    private BaseAnimatorSet mBaseAnimatorSet = null;
    private View mDilaogBglayout = null;

    /**
     * A window animation style resource; 0 leaves the window's default animation in place.
     */
    private int mWindowAnimType = 0;

    /**
     * 通用弹框
     *
     * @param context
     * @param title            标题
     * @param alertDialogMsg   正文内容
     * @param positiveListener 肯定的点击事件
     * @param cancelListener   否定的点击事件
     * @param isCancelable     是否可以触摸外面away弹框关闭弹窗
     */
    public CommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogFactory.DialogOnClickListener positiveListener, DialogFactory.DialogOnClickListener cancelListener,
                                   boolean isCancelable) {
        // Passing null for both button texts makes the full constructor fall back to the default
        // string resources; priority is LOW.
        this(context, title, alertDialogMsg, positiveListener, cancelListener, isCancelable, null, null, DialogPriority.LOW);
    }


    /**
     * 通用弹框
     *
     * @param context
     * @param title            标题
     * @param alertDialogMsg   正文内容
     * @param positiveListener 肯定的点击事件
     * @param isCancelable     是否可以触摸外面away弹框关闭弹窗
     */
    public CommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogFactory.DialogOnClickListener positiveListener,
                                   boolean isCancelable) {
        // With no negative listener, onCreate hides the negative button, so this builds a
        // single-button dialog.
        this(context, title, alertDialogMsg, positiveListener, null, isCancelable);
    }


    /**
     * 通用弹框
     *
     * @param context
     * @param title          标题
     * @param alertDialogMsg 正文内容
     * @param isCancelable   是否可以触摸外面away弹框关闭弹窗
     */
    public CommonNormalAlertDialog(Context context, String title, String alertDialogMsg, boolean isCancelable) {
        // With neither listener, the positive button still shows and dismisses the dialog, and the
        // negative button is hidden.
        this(context, title, alertDialogMsg, null, null, isCancelable);
    }

    /**
     * Stored only; onCreate applies them, so calling this after the dialog is created has no
     * effect. A null keeps the layout's own background.
     */
    public void initDrawable(Drawable positiveButtonDrawable, Drawable negativeButtonDrawable) {
        mPositiveButtonDrawable = positiveButtonDrawable;
        mNegativeButtonDrawable = negativeButtonDrawable;
    }

    /**
     * A layout of 0 restores the default layout. This must be called before onCreate, which reads
     * mLayout once.
     */
    public void initLayout(int layout) {
        if (layout == 0) {
            mLayout = R.layout.update_alert_dialog;
        } else {
            mLayout = layout;
        }
    }

    public CommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogFactory.DialogOnClickListener positiveListener, DialogFactory.DialogOnClickListener cancelListener,
                                   boolean isCancelable, String positiveText, String negativeText) {
        this(context, title, alertDialogMsg, positiveListener, cancelListener, isCancelable, positiveText, negativeText, DialogPriority.LOW);
    }

    /**
     * 通用弹框
     *
     * @param context
     * @param title            标题
     * @param alertDialogMsg   正文内容
     * @param positiveListener 肯定的点击事件
     * @param negativeListener 否定的点击事件
     * @param isCancelable     是否可以触摸外面away弹框关闭弹窗
     * @param positiveText     肯定按钮内容
     * @param negativeText     否定按钮内容
     * @param priority
     */
    public CommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogFactory.DialogOnClickListener positiveListener, DialogFactory.DialogOnClickListener negativeListener,
                                   boolean isCancelable, String positiveText, String negativeText, DialogPriority priority) {
        super(context, priority);
        mTitle = title;
        mContext = context;
        mAlertDialogMsg = alertDialogMsg;
        // Utils.isStringEmpty decides the fallback, so both null and empty texts get the default
        // string resource, e.g. positiveText "" gives the text of base_pos_button_text.
        String posBtnText = Utils.isStringEmpty(positiveText) ? context.getString(R.string.base_pos_button_text) : positiveText;
        String cancelBtnText = Utils.isStringEmpty(negativeText) ? context.getString(R.string.base_neg_button_text) : negativeText;
        mPositiveText = posBtnText;
        mNegativeText = cancelBtnText;
        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
        mIsCancelable = isCancelable;
    }


    /**
     * Read only when the button is clicked, so replacing the listener after creation works; a null
     * listener just skips the callback.
     */
    public void setPositiveListener(DialogFactory.DialogOnClickListener positiveListener) {
        mPositiveListener = positiveListener;

    }

    /**
     * Whether the negative button shows is decided in onCreate; setting a listener after that does
     * not unhide a button hidden there.
     */
    public void setNegativeListener(DialogFactory.DialogOnClickListener negativeClickListener) {
        mNegativeListener = negativeClickListener;
    }

    /**
     * Must be set before onCreate, otherwise onCreate inflates its own instance; it is the view
     * that the animator set runs on.
     */
    public void setBgRelativeLayout(RelativeLayout relativeLayout) {
        mDilaogBglayout = relativeLayout;
    }

    public void setBgRelativeLayoutAnim(BaseAnimatorSet baseAnimatorSet) {
        mBaseAnimatorSet = baseAnimatorSet;
    }

    public String getNegativeText() {
        return mNegativeText;
    }

    /**
     * Only stored; onCreate copies it into the button, so a later change is not shown on screen.
     */
    public void setNegativeText(String negativeText) {
        mNegativeText = negativeText;
    }

    public void setPositiveText(String positiveText) {
        mPositiveText = positiveText;
    }

    /**
     * Before onCreate only the field is set; afterwards the title view is updated too, but its
     * visibility is left as onCreate set it.
     */
    public void setTitle(String title) {
        mTitle = title;
        if (mAlertDialogTitleTextView != null) {
            mAlertDialogTitleTextView.setText(title);
        }
    }


    /**
     * Like setTitle, this does not unhide a message view that onCreate hid because the message was
     * empty.
     */
    public void setMessage(String alertDialogMsg) {
        mAlertDialogMsg = alertDialogMsg;
        if (mAlertDialogMsgTextView != null) {
            mAlertDialogMsgTextView.setText(alertDialogMsg);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAlertDialogMsg() {
        return mAlertDialogMsg;
    }

    public String getPositiveText() {
        return mPositiveText;
    }


    public DialogFactory.DialogOnClickListener getPositiveListener() {
        return mPositiveListener;
    }


    public DialogFactory.DialogOnClickListener getNegativeListener() {
        return mNegativeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets mLayout as the dialog's content; the findViewById calls below search this view
        // tree.
        super.setContentView(mLayout);
        if (mContext != null && mDilaogBglayout == null) {
            // This is a separate instance of mLayout, not the content view set above, inflated
            // only so that onAttachedToWindow has a view to animate.
            mDilaogBglayout = LayoutInflater.from(mContext).inflate(mLayout, null, false);
        }
        // Sets the Dialog window title; the title text view in the layout is filled separately
        // below.
        super.setTitle(mTitle);
        super.setCancelable(mIsCancelable);
        mPositiveButton = (Button) findViewById(R.id.custom_alert_dialog_positive_button);
        mNegativeButton = (Button) findViewById(R.id.custom_alert_dialog_negative_button);
        if (mPositiveButtonDrawable != null) {
            mPositiveButton.setBackgroundDrawable(mPositiveButtonDrawable);
        }
        if (mNegativeButtonDrawable != null) {
            mNegativeButton.setBackgroundDrawable(mNegativeButtonDrawable);
        }

        mAlertDialogMsgTextView = (TextView) findViewById(R.id.custom_alert_dialog_msg_text);
        if (Utils.isStringEmpty(mAlertDialogMsg)) {
            mAlertDialogMsgTextView.setVisibility(View.GONE);
        } else {
            mAlertDialogMsgTextView.setText(mAlertDialogMsg);
        }
        // Lets a message longer than the text view's height scroll inside it.
        mAlertDialogMsgTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        mAlertDialogTitleTextView = (TextView) findViewById(R.id.alert_title_text);
        if (Utils.isStringEmpty(mTitle)) {
            mAlertDialogTitleTextView.setVisibility(View.GONE);
        } else {
            mAlertDialogTitleTextView.setText(mTitle);
        }

        mPositiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so a listener that shows another dialog or
                // changes state does so after this one is closed; with mIsClickShowing true the
                // dialog stays open.
                if (!mIsClickShowing) {
                    dismiss();
                }
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
            }
        });
        // The choice uses the listener present at creation time, so a negative listener must be
        // given in the constructor or set before the first show.
        if (mNegativeListener == null) {
            mNegativeButton.setVisibility(View.GONE);
        } else {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!mIsClickShowing) {
                        dismiss();
                    }
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick();
                    }

                }
            });
        }

        mPositiveButton.setText(mPositiveText);
        mNegativeButton.setText(mNegativeText);
        mSeperatorView = findViewById(R.id.view_line);
        if (mSeperatorView != null) {
            // The separator shows only when both title and message are non-empty; e.g. a
            // message-only dialog hides it.
            if (Utils.isStringEmpty(mTitle) || Utils.isStringEmpty(mAlertDialogMsg)) {
                mSeperatorView.setVisibility(View.GONE);
            }
        }
        // Sizes are applied as raw pixels, e.g. setPosBtnFontSize(36) gives 36 px text regardless
        // of screen density.
        if (mPosBtnFontSize != 0 && mPositiveButton != null) {
            mPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mPosBtnFontSize);
        }

        if (mNegBtnFontSize != 0 && mNegativeButton != null) {
            mNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNegBtnFontSize);
        }

        if (mTitleFontSize != 0 && mAlertDialogTitleTextView != null) {
            mAlertDialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleFontSize);
        }

        if (mMsgFontSize != 0 && mAlertDialogMsgTextView != null) {
            mAlertDialogMsgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMsgFontSize);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only if an animator set was given and a background view exists; the listener's
        // callbacks are empty, so no step waits for the animation to end.
        if (mBaseAnimatorSet != null && mDilaogBglayout != null) {
            mBaseAnimatorSet.setListener(new BaseAnimatorSet.AnimatorEventListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }
            }).start(mDilaogBglayout);
        }
    }

    @Override
    public void show() {
        // The window animation must be set before super.show() so that it already applies to the
        // opening transition.
        if (mWindowAnimType != 0) {
            getWindow().setWindowAnimations(mWindowAnimType);
        }
        super.show();
    }

    /**
     * Takes effect on the next show call, since show reads the field each time.
     */
    public void showWindowAnimType(int windowAnimType) {
        mWindowAnimType = windowAnimType;
    }

    /**
     * Read only in onCreate, so a size set after the dialog is created is not applied until the
     * dialog is created again.
     */
    public void setPosBtnFontSize(int size) {
        mPosBtnFontSize = size;
    }

    public void setNegBtnFontSize(int size) {
        mNegBtnFontSize = size;
    }

    public void setTitleFontSize(int size) {
        mTitleFontSize = size;
    }

    public void setMsgFontSize(int size) {
        mMsgFontSize = size;
    }

    public void setGravityBySelf(boolean gravityBySelf) {
        mGravityBySelf = gravityBySelf;
    }

    /**
     * Returns null until onCreate has found the view.
     */
    public TextView getAlertMessageTextView() {
        return mAlertDialogMsgTextView;
    }

    public boolean isClickShowing() {
        return mIsClickShowing;
    }

    /**
     * Read on every click, so it can be changed while the dialog is open; when true, closing the
     * dialog is left to the listener or to cancel.
     */
    public void setIsClickShowing(boolean isClickShowing) {
        mIsClickShowing = isClickShowing;
    }

    /**
     * Has an effect only after onCreate has found the title view; called earlier it does nothing,
     * and later creation does not apply it.
     */
    public void setTitleSingleLine() {
        if (null != mAlertDialogTitleTextView) {
            mAlertDialogTitleTextView.setSingleLine(true);
            mAlertDialogTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void onCreate_aroundBody0(CommonNormalAlertDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.onCreate(savedInstanceState);
    }

    static final void onAttachedToWindow_aroundBody2(CommonNormalAlertDialog dialog, JoinPoint joinPoint) {
        dialog.onAttachedToWindow();
    }

    /**
     * Setting the size through this path only stores it, like the public setter it calls; it
     * reaches the view on the next onCreate.
     */
    static final void setPosBtnFontSize_aroundBody4(CommonNormalAlertDialog dialog, int size, JoinPoint joinPoint) {
        dialog.setPosBtnFontSize(size);
    }

    static final void setNegBtnFontSize_aroundBody6(CommonNormalAlertDialog dialog, int size, JoinPoint joinPoint) {
        dialog.setNegBtnFontSize(size);
    }

    static final void setTitleFontSize_aroundBody8(CommonNormalAlertDialog dialog, int size, JoinPoint joinPoint) {
        dialog.setTitleFontSize(size);
    }

    static final void setMsgFontSize_aroundBody10(CommonNormalAlertDialog dialog, int size, JoinPoint joinPoint) {
        dialog.setMsgFontSize(size);
    }
}
