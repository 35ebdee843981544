/*
 * Shows the young-user licence dialog with a guardian-agree button, a disagree button and a link
 * to the agreement page. onCreate, onClick, setConfirmNextOperationListener and onConfirmAgreed
 * each build an AspectJ join point and pass an invoker closure to Hugo's logAndExecute, which
 * proceeds into the matching static body. Agree records the confirmation in ConfigSharePreference
 * and calls confirmListener. Disagree hands over to a YoungLicenceConfirmDialog whose click
 * listener calls back into onConfirmAgreed on this same instance. confirmListener is the state
 * these paths share, and it is read only at click time.
 */
package com.sybenor.sybenor.licence.young;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.webkit.view.PureWebViewActivity;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class YoungLicenceDialog extends BaseCenterDialogFragment implements View.OnClickListener {
    /**
     * Join-point descriptors, set once by the static initializer and used by each makeJP call
     * below.
     */
    private static JoinPoint.StaticPart setListenerPart;
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart onClickPart;
    private static JoinPoint.StaticPart onClickLambdaPart;
    private static JoinPoint.StaticPart onCreateLambdaPart;
    /**
     * Set through setConfirmNextOperationListener and read when ok is pressed or when the confirm
     * dialog routes an agree back; null means no callback.
     */
    private ConfirmNextOperationListener confirmListener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("YoungLicenceDialog.java", YoungLicenceDialog.class);
        // The signature records the listener parameter type as the nested interface, written with
        // $ as in binary class names.
        setListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setConfirmNextOperationListener",
                "com.sybenor.sybenor.licence.young.YoungLicenceDialog",
                "com.sybenor.sybenor.licence.young.YoungLicenceDialog$ConfirmNextOperationListener",
                "confirmNextOperationListener", "", "void"), 30);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.licence.young.YoungLicenceDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 35);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.licence.young.YoungLicenceDialog",
                "android.view.View", "v", "", "void"), 59);
        onClickLambdaPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onClick$1", "com.sybenor.sybenor.licence.young.YoungLicenceDialog",
                "android.view.View", "v1", "", "void"), 71);
        // Describes the static no-argument boolean lambda given to setDismissListener.
        onCreateLambdaPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$onCreate$0", "com.sybenor.sybenor.licence.young.YoungLicenceDialog",
                "", "", "", "boolean"), 36);
    }

    public static YoungLicenceDialog newInstance() {
        return new YoungLicenceDialog();
    }

    /**
     * Static body reached only through YoungDialogSetListenerInvoker; a later call replaces the
     * earlier listener, and null clears it.
     */
    static final void setConfirmListenerAdvice(YoungLicenceDialog dialog, ConfirmNextOperationListener listener,
            JoinPoint joinPoint) {
        dialog.confirmListener = listener;
    }

    public void setConfirmNextOperationListener(ConfirmNextOperationListener listener) {
        try {
            // The listener is the one join-point argument, with the dialog as this and target.
            JoinPoint joinPoint = Factory.makeJP(setListenerPart, this, this, listener);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The element order must match the casts in YoungDialogSetListenerInvoker.run.
            Object[] args = {this, listener, joinPoint};
            aspect.logAndExecute(new YoungDialogSetListenerInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A static method has no super, so this runs the superclass onCreate through superOnCreate. It
     * then sets a dismiss listener whose lambda evaluates isAgreed under Hugo and returns false.
     */
    static final void onCreateAdvice(YoungLicenceDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnCreate(savedInstanceState);
        dialog.setDismissListener(() -> {
            try {
                // The lambda is static, so its join point has no this, target or arguments.
                JoinPoint lambdaJoinPoint = Factory.makeJP(onCreateLambdaPart, null, null);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {lambdaJoinPoint};
                // Unboxes the Boolean that YoungDialogAgreedInvoker boxed from isAgreed.
                return Conversions.booleanValue(
                        aspect.logAndExecute(new YoungDialogAgreedInvoker(args).linkClosureAndJoinPoint(65536)));
            } catch (Throwable thrown) {
                // Any throwable from the advice leaves unchanged through rethrow.
                throw rethrow(thrown);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The Bundle, which is null on first creation, is passed as the single join-point
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new YoungDialogOnCreateInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * All three views share onClick, which tells them apart by id; the button labels are set here
     * rather than taken from the layout.
     */
    @Override
    public void initViews(View rootView) {
        TextView okBtn = (TextView) rootView.findViewById(R.id.ok_btn);
        okBtn.setText("监护人同意");
        okBtn.setOnClickListener(this);
        TextView cancelBtn = (TextView) rootView.findViewById(R.id.cancel_btn);
        cancelBtn.setText("不同意");
        cancelBtn.setOnClickListener(this);
        rootView.findViewById(R.id.licence_content_url).setOnClickListener(this);
    }

    /**
     * Static body of onClick. Cancel swaps this dialog for a YoungLicenceConfirmDialog, the
     * agreement link opens a web page, and ok records consent and then notifies confirmListener.
     * Views with other ids are ignored.
     */
    static final void handleButtonClick(YoungLicenceDialog dialog, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.cancel_btn) {
            dialog.dismissAllowingStateLoss();
            YoungLicenceConfirmDialog confirmDialog = YoungLicenceConfirmDialog.newInstance();
            // The listener holds this dialog. An agree in the confirm dialog reopens a new licence
            // dialog, and when that one's ok fires, the chain calls onConfirmAgreed here, reaching
            // this dialog's confirmListener even though this dialog was dismissed.
            confirmDialog.setClickListener(new YoungLicenceDialogClickListener(dialog));
            // The listener is set before show, so it is in place before the user can click.
            confirmDialog.show(dialog.requireActivity().getSupportFragmentManager(), "YoungLicenceConfirmDialog");
        } else if (id == R.id.licence_content_url) {
            // Opens karpAgreementUrl in PureWebViewActivity, titled with the app-name string
            // resource; this dialog stays open.
            PureWebViewActivity.start(dialog.getContext(), EnvironmentConfig.karpAgreementUrl,
                    SybeNorApp.getInstance().getString(R.string.hx_app_name));
        } else if (id == R.id.ok_btn) {
            dialog.dismissAllowingStateLoss();
            // The preference is written before the listener call, so it is stored even when no
            // listener is set.
            ConfigSharePreference.confirmYoungLicence(true);
            // Copies the field into a local before the null check and the call.
            ConfirmNextOperationListener confirmNextOperationListener = dialog.confirmListener;
            if (confirmNextOperationListener != null) {
                confirmNextOperationListener.onNextOperation();
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.logAndExecute(new YoungDialogOnClickInvoker(args).linkClosureAndJoinPoint(69648));
            // Tracking is skipped when the body throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static body reached through onConfirmAgreed. Like the ok branch it calls confirmListener,
     * but it neither writes the preference nor dismisses. On this path the reopened dialog's ok
     * already wrote the preference, and this dialog was dismissed when cancel opened the confirm
     * dialog.
     */
    static final void dispatchConfirmed(YoungLicenceDialog dialog, View view, JoinPoint joinPoint) {
        ConfirmNextOperationListener confirmNextOperationListener = dialog.confirmListener;
        if (confirmNextOperationListener != null) {
            confirmNextOperationListener.onNextOperation();
        }
    }

    /**
     * Called by YoungLicenceDialogClickListener; wraps dispatchConfirmed in a join point that
     * carries the view.
     */
    final void onConfirmAgreed(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickLambdaPart, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.logAndExecute(new YoungDialogConfirmAgreedInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores its join point and returns false for every call.
     */
    static final boolean isAgreed(JoinPoint joinPoint) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.young_licence_dialog;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked throwables pass without
        // being declared; the declared return value is never produced.
        throw (T) thrown;
    }

    /**
     * Has a single method, so a lambda can implement it, as YoungLicenceConfirmDialog does.
     */
    public interface ConfirmNextOperationListener {
        void onNextOperation();
    }

    /**
     * Gives onCreateAdvice access to the superclass onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
