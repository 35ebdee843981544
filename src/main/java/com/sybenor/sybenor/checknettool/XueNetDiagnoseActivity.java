/*
 * Adapts a library network-diagnose screen to this app's look and sets the default host it
 * targets. onCreate passes a NetDiagnoseCreateClosure to the Hugo aspect, and its run calls
 * onCreateBody, which sets the host, calls super through a bridge, then restyles the title bar and
 * root view.
 */
package com.sybenor.sybenor.checknettool;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.sybelio.library.checknetwork.CheckNetWorkDiagnoActivity;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.utils.StatusBarUtil;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 网络诊断
 */
public class XueNetDiagnoseActivity extends CheckNetWorkDiagnoActivity {
    /**
     * Signature of onCreate, built once when the class loads and reused for each join point.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueNetDiagnoseActivity.java", XueNetDiagnoseActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.checknettool.XueNetDiagnoseActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 22);
    }

    /**
     * Reached only through NetDiagnoseCreateClosure.run; the join point is not read.
     */
    static final void onCreateBody(XueNetDiagnoseActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Assigned before super.onCreate, so anything the superclass reads during that call sees
        // this host. It is static, so it also holds for later instances.
        DEFAULT_HOST = "www.netcheck.example";
        activity.super$onCreate(savedInstanceState);
        TitleBarUtils.initActivityWindow(activity);
        // These title-bar views are used after super.onCreate, so the superclass must have set
        // them by then.
        activity.mRightView.setTextColor(activity.getResources().getColor(R.color.black));
        activity.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        activity.mTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Replaces the left title-bar drawable with this app's back icon and clears the other
        // three sides.
        activity.mLeftView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.common_back_icon), null, null, null);
        // Gives the root a white background and makes it fit the system windows, to go with the
        // white status bar style set below.
        View xueRoot = activity.findViewById(R.id.network_check_network_tool_layout);
        xueRoot.setBackgroundColor(activity.getResources().getColor(R.color.white));
        xueRoot.setFitsSystemWindows(true);
        StatusBarUtil.applyStatusBarStyle(activity, true, R.color.white);
    }

    // Runs onCreate through the tracing aspect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new NetDiagnoseCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreateBody reach the superclass onCreate, which only an instance method of
     * this class can call.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
