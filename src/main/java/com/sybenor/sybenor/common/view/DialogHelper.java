/*
 * Static factories for a configurable alert dialog and a loading dialog. Both methods are static
 * synchronized, so they share the class lock and run one at a time; neither calls show, so
 * displaying the returned dialog is left to the caller.
 */
package com.sybenor.sybenor.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.dialog.CommonLoadingDialog;
import com.sybenor.sybenor.common.dialog.CommonNormalAlertDialog;

public final class DialogHelper {

    /**
     * 创建通用提示弹窗
     *
     * @param mContext   弹窗父activity
     * @param title      标题
     * @param content    内容
     * @param confirmCL  确认按钮点击监听
     * @param cancelCL   取消按钮点击监听
     * @param isSingle   是否只显示确认按钮
     * @param okName     确认按钮显示名称
     * @param cancelName 取消按钮显示名称
     * @param animRes    dialog动画
     */
    public static synchronized CommonNormalAlertDialog createAlertDialog(Context mContext,
                                                                         String title, String content,
                                                                         DialogFactory.DialogOnClickListener confirmCL,
                                                                         DialogFactory.DialogOnClickListener cancelCL,
                                                                         boolean isSingle, String okName,
                                                                         String cancelName, int animRes) {
        CommonNormalAlertDialog normalAlertDialog = new CommonNormalAlertDialog(mContext, title, content, confirmCL, cancelCL,
                isSingle, okName, cancelName);
        // initLayout runs with the animation resource after the constructor has stored the texts
        // and listeners, so the caller receives a dialog whose layout step has already run.
        normalAlertDialog.initLayout(animRes);

        return normalAlertDialog;
    }

    /**
     * 获取loading
     */
    public static synchronized Dialog createLoadingDialog(Activity mContext, String content) {
        // Builds the dialog with the base_loading_dialog style and the given content, passing
        // false and null as fixed values; it needs an Activity, not just any Context.
        CommonLoadingDialog loadingDialog = new CommonLoadingDialog(mContext, R.style.base_loading_dialog, content, false, null);
        return loadingDialog;
    }
}
