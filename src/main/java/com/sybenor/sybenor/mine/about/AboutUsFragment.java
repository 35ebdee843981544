/*
 * Shows the about page: version labels, app name, agreement links, a test-only link and an app
 * update check. Each intercepted method (onActivityCreated, onClick, getLayoutId, getBuildVersion,
 * checkNewEdition) builds a JoinPoint from its static part, packs itself, its arguments and the
 * join point into an Object[], and passes the matching AroundClosure subclass to Hugo's
 * logAndExecute. The closure's run then calls the static method here that holds the real body.
 * handleActivityCreated relies on initViews having filled the view fields. Update results come
 * back through UpdateCheckListener, which switches between the two version-status views.
 */
package com.sybenor.sybenor.mine.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.base.fragment.BaseFragment;
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper;
import com.sybenor.sybenor.env.EnvHideSettingActivity;
import com.sybenor.sybenor.env.EnvSettings;
import com.sybenor.sybenor.helper.UpdateAppManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AboutUsFragment extends BaseFragment implements View.OnClickListener {

    // Static join point parts for the woven methods
    private static JoinPoint.StaticPart onActivityCreatedStaticPart;
    private static JoinPoint.StaticPart getBuildVersionStaticPart;
    private static JoinPoint.StaticPart onClickStaticPart;
    private static JoinPoint.StaticPart getContentViewLayoutStaticPart;
    private static JoinPoint.StaticPart checkNewEditionStaticPart;

    /**
     * Filled by initViews and read later by handleActivityCreated and UpdateCheckListener; they
     * stay null until initViews runs.
     */
    private TextView versionCodeText;
    private TextView versionNameText;
    private TextView agreementText1, agreementText3, yunketangText, testComponentText;
    /**
     * Package-private so UpdateCheckListener can reach them; after a result, only one of the two
     * is visible.
     */
    TextView appVersionTipText, appVersionCheckNewText;

    static {
        initStaticParts();
    }

    /**
     * Builds one static part per intercepted method with AspectJ's Factory. The static initializer
     * runs this before any of those methods can run.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AboutUsFragment.java", AboutUsFragment.class);
        onActivityCreatedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.mine.about.AboutUsFragment", "android.os.Bundle",
                "savedInstanceState", "", "void"), 36);
        getBuildVersionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getBuildVersion", "com.sybenor.sybenor.mine.about.AboutUsFragment", "", "", "",
                "java.lang.String"), 46);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.mine.about.AboutUsFragment", "android.view.View", "v", "", "void"),
                73);
        getContentViewLayoutStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentViewLayout", "com.sybenor.sybenor.mine.about.AboutUsFragment", "", "", "", "int"), 110);
        checkNewEditionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkNewEdition", "com.sybenor.sybenor.mine.about.AboutUsFragment", "boolean", "silent", "",
                "void"), 114);
    }

    /**
     * Returns a new fragment with an empty arguments Bundle; nothing in this class reads the
     * arguments.
     */
    public static AboutUsFragment load() {
        Bundle bundle = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Real body of onActivityCreated, reached through OnActivityCreatedAction. It calls the
     * superclass first through callSuperOnActivityCreated, because a static method cannot use
     * super, then fills the labels and starts a silent update check.
     */
    static final void handleActivityCreated(AboutUsFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.callSuperOnActivityCreated(savedInstanceState);
        fragment.versionCodeText.setText(String.format("当前版本：V%s", fragment.getBuildVersion()));
        fragment.versionNameText.setText(String.format("Build: %s", Utils.getVersionName(fragment.requireActivity())));
        fragment.yunketangText.setText(fragment.getString(R.string.hx_app_name));
        fragment.checkNewEdition(true);
    }

    // Body runs through the tracing aspect
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityCreatedStaticPart, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The closure's run unpacks this, the Bundle and the join point in that order, so this
            // array must keep the order OnActivityCreatedAction expects.
            aspect.logAndExecute(new OnActivityCreatedAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, because
            // the overridden signature declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Real body of getBuildVersion. substring(0, 5) throws when the name is shorter than five
     * characters, and the catch then returns the whole name, so 1.2 stays 1.2.
     */
    static final String getShortVersionName(AboutUsFragment fragment, JoinPoint joinPoint) {
        try {
            return Utils.getVersionName(fragment.requireActivity()).substring(0, 5);
        } catch (Exception e) {
            e.printStackTrace();
            return Utils.getVersionName(fragment.requireActivity());
        }
    }

    private String getBuildVersion() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getBuildVersionStaticPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return (String) aspect.logAndExecute(new GetBuildVersionAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void initViews(View rootView) {
        versionCodeText = (TextView) rootView.findViewById(R.id.about_version_code);
        versionNameText = (TextView) rootView.findViewById(R.id.about_version_name);
        agreementText1 = (TextView) rootView.findViewById(R.id.tv_agreement1);
        agreementText3 = (TextView) rootView.findViewById(R.id.tv_agreement3);
        yunketangText = (TextView) rootView.findViewById(R.id.tv_yunketang);
        agreementText1.setOnClickListener(this);
        agreementText3.setOnClickListener(this);
        testComponentText = (TextView) rootView.findViewById(R.id.test_component);
        // The test link is visible only when EnvironmentConfig reports a test environment, but its
        // click listener is set either way.
        testComponentText.setVisibility(EnvironmentConfig.isTestEnvironment() ? View.VISIBLE : View.GONE);
        testComponentText.setOnClickListener(this);
        rootView.findViewById(R.id.iv_yunketang_icon).setOnClickListener(this);

        appVersionTipText = (TextView) rootView.findViewById(R.id.app_version_tip);
        appVersionCheckNewText = (TextView) rootView.findViewById(R.id.app_version_check_new);
        appVersionCheckNewText.setOnClickListener(this);
    }

    /**
     * Real body of onClick, reached through OnClickAction; it dispatches on the clicked view's id.
     * Both agreement links open a web view with the same fixed title and log different stats
     * events.
     */
    static final void handleClick(AboutUsFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.tv_agreement1:
                CommonWebViewActivity.open(fragment.requireActivity(), EnvironmentConfig.userAgreementUrl, "示例学堂");
                StatsUtil.onEvent("About_User_Agreement");
                break;
            case R.id.tv_agreement3:
                CommonWebViewActivity.open(fragment.requireActivity(), EnvironmentConfig.privacyAgreementUrl, "示例学堂");
                StatsUtil.onEvent("About_Private_Agreement");
                break;
            case R.id.test_component:
                CommonWebViewActivity.openUrl(fragment.requireActivity(), "http://test.example/views/m/test/methods.vpage");
                break;
            case R.id.iv_yunketang_icon:
                if (!EnvSettings.isEnvEnabled()) {
                    return;
                }
                EnvHideSettingActivity.start(fragment.requireActivity());
                break;
            case R.id.app_version_check_new:
                // A user-started check is not silent, so it shows the loading dialog and, on
                // result code 3, calls handleUpdateNotificationClick.
                fragment.checkNewEdition(false);
                break;
            default:
                break;
        }
    }

    /**
     * The handler runs through the aspect first; SensorsData click tracking runs only if the
     * handler returns normally.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.logAndExecute(new OnClickAction(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getContentViewLayoutStaticPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            // The aspect returns an Object, and Conversions.intValue unboxes the Integer built by
            // GetContentLayoutAction.
            return Conversions.intValue(aspect.logAndExecute(new GetContentLayoutAction(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Real body of checkNewEdition. The loading dialog is shown only for non-silent checks while
     * the fragment is attached, because requireActivity throws when it is not.
     */
    static final void handleCheckNewEdition(AboutUsFragment fragment, boolean silent, JoinPoint joinPoint) {
        if (!silent && fragment.isAdded()) {
            LoadingDialogHelper.show(fragment.requireActivity());
        }
        // The listener keeps silent so it knows whether to dismiss the dialog and whether to act
        // on an available update.
        UpdateAppManager.checkAppNewEdition(silent, new UpdateCheckListener(fragment, silent));
    }

    private void checkNewEdition(final boolean silent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkNewEditionStaticPart, this, this, Conversions.booleanObject(silent));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.booleanObject(silent), joinPoint};
            aspect.logAndExecute(new CheckNewEditionAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Real body of getLayoutId; it always returns the about-us layout.
     */
    static final int getContentLayoutId(AboutUsFragment fragment, JoinPoint joinPoint) {
        return R.layout.mine_about_us_fragment;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static handleActivityCreated reach the superclass onActivityCreated.
     */
    private void callSuperOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Holds the fragment and the silent flag of one update check.
     */
    static class UpdateCheckListener implements UpdateAppManager.CheckUpdateResponseListener {

        final boolean silent;
        final AboutUsFragment fragment;

        UpdateCheckListener(final AboutUsFragment fragment, final boolean silent) {
            this.fragment = fragment;
            this.silent = silent;
        }

        @Override // com.sybenor.sybenor.helper.UpdateAppManager$CheckUpdateResponseListener
        public void onCheckUpdateResult(int version, String fileURL) {
            // The dialog is dismissed before the isAdded check, so a non-silent check closes it
            // even after the fragment is detached.
            if (!silent) {
                LoadingDialogHelper.dismiss();
            }
            // Views are left untouched once the fragment is detached.
            if (!fragment.isAdded()) return;

            // Result code 3 hides the tip and shows the check-new text, and a user-started check
            // also calls handleUpdateNotificationClick. Any other code, such as 0, shows the tip
            // and hides the check-new text.
            if (3 == version) {
                fragment.appVersionTipText.setVisibility(View.GONE);
                fragment.appVersionCheckNewText.setVisibility(View.VISIBLE);
                if (!silent) {
                    UpdateAppManager.handleUpdateNotificationClick(fragment.requireActivity());
                }
            } else {
                fragment.appVersionTipText.setVisibility(View.VISIBLE);
                fragment.appVersionCheckNewText.setVisibility(View.GONE);
            }
        }
    }
}
