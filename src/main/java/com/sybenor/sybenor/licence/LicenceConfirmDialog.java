/*
 * Shows a centered dialog asking the user to accept the licence terms. It has an agree button, a
 * visitor-mode button and a text whose three agreement names are clickable spans. onCreate and
 * onClick each build a join point from static parts made once at class load, then let Hugo's
 * logAndExecute run onCreateAroundBody or onClickAroundBody through a closure. initViews wires
 * both buttons to this dialog and builds the span text. The agree listener is read at click time,
 * so it must be set before the user taps agree.
 */
package com.sybenor.sybenor.licence;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.visitor.helper.VisitorHelper;
import com.sybenor.sybenor.visitor.view.VisitorActivity;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LicenceConfirmDialog extends BaseCenterDialogFragment implements View.OnClickListener {
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * Optional; when it is null, tapping agree only dismisses the dialog and logs the event.
     */
    private View.OnClickListener agreeListener;

    static {
        initStaticParts();
    }

    // Static join point parts for the traced onCreate and onClick
    private static void initStaticParts() {
        Factory factory = new Factory("LicenceConfirmDialog.java", LicenceConfirmDialog.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.licence.LicenceConfirmDialog", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 33);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.licence.LicenceConfirmDialog", "android.view.View", "v", "",
                        "void"), 106);
    }

    public static LicenceConfirmDialog newInstance() {
        return new LicenceConfirmDialog();
    }

    /**
     * Static, so it reaches super.onCreate through superOnCreate; it then installs a dismiss
     * callback that answers false to isCancelableOnTouchOutside.
     */
    static final void onCreateAroundBody(LicenceConfirmDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnCreate(savedInstanceState);
        dialog.setDismissListener(new CancelOutsideCallback() {
            @Override
            public boolean isCancelableOnTouchOutside() {
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable from the advice or the body is rethrown unchecked, so onCreate keeps its
        // plain signature.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new ConfirmDialogCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setAgreeListener(View.OnClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    @Override
    public void initViews(View view) {
        // Both buttons share this dialog as their listener; onClickAroundBody tells them apart by
        // view id.
        view.findViewById(R.id.confirm_licence_agree_btn).setOnClickListener(this);
        view.findViewById(R.id.confirm_licence_visitor_mode).setOnClickListener(this);

        TextView licenceText = view.findViewById(R.id.confirm_private_content);
        setupAgreementText(licenceText, R.string.confirm_licence_content);
    }


    private void setupAgreementText(TextView licenceText, int licenceContent) {
        String licenceAgreement = getString(R.string.licence_agreement);
        String licencePrivacy = getString(R.string.licence_privacy);
        String youngProtectPrivacyAgreement = getString(R.string.young_protect_private_agreement);
        // The format resource receives the three names in this order; each name is then searched
        // in the result with indexOf, which finds only its first occurrence.
        String agreementsProtocol = getString(licenceContent, licenceAgreement, licencePrivacy,
                youngProtectPrivacyAgreement);
        int indexOfLicenceAgreement = agreementsProtocol.indexOf(licenceAgreement);
        int indexOfLicencePrivacy = agreementsProtocol.indexOf(licencePrivacy);
        int indexOfYoungProtectPrivacyAgreement = agreementsProtocol.indexOf(youngProtectPrivacyAgreement);
        SpannableString spannableString = new SpannableString(agreementsProtocol);
        // A name missing from the text yields -1 and gets no span. Example: a 4-character name
        // found at index 10 gets a span from 10 to 14, with the end exclusive.
        if (indexOfLicenceAgreement >= 0) {
            // Each span class opens its own agreement URL and keeps this dialog for its context.
            spannableString.setSpan(new LicenceConfirmDialog$2(this), indexOfLicenceAgreement,
                    indexOfLicenceAgreement + licenceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indexOfLicencePrivacy >= 0) {
            spannableString.setSpan(new LicenceConfirmDialog$3(this), indexOfLicencePrivacy,
                    indexOfLicencePrivacy + licencePrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indexOfYoungProtectPrivacyAgreement >= 0) {
            spannableString.setSpan(new LicenceConfirmDialog$4(this), indexOfYoungProtectPrivacyAgreement,
                    indexOfYoungProtectPrivacyAgreement + youngProtectPrivacyAgreement.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        licenceText.setText(spannableString);
        // Without a link movement method the text view would not route taps to the clickable
        // spans.
        licenceText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    static final void onClickAroundBody(LicenceConfirmDialog dialog, View v, JoinPoint joinPoint) {
        int viewId = v.getId();
        if (viewId == R.id.confirm_licence_agree_btn) {
            // 同意协议确认弹框时，清除访客模式标记
            ConfigSharePreference.setVisitorMode(false);
            // Dismisses first, allowing state loss so this also works after the host has saved its
            // state; the listener then runs while the dialog is already closing.
            dialog.dismissAllowingStateLoss();
            View.OnClickListener agreeListener = dialog.agreeListener;
            if (agreeListener != null) {
                agreeListener.onClick(v);
            }
            StatsUtil.onEventRealTime("tipstoast_agree_click");
        } else if (viewId == R.id.confirm_licence_visitor_mode) {
            // On the visitor button, the event is sent and log upload is turned off before the
            // privacy check, so both happen on either branch.
            StatsUtil.onEventRealTime("tipstoast_signout_click");
            LogHandlerManager.setUploadLogStatus(false);
            // If privacy is already agreed, the dialog just closes and the current activity stays.
            if (VisitorHelper.INSTANCE.isPrivacyAgreed()) {
                dialog.dismissAllowingStateLoss();
                return;
            }
            // Otherwise the visitor screen starts, the visitor flag is set and the host activity
            // finishes; getActivity returns null once the fragment is detached, hence the check.
            VisitorActivity.LAUNCHER.startFromContext(v.getContext());
            ConfigSharePreference.setVisitorMode(true);
            if (dialog.getActivity() != null) {
                dialog.getActivity().finish();
            }

        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.logAndExecute(new LicenceConfirmDialogClickClosure(state).linkClosureAndJoinPoint(69648));
            // Sensors Data tracking runs only after the advice returns; a thrown Throwable skips
            // it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.licence_confirm_dialog;
    }

    // Rethrows the advice's throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type RuntimeException lets callers write throw sneakyThrow(...), so the
        // compiler sees the catch branch end.
        throw (T) thrown;
    }

    /**
     * Needed because onCreateAroundBody is static and cannot call super.onCreate itself.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
