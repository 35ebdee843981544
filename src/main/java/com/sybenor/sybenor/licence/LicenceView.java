/*
 * Licence consent panel that inflates licence_view, routes taps on the OK, cancel and
 * agreement-title views to its own onClick, and puts three link spans (LicenceView$1, $2, $3) into
 * the title text. Each public or package entry point builds an AspectJ join point and hands a
 * closure to Hugo's logAndExecute. The static ...Body methods hold the work and take the view,
 * argument and join point. Agreeing writes the show-licence and visitor-mode preferences and
 * notifies the next-operation listener. Disagreeing notifies the disagree listener and, from a
 * SplashActivity, shows a LicenceConfirmDialog whose agree path returns through
 * LicenceConfirmListener to onLicenceConfirmed.
 */
package com.sybenor.sybenor.licence;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.splash.SplashActivity;
import com.sybenor.sybenor.tracking.StatsUtil;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LicenceView extends FrameLayout implements View.OnClickListener {
    /**
     * Join point descriptors, one per woven method, filled by initStaticParts when the class loads
     * and reused on every call.
     */
    private static JoinPoint.StaticPart setConfirmDisAgreeListenerPart;
    private static JoinPoint.StaticPart setConfirmNextOperationListenerPart;
    private static JoinPoint.StaticPart onClickPart;
    private static JoinPoint.StaticPart onLicenceConfirmedPart;
    /**
     * Notified on agreement, from the OK button or from the confirm dialog's agree path; null
     * until set, and both call sites skip it when null.
     */
    private LicenceDialog.ConfirmNextOperationListener confirmNextOperationListener;
    /**
     * Called on cancel before the confirm dialog is built; it is public but is also set through
     * setConfirmDisAgreeListener, and null means no callback.
     */
    public ConfirmDisAgreeListener confirmDisAgreeListener;

    static {
        initStaticParts();
    }

    // Join point descriptions used by the around-advice of the woven methods below.
    private static void initStaticParts() {
        Factory factory = new Factory("LicenceView.java", LicenceView.class);
        setConfirmDisAgreeListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setConfirmDisAgreeListener", "com.sybenor.sybenor.licence.LicenceView",
                "com.sybenor.sybenor.licence.LicenceView$ConfirmDisAgreeListener", "confirmDisAgreeListener", "", "void"),
                50);
        setConfirmNextOperationListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setConfirmNextOperationListener", "com.sybenor.sybenor.licence.LicenceView",
                "com.sybenor.sybenor.licence.LicenceDialog$ConfirmNextOperationListener", "confirmNextOperationListener",
                "", "void"), 56);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.licence.LicenceView", "android.view.View", "v", "", "void"), 164);
        onLicenceConfirmedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onClick$0", "com.sybenor.sybenor.licence.LicenceView", "android.view.View", "v1", "",
                "void"), 179);
    }

    /**
     * Each constructor ends in initViews, so the layout and click wiring exist whether the view is
     * made from code or from XML.
     */
    public LicenceView(Context context) {
        super(context);
        initViews();
    }

    public LicenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LicenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Stores the disagree listener, replacing any earlier one; null clears it, and the join point
     * argument is not read.
     */
    static final void setConfirmDisAgreeListenerBody(LicenceView view, ConfirmDisAgreeListener confirmDisAgreeListener,
            JoinPoint joinPoint) {
        view.confirmDisAgreeListener = confirmDisAgreeListener;
    }

    /**
     * Passes the view, the listener and a fresh join point, in that order, to Hugo's logAndExecute
     * through a closure.
     */
    public void setConfirmDisAgreeListener(ConfirmDisAgreeListener confirmDisAgreeListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setConfirmDisAgreeListenerPart, this, this, confirmDisAgreeListener);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, confirmDisAgreeListener, joinPoint};
            hugo.logAndExecute(new LicenceViewListenerInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw statement only satisfies the compiler's
            // flow checks; checked throwables leave the method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the agree listener that onClickBody and onLicenceConfirmedBody read; a later call
     * replaces it.
     */
    static final void setConfirmNextOperationListenerBody(LicenceView view,
            LicenceDialog.ConfirmNextOperationListener confirmNextOperationListener, JoinPoint joinPoint) {
        view.confirmNextOperationListener = confirmNextOperationListener;
    }

    public void setConfirmNextOperationListener(LicenceDialog.ConfirmNextOperationListener confirmNextOperationListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setConfirmNextOperationListenerPart, this, this, confirmNextOperationListener);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, confirmNextOperationListener, joinPoint};
            hugo.logAndExecute(new SetNextOperationListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Inflates the layout into this FrameLayout and makes this view the click listener for its
     * three tappable views.
     */
    private void initViews() {
        inflate(getContext(), R.layout.licence_view, this);
        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        // The title also gets this listener, but onClickBody acts only on cancel_btn and ok_btn,
        // so there its taps do nothing; its links work through the spans set below.
        findViewById(R.id.licence_content_user_title).setOnClickListener(this);
        TextView preTV = findViewById(R.id.licence_content_pre_tv);
        // The pre-text view may be absent from the layout, in which case this step is skipped.
        if (preTV != null) {
            String text_pre = ConfigSharePreference.getLicenceText();
            // A stored licence text takes priority; null or empty falls back to the
            // licence_content_pre resource.
            if (text_pre == null || text_pre.isEmpty()) {
                preTV.setText(R.string.licence_content_pre);
            } else {
                preTV.setText(text_pre);
            }
        }

        // Replaces the title view's text with the formatted agreement sentence and its three link
        // spans.
        setAgreementText((TextView) findViewById(R.id.licence_content_user_title), R.string.licence_check_content);
    }

    /**
     * Formats six permission names into the resource string, puts a red dot image before each name
     * and a PermissionSpan over it. Each name must appear in the result, because indexOf gives -1
     * otherwise and setSpan rejects a negative start or an end before the start.
     */
    private void setPermissionText(TextView textView, int resourceId) {
        String permission1 = getResources().getString(R.string.permission_storage);
        String permission2 = getResources().getString(R.string.permission_net_phonestate);
        String permission3 = getResources().getString(R.string.permission_mic);
        String permission4 = getResources().getString(R.string.permission_camera);
        String permission5 = getResources().getString(R.string.permission_calendar);
        String permission6 = getResources().getString(R.string.permission_location);
        String content = getResources().getString(resourceId, permission1,
                permission2, permission3, permission4, permission5, permission6);
        int permission1Index = content.indexOf(permission1);
        int permission2Index = content.indexOf(permission2);
        int permission3Index = content.indexOf(permission3);
        int permission4Index = content.indexOf(permission4);
        int permission5Index = content.indexOf(permission5);
        int permission6Index = content.indexOf(permission6);
        SpannableString spannableString = new SpannableString(content);
        // The first dot covers everything from index 0 up to the first name, and each later dot
        // covers the one character before its name; e.g. a name at index 20 gets its dot on
        // character 19 and its PermissionSpan from 20 to 20 plus the name length.
        spannableString.setSpan(new DotImageSpan(getContext(), R.drawable.licence_dot_red), 0, permission1Index,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LicenceDialog.PermissionSpan(), permission1Index, permission1Index + permission1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new DotImageSpan(getContext(), R.drawable.licence_dot_red), permission2Index - 1,
                permission2Index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LicenceDialog.PermissionSpan(), permission2Index, permission2Index + permission2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new DotImageSpan(getContext(), R.drawable.licence_dot_red), permission3Index - 1,
                permission3Index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LicenceDialog.PermissionSpan(), permission3Index, permission3Index + permission3.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new DotImageSpan(getContext(), R.drawable.licence_dot_red), permission4Index - 1,
                permission4Index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LicenceDialog.PermissionSpan(), permission4Index, permission4Index + permission4.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new DotImageSpan(getContext(), R.drawable.licence_dot_red), permission5Index - 1,
                permission5Index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LicenceDialog.PermissionSpan(), permission5Index, permission5Index + permission5.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new DotImageSpan(getContext(), R.drawable.licence_dot_red), permission6Index - 1,
                permission6Index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LicenceDialog.PermissionSpan(), permission6Index, permission6Index + permission6.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Formats the agreement, privacy and youth-protection phrases into the resource string and
     * puts a click span over each: LicenceView$1, $2 and $3 in that order.
     */
    private void setAgreementText(TextView textView, int resourceId) {
        String agreement = getContext().getString(R.string.licence_agreement);
        String privacy = getContext().getString(R.string.licence_privacy);
        String youngProtect = getContext().getString(R.string.young_protect_private_agreement);
        String content = getContext().getString(resourceId, agreement, privacy, youngProtect);
        // Only the first occurrence of each phrase gets a link; e.g. the privacy phrase found at
        // index 12 with length 6 gives a span over [12, 18).
        int agreementIndex = content.indexOf(agreement);
        int privacyIndex = content.indexOf(privacy);
        int youngProtectIndex = content.indexOf(youngProtect);
        // A transparent highlight keeps a tapped link from showing a coloured selection
        // background.
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
        SpannableString spannableString = new SpannableString(content);
        // A phrase missing from the formatted text (index -1) gets no link rather than an invalid
        // span range.
        if (agreementIndex >= 0) {
            spannableString.setSpan(new LicenceView$1(this), agreementIndex, agreementIndex + agreement.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (privacyIndex >= 0) {
            spannableString.setSpan(new LicenceView$2(this), privacyIndex, privacyIndex + privacy.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (youngProtectIndex >= 0) {
            spannableString.setSpan(new LicenceView$3(this), youngProtectIndex, youngProtectIndex + youngProtect.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView passes no taps to clickable spans, so the links
        // would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Button logic chosen by the clicked view's id. Ids other than cancel_btn and ok_btn fall
     * through with no effect, and the join point argument is not read.
     */
    static final void onClickBody(LicenceView view, View v, JoinPoint joinPoint) {
        int vId = v.getId();
        if (vId == R.id.cancel_btn) {
            ConfirmDisAgreeListener confirmDisAgreeListener = view.confirmDisAgreeListener;
            if (confirmDisAgreeListener != null) {
                confirmDisAgreeListener.onDisagree();
            }

            LicenceConfirmDialog licenceConfirmDialog = LicenceConfirmDialog.newInstance();
            // When the dialog invokes this listener, it calls onLicenceConfirmed on this view,
            // which runs the agree path.
            licenceConfirmDialog.setAgreeListener(new LicenceConfirmListener(view));

            // The dialog is shown, the show-licence flag cleared and the disagree event logged
            // only when the context is a SplashActivity, since its fragment manager is needed;
            // otherwise the dialog is built but not shown here.
            if (view.getContext() instanceof SplashActivity) {
                licenceConfirmDialog.show(((SplashActivity) view.getContext()).getSupportFragmentManager(), "licenceConfirm");
                ConfigSharePreference.setShowLicence(false);
                StatsUtil.onEventRealTime("privacytoast_disagree_click");
            }
        } else if (vId == R.id.ok_btn) {
            // Preferences are written and the event logged before the listener runs, so the
            // listener already sees show-licence true and visitor mode off.
            ConfigSharePreference.setShowLicence(true);
            ConfigSharePreference.setVisitorMode(false);
            StatsUtil.onEventRealTime("privacytoast_agree_click");
            LicenceDialog.ConfirmNextOperationListener confirmNextOperationListener = view.confirmNextOperationListener;
            if (confirmNextOperationListener != null) {
                confirmNextOperationListener.onConfirmed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            hugo.logAndExecute(new LicenceViewClickInvoker(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally; a throwable skips it and is
            // rethrown unchecked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Agree path from the confirm dialog. Unlike the OK button, it notifies the listener before
     * setting show-licence, and it leaves visitor mode and event logging untouched.
     */
    static final void onLicenceConfirmedBody(LicenceView view, View v, JoinPoint joinPoint) {
        LicenceDialog.ConfirmNextOperationListener confirmNextOperationListener = view.confirmNextOperationListener;
        if (confirmNextOperationListener != null) {
            confirmNextOperationListener.onConfirmed();
        }
        ConfigSharePreference.setShowLicence(true);
    }

    /**
     * Package-private entry used by LicenceConfirmListener. It is wrapped for Hugo like onClick
     * but has no tracking call, because that listener tracks the click itself.
     */
    final void onLicenceConfirmed(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLicenceConfirmedPart, this, this, view);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, view, joinPoint};
            hugo.logAndExecute(new LicenceViewOnClickInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback for the cancel button, run before the confirm dialog is built.
     */
    public interface ConfirmDisAgreeListener {
        void onDisagree();
    }
}
