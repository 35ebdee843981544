/*
 * Shows a subclass layout as a dialog centred on screen, with the content behind it dimmed.
 * onCreateDialog builds a titleless dialog, sets the inflated getLayoutId view as its content and
 * passes that view to initViews. onActivityCreated then sizes the window to a share of the screen
 * width and applies cancelCallback's outside-touch and back-key rules. The protected sizing
 * helpers let subclasses choose the width by orientation, device type or a fixed fraction; each
 * one centres the window, removes decor padding, wraps the height and sets the animation and a 0.7
 * dim. The static methods take the fragment and an unused JoinPoint and call the matching instance
 * method.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

/**
 * 中间弹出式对话框
 * 开启周围背景变暗
 */
public abstract class BaseCenterDialogFragment extends BaseDialogFragment {

    /**
     * Read in onActivityCreated and onKeyEvent; null means outside touches cancel the dialog and
     * back keeps its default handling.
     */
    CancelOutsideCallback cancelCallback;

    /**
     * Takes effect only if called before onActivityCreated, where the callback is read to
     * configure the dialog.
     */
    public void setDismissListener(CancelOutsideCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    // 布局id
    public abstract int getLayoutId();

    // 初始化界面布局
    public abstract void initViews(View root);

    @DebugLog
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @DebugLog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        Dialog dialog = new Dialog(requireActivity(), R.style.confirm_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Any exception from inflating or from initViews dismisses the fragment, but the dialog is
        // still returned, possibly with no content; dismissAllowingStateLoss does not throw when
        // the state has already been saved.
        try {
            //避免闪退
            View view = inflater.inflate(getLayoutId(), null);
            dialog.setContentView(view);
            initViews(view);
        } catch (Exception e) {
            dismissAllowingStateLoss();
        }
        return dialog;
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
        if (dialog == null)
            return;
        // A phone gets 72% of the screen width and a pad 30%: a 1080 px phone screen gives
        // (int)(1080 * 0.72) = 777 px, and a 2048 px pad gives 614 px.
        setMarginProportion(0.72F, 0.3F);

        dialog.setCancelable(true);
        // The callback decides outside-touch cancelling, and the back-key listener is attached
        // only when the callback exists, because onKeyEvent dereferences cancelCallback.
        if (cancelCallback != null) {
            dialog.setCanceledOnTouchOutside(cancelCallback.isCancelableOnTouchOutside());
            dialog.setOnKeyListener(this::onKeyEvent);
        } else {
            //设置点击周围消失
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * 处理返回界面的事件,back键
     */
    @DebugLog
    private boolean onKeyEvent(DialogInterface d, int id, KeyEvent event) {
        // Returning true consumes the back key, so a callback answering false keeps the dialog
        // open, while true lets the default back handling cancel it.
        if (id == KeyEvent.KEYCODE_BACK) {
            return !cancelCallback.isCancelableOnTouchOutside();
        }
        return false;
    }

    //弹窗的左右两边有固定的margin
    protected void setPhoneMargin(float margin_phone) {
        // Does nothing when there is no dialog or the dialog has no window.
        Dialog dialog = getDialog();
        if (dialog == null)
            return;

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            //dialog会预留pad,去掉padding，紧贴窗口一边
            window.getDecorView().setPadding(0, 0, 0, 0);
            // In portrait the dp margin is subtracted once from the screen width, so with centre
            // gravity each side gets half of it; for example, a 1080 px screen and a margin that
            // dp2px turns into 120 px leave 960 px. Landscape uses half the width with integer
            // division, so 1921 px gives 960.
            if (requireActivity().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.width = TitleBarUtils.getScreenWidth((Context) requireActivity())
                        - TitleBarUtils.dp2px(requireActivity(), margin_phone);
            } else {
                //1/2幅面宽度
                layoutParams.width = TitleBarUtils.getScreenWidth((Context) requireActivity()) / 2;
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.dialog_common;
            // dimAmount 0.7 darkens what lies behind the window, and OR-ing in FLAG_DIM_BEHIND
            // keeps the flags already set.
            layoutParams.dimAmount = 0.7f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // None of the changes to layoutParams take effect until this call.
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Works like setPhoneMargin except that the landscape width is the screen width times
     * pad_proportion, truncated; 2400 px at 0.5 gives 1200.
     */
    protected void setPhoneAndPadMargin(float margin_phone, float pad_proportion) {
        Dialog dialog = getDialog();
        if (dialog == null)
            return;

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            //dialog会预留pad,去掉padding，紧贴窗口一边
            window.getDecorView().setPadding(0, 0, 0, 0);
            if (requireActivity().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.width = TitleBarUtils.getScreenWidth((Context) requireActivity())
                        - TitleBarUtils.dp2px(requireActivity(), margin_phone);
            } else {
                //按比例设置宽度
                layoutParams.width = (int) (TitleBarUtils.getScreenWidth((Context) requireActivity()) * pad_proportion);
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.dialog_common;
            layoutParams.dimAmount = 0.7f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Sizes the given window to marginProportion of the screen width whatever the orientation or
     * device, so 1080 px at 0.9 gives 972. A null window is ignored, and because the caller
     * supplies the window, no dialog check is made.
     */
    @DebugLog
    protected void setMarginProportion(Window window, float marginProportion) {
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            //dialog会预留pad,去掉padding，紧贴窗口一边
            window.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = (int) (TitleBarUtils.getScreenWidth((Context) requireActivity()) * marginProportion);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.dialog_common;
            layoutParams.dimAmount = 0.7f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
        }
    }


    /**
     * 按屏幕宽度的比例设置弹窗宽度
     *
     * @param margin_phone 手机上弹窗宽度占屏幕宽度的比例
     * @param margin_pad   pad上弹窗宽度占屏幕宽度的比例
     */
    @DebugLog
    protected void setMarginProportion(float margin_phone, float margin_pad) {
        // These checks return before any layout change if the fragment has no dialog or the dialog
        // has no window.
        if (getDialog() == null) {
            return;
        }
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        //dialog会预留pad,去掉padding，紧贴窗口一边
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Device type, not orientation, picks the fraction here, so a pad in portrait still uses
        // margin_pad.
        if (!TitleBarUtils.isPad(requireActivity())) {
            layoutParams.width = (int) (TitleBarUtils.getScreenWidth((Context) requireActivity()) * margin_phone);
        } else {
            //按比例设置宽度
            layoutParams.width = (int) (TitleBarUtils.getScreenWidth((Context) requireActivity()) * margin_pad);
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.dialog_common;
        layoutParams.dimAmount = 0.7f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(layoutParams);
    }

    @DebugLog
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void handleOnCreate(BaseCenterDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        // None of these forwarders reads joinPoint; each returns the result of, or carries out,
        // the named instance method.
        fragment.onCreate(savedInstanceState);
    }

    static final Dialog buildCenterDialog(BaseCenterDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        return fragment.onCreateDialog(savedInstanceState);
    }

    static final void configureDialog(BaseCenterDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.onActivityCreated(savedInstanceState);
    }

    static final boolean consumeBackKey(BaseCenterDialogFragment fragment, DialogInterface d, int id, KeyEvent event, JoinPoint joinPoint) {
        return fragment.onKeyEvent(d, id, event);
    }

    /**
     * Reaches the Window overload of setMarginProportion.
     */
    static final void applyWindowMargin(BaseCenterDialogFragment fragment, Window window, float marginProportion, JoinPoint joinPoint) {
        fragment.setMarginProportion(window, marginProportion);
    }

    /**
     * Reaches the two-float overload, which chooses between the phone and pad fractions.
     */
    static final void applyPhoneAndPadMargin(BaseCenterDialogFragment fragment, float marginPhone, float marginPad, JoinPoint joinPoint) {
        fragment.setMarginProportion(marginPhone, marginPad);
    }

    static final void handleOnDestroyView(BaseCenterDialogFragment fragment, JoinPoint joinPoint) {
        fragment.onDestroyView();
    }

    /**
     * fragment的点击外部是否消失的条件
     */
    public interface CancelOutsideCallback extends BaseDialogFragment.CancelOutsideCallback {
        /**
         * Returning false keeps the dialog open on outside touches and makes onKeyEvent consume
         * the back key; it is read once in onActivityCreated and again on each key event.
         */
        boolean isCancelableOnTouchOutside();
    }
}
