/*
 * Shows an image-verification dialog whose layout, title, refresh text and confirm-button text are
 * prepared before creation and bound in onCreate. The constructors funnel into the eight-argument
 * one, which fills default button texts from string resources and stores the listeners. Title and
 * refresh message can be set before or after creation: the setters update live views when they
 * exist, and onCreate applies the stored values otherwise. The confirm button runs the positive
 * listener without dismissing, while the optional close icon only dismisses.
 */
package com.sybelio.library.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.R;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class CommonImageCodeAlertDialog extends BaseDialog {

    private DialogFactory.DialogOnClickListener mPositiveListener;

    private DialogFactory.DialogOnClickListener mNegativeListener;

    private String mTitle;

    private boolean mIsCancelable;

    private EditText mEditTextView;

    /**背景资源ID*/
    private int mButtonDrawableBg = 0;

    /**
     * 自定义布局对象
     */
    private int mLayout = R.layout.base_image_code_dialog;

    /**
     * 正面按钮字体大小
     */
    private int mPosBtnFontSize = 0;

    /**
     * 反面按钮字体大小
     */
    private int mNegBtnFontSize = 0;

    /**
     * 标题字体大小
     */
    private int mTitleFontSize = 0;

    /**
     * 提醒信息字体大小
     */
    private int mMsgFontSize = 0;

    /**
     * 标题控件对象
     */
    private TextView mTitleView;

    /**
     * 刷新控件图片信息
     */
    private TextView mRefreshView;

    /**
     * 输入框正面信息
     */
    private Button mInputMsgCodeBtn;
    /**
     * Confirm button text, already replaced by the default string resource when empty.
     */
    private String mInputMsgCodeBtnText;

    /**
     * 取消弹框按钮
     */
    private ImageView mCancelBtn;

    /**验证框组对象*/
    private View mDilaogBglayout = null;

    private AutoDownloadImgView mImageCodeView;

    private String mRefreshMsg;

    private Context mContext;

    /**
     * Chains to the five-argument constructor with no listeners, which in turn uses default button
     * texts and LOW priority.
     */
    public CommonImageCodeAlertDialog(Context context, String title, boolean isCancelable) {
        this(context, title, null, null, isCancelable);
    }

    /**
     * Delegates to the eight-argument constructor with LOW priority.
     */
    public CommonImageCodeAlertDialog(Context context, String title, String text, DialogFactory.DialogOnClickListener positiveListener,
            DialogFactory.DialogOnClickListener negativeListener, boolean isCancelable, String posButtonText, String negButtonText) {
        this(context, title, positiveListener, negativeListener, isCancelable, posButtonText, negButtonText, DialogPriority.LOW);
    }

    public CommonImageCodeAlertDialog(
            Context context,
            String title,
            DialogFactory.DialogOnClickListener positiveListener,
            boolean isCancelable) {
        this(context, title, positiveListener, null, isCancelable);
    }

    public CommonImageCodeAlertDialog(Context context, String title, DialogFactory.DialogOnClickListener positiveListener,
            DialogFactory.DialogOnClickListener negativeListener, boolean isCancelable) {
        this(context, title, positiveListener, negativeListener, isCancelable, null, null, DialogPriority.LOW);
    }

    /**
     * Empty button texts fall back to string resources before the positive one is kept for the
     * confirm button; the context is held so onCreate can inflate the layout.
     */
    public CommonImageCodeAlertDialog(Context context, String title, DialogFactory.DialogOnClickListener positiveListener,
            DialogFactory.DialogOnClickListener negativeListener, boolean isCancelable, String posButtonText, String negButtonText,
            DialogPriority priority) {
        super(context, priority);
        mTitle = title;
        mContext = context;

        //添加对于按钮文本信息
        if (Utils.isStringEmpty(posButtonText)) {
            posButtonText = context.getString(R.string.base_pos_button_text);
        }
        if (Utils.isStringEmpty(negButtonText)) {
            negButtonText = context.getString(R.string.base_neg_button_text);
        }
        mInputMsgCodeBtnText = posButtonText;

        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
        mIsCancelable = isCancelable;
    }

    /**
     * 
     * Description:初始化布局信息
     * @param layout
     */
    public void initLayout(int layout) {
        // Must run before the dialog is created, since onCreate reads mLayout once; 0 restores the
        // default image-code layout.
        if (0 == layout) {
            mLayout = R.layout.base_image_code_dialog;
            return;
        }
        mLayout = layout;
    }

    /*
     * 外部调用 对标题信息进行赋值
     * */
    public void setTitle(String title) {
        // Before creation only the field changes and onCreate shows it; afterwards the live title
        // view is updated directly.
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /*
     * 外部调用 对 图片信息进行赋值
     * */
    public void setRefreshMessage(String msg) {
        mRefreshMsg = msg;
        if (mRefreshView != null) {
            mRefreshView.setText(msg);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        YrLogger.i("dialog factory", "on create custom alert dialog");
        super.onCreate(savedInstanceState);
        // The content view is set from mLayout, and a second, detached copy of the same layout is
        // inflated into mDilaogBglayout; the findViewById calls below search the content view, not
        // that copy.
        super.setContentView(mLayout);
        if (null != mContext) {
            mDilaogBglayout = LayoutInflater.from(mContext).inflate(mLayout, null, false);
        }

        super.setTitle(mTitle);
        super.setCancelable(mIsCancelable);
        mTitleView = (TextView)findViewById(R.id.base_image_code_dialog_title);
        // A title or refresh message set before creation is shown now; without one the layout's
        // text stays.
        if (null != mTitleView && !Utils.isStringEmpty(mTitle)) {
            mTitleView.setText(mTitle);
        }
        mRefreshView = (TextView)findViewById(R.id.base_refresh_image_code);
        // Unlike the title, an empty refresh message is still applied; only null keeps the
        // layout's text.
        if (null != mRefreshView && null != mRefreshMsg) {
            mRefreshView.setText(mRefreshMsg);
        }

        // 设置确定按钮信息
        mInputMsgCodeBtn = (Button)findViewById(R.id.base_image_code_ok);
        mInputMsgCodeBtn.setText(mInputMsgCodeBtnText);
        // A background of 0 keeps the one from the layout.
        if (0 != mButtonDrawableBg) {
            mInputMsgCodeBtn.setBackgroundResource(mButtonDrawableBg);
        }
        // 设置取消按钮信息
        mCancelBtn = (ImageView)findViewById(R.id.base_dialog_close);
        // The close icon is optional in a custom layout; when present it just dismisses the
        // dialog.
        if (null != mCancelBtn) {
            mCancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The confirm button does not dismiss, so the dialog stays open unless the positive
        // listener closes it.
        mInputMsgCodeBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void show() {
        super.show();
    }

    public void setPosBtnFontSize(int mPosBtnFontSize) {
        this.mPosBtnFontSize = mPosBtnFontSize;
    }

    public void setNegBtnFontSize(int mNegBtnFontSize) {
        this.mNegBtnFontSize = mNegBtnFontSize;
    }

    public void setTitleFontSize(int mTitleFontSize) {
        this.mTitleFontSize = mTitleFontSize;
    }

    public void setMsgFontSize(int mMsgFontSize) {
        this.mMsgFontSize = mMsgFontSize;
    }

}
