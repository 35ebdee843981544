/*
 * A progress dialog for uploads. Builder collects the message text and cancel flags, and create()
 * inflates the layout, fills or hides the message view, hands the progress TextView to a new
 * dialog using the upload style, and applies the cancel settings. Callers then push progress
 * through setLoadingPro.
 */
package com.sybelio.upload.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.upload.R;

public class UpLoadLoadingDialog extends Dialog {

    /**
     * Only Builder.create() assigns this, so setLoadingPro needs a dialog built that way.
     */
    private TextView tvPro;

    /**
     * Shows the integer followed by a percent sign, e.g. 42 becomes "42%"; the value is not
     * clamped, so 150 shows "150%".
     */
    public void setLoadingPro(int pro){
        tvPro.setText(pro+"%");
    }


    public UpLoadLoadingDialog(Context context) {
        super(context);
    }

    public UpLoadLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpLoadLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;

        private String message;
        /**
         * Defaults: message shown, back-button cancel allowed, cancel on outside touch off.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = true;
        private boolean isCancelOutside = false;

        public Builder(Context ctx) {
            context = ctx;
        }

        public Builder setMessage(String msg) {
            message = msg;
            return this;
        }

        public Builder setShowMessage(boolean showMsg) {
            isShowMessage = showMsg;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            isCancelOutside = cancelOutside;
            return this;
        }

        public UpLoadLoadingDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, so the root's XML layout params are not resolved against a
            // parent here; setContentView below attaches the view.
            View view = inflater.inflate(R.layout.upload_loading_dialog, (ViewGroup) null);
            UpLoadLoadingDialog loadingDialog = new UpLoadLoadingDialog(context, R.style.upload_loading_dialog_style);
            TextView tv = (TextView) view.findViewById(R.id.tv_msg);
            // When hidden the message view is GONE and takes no space; when shown and no message
            // was set, setText(null) leaves it empty.
            if (isShowMessage) {
                tv.setText(message);
            } else {
                tv.setVisibility(View.GONE);
            }

            loadingDialog.tvPro = (TextView) view.findViewById(R.id.tv_pro);

            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            // Order matters: setCanceledOnTouchOutside(true) also turns cancelling on, so with
            // isCancelable false and isCancelOutside true the dialog still ends up cancelable.
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialog;
        }
    }
}
