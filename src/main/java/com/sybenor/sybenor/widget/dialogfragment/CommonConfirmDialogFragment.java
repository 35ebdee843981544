/*
 * Builds a centred confirm dialog whose title, button labels and message travel in its arguments
 * Bundle and are put into the views once the host activity is created. onAttach, onActivityCreated
 * and onClick each build an AspectJ JoinPoint from a static descriptor and run a closure through
 * Hugo's logAndExecute. onAttachAdvice clears the confirmed flag, onActivityCreatedAdvice fills
 * the views, and onClickAdvice sets the flag on OK and calls the listeners. onDismiss reads that
 * flag, so any close that did not come from OK reaches the dismiss listener.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Centred confirm dialog: an optional title, a message, an OK and a cancel button. A null label
 * hides its button. The confirm listener hears OK, the cancel listener the cancel button, and a
 * CancelListener given to setDismissListener hears every close that was not a confirm.
 */
public class CommonConfirmDialogFragment extends BaseCenterDialogFragment implements View.OnClickListener {

    /**
     * Signature descriptors for the three intercepted methods, built once by the static
     * initializer and passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart onAttachStaticPart;
    private static JoinPoint.StaticPart onActivityCreatedStaticPart;
    private static JoinPoint.StaticPart onClickStaticPart;

    private TextView titleView;
    private TextView cancelView;
    private TextView okView;
    private TextView msgView;

    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    /**
     * Set through setDismissListener and called from onDismiss, so on the cancel button it fires
     * in addition to cancelListener.
     */
    private CancelListener closeListener;
    /**
     * Set only by the OK button and cleared on attach; onDismiss uses it to tell a confirm from
     * every other close.
     */
    private boolean confirmed;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CommonConfirmDialogFragment.java", CommonConfirmDialogFragment.class);
        onAttachStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment",
                        "android.content.Context", "context", "", "void"), 88);
        onActivityCreatedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 99);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment",
                        "android.view.View", "v", "", "void"), 130);
    }

    /**
     * Message with the default OK and cancel labels.
     */
    public static CommonConfirmDialogFragment newInstance(String msg) {
        // Empty OK and cancel labels make both buttons show the default texts from the string
        // resources.
        return create(null, "", "", msg);
    }

    /**
     * Title and message with the default OK label only: the dialog can only be confirmed.
     */
    public static CommonConfirmDialogFragment newInstance(String title, String msg) {
        return create(title, "", null, msg);
    }

    public static CommonConfirmDialogFragment newInstance(String ok, String cancel, String msg) {
        return create(null, ok, cancel, msg);
    }

    public static CommonConfirmDialogFragment newInstance(String title, String ok, String cancel, String msg) {
        return create(title, ok, cancel, msg);
    }

    /**
     * An empty label stands for the default text; a null label hides the button.
     */
    private static CommonConfirmDialogFragment create(String title, String ok, String cancel, String msg) {
        // Only these four keys are read back in onActivityCreatedAdvice; a null value is stored as
        // null and later hides the matching button, or the title.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("okString", ok);
        args.putString("cancelString", cancel);
        args.putString("msgString", msg);
        CommonConfirmDialogFragment fragment = new CommonConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_layout;
    }

    @Override
    public void initViews(View view) {
        // onActivityCreatedAdvice checks okView against null to know whether these lookups have
        // already run.
        titleView = view.findViewById(R.id.alert_title_text);
        cancelView = view.findViewById(R.id.quit_cancel);
        okView = view.findViewById(R.id.quit_ok);
        msgView = view.findViewById(R.id.alert_msg_text);

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        try {
            // Bundles this fragment, the context and the JoinPoint into a closure and runs it
            // through Hugo's logAndExecute; any Throwable raised there leaves unchanged through
            // rethrow.
            JoinPoint joinPoint = Factory.makeJP(onAttachStaticPart, this, this, context);
            Hugo.aspectOf().logAndExecute(new OnAttachClosure(new Object[]{this, context, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the framework onAttach, then clears confirmed so a fragment shown again after an OK
     * reports its next non-OK close to the dismiss listener.
     */
    static final void onAttachAdvice(CommonConfirmDialogFragment fragment, Context context, JoinPoint joinPoint) {
        fragment.superOnAttach(context);
        fragment.confirmed = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityCreatedStaticPart, this, this, savedInstanceState);
            Hugo.aspectOf().logAndExecute(new OnRestoreStateClosure(new Object[]{this, savedInstanceState, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the views from the arguments once the dialog exists.
     */
    static final void onActivityCreatedAdvice(CommonConfirmDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.superOnActivityCreated(savedInstanceState);
        Bundle args = fragment.getArguments();
        // With no arguments, or with views not yet bound by initViews, the layout stays as
        // inflated.
        if (args == null || fragment.okView == null) {
            return;
        }
        String title = args.getString("title");
        // A null or empty title hides the title view entirely.
        if (!TextUtils.isEmpty(title)) {
            fragment.titleView.setText(title);
            fragment.titleView.setVisibility(View.VISIBLE);
        } else {
            fragment.titleView.setVisibility(View.GONE);
        }
        // With newInstance(title, msg) the OK label is "" and becomes R.string.ok, while the null
        // cancel label hides the cancel button.
        applyLabel(fragment.okView, args.getString("okString"), fragment.getString(R.string.ok));
        applyLabel(fragment.cancelView, args.getString("cancelString"), fragment.getString(R.string.cancel));
        String msg = args.getString("msgString");
        // A null or empty message keeps whatever text the layout gives msgView.
        if (!TextUtils.isEmpty(msg)) {
            fragment.msgView.setText(msg);
        }
    }

    /**
     * Null hides the view and leaves its text; "" shows defaultLabel; anything else is shown as
     * given. Visibility is never set to VISIBLE here, so a button shows only if the layout shows
     * it.
     */
    private static void applyLabel(TextView view, String label, String defaultLabel) {
        if (label == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(label.isEmpty() ? defaultLabel : label);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            Hugo.aspectOf().logAndExecute(new CommonConfirmClickClosure(new Object[]{this, v, joinPoint})
                    .linkClosureAndJoinPoint(69648));
            // Reports the click to SensorsData auto-tracking after the closure has run; if the
            // closure throws, tracking is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickAdvice(CommonConfirmDialogFragment fragment, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.quit_ok) {
            // Set before dismissing so that onDismiss, which checks it, does not also report this
            // close as a cancel.
            fragment.confirmed = true;
            fragment.dismissAllowingStateLoss();
            if (fragment.confirmListener != null) {
                // Listeners run after dismissAllowingStateLoss, which does not throw when the host
                // state is already saved.
                fragment.confirmListener.onConfirm();
            }
        } else if (id == R.id.quit_cancel) {
            // The cancel button leaves confirmed false, so onDismiss also calls closeListener; a
            // listener given to both setters hears this close twice.
            fragment.dismissAllowingStateLoss();
            if (fragment.cancelListener != null) {
                fragment.cancelListener.onCancel();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // confirmed is false for every close other than OK, so cancel-button closes and any other
        // dismissal reaching onDismiss notify closeListener.
        if (!confirmed && closeListener != null) {
            closeListener.onCancel();
        }
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Told when the cancel button is pressed.
     */
    public void setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Told when the dialog closes without OK: the cancel button, the back key or an outside tap.
     */
    public void setDismissListener(CancelListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void setCancelOutsideCallback(BaseDialogFragment.CancelOutsideCallback callback) {
        super.setCancelOutsideCallback(callback);
        setDismissListener((CancelOutsideCallback) callback::isCancelableOnTouchOutside);
    }

    private void superOnAttach(Context context) {
        super.onAttach(context);
    }

    private void superOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Throws the given Throwable unchanged, checked ones included, through an unchecked cast; the
     * RuntimeException return type only lets callers write throw rethrow(...), and it never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * A CancelListener can stand where a DismissListener is expected, since its default onDismiss
     * forwards to onCancel.
     */
    public interface CancelListener extends DismissListener {
        void onCancel();

        @Override
        default void onDismiss() {
            onCancel();
        }
    }
}
