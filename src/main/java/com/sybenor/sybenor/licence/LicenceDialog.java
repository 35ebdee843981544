/*
 * Shows a centred licence dialog whose agreement line holds tappable spans that open web pages,
 * and it records whether the user agrees. initViews sends the two buttons and the agreement line
 * to onClick. It also fills the statement text from a stored preference or a string resource, and
 * builds the spans. Agreeing saves the licence flag, clears visitor mode, logs an event and calls
 * the listener given to setConfirmNextOperationListener. Declining opens a second confirm dialog
 * that can still call that same listener. The static advice helpers pass woven join points back to
 * the plain methods.
 */
package com.sybenor.sybenor.licence;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.view.LinkSpan;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;
import com.sybenor.sybenor.webkit.view.PureWebViewActivity;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.SybeNorApp;

import org.aspectj.lang.JoinPoint;

public class LicenceDialog extends BaseCenterDialogFragment implements View.OnClickListener {

    /**
     * May be null, in which case both agree paths skip the callback. It must be set before the
     * user taps, because both the OK branch and the confirm dialog's agree lambda read it at click
     * time.
     */
    private ConfirmNextOperationListener confirmListener;

    public static LicenceDialog newInstance() {
        return new LicenceDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every call to this dismiss callback returns false; the base class decides what that
        // result means.
        setDismissListener(() -> false);
    }

    public interface ConfirmNextOperationListener {
        void onConfirmed();
    }

    @Override
    public int getLayoutId() {
        // The layout must define every id that initViews looks up. The statement view is
        // null-checked, but the buttons and agreement line are used without a check.
        return R.layout.licence_dialog;
    }

    @Override
    public void initViews(View view) {
        view.findViewById(R.id.ok_btn).setOnClickListener(this);
        view.findViewById(R.id.cancel_btn).setOnClickListener(this);
        // Taps on the agreement line outside a span reach onClick, which has no case for this id
        // and falls to the empty default branch.
        view.findViewById(R.id.licence_content_user_title).setOnClickListener(this);

        TextView responsibilityView = view.findViewById(R.id.licence_content_pre_tv);
        if (responsibilityView != null) {
            // The stored text is used only when it is non-null and non-empty; an empty string
            // falls back to the bundled resource.
            String stringKey = ConfigSharePreference.getLicenceText();
            if (stringKey != null && !stringKey.isEmpty()) {
                responsibilityView.setText(stringKey);
            } else {
                responsibilityView.setText(R.string.licence_content_pre);
            }
        }

        // The agreement line is both a click target and the host for the link spans built below.
        setAgreementText((TextView) view.findViewById(R.id.licence_content_user_title), R.string.licence_check_content);
    }

