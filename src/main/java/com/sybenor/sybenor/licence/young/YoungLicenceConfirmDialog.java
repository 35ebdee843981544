/*
 * Shows a confirmation dialog after the young-user licence is refused, offering to return to the
 * licence or to cancel. The public entry points onCreate and onClick each build an AspectJ join
 * point, wrap the real body in an invoker closure and pass it to Hugo's logAndExecute, which
 * proceeds into the closure's run and so into the static body. Pressing agree reopens a fresh
 * YoungLicenceDialog whose confirm listener routes back through dispatchClickConfirm to the
 * clickListener set by the caller. Cancel either dismisses or exits the app, depending on whether
 * privacy was already agreed.
 */
package com.sybenor.sybenor.licence.young;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.visitor.helper.VisitorHelper;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class YoungLicenceConfirmDialog extends BaseCenterDialogFragment implements View.OnClickListener {
    /**
     * Each descriptor names the method whose execution it describes; makeJP pairs it with the
     * runtime this and arguments.
     */
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart onClickPart;
    private static JoinPoint.StaticPart onClickLambdaPart;
    private static JoinPoint.StaticPart onCreateLambdaPart;
    /**
     * The caller supplies this listener, and dispatchClickListener invokes it once the reopened
     * licence dialog is confirmed; if it stays null, confirmation does nothing here.
     */
    private View.OnClickListener clickListener;

    static {
        // Runs at class load, so the descriptors exist before any onCreate, onClick or lambda
        // builds a join point from them.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The factory records the source file name and declaring class used by every signature
        // made below.
        Factory factory = new Factory("YoungLicenceConfirmDialog.java", YoungLicenceConfirmDialog.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.licence.young.YoungLicenceConfirmDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 23);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.licence.young.YoungLicenceConfirmDialog",
                "android.view.View", "v", "", "void"), 52);
        onClickLambdaPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onClick$1",
                "com.sybenor.sybenor.licence.young.YoungLicenceConfirmDialog", "android.view.View", "v", "", "void"), 60);
        // Describes the no-argument lambda that returns boolean, used by the dismiss listener.
        onCreateLambdaPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$onCreate$0",
                "com.sybenor.sybenor.licence.young.YoungLicenceConfirmDialog", "", "", "", "boolean"), 24);
    }

    public static YoungLicenceConfirmDialog newInstance() {
        return new YoungLicenceConfirmDialog();
    }

    /**
     * Static body of onCreate, reached only through YoungConfirmOnCreateInvoker. A static method
     * cannot call super, so it calls the superclass onCreate via superOnCreate. It then installs a
     * dismiss listener whose lambda runs isAgreed under Hugo and unboxes the result.
     */
    static final void onCreateAdvice(YoungLicenceConfirmDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnCreate(savedInstanceState);
        dialog.setDismissListener(() -> {
            try {
                // The lambda is static, so its join point has a null this and target and no
                // arguments.
                JoinPoint lambdaJoinPoint = Factory.makeJP(onCreateLambdaPart, null, null);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {lambdaJoinPoint};
                // logAndExecute returns Object; booleanValue unboxes the Boolean that
                // YoungConfirmAgreedInvoker boxed, so the lambda returns false, the only value
                // isAgreed gives.
                return Conversions.booleanValue(
                        aspect.logAndExecute(new YoungConfirmAgreedInvoker(args).linkClosureAndJoinPoint(65536)));
            } catch (Throwable thrown) {
                // Any throwable from logAndExecute leaves unchanged, without wrapping, through
                // rethrow.
                throw rethrow(thrown);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // This and target are both the dialog, and the saved-state Bundle is the single
            // join-point argument.
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order must match the casts in YoungConfirmOnCreateInvoker.run: dialog, bundle,
            // join point.
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new YoungConfirmOnCreateInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must be set before the user presses agree; dispatchClickListener reads it at that moment and
     * skips the call if it is null.
     */
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Both buttons route to onClick. The cancel label is chosen by the same isPrivacyAgreed check
     * that handleButtonClick uses, so the text matches the action cancel will take.
     */
    @Override
    public void initViews(View rootView) {
        rootView.findViewById(R.id.confirm_licence_agree_btn).setOnClickListener(this);
        if (VisitorHelper.INSTANCE.isPrivacyAgreed()) {
            ((TextView) rootView.findViewById(R.id.confirm_licence_cancel_btn)).setText("取消");
        } else {
            ((TextView) rootView.findViewById(R.id.confirm_licence_cancel_btn)).setText("退出软件");
        }
        rootView.findViewById(R.id.confirm_licence_cancel_btn).setOnClickListener(this);
    }

    /**
     * Static body of onClick. Agree dismisses this dialog and shows a new YoungLicenceDialog.
     * Cancel dismisses when privacy is agreed and otherwise exits the app through ActivityStack.
     * Other view ids do nothing.
     */
    static final void handleButtonClick(YoungLicenceConfirmDialog dialog, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.confirm_licence_agree_btn) {
            // dismissAllowingStateLoss dismisses even after the activity's state has been saved,
            // where a plain dismiss would throw.
            dialog.dismissAllowingStateLoss();
            YoungLicenceDialog licenceDialog = YoungLicenceDialog.newInstance();
            // The new dialog is added to the activity's fragment manager under the tag
            // YoungLicenceDialog.
            licenceDialog.show(dialog.requireActivity().getSupportFragmentManager(), "YoungLicenceDialog");
            // The listener is stored right after show. When the new dialog's ok is pressed, it
            // calls dispatchClickConfirm with the agree-button view captured here, which forwards
            // to clickListener.
            licenceDialog.setConfirmNextOperationListener(() -> dialog.dispatchClickConfirm(view));
        } else if (id == R.id.confirm_licence_cancel_btn) {
            if (VisitorHelper.INSTANCE.isPrivacyAgreed()) {
                dialog.dismissAllowingStateLoss();
            } else {
                // Passes the application context to exitApp rather than the dialog's own context.
                ActivityStack.getInstance().exitApp(dialog.requireContext().getApplicationContext());
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds the join point for onClick with the clicked view as its argument.
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.logAndExecute(new YoungConfirmOnClickInvoker(args).linkClosureAndJoinPoint(69648));
            // Click tracking runs only after the body returns normally; a thrown exception skips
            // it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static body reached from dispatchClickConfirm via YoungConfirmClickDispatchInvoker. It
     * forwards the agree-button view to clickListener, which in YoungLicenceDialog's flow is a
     * YoungLicenceDialogClickListener.
     */
    static final void dispatchClickListener(YoungLicenceConfirmDialog dialog, View view, JoinPoint joinPoint) {
        View.OnClickListener onClickListener = dialog.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Entry point for the lambda set on the reopened licence dialog; it wraps
     * dispatchClickListener in a join point, as onClick does for its body.
     */
    final void dispatchClickConfirm(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickLambdaPart, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.logAndExecute(new YoungConfirmClickDispatchInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of the dismiss-listener lambda; it ignores its join point and returns false on every
     * call.
     */
    static final boolean isAgreed(JoinPoint joinPoint) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.young_licence_confirm_dialog;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause. T is inferred
        // as RuntimeException at each call site, and the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Lets the static onCreateAdvice reach the superclass onCreate, which it cannot call directly.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
