/*
 * Custom confirmation dialog with a title, a message and two buttons, built on AlertDialog. Its
 * views are inflated in the constructor, so Builder.create can set their text and visibility
 * before the dialog is shown. show installs that layout after the platform dialog is set up.
 * Button taps are forwarded to an optional OnButtonClickListener. onClick never dismisses the
 * dialog, so the listener has to do that itself. The dialog cannot be cancelled with back or an
 * outside touch.
 */
package com.sybelio.library.liveroom.support.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.liveroom.collection_library.R;
import com.sybelio.utils.ContextProvider;

/**
 * Implements OnClickListener itself so that both buttons share one click handler.
 */
public class LiveCourseDialog extends AlertDialog implements View.OnClickListener {

    private View contentView;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvCancel;
    public TextView tvOk;

    /**
     * Divider shown or hidden together with the cancel button.
     */
    private View llLine;

    /**
     * May stay null, in which case taps are only tracked and otherwise do nothing.
     */
    private OnButtonClickListener onButtonClickListener;

    public LiveCourseDialog(Context context) {
        super(context);
        initView();
    }

    public LiveCourseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LiveCourseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Called by every constructor, so the public TextViews are never null after construction.
     */
    public void initView() {
        // Inflated with the application context, so the layout's styling comes from that context
        // rather than from the dialog's theme.
        contentView = View.inflate(ContextProvider.getApplicationContext(), R.layout.open_class_dialog, null);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvOk = contentView.findViewById(R.id.tv_ok);
        llLine = contentView.findViewById(R.id.ll_line);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        // Without this, back or an outside touch could close the dialog without either listener
        // callback running.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        // AlertDialog installs its own layout during the first show, so setting the view
        // afterwards replaces it with this layout. Calling setContentView before super.show would
        // be overwritten.
        setContentView(contentView);
    }


    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.onButtonClickListener = buttonClickListener;
    }

    /**
     * Views are compared by identity. A click on any other view skips the listener but is still
     * tracked.
     */
    @Override
    public void onClick(View v) {
        if (v == tvCancel) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onCancelClick();
            }
        } else if (v == tvOk) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onOkClick();
            }
        }
        // Reports every click to the analytics SDK, after the listener has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 对话框左按钮和右按钮的监听事件
     */
    public interface OnButtonClickListener {
        void onCancelClick();

        void onOkClick();
    }

    /**
     * Collects settings and applies them to a new dialog on each create call. Unset text leaves
     * the layout's default text in place.
     */
    public static class Builder {
        String title, content, leftBtnTxt, rightBtnTxt, contentTxtColor;
        /**
         * Defaults to false, which hides the cancel button and its divider.
         */
        boolean hasCancelButton;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setHasCancelButtopn(boolean hasCancelButton) {
            this.hasCancelButton = hasCancelButton;
            return this;
        }

        public Builder setLeftButtopTxt(String leftBtnTxt) {
            this.leftBtnTxt = leftBtnTxt;
            return this;
        }

        public Builder setRightButtopTxt(String rightBtnTxt) {
            this.rightBtnTxt = rightBtnTxt;
            return this;
        }

        public Builder setContentTxtColor(String contentTxtColor) {
            this.contentTxtColor = contentTxtColor;
            return this;
        }

        /**
         * Title and content are hidden when empty, so the layout only shows the parts that were
         * given.
         */
        public LiveCourseDialog create() {
            LiveCourseDialog dialog = new LiveCourseDialog(context);

            // 1.判断title
            if (TextUtils.isEmpty(title)) {
                dialog.tvTitle.setVisibility(View.GONE);
            } else {
                dialog.tvTitle.setVisibility(View.VISIBLE);
                dialog.tvTitle.setText(title);
            }

            // 2.判断content
            if (TextUtils.isEmpty(content)) {
                dialog.tvContent.setVisibility(View.GONE);
            } else {
                dialog.tvContent.setVisibility(View.VISIBLE);
                dialog.tvContent.setText(content);
            }

            // 3.判断左按钮
            if (hasCancelButton) {
                dialog.tvCancel.setVisibility(View.VISIBLE);
                dialog.llLine.setVisibility(View.VISIBLE);
            } else {
                dialog.tvCancel.setVisibility(View.GONE);
                dialog.llLine.setVisibility(View.GONE);
            }
            // The text is applied even when the button is hidden, so turning the button back on
            // later shows it.
            if (!TextUtils.isEmpty(leftBtnTxt)) {
                dialog.tvCancel.setText(leftBtnTxt);
            }

            // 4.右按钮文字
            if (!TextUtils.isEmpty(rightBtnTxt)) {
                dialog.tvOk.setText(rightBtnTxt);
            }
            // parseColor throws IllegalArgumentException for a malformed value such as "red1", and
            // create passes that exception on to its caller. A valid value is, for example,
            // "#FF0000".
            if (!TextUtils.isEmpty(contentTxtColor)) {
                dialog.tvContent.setTextColor(Color.parseColor(contentTxtColor));
                // Runs only when a color was given. The size is in sp, and the content width is
                // capped at 14 ems.
                dialog.tvContent.setTextSize(14);
                dialog.tvContent.setMaxEms(14);
            }
            return dialog;
        }
    }
}
