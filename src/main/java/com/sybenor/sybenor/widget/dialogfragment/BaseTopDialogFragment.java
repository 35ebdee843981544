/*
 * Builds the dialog for subclasses and places it at the top of the screen. onCreateDialog inflates
 * getLayoutId() into a new titleless Dialog and passes the root view to bindViews. Later,
 * onActivityCreated sets the window's position, width, dim and cancel rules. Every lifecycle
 * override, and the key listener's onKey, goes through a join point and Hugo's aspect; the body
 * sits in a static ...Advice method, and super calls go through private bridges. The
 * cancel-outside callback from the base class governs both outside taps and the back key.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Dialog that hangs from the top of the screen, full width, below a header of getTopOffset() dp.
 * The area under the dialog is dimmed; outside taps close it unless the CancelOutsideCallback says
 * no, which also holds the back key.
 */
public abstract class BaseTopDialogFragment extends BaseDialogFragment {

    /**
     * Static parts for the four intercepted methods of this class, made once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onCreateDialogStaticPart;
    private static JoinPoint.StaticPart onActivityCreatedStaticPart;
    private static JoinPoint.StaticPart onDestroyViewStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // Built the same way as in the base class; BackKeyListener makes its own static part in
        // its own initializer.
        Factory factory = new Factory("BaseTopDialogFragment.java", BaseTopDialogFragment.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 36);
        onCreateDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateDialog", "com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment",
                        "android.os.Bundle", "savedInstanceState", "", "android.app.Dialog"), 42);
        onActivityCreatedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 58);
        onDestroyViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroyView", "com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment",
                        "", "", "", "void"), 85);
    }

    // 布局id
    public abstract int getLayoutId();

    // 初始化界面布局
    public abstract void bindViews(View view);

    /**
     * Distance in dp between the top of the screen and the top of the dialog.
     */
    public abstract float getTopOffset();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo.aspectOf().logAndExecute(new OnCreateClosure(new Object[]{this, savedInstanceState, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCreateAdvice(BaseTopDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Only forwards to the superclass.
        fragment.superOnCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateDialogStaticPart, this, this, savedInstanceState);
            // This override replaces the base class's onCreateDialog, so the cancel-outside
            // setting made there does not run; onActivityCreated applies it instead.
            return (Dialog) Hugo.aspectOf().logAndExecute(new OnCreateViewClosure(
                    new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Dialog onCreateDialogAdvice(BaseTopDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        Dialog dialog = new Dialog(fragment.requireActivity(), R.style.confirm_dialog);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        View view = fragment.requireActivity().getLayoutInflater().inflate(fragment.getLayoutId(), null);
        dialog.setContentView(view);
        // Subclasses find their views in the inflated root before the dialog is returned.
        fragment.bindViews(view);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityCreatedStaticPart, this, this, savedInstanceState);
            Hugo.aspectOf().logAndExecute(new OnActivityCreatedClosure(new Object[]{this, savedInstanceState, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onActivityCreatedAdvice(BaseTopDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.superOnActivityCreated(savedInstanceState);
        Dialog dialog = fragment.getDialog();
        // getDialog is null when the fragment does not show a dialog, and then nothing is
        // configured.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.TOP);
            // Removes the decor view's padding so the MATCH_PARENT width reaches both screen
            // edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Converts dp to px with rounding: 48 dp at density 3 gives 144 + 0.5, cast to 144.
            // With gravity TOP, y is the distance from the top of the screen.
            layoutParams.y = (int) (fragment.getTopOffset() * fragment.getResources().getDisplayMetrics().density + 0.5f);
            // With FLAG_DIM_BEHIND set, whatever lies behind the window is dimmed by 0.7 on the
            // platform's 0 to 1 scale.
            layoutParams.dimAmount = 0.7f;
            // The OR keeps the window flags that are already set.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // The edited attributes take effect only once they are set back on the window.
            window.setAttributes(layoutParams);
        }
        // Lets the back key cancel the dialog unless the key listener consumes it.
        dialog.setCancelable(true);
        if (fragment.cancelOutsideCallback != null) {
            // The callback is asked once here about outside taps, while the key listener asks it
            // again on every back key.
            dialog.setCanceledOnTouchOutside(fragment.cancelOutsideCallback.isCancelableOnTouchOutside());
            dialog.setOnKeyListener(new BackKeyListener(fragment));
        } else {
            // Without a callback, both outside taps and the back key close the dialog.
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // onDestroyView takes no argument, so the join point carries none.
            JoinPoint joinPoint = Factory.makeJP(onDestroyViewStaticPart, this, this);
            Hugo.aspectOf().logAndExecute(new OnStartClosure(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onDestroyViewAdvice(BaseTopDialogFragment fragment, JoinPoint joinPoint) {
        // Only forwards to the superclass.
        fragment.superOnDestroyView();
    }

    /**
     * Private bridges for the static advice methods, which cannot write super.; being private,
     * they bind to the superclass method rather than to the overrides.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void superOnDestroyView() {
        super.onDestroyView();
    }

    /**
     * Same unchecked rethrow as in the base class, repeated here because that one is private.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Key listener of BaseTopDialogFragment: while outside taps may not close the dialog, the back key
     * may not either.
     */
    static class BackKeyListener implements DialogInterface.OnKeyListener {

        /**
         * Static part for onKey, made in the static block below.
         */
        private static JoinPoint.StaticPart onKeyStaticPart;

        /**
         * The fragment whose callback is asked on each back key. onActivityCreated installs this
         * listener only when that callback is non-null.
         */
        final BaseTopDialogFragment fragment;

        static {
            // The signature strings list the three parameter types and names, separated by colons.
            Factory factory = new Factory("BaseTopDialogFragment.java", BackKeyListener.class);
            onKeyStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onKey", "com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment$1",
                            "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 78);
        }

        BackKeyListener(BaseTopDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            try {
                // keyCode is boxed with Conversions.intObject to fit the argument array, and the
                // aspect's Object result is unboxed with booleanValue.
                JoinPoint joinPoint = Factory.makeJP(onKeyStaticPart, this, this,
                        new Object[]{dialog, Conversions.intObject(keyCode), event});
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new OnKeyDownClosure(
                        new Object[]{this, dialog, Conversions.intObject(keyCode), event, joinPoint})
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final boolean onKeyAdvice(BackKeyListener listener, DialogInterface dialog, int keyCode,
                                         KeyEvent event, JoinPoint joinPoint) {
            // Returning true consumes the back key, so the dialog stays open when the callback
            // forbids outside taps; false lets the cancelable dialog close. Only keyCode is
            // checked, so the key's down and up events are treated alike.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return !listener.fragment.cancelOutsideCallback.isCancelableOnTouchOutside();
            }
            // Other keys pass on to the dialog's normal handling.
            return false;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
