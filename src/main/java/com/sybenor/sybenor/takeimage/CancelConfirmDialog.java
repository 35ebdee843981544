/*
 * Confirmation dialog with cancel and OK text buttons that calls an OnConfirmListener on OK.
 * onCreate and onClick do not do their work inline: each builds a JoinPoint from a static part
 * prepared at class load, packs the dialog, its argument and the JoinPoint into an around-closure,
 * and hands it to Hugo's logAndExecute, which proceeds into the static onCreateBody or
 * onClickBody. onCreateBody has to run before any click, because it sets the layout and registers
 * the dialog as both buttons' listener.
 */
package com.sybenor.sybenor.takeimage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CancelConfirmDialog extends Dialog implements View.OnClickListener {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Join-point descriptions shared by every instance; makeJP needs them non-null, so they are
     * built in the static initializer before any dialog exists.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onClickStaticPart;
    private Context context;
    private TextView okText;
    private TextView cancelText;
    private OnConfirmListener listener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CancelConfirmDialog.java", CancelConfirmDialog.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.takeimage.CancelConfirmDialog", "android.os.Bundle",
                "savedInstanceState", "", "void"), 25);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.takeimage.CancelConfirmDialog", "android.view.View", "v", "",
                "void"), 42);
    }

    public CancelConfirmDialog(Context context, OnConfirmListener listener) {
        super(context, R.style.confirm_dialog);
        this.context = context;
        this.listener = listener;
    }

    static final void onCreateBody(CancelConfirmDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Goes through a helper because a static method cannot call super.onCreate on the dialog
        // it receives.
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_common_layout);
        dialog.setCanceledOnTouchOutside(true);
        // initViews must follow setContentView, otherwise findViewById finds no buttons and the
        // setOnClickListener calls throw NullPointerException.
        dialog.initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new CancelConfirmDialogOnCreateAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the aspect leave a method that declares none,
            // without wrapping them.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(CancelConfirmDialog dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.quit_cancel:
                dialog.dismiss();
                break;
            case R.id.quit_ok:
                // The listener runs before dismiss and without a null check, so a dialog built
                // with a null listener throws when OK is clicked.
                dialog.listener.onConfirm();
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.logAndExecute(new CancelConfirmDialogOnClickAdvice(state).linkClosureAndJoinPoint(69648));
            // Click tracking is reached only when the body returned normally; an exception skips
            // it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initViews() {
        cancelText = (TextView) findViewById(R.id.quit_cancel);
        okText = (TextView) findViewById(R.id.quit_ok);
        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
