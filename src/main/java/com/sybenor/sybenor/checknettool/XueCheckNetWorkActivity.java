/*
 * Adapts a library network-check screen to this app's layout, header and connectivity checker.
 * onCreate builds a join point and passes a CheckNetWorkActivityClosure to the Hugo aspect, and
 * its run calls onCreateBody, which sets up the screen and starts the check. The back button goes
 * through the same pattern with BackClickListener and CheckNetBackClickClosure, and the click is
 * then reported to Sensors analytics.
 */
package com.sybenor.sybenor.checknettool;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.checknetwork.CheckInfo;
import com.sybelio.library.checknetwork.CheckNetUtils;
import com.sybelio.library.checknetwork.CheckNetWorkActivity;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.checknettool.netcheck.XueCheckNetUtils;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.utils.StatusBarUtil;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class XueCheckNetWorkActivity extends CheckNetWorkActivity {
    /**
     * Signature of onCreate, built once when the class loads and reused for each join point.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueCheckNetWorkActivity.java", XueCheckNetWorkActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.checknettool.XueCheckNetWorkActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 27);
    }

    /**
     * Calls super first, then the window setup, the layout, the views and finally the check, so
     * check runs against views that already exist.
     */
    static final void onCreateBody(XueCheckNetWorkActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot call super.onCreate directly, so it goes through the private
        // super$onCreate bridge.
        activity.super$onCreate(savedInstanceState);
        TitleBarUtils.initActivityWindow(activity);
        activity.setContentView(R.layout.xue_check_network_activity);
        // initView runs before check, which reads mCheckLists and mAdapter, so those are expected
        // to be ready by then.
        activity.initView();
        activity.check();
        StatusBarUtil.applyStatusBarStyle(activity, true, R.color.white);
    }

    // Runs onCreate through the tracing aspect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new CheckNetWorkActivityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Replaces the library checker with XueCheckNetUtils, registers this activity for completion,
     * and starts the connection test.
     */
    @Override
    protected void check() {
        checkNetUtils = new XueCheckNetUtils(this);
        checkNetUtils.setCheckCompleteListener(this);
        checkNetUtils.checkNetConnect();

        // Marks the connection entry as checking and refreshes the list so the row shows progress
        // while the test runs.
        mCheckLists.get(CheckNetUtils.CHECK_NET_CONNECT).setCheckStatus(CheckInfo.CHECK_ING);
        mAdapter.refreshListData(mCheckLists);
    }

    /**
     * Binds the check list, the back button and the header title text to this app's layout ids.
     */
    @Override
    public void initLayout() {
        mlvCheckList = (ListView) findViewById(R.id.xue_check_list);
        // Each call creates a new listener that holds this activity, so the click can finish it.
        findViewById(R.id.xue_teacher_header_left_btn).setOnClickListener(new BackClickListener(this));

        TextView title = (TextView) findViewById(R.id.xue_teacher_header_center_title);
        title.setText("网络检测");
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

    /**
     * Click listener for the header back button; its click runs through the Hugo aspect like the
     * activity's onCreate.
     */
    static class BackClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        /**
         * The activity that a click closes; it is set once in the constructor.
         */
        final XueCheckNetWorkActivity activity;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("XueCheckNetWorkActivity.java", BackClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.checknettool.XueCheckNetWorkActivity$1", "android.view.View", "v",
                    "", "void"), 53);
        }

        BackClickListener(XueCheckNetWorkActivity activity) {
            super();
            this.activity = activity;
        }

        /**
         * Closes the owning activity; it is reached only through CheckNetBackClickClosure.run.
         */
        static final void onClickBody(BackClickListener listener, View v, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        // Runs the click through the tracing aspect, then reports it to Sensors.
        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
                Hugo aspect = Hugo.aspectOf();
                Object[] args = {this, v, joinPoint};
                aspect.logAndExecute(new CheckNetBackClickClosure(args).linkClosureAndJoinPoint(69648));
                // Tracking runs after the aspect call returns, so if the click body throws, the
                // click is not reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
