/*
 * Settings screen for switching the API environment and for toggling a proxy preference and a log
 * switch. start opens it only on every fifth call. Each lifecycle and click override builds an
 * AspectJ JoinPoint from a static part prepared at class load, then hands a closure holding its
 * arguments to the Hugo aspect's logAndExecute. OnCreateClosure and its sibling closures call the
 * matching static ...Body method, which does the real work. onCreateBody inflates the layout, and
 * initTitleBar wires the environment list, whose row taps store the new environment and hand
 * cleanup to TaskRunner.
 */
package com.sybenor.sybenor.env;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.base.bean.Loadable;
import com.sybenor.sybenor.base.listener.ViewPositionListener;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.room.XueDatabase;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.YLogUtil;
import com.sybenor.sybenor.utils.TaskRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 可在手机上切换api接口环境的界面
 * 显示当前使用environment
 */

public class EnvHideSettingActivity extends XueBaseActivity implements View.OnClickListener, CustomTitleBar.TitleClickListener {

    /**
     * Join-point descriptions, one per intercepted method; each override passes its own
     * description to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart onResumePart;
    private static JoinPoint.StaticPart onBackPressedPart;
    private static JoinPoint.StaticPart onLeftClickPart;
    private static JoinPoint.StaticPart onRightClickPart;
    private static JoinPoint.StaticPart onClickPart;

    static {
        // Runs at class load, so the parts are set before any override builds a JoinPoint.
        initStaticParts();
    }

    /**
     * Static, so taps are counted across all callers of start in the process; start is its only
     * reader and writer.
     */
    private static int launchCount = 0;

    private Button logSwitchButton;
    private Button proxyButton;

