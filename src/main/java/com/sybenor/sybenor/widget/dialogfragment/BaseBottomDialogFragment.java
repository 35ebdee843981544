/*
 * Shows a subclass layout as a full-width dialog attached to the bottom of the screen.
 * onCreateDialog builds a titleless dialog, and onCreateView inflates getLayoutId and hands the
 * root to initViews. onActivityCreated runs once the dialog exists and sets the window's gravity,
 * size, animation and transparent background. Outside-touch and back-key cancelling follow
 * cancelCallback if setDismissListener supplied one before then. The static methods take the
 * fragment and an unused JoinPoint and call the matching instance method.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sybenor.sybenor.R;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

/**
 * 底部弹出式对话框
 * 特点：1、宽度与屏幕同宽, 高度包裹内容
 */
public abstract class BaseBottomDialogFragment extends BaseDialogFragment {

    /**
     * Null until setDismissListener is called; while it is null, outside touches cancel the dialog
     * and no key listener is installed.
     */
    BaseCenterDialogFragment.CancelOutsideCallback cancelCallback;

    public void setDismissListener(BaseCenterDialogFragment.CancelOutsideCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    // 布局id
    public abstract int getLayoutId();

    // 初始化界面布局
    public abstract void initViews(View root);

    @Override
    @DebugLog
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // outside-touch false set below is replaced in onActivityCreated.
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog_bottom_style);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @DebugLog
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout params; initViews sees the
        // inflated tree before it is returned and before onActivityCreated runs.
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    /**
     * onActivityCreate调用时,
     * dialog已经创建
     */
    @DebugLog
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            //设置点击对话框弹出以外消失
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // Changes to lp take effect only when setAttributes writes it back below.
                WindowManager.LayoutParams lp = window.getAttributes();
                //设置底部与底部对齐
                window.setGravity(Gravity.BOTTOM);
                //设置padding为0
                window.getDecorView().setPadding(0, 0, 0, 0);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.windowAnimations = R.style.bottom_animation;
                // Clears the window background so that only the inflated layout draws.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setAttributes(lp);
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // The callback's answer overrides the true set just above, and the key listener is
            // attached only here because onKeyEvent reads cancelCallback without a null check.
            if (cancelCallback != null) {
                dialog.setCanceledOnTouchOutside(cancelCallback.isCancelableOnTouchOutside());
                dialog.setOnKeyListener(this::onKeyEvent);
            } else {
                dialog.setCanceledOnTouchOutside(true);
            }
        }
    }


    @DebugLog
    private boolean onKeyEvent(DialogInterface d, int id, KeyEvent event) {
        // Returning true consumes the back key, so a callback answering false keeps the dialog
        // open, while true falls through to the default cancel that setCancelable(true) allows.
        if (id == KeyEvent.KEYCODE_BACK) {
            return !cancelCallback.isCancelableOnTouchOutside();
        }
        return false;
    }


    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final Dialog buildDialog(BaseBottomDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        // joinPoint is not read here or in the forwarders below.
        return fragment.onCreateDialog(savedInstanceState);
    }

    static final View inflateContentView(BaseBottomDialogFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        return fragment.onCreateView(inflater, container, savedInstanceState);
    }

    static final void configureDialog(BaseBottomDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.onActivityCreated(savedInstanceState);
    }

    static final boolean consumeBackKey(BaseBottomDialogFragment fragment, DialogInterface d, int id, KeyEvent event, JoinPoint joinPoint) {
        return fragment.onKeyEvent(d, id, event);
    }
}