    /**
     * Formats the resource with six permission names and finds each name's first position with
     * indexOf. It puts a PermissionSpan over each name and a DotImageSpan on the single character
     * just before it. For example, if the phone name starts at index 20, its dot spans 19 to 20.
     */
    private void setPermissionText(TextView tv, int contentResourceId) {
        String storage = getString(R.string.permission_storage);
        String phone = getString(R.string.permission_net_phonestate);
        String mic = getString(R.string.permission_mic);
        String camera = getString(R.string.permission_camera);
        String calendar = getString(R.string.permission_calendar);
        String location = getString(R.string.permission_location);
        // The six names fill the format placeholders in argument order.
        String contentString = getString(contentResourceId, storage, phone, mic, camera, calendar, location);
        int firstPos = contentString.indexOf(storage);
        int secondPos = contentString.indexOf(phone);
        int thirdPos = contentString.indexOf(mic);
        int fourthPos = contentString.indexOf(camera);
        int fifthPos = contentString.indexOf(calendar);
        int sixthPos = contentString.indexOf(location);
        SpannableString ss = new SpannableString(contentString);
        // The first dot span runs from the start of the text up to the first name, not over a
        // single character.
        ss.setSpan(new DotImageSpan(requireActivity(), R.drawable.licence_dot_red), 0, firstPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PermissionSpan(), firstPos, firstPos + storage.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new DotImageSpan(requireActivity(), R.drawable.licence_dot_red), secondPos - 1, secondPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PermissionSpan(), secondPos, secondPos + phone.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new DotImageSpan(requireActivity(), R.drawable.licence_dot_red), thirdPos - 1, thirdPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PermissionSpan(), thirdPos, thirdPos + mic.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new DotImageSpan(requireActivity(), R.drawable.licence_dot_red), fourthPos - 1, fourthPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PermissionSpan(), fourthPos, fourthPos + camera.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new DotImageSpan(requireActivity(), R.drawable.licence_dot_red), fifthPos - 1, fifthPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PermissionSpan(), fifthPos, fifthPos + calendar.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new DotImageSpan(requireActivity(), R.drawable.licence_dot_red), sixthPos - 1, sixthPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PermissionSpan(), sixthPos, sixthPos + location.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Formats the resource with three document names and puts a clickable LicenceColorSpan over
     * the first occurrence of each one. A name that indexOf cannot find (-1) gets no span, so the
     * rest of the text still shows. For example, a four-character name at index 10 gets a span
     * from 10 to 14.
     */
    private void setAgreementText(TextView md, int contentResourceId) {
        String licence = getString(R.string.licence_agreement);
        String privacy = getString(R.string.licence_privacy);
        String young_protect_private_agreement = getContext().getString(R.string.young_protect_private_agreement);
        String contentString = getString(contentResourceId, licence, privacy, young_protect_private_agreement);

        int pos1 = contentString.indexOf(licence);
        int pos2 = contentString.indexOf(privacy);
        int pos3 = contentString.indexOf(young_protect_private_agreement);

        // A transparent highlight stops a tapped span from showing a coloured press background.
        md.setHighlightColor(getResources().getColor(R.color.transparent));
        SpannableString ss = new SpannableString(contentString);
        if (pos1 >= 0) {
            ss.setSpan(new LicenceColorSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the agreement page titled with the app name, then logs the click
                    // event.
                    PureWebViewActivity.start(requireActivity(), EnvironmentConfig.userAgreementUrl, SybeNorApp.getInstance().getString(R.string.hx_app_name));
                    StatsUtil.onEvent("Licence_Agreement_Click");
                }
            }, pos1, pos1 + licence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (pos2 >= 0) {
            ss.setSpan(new LicenceColorSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    PureWebViewActivity.start(requireActivity(), EnvironmentConfig.userAgreementUrl2, SybeNorApp.getInstance().getString(R.string.hx_app_name));
                    StatsUtil.onEvent("Licence_Privacy_Click");
                }
            }, pos2, pos2 + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (pos3 >= 0) {
            ss.setSpan(new LicenceColorSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens its page with getContext() instead of requireActivity() and logs no
                    // event, unlike the two spans above.
                    PureWebViewActivity.start(getContext(), EnvironmentConfig.karpAgreementUrl, SybeNorApp.getInstance().getString(R.string.hx_app_name));
                }
            }, pos3, pos3 + young_protect_private_agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        md.setText(ss);
        // Without LinkMovementMethod, the spans' onClick methods would never receive taps.
        md.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_btn: {
                // The dialog is dismissed first; the preference writes, event and callback then
                // run on the same click.
                dismissAllowingStateLoss();
                ConfigSharePreference.setShowLicence(true);
                ConfigSharePreference.setVisitorMode(false);
                StatsUtil.onEventRealTime("privacytoast_agree_click");
                if (confirmListener != null) {
                    confirmListener.onConfirmed();
                }
                break;
            }
            // Declining dismisses this dialog and queues the confirm dialog, then sets the flag to
            // false straight away. If the user later agrees in the confirm dialog, its lambda
            // calls the listener and sets the flag back to true.
            case R.id.cancel_btn: {
                dismissAllowingStateLoss();
                LicenceConfirmDialog confirmDialog = LicenceConfirmDialog.newInstance();
                confirmDialog.setAgreeListener(v1 -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirmed();
                    }
                    ConfigSharePreference.setShowLicence(true);
                });
                confirmDialog.show(requireActivity().getSupportFragmentManager(), "licenceConfirm");
                ConfigSharePreference.setShowLicence(false);
                StatsUtil.onEventRealTime("privacytoast_disagree_click");
            }
            default:
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setConfirmNextOperationListener(ConfirmNextOperationListener confirmNextOperationListener) {
        this.confirmListener = confirmNextOperationListener;
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method (the
    // title view's clicks go to onClick too).
    static final void adviceOnCreate(LicenceDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.onCreate(savedInstanceState);
    }

    static final void adviceOnClick(LicenceDialog dialog, View v, JoinPoint joinPoint) {
        dialog.onClick(v);
    }

    static final void adviceTitleClick(LicenceDialog dialog, View v, JoinPoint joinPoint) {
        dialog.onClick(v);
    }

    static final void adviceSetConfirmListener(LicenceDialog dialog, ConfirmNextOperationListener confirmNextOperationListener, JoinPoint joinPoint) {
        dialog.setConfirmNextOperationListener(confirmNextOperationListener);
    }

    /**
     * Draws linked text in a fixed colour with no underline. Its onClick does nothing, so each use
     * in setAgreementText overrides it with the page to open.
     */
    public static class LicenceColorSpan extends LinkSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(0xFF0097FF);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
        }

        /**
         * Forwards a woven click to the span's own onClick, which for the anonymous subclasses
         * opens their page.
         */
        static final void handleClick(LicenceColorSpan span, View widget, JoinPoint joinPoint) {
            span.onClick(widget);
        }
    }

    /**
     * Draws permission names in a second fixed colour with no underline; tapping them does
     * nothing.
     */
    public static class PermissionSpan extends LinkSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(0xFF333333);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
        }

        /**
         * Forwards a woven click to the empty onClick, so it has no effect.
         */
        static final void handleClick(PermissionSpan span, View widget, JoinPoint joinPoint) {
            span.onClick(widget);
        }
    }
}
