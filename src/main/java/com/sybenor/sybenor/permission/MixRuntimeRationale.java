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
    private static JoinPoint.StaticPart staticPart;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MixRuntimeRationale.java", MixRuntimeRationale.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showRationale", "com.sybenor.sybenor.permission.MixRuntimeRationale",
                        "android.content.Context:java.util.List:com.cloud.permission.library.RequestExecutor",
                        "context:permissions:executor", "", "void"), 34);
    }

    @Override
    public void showRationale(Context context, Object permissions, RequestExecutor executor) {
        // Throws ClassCastException if permissions is not a List. Element types are not checked
        // here.
        showRationaleAspect(context, (List<String>) permissions, executor);
    }

    static final void showRationaleBody(MixRuntimeRationale rationale, Context context, List permissions,
            RequestExecutor executor, JoinPoint joinPoint) {
        // Group names are joined one per line into the rationale text. Unrecognised permissions
        // add nothing, so the joined part can be empty.
        String message = context.getString(R.string.permission_rationale,
                TextUtils.join("\n", PermissionNames.toDisplayNames(context, permissions)));

        CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance(
                context.getString(R.string.permission_resume),
                context.getString(R.string.cancel),
                message);
        // Confirm resumes the pending request through executor.execute(), and cancel calls
        // executor.cancel(). Both listeners share the same executor.
        dialog.setConfirmListener(new MixRuntimeRationale$1(rationale, executor));
        dialog.setCancelListener(new MixRuntimeRationale$2(rationale, executor));
        // The context must be a FragmentActivity, or the cast throws before the dialog is shown.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "permissionDialog");
    }

    // Runs showRationaleBody through the Hugo logging advice.
    public void showRationaleAspect(Context context, List<String> permissions, RequestExecutor executor) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{context, permissions, executor});
            Hugo aspect = Hugo.aspectOf();
            // Order matters here. MixRuntimeRationaleClosure reads this array by index as
            // [rationale, context, permissions, executor, joinPoint].
            Object[] state = {this, context, permissions, executor, joinPoint};
            aspect.logAndExecute(new MixRuntimeRationaleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice or the body throws, checked or not, propagates unchanged instead
            // of being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