    private static void initStaticParts() {
        Factory factory = new Factory("EnvHideSettingActivity.java", EnvHideSettingActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.env.EnvHideSettingActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 56);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.sybenor.sybenor.env.EnvHideSettingActivity", "", "", "", "void"),
                121);
        onBackPressedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.sybenor.sybenor.env.EnvHideSettingActivity", "", "", "",
                "void"), 126);
        onLeftClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeftClick", "com.sybenor.sybenor.env.EnvHideSettingActivity", "", "", "",
                "void"), 131);
        onRightClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRightClick", "com.sybenor.sybenor.env.EnvHideSettingActivity", "", "", "",
                "void"), 137);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.env.EnvHideSettingActivity", "android.view.View",
                "v", "", "void"), 141);
    }

    // 第5次调用时打开本界面
    public static void start(Context context) {
        // Calls one to four raise the counter from 0 to 4 and open nothing; the fifth call finds
        // 4, launches the screen and resets the counter to 0.
        if (launchCount == 4) {
            Intent intent = new Intent(context, EnvHideSettingActivity.class);
            context.startActivity(intent);
            launchCount = 0;
        } else {
            launchCount++;
        }
    }

    /**
     * super.onCreate must run before setContentView, and initTitleBar after it, because that
     * method looks up views in this layout.
     */
    static final void onCreateBody(EnvHideSettingActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // callSuperOnCreate is needed because this static body cannot call super.onCreate itself.
        activity.callSuperOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_env_switch);

        activity.initTitleBar();
    }

    /**
     * Packs the activity, the bundle and the JoinPoint in the order OnCreateClosure.run unpacks
     * them by index. Any Throwable from the body leaves unchanged through sneakyThrow, and the
     * other overrides follow this same pattern.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new OnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Also stores both buttons in fields that toggleDioProxy and applyLogSwitch relabel later.
     */
    protected void initTitleBar() {
        CustomTitleBar titleBar = findViewById(com.ddcode.student.R.id.titleBar);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleTitle("切换API环境");
        titleBar.setTitleClickListener(this);

        logSwitchButton = findViewById(R.id.log_switch);
        logSwitchButton.setOnClickListener(this);

        TextView currentTitle = findViewById(R.id.env_switch_title);
        currentTitle.setText("当前环境：" + EnvironmentConfig.getEnvironmentName());
        RecyclerView recyclerView = findViewById(R.id.env_switch_dialog_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EnvSwitchAdapter adapter = new EnvSwitchAdapter();
        adapter.setItemClickListener(new ViewPositionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Compares names, not types: tapping the current environment's row returns early,
                // so nothing is stored, cleared or exited.
                if(EnvironmentConfig.getEnvironmentName().equals(adapter.getEnvName(position))){
                    return;
                }
                // Positions follow the adapter's default order, so positions 0, 1 and 2 store
                // types 1, 2 and 3 (test, staging, prod).
                EnvSettings.setEnvValue(adapter.getEnvBodies().get(position).type);
                // load empties the search table and swallows any exception, so a database error
                // cannot block the switch. cancel logs out, resets the licence flags and exits the
                // app. When each of them runs is up to TaskRunner.
                TaskRunner.INSTANCE.runWithCleanup(new Loadable() {
                    @Override
                    public void load() {
                        try {
                            XueDatabase.Companion.getInstance().searchDao().deleteAll();
                        } catch (Exception ignore) {
                        }
                    }

                    @Override
                    public void cancel() {
                        LoginSessionManager.INSTANCE.logout();
                        ConfigSharePreference.resetLicenceFlags();
                        exitApp();
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the row whose type equals the current environment type is
        // flagged and bound in red.
        adapter.selectByType(EnvironmentConfig.getEnvironmentType());

        // 日志打印总开关 暂未开放
        logSwitchButton.setEnabled(false);
        // Initial label comes from YLogUtil.isLogEnabled, while applyLogSwitch relabels from
        // ConfigSharePreference.getLogSwitch.
        logSwitchButton.setText(YLogUtil.isLogEnabled() ? "已开启" : "已关闭");

        proxyButton = findViewById(R.id.dio_proxy_btn);
        proxyButton.setOnClickListener(this);
        // The label mirrors the stored proxy flag that toggleDioProxy flips.
        proxyButton.setText(ConfigSharePreference.isDioProxyEnable() ? "开启" : "关闭");
    }

    /**
     * Only forwards to super.onResume through callSuperOnResume, as onCreateBody does for
     * onCreate.
     */
    static final void onResumeBody(EnvHideSettingActivity activity, JoinPoint joinPoint) {
        activity.callSuperOnResume();
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumePart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new OnResumeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Finishes the screen without calling super.onBackPressed.
     */
    static final void onBackPressedBody(EnvHideSettingActivity activity, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBackPressedPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new OnBackPressedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onLeftClickBody(EnvHideSettingActivity activity, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * Hands the activity and the JoinPoint to the aspect inside an EnvHideSettingCallClosure.
     */
    @Override
    public void onLeftClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeftClickPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new EnvHideSettingCallClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same pattern with an EnvHideSettingAltClosure; onRightClickBody is empty.
     */
    @Override
    public void onRightClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRightClickPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new EnvHideSettingAltClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Dispatches on view id: the proxy button toggles the proxy flag and exits, the log button
     * reapplies the stored log switch, and any other id is ignored.
     */
    static final void onClickBody(EnvHideSettingActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.dio_proxy_btn:
                activity.toggleDioProxy();
                break;
            case R.id.log_switch:
                activity.applyLogSwitch(ConfigSharePreference.getLogSwitch());
                break;

            default:
                break;
        }
    }

    /**
     * Click tracking runs only after the body returns normally; a throw skips it.
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.logAndExecute(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Common exit used by the proxy toggle and by the environment-switch cleanup.
     */
    private void exitApp() {
        ActivityStack.getInstance().exitApp(getApplicationContext());
    }

    /**
     * Relabels from a second read so the button shows what was stored. For example, stored false
     * becomes true and the label becomes 开启; the app exits after that.
     */
    private void toggleDioProxy() {
        ConfigSharePreference.setDioProxyEnable(!ConfigSharePreference.isDioProxyEnable());
        proxyButton.setText(ConfigSharePreference.isDioProxyEnable() ? "开启" : "关闭");

        exitApp();
    }

    /**
     * When called from onClickBody, checked is the stored switch. False turns H5 debug on, labels
     * the button 已关闭 and registers the console; true turns H5 debug off and registers nothing.
     */
    private void applyLogSwitch(boolean checked) {
        YLogUtil.setH5Debug(!checked);
        logSwitchButton.setText(ConfigSharePreference.getLogSwitch() ? "已开启" : "已关闭");

        if (!checked) {
            YLogUtil.registerConsole();
        }
    }

    /**
     * Empty, so running it changes no state.
     */
    static final void onRightClickBody(EnvHideSettingActivity activity, JoinPoint joinPoint) {
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so checked throwables get through. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Bridge so the static onCreateBody can reach super.onCreate, which only an instance method
     * can invoke.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Same bridge for super.onResume.
     */
    private void callSuperOnResume() {
        super.onResume();
    }
}
