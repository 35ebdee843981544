/*
 * Shows a confirm dialog listing the permission groups a request needs, then resumes or cancels
 * the pending request depending on the button pressed. showRationale casts the permissions to a
 * string list and routes through Hugo's around advice, whose closure calls back into
 * showRationaleBody. The dialog's two listeners go through the same advice path before calling
 * execute or cancel on the RequestExecutor. Each class keeps a static join-point descriptor built
 * in its static initializer, which runs before any makeJP call can use it.
 */
package com.sybenor.sybenor.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.cloud.permission.library.Rationale;
import com.cloud.permission.library.RequestExecutor;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import java.util.List;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 授权提醒弹窗
 */
public final class MixRuntimeRationale implements Rationale {
    /**
     * Describes the showRationale execution join point; set once when the class loads and shared
     * by every call to showRationaleAspect.
     */
    private static JoinPoint.StaticPart staticPart;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MixRuntimeRationale.java", MixRuntimeRationale.class);
        // The signature strings and source position only describe the method to the advice through
        // the join point; they do not change which code runs.
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showRationale", "com.sybenor.sybenor.permission.MixRuntimeRationale",
                        "android.content.Context:java.util.List:com.cloud.permission.library.RequestExecutor",
                        "context:permissions:executor", "", "void"), 34);
    }

    @Override
    public void showRationale(Context context, Object permissions, RequestExecutor executor) {
        // Throws ClassCastException if permissions is not a List; non-string elements would only
        // fail later, when toDisplayNames switches on them.
        showRationaleAspect(context, (List<String>) permissions, executor);
    }

    /**
     * Holds the actual rationale logic; it is static so the closure can pass the instance
     * explicitly, and the join point argument is unused.
     */
    static final void showRationaleBody(MixRuntimeRationale rationale, Context context, List permissions,
            RequestExecutor executor, JoinPoint joinPoint) {
        // The permissions become de-duplicated group names joined one per line into the rationale
        // string; for example, CAMERA plus both storage permissions give two lines, and unknown
        // permissions add none.
        String message = context.getString(R.string.permission_rationale,
                TextUtils.join("\n", PermissionNames.toDisplayNames(context, permissions)));

        CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance(
                context.getString(R.string.permission_resume),
                context.getString(R.string.cancel),
                message);
        // Both listeners share the same executor, so whichever button is pressed decides whether
        // the held request proceeds or is cancelled.
        dialog.setConfirmListener(new ResumeRequestListener(rationale, executor));
        dialog.setCancelListener(new CancelRequestListener(rationale, executor));
        // Requires the context to be a FragmentActivity; any other Context throws
        // ClassCastException before the dialog is shown.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "permissionDialog");
    }

    // Runs showRationaleBody through the Hugo logging advice.
    public void showRationaleAspect(Context context, List<String> permissions, RequestExecutor executor) {
        try {
            // The join point records this instance and the three arguments, matching the parameter
            // list in staticPart's signature.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{context, permissions, executor});
            Hugo aspect = Hugo.aspectOf();
            // The order must match the slots MixRuntimeRationaleClosure reads: instance, context,
            // permissions, executor, then join point.
            Object[] state = {this, context, permissions, executor, joinPoint};
            aspect.logAndExecute(new MixRuntimeRationaleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged instead of being wrapped, so
            // callers see the original exception.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts rethrowing
        // checked exceptions; the return type lets callers write throw rethrow(...) even though
        // this method never returns.
        throw (T) throwable;
    }

    /**
     * Confirm-button listener that keeps the rationale and executor so its static body can resume
     * the request.
     */
    static class ResumeRequestListener implements CommonConfirmDialogFragment.ConfirmListener {
        ResumeRequestListener(MixRuntimeRationale rationale, RequestExecutor executor) {
            this.rationale = rationale;
            this.executor = executor;
        }

        // Runs onConfirmBody through the Hugo logging advice.
        @Override
        public void onConfirm() {
            try {
                // This join point carries only the listener and no arguments, so the closure state
                // holds just the listener and the join point.
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
                Hugo aspect = Hugo.aspectOf();
                Object[] state = new Object[]{this, joinPoint};
                aspect.logAndExecute(new ConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onConfirmBody(ResumeRequestListener listener, JoinPoint joinPoint) {
            // Lets the permission request that the rationale held back go ahead.
            listener.executor.execute();
        }

        private static void initStaticPart() {
            Factory factory = new Factory("MixRuntimeRationale.java", ResumeRequestListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickOk", "com.sybenor.sybenor.permission.MixRuntimeRationale$1", "", "", "", "void"), 43);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        final MixRuntimeRationale rationale;
        final RequestExecutor executor;
        /**
         * Declared separately from the outer class's staticPart and shadows it inside this class,
         * so onConfirm builds its join point from this listener's own descriptor.
         */
        private static JoinPoint.StaticPart staticPart;

        static {
            initStaticPart();
        }
    }

    /**
     * Cancel-button listener built the same way as ResumeRequestListener, but its body ends the
     * request instead of resuming it.
     */
    static class CancelRequestListener implements CommonConfirmDialogFragment.CancelListener {
        CancelRequestListener(MixRuntimeRationale rationale, RequestExecutor executor) {
            this.rationale = rationale;
            this.executor = executor;
        }

        // Runs onCancelBody through the Hugo logging advice.
        @Override
        public void onCancel() {
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
                Hugo aspect = Hugo.aspectOf();
                Object[] state = new Object[]{this, joinPoint};
                aspect.logAndExecute(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onCancelBody(CancelRequestListener listener, JoinPoint joinPoint) {
            // Abandons the pending permission request.
            listener.executor.cancel();
        }

        private static void initStaticPart() {
            Factory factory = new Factory("MixRuntimeRationale.java", CancelRequestListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickCancel", "com.sybenor.sybenor.permission.MixRuntimeRationale$2", "", "", "", "void"), 49);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        final MixRuntimeRationale rationale;
        final RequestExecutor executor;
        /**
         * Shadows the outer staticPart in the same way, so onCancel uses this class's own
         * descriptor.
         */
        private static JoinPoint.StaticPart staticPart;

        static {
            initStaticPart();
        }
    }
}
