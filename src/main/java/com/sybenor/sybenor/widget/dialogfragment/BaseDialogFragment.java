/*
 * Supplies the shared lifecycle of the app's dialog fragments. Each of onAttach, onCreateDialog,
 * onCancel and onDismiss builds an AspectJ join point and passes a closure to Hugo's aspect
 * through logAndExecute. The real body is the matching static ...Advice method, which takes the
 * same fragment, argument and join point and reaches the DialogFragment implementation through a
 * private super... bridge. The dismiss listener and cancel-outside callback are set from outside
 * and read by the advice bodies; subclasses read cancelOutsideCallback too.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Base of the app's dialog fragments: keeps the host activity, tells a DismissListener when the
 * dialog goes away and lets a CancelOutsideCallback decide whether outside taps close it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * One static part per intercepted method, built once in the static initializer and reused by
     * every call to make its join point.
     */
    private static JoinPoint.StaticPart onAttachStaticPart;
    private static JoinPoint.StaticPart onCreateDialogStaticPart;
    private static JoinPoint.StaticPart onCancelStaticPart;
    private static JoinPoint.StaticPart onDismissStaticPart;

    /**
     * The activity this fragment is attached to, set in onAttach.
     */
    protected Activity mActivity;

    /**
     * Null means no one is told of dismissals.
     */
    private DismissListener mDismissListener;

    /**
     * Protected so subclasses can apply the same rule; null keeps the platform default for outside
     * taps.
     */
    protected CancelOutsideCallback cancelOutsideCallback;

    static {
        // Runs at class initialization, so the static parts exist before any instance method can
        // use them.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseDialogFragment.java", BaseDialogFragment.class);
        // Each signature gives the modifiers ("1" is the reflection value of public), the method
        // name, the declaring type, the parameter types and names, the exceptions and the return
        // type of the method it describes.
        onAttachStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.sybenor.sybenor.widget.dialogfragment.BaseDialogFragment",
                        "android.content.Context", "context", "", "void"), 40);
        onCreateDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateDialog", "com.sybenor.sybenor.widget.dialogfragment.BaseDialogFragment",
                        "android.os.Bundle", "savedInstanceState", "", "android.app.Dialog"), 47);
        onCancelStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel", "com.sybenor.sybenor.widget.dialogfragment.BaseDialogFragment",
                        "android.content.DialogInterface", "dialog", "", "void"), 53);
        onDismissStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDismiss", "com.sybenor.sybenor.widget.dialogfragment.BaseDialogFragment",
                        "android.content.DialogInterface", "dialog", "", "void"), 58);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
    }

    public void setCancelOutsideCallback(CancelOutsideCallback callback) {
        this.cancelOutsideCallback = callback;
    }

    /**
     * Tells the dismiss listener, if any, that the dialog is going away.
     */
    protected void notifyDismissListener() {
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            // The fragment is both this and the target of the join point, followed by the
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onAttachStaticPart, this, this, context);
            Hugo.aspectOf().logAndExecute(new DialogAttachClosure(new Object[]{this, context, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onAttachAdvice(BaseDialogFragment fragment, Context context, JoinPoint joinPoint) {
        // DialogFragment.onAttach runs first. mActivity changes only when the context is an
        // Activity and otherwise keeps its previous value.
        fragment.superOnAttach(context);
        if (context instanceof Activity) {
            fragment.mActivity = (Activity) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateDialogStaticPart, this, this, savedInstanceState);
            return (Dialog) Hugo.aspectOf().logAndExecute(new DialogCreateDialogClosure(
                    new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Dialog onCreateDialogAdvice(BaseDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        // This is the default dialog of DialogFragment. The callback, if any, is asked only once
        // here, so a later change in its answer does not reach this dialog.
        Dialog dialog = fragment.superOnCreateDialog(savedInstanceState);
        if (fragment.cancelOutsideCallback != null) {
            dialog.setCanceledOnTouchOutside(fragment.cancelOutsideCallback.isCancelableOnTouchOutside());
        }
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCancelStaticPart, this, this, dialog);
            Hugo.aspectOf().logAndExecute(new DialogCancelClosure(new Object[]{this, dialog, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCancelAdvice(BaseDialogFragment fragment, DialogInterface dialog, JoinPoint joinPoint) {
        // Only forwards to DialogFragment; the listener is called from onDismiss.
        fragment.superOnCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDismissStaticPart, this, this, dialog);
            Hugo.aspectOf().logAndExecute(new DialogDismissClosure(new Object[]{this, dialog, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every dismissal, by a button, a back press or an outside tap, reaches the dismiss listener.
     */
    static final void onDismissAdvice(BaseDialogFragment fragment, DialogInterface dialog, JoinPoint joinPoint) {
        // The superclass handles the dismissal before the listener runs.
        fragment.superOnDismiss(dialog);
        fragment.notifyDismissListener();
    }

    /**
     * The static advice methods cannot write super., so these private bridges make the call. Being
     * private, they cannot be overridden and bind to the superclass method rather than to the
     * override.
     */
    private void superOnAttach(Context context) {
        super.onAttach(context);
    }

    private Dialog superOnCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    private void superOnCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    private void superOnDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Told when the dialog is dismissed, whatever closed it.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Decides whether a tap outside the dialog closes it.
     */
    public interface CancelOutsideCallback {
        boolean isCancelableOnTouchOutside();
    }
}
