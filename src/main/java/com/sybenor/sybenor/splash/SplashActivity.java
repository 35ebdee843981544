/*
 * Shows the launch screen and chooses the first real screen. onCreate goes through the Hugo
 * aspect, which runs doOnCreate via SplashCreateClosure. doOnCreate sets up the window and layout.
 * It then opens the visitor screen, starts the app at once, or first shows a licence view or
 * dialog. Every route into the app ends in a 2500 ms delayed call on the shared SplashHandler, and
 * startApp hands off to navigateNext. onDestroy clears the handler's pending callbacks so no
 * delayed jump fires after the activity is gone.
 */
package com.sybenor.sybenor.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.network.https.UpdateCertManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.guide.view.GuideActivity;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.licence.LicenceView;
import com.sybenor.sybenor.licence.young.YoungLicenceDialog;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.splashad.PreLoadManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.WeakActivityHandler;
import com.sybenor.sybenor.utils.AppInitializer;
import com.sybenor.sybenor.visitor.view.VisitorActivity;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SplashActivity extends XueBaseActivity {

    /**
     * Static join point descriptors are built once in the static block, and onCreate and onDestroy
     * pass them to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onDestroyStaticPart;

    private SplashViewModel viewModel;
    /**
     * Set at the end of the first full onTabDisposed run, so that setup runs at most once per
     * activity instance even when several consent paths reach it.
     */
    private boolean updateRequested;
    /**
     * Created in doOnCreate only after the brought-to-front check, so it stays null when the
     * activity finishes early; doOnDestroy allows for that.
     */
    private SplashHandler handler;

    static {
        initStaticParts();
    }

    // Join point descriptors for the woven lifecycle methods
    private static void initStaticParts() {
        Factory factory = new Factory("SplashActivity.java", SplashActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.splash.SplashActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 45);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.sybenor.sybenor.splash.SplashActivity", "", "", "", "void"), 177);
    }

    static final void doOnCreate(SplashActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Both base-class fields are set before the base onCreate runs, so any read of them there
        // already sees true.
        activity.systemBarInitialized = true;
        activity.skipDefaultBackground = true;
        activity.superOnCreate(savedInstanceState);
        // Cutout mode exists from API 28 (P); short-edges lets the translucent layout extend into
        // the display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }

        int flags = activity.getIntent().getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Brought to front instead of newly launched: just close the splash
            activity.finish();
            // Returning here skips creating the view model and handler, so both stay null;
            // onTabDisposed and doOnDestroy check for that.
            return;
        }

        activity.viewModel = new ViewModelProvider(activity).get(SplashViewModel.class);
        if (!TitleBarUtils.isLandscape()) {
            activity.setContentView(R.layout.splash_activity);
        } else {
            activity.setContentView(R.layout.splash_land_activity);
        }
        activity.handler = new SplashHandler(activity);

        // Visitor mode applies only to a signed-out user. Log upload is switched off here and
        // turned back on only in startApp, which the openVisitor path does not call.
        if (ConfigSharePreference.isVisitorMode() && !LoginSessionManager.INSTANCE.isLoggedIn()) {
            LogHandlerManager.setUploadLogStatus(false);
            activity.handler.postDelayed(activity::openVisitor, 2500L);
        } else {
            // When both stored licence flags are set, no prompt is shown: setup runs at once and
            // startApp follows after 2500 ms.
            boolean isYoungLicence = ConfigSharePreference.isShowLicence() && ConfigSharePreference.isYoungLicence();
            if (isYoungLicence) {
                activity.onTabDisposed();
                activity.handler.postDelayed(activity::startApp, 2500L);
            } else {
                // Otherwise initJoinPoints shows a prompt, and startApp waits for that prompt's
                // confirm listener.
                activity.initJoinPoints();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The state array order (activity, bundle, join point) must match the indices
            // SplashCreateClosure reads. Hugo's logAndExecute runs that closure, which calls
            // doOnCreate, so all real work sits there.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hugo.logAndExecute(new SplashCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the aspect pass out unchanged, though onCreate
            // cannot declare them.
            throw rethrow(throwable);
        }
    }

    /**
     * Setup before the app starts: calls initPrivatePolicy on the application, requests a
     * certificate update outside the test environment, preloads the splash ad and starts the view
     * model. It does nothing when the view model was never created or setup has already run.
     */
    private void onTabDisposed() {
        if (viewModel == null) {
            return;
        }
        if (updateRequested) {
            return;
        }
        AppInitializer.Companion.initPrivatePolicy(SybeNorApp.getInstance());
        if (!BaseAppInfoConfig.isTestEnv()) {
            UpdateCertManager.INSTANCE.requestUpdate();
        }
        viewModel.preRequestSplashAd();
        viewModel.start();
        updateRequested = true;
    }

    private void initJoinPoints() {
        // Log upload stays off while the user decides; startApp turns it back on.
        LogHandlerManager.setUploadLogStatus(false);
        // With the show-licence flag unset, the full licence view comes first; otherwise only the
        // young licence dialog is shown.
        if (!ConfigSharePreference.isShowLicence()) {
            showLicenceView();
        } else {
            showYoungLicenceDialog();
        }
    }

    private void showLicenceView() {
        LicenceView licenseView = findViewById(R.id.licenceView);
        // Confirming hides the view, then either starts the app when the young licence flag is
        // already set, or chains to the dialog so that must be confirmed too.
        licenseView.setConfirmNextOperationListener(() -> {
            licenseView.setVisibility(View.GONE);
            boolean isYoungLicence = ConfigSharePreference.isYoungLicence();
            if (isYoungLicence) {
                onTabDisposed();
                handler.postDelayed(this::startApp, 2500L);
            } else {
                showYoungLicenceDialog();
            }
        });
        // Disagreeing only hides the view; nothing is scheduled, so the splash stays on screen.
        licenseView.setConfirmDisAgreeListener(() -> {
            licenseView.setVisibility(View.GONE);
        });
        licenseView.setVisibility(View.VISIBLE);
    }

    private void showYoungLicenceDialog() {
        YoungLicenceDialog dialog = YoungLicenceDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "YoungLicenceDialog");
        // Confirming the dialog runs init and starts the app after 2500 ms.
        dialog.setConfirmNextOperationListener(() -> {
            onTabDisposed();
            handler.postDelayed(this::startApp, 2500L);
        });
    }


    /**
     * Final step of every consent path: re-enables log upload, reports the StartAPP event, then
     * routes through navigateNext.
     */
    public void startApp() {
        LogHandlerManager.setUploadLogStatus(true);
        StatsUtil.onEventRealTime("StartAPP");
        navigateNext(this);
    }

    public void openVisitor() {
        VisitorActivity.LAUNCHER.startFromContext((Context) this);
        // Finishing removes the splash from the back stack, so going back from the visitor screen
        // does not return here.
        finish();
    }

    /**
     * Checks run in a fixed order: the feature-disabled flag comes before login state, and a
     * signed-in user is checked before the first-login flag. Only the logged-in branch leaves
     * finishing to PreLoadManager.showSplashAdOrMain. That method finishes the activity when
     * offline or when an ad is shown.
     */
    public static void navigateNext(Activity activity) {
        if (ConfigSharePreference.isFeatureDisabled()) {
            GuideActivity.start(activity);
            activity.finish();
        } else if (LoginSessionManager.INSTANCE.isLoggedIn()) {
            AppInitializer.Companion.preInitLiveRoom();

            // The student id is passed in its decimal string form, e.g. 12345 becomes "12345".
            LiveRoomService.startCourseDownloadWithWIFI(activity, String.valueOf(LoginSessionManager.INSTANCE.getStudentId()));
            PreLoadManager.getInstance().showSplashAdOrMain(activity);
        } else if (ConfigSharePreference.hasShowedFirstLogin()) {
            VisitorActivity.LAUNCHER.startFromContext((Context) activity);
            activity.finish();
        } else {
            SignInComponentActivity.start(activity, 0, false, null, false);
            activity.finish();
        }
    }

    static final void doOnDestroy(SplashActivity activity, JoinPoint joinPoint) {
        SplashHandler handler = activity.handler;
        if (handler != null) {
            // Passing null removes every pending callback and message, including a delayed
            // startApp or openVisitor, so none runs on a destroyed activity.
            handler.removeCallbacksAndMessages(null);
            activity.handler = null;
        }
        // The base onDestroy runs last, after the handler has been cleared.
        activity.superOnDestroy();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            // Same pattern as onCreate: the state array {activity, join point} matches the indices
            // SplashDestroyClosure reads.
            hugo.logAndExecute(new SplashDestroyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, is thrown as
        // is. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * handleMessage is empty; the activity only posts runnables to this handler through
     * postDelayed.
     */
    private static class SplashHandler extends WeakActivityHandler<SplashActivity> {

        SplashHandler(SplashActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, SplashActivity activity) {

        }
    }

    /**
     * Gives the static doOnCreate a way to reach the base onCreate, which a static method cannot
     * call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }
}
