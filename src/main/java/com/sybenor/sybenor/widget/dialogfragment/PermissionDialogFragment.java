/*
 * Shows a centred permission prompt with ok and cancel buttons whose texts come from the Bundle
 * built by newInstance, and reports the tapped button through one of two optional listeners.
 * onActivityCreated and onClick each build an AspectJ JoinPoint, pack the fragment and their
 * arguments into a closure, and pass it to Hugo's logAndExecute. Proceeding runs the static
 * setupDialog or handleClick. setupDialog turns off cancelling by back press and by outside touch.
 * It also needs initViews to have bound okView, cancelView and msgView beforehand.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class PermissionDialogFragment extends BaseCenterDialogFragment implements View.OnClickListener {

    /**
     * Built once in the static initializer and shared by every instance. makeJP combines one with
     * the current instance and arguments on each call.
     */
    private static JoinPoint.StaticPart onActivityCreatedStaticPart;
    private static JoinPoint.StaticPart onClickStaticPart;

    private TextView cancelView;
    private TextView okView;
    private TextView msgView;

    /**
     * Both listeners are optional, and handleClick checks each one for null.
     */
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    static {
        initStaticParts();
    }

    // Join point descriptions for the methods run through the Hugo aspect
    private static void initStaticParts() {
        Factory factory = new Factory("PermissionDialogFragment.java", PermissionDialogFragment.class);
        onActivityCreatedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.widget.dialogfragment.PermissionDialogFragment",
                "android.os.Bundle", "savedInstanceState", "", "void"), 43);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.widget.dialogfragment.PermissionDialogFragment",
                "android.view.View", "v", "", "void"), 75);
    }

    /**
     * A null or empty button text hides that button. For example, newInstance("Allow", "", msg)
     * shows only ok, so the cancel listener can never be reached.
     */
    public static PermissionDialogFragment newInstance(String ok, String cancel, String msg) {
        Bundle args = new Bundle();
        args.putString("okString", ok);
        args.putString("cancelString", cancel);
        args.putString("msgString", msg);
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout must contain quit_cancel, quit_ok and alert_msg_text. initViews calls
     * setOnClickListener on the first two without null checks.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_layout;
    }

    @Override
    public void initViews(View view) {
        cancelView = view.findViewById(R.id.quit_cancel);
        okView = view.findViewById(R.id.quit_ok);
        msgView = view.findViewById(R.id.alert_msg_text);

        // One listener serves both buttons, and handleClick switches on the view id.
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    /**
     * Static body of onActivityCreated, reached through PermissionActivityCreatedClosure.
     * getArguments() and getDialog() are used without null checks.
     */
    static final void setupDialog(PermissionDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.superOnActivityCreated(savedInstanceState);

        Dialog dialog = fragment.getDialog();
        // These are set after the superclass call. With both false, neither a back press nor a tap
        // outside cancels the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        if (!TextUtils.isEmpty(fragment.getArguments().getString("okString"))) {
            fragment.okView.setText(fragment.getArguments().getString("okString"));
        } else {
            fragment.okView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(fragment.getArguments().getString("cancelString"))) {
            fragment.cancelView.setText(fragment.getArguments().getString("cancelString"));
        } else {
            fragment.cancelView.setVisibility(View.GONE);
        }

        // An empty message leaves msgView with its layout text rather than hiding it.
        if (!TextUtils.isEmpty(fragment.getArguments().getString("msgString"))) {
            fragment.msgView.setText(fragment.getArguments().getString("msgString"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityCreatedStaticPart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new PermissionActivityCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, because this override cannot
            // declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static body of onClick. Dismissal is requested before either listener runs, and allowing
     * state loss keeps it from throwing after the state is saved.
     */
    static final void handleClick(PermissionDialogFragment fragment, View v, JoinPoint joinPoint) {
        fragment.dismissAllowingStateLoss();
        // Ids other than the two buttons only dismiss.
        switch (v.getId()) {
            case R.id.quit_cancel:
                OnCancelListener cancelListener = fragment.cancelListener;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            case R.id.quit_ok:
                OnConfirmListener confirmListener = fragment.confirmListener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.logAndExecute(new PermissionClickClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only when the handler returns normally; a throw skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the listener that runs after ok is tapped and dismissal has been requested.
     */
    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Stores the cancel-button listener. Only handleClick reads it, and only for quit_cancel.
     */
    public void setDismissListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    // Lets the static advice body reach the superclass implementation
    private void superOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
