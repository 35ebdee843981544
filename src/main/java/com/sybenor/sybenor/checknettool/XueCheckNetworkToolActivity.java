/*
 * Customizes a library network-tool screen: it styles the header and arrows, sends the connection
 * check, diagnose and speed-test entries to this app's screens, and records page statistics.
 * onCreate, onCheckedChanged, onResume and onPause each build a join point and hand a closure to
 * the Hugo aspect. That closure's run calls the matching static Body method, which reaches super
 * through a private super$ bridge. onPauseBody reads reportPageId, set in onCreateBody, and
 * lastResumeTime, set in onResumeBody, and passes both to AnalyticsReporter.
 */
package com.sybenor.sybenor.checknettool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.sybelio.library.checknetwork.CheckNetWorkToolActivity;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.YLogUtil;
import com.sybenor.sybenor.utils.StatusBarUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueCheckNetworkToolActivity extends CheckNetWorkToolActivity {
    /**
     * Signatures of the four intercepted methods, built once in the static initializer below and
     * reused for every join point.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onCheckedChangedStaticPart;
    private static JoinPoint.StaticPart onResumeStaticPart;
    private static JoinPoint.StaticPart onPauseStaticPart;
    /**
     * Wall-clock millis of the latest resume; it stays 0 until the first onResume.
     */
    private long lastResumeTime;
    /**
     * Page id used both for StatsUtil.currentPageId and for the duration report; it is set in
     * onCreateBody.
     */
    private int reportPageId;
    /**
     * Time of the last speed-test click that opened a page; 0 means none yet.
     */
    private long lastSpeedClickTime = 0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueCheckNetworkToolActivity.java",
                XueCheckNetworkToolActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.checknettool.XueCheckNetworkToolActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 34);
        onCheckedChangedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCheckedChanged", "com.sybenor.sybenor.checknettool.XueCheckNetworkToolActivity",
                "android.view.View:boolean", "v:isChecked", "", "void"), 72);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.sybenor.sybenor.checknettool.XueCheckNetworkToolActivity", "", "", "", "void"),
                95);
        onPauseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.sybenor.sybenor.checknettool.XueCheckNetworkToolActivity", "", "", "", "void"),
                105);
    }

    /**
     * Applies the window setup before super.onCreate, then restyles views that exist only once the
     * superclass has created them.
     */
    static final void onCreateBody(XueCheckNetworkToolActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        TitleBarUtils.initActivityWindow(activity);
        activity.super$onCreate(savedInstanceState);
        // mLeftTextView, mCenterTextView and mToolIcon must be set by super.onCreate, which is why
        // this styling follows it.
        activity.mLeftTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_back_icon, 0, 0, 0);
        activity.mCenterTextView.setTextColor(activity.getResources().getColor(R.color.dialog_title_text_color));
        activity.mCenterTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        activity.mCenterTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // INVISIBLE keeps the icon's space in the layout while hiding it.
        activity.mToolIcon.setVisibility(View.INVISIBLE);
        // Replaces the three entry arrows with this app's right-arrow drawable.
        ImageView imgArrowIcon1 = (ImageView) activity.findViewById(R.id.network_check_check_network_arrow);
        ImageView imgArrowIcon2 = (ImageView) activity.findViewById(R.id.network_check_speed_arrow);
        ImageView imgArrowIcon3 = (ImageView) activity.findViewById(R.id.network_check_diagno_arrow);
        imgArrowIcon1.setImageResource(R.drawable.iv_arrow_right);
        imgArrowIcon2.setImageResource(R.drawable.iv_arrow_right);
        imgArrowIcon3.setImageResource(R.drawable.iv_arrow_right);
        View xueRoot = activity.findViewById(R.id.network_check_network_tool_layout);
        xueRoot.setFitsSystemWindows(true);
        StatusBarUtil.applyStatusBarStyle(activity, true, R.color.white);
        // Set last in onCreate, so onResume and onPause see it for the whole life of the activity.
        activity.reportPageId = 306200;
    }

    // Runs onCreate through the tracing aspect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new CheckNetToolCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Debounces the speed test: a click opens the web page only if none opened in the last second.
     */
    @Override
    public void goCheckNetWorkSpeed(String url) {
        long currentTime = System.currentTimeMillis();
        // Clicks at 5000 and 5800 ms: the second is 800 apart, so it is dropped and the stamp
        // stays 5000. A click at 6200 is 1200 apart, so it opens the page.
        if (lastSpeedClickTime == 0 || currentTime - lastSpeedClickTime > 1000) {
            lastSpeedClickTime = currentTime;
            CommonWebViewActivity.open(this, url, "网络测速");
        }
    }

    /**
     * Passes the change straight to the superclass; the join point is not read.
     */
    static final void onCheckedChangedBody(XueCheckNetworkToolActivity activity, View buttonView, boolean isChecked, JoinPoint joinPoint) {
        activity.super$onCheckedChanged(buttonView, isChecked);
    }

    // Runs onCheckedChanged through the tracing aspect.
    @Override
    public void onCheckedChanged(View buttonView, boolean isChecked) {
        try {
            // The flag is boxed once for the join point and again for the closure state, since
            // both take Object values.
            JoinPoint joinPoint = Factory.makeJP(onCheckedChangedStaticPart, this, this, buttonView, Conversions.booleanObject(isChecked));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, buttonView, Conversions.booleanObject(isChecked), joinPoint};
            aspect.logAndExecute(new CheckNetToolCheckedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void goToNetworkDiagnoActivity() {
        Intent intent = new Intent(this, XueNetDiagnoseActivity.class);
        startActivity(intent);
    }

    @Override
    public void goCheckNetWork() {
        Intent intent = new Intent(this, XueCheckNetWorkActivity.class);
        startActivity(intent);
    }

    /**
     * Stamps the resume time and publishes this page's id after the superclass resume has run.
     */
    static final void onResumeBody(XueCheckNetworkToolActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        activity.lastResumeTime = System.currentTimeMillis();
        StatsUtil.currentPageId = String.valueOf(activity.reportPageId);
    }

    // Runs onResume through the tracing aspect.
    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new CheckNetToolResumeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports against the last resume stamp and this page's id; a pause before any resume would
     * pass a stamp of 0.
     */
    static final void onPauseBody(XueCheckNetworkToolActivity activity, JoinPoint joinPoint) {
        activity.super$onPause();
        AnalyticsReporter.INSTANCE.reportDuration(activity.lastResumeTime, activity.reportPageId);
    }

    // Runs onPause through the tracing aspect.
    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPauseStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new CheckNetToolPauseClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Starts this screen, then moves the current page id to previousPageId and clears the current
     * one; onResumeBody sets it again when the screen resumes.
     */
    public static void launch(final Context context) {
        // A null context starts nothing and leaves the page ids unchanged.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, XueCheckNetworkToolActivity.class);
        context.startActivity(intent);
        // Runs right after startActivity returns, which is before the new activity's onResume.
        StatsUtil.previousPageId = StatsUtil.currentPageId;
        StatsUtil.currentPageId = null;
        YLogUtil.logInfo("router lastPage：" + StatsUtil.previousPageId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges that let the static Body methods reach the superclass lifecycle and callback
     * methods.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onCheckedChanged(View buttonView, boolean isChecked) {
        super.onCheckedChanged(buttonView, isChecked);
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onPause() {
        super.onPause();
    }
}
