/*
 * Base screen for network tools. It wires a header, rows for network check, speed test and
 * diagnosis, and a local-proxy switch with an optional KCP switch. The actual check and speed-test
 * launches are left to subclasses through the two abstract methods. Taps go through onClick, which
 * routes by view id, and switch changes go through onCheckedChanged, which writes proxy state to
 * NetConnSwitchManager and to shared preferences. Hidden features unlock after repeated taps,
 * counted in three counters that share one reset runnable on a static Handler. Preference flags
 * written here are read back in initView to decide which rows show the next time the screen opens.
 */
package com.sybelio.library.checknetwork;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.callbacklog.LogCallbackSetttingActivity;
import com.sybelio.library.views.SlideSwitch;
import com.sybelio.network.NetConnManHelper;
import com.sybelio.network.NetConnSwitchManager;
import com.sybelio.network.https.UpdateCertManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class CheckNetWorkToolActivity extends MyBaseActivity implements android.view.View.OnClickListener, SlideSwitch.OnCheckedChangeListener {
    
    /**
     * Intent extra key whose value, FROM_SETTING or FROM_WELCOME_ICON, is read into mFromType; in
     * the shown code only FROM_WELCOME_ICON changes behaviour, by forcing the proxy row visible.
     */
    public static final String INTENT_FROM_WHERE = "key_intent_from_where";
    public static final String FROM_SETTING = "setting_item";
    public static final String FROM_WELCOME_ICON = "welcome_icon";

    /**
     * Taps on the tool icon needed to reveal the KCP row; with DELAY_MILLIS_RESET_COUNTER, the
     * five taps must land within 2.5 seconds of the first.
     */
    private static final int THRESHOLD_CLICK = 5;
    private static final long DELAY_MILLIS_RESET_COUNTER = 2500;

    /**
     * Static, so it outlives any single activity; pending resets are removed in onDestroy.
     */
    private static Handler sHandler = new Handler();
    /**
     * Tap count for showProxyBtn; zero means this sequence has not yet scheduled a reset.
     */
    private int mCounter = 0;
    /**
     * Overwritten in initView with the intent extra, which is null when the extra is absent.
     */
    private String mFromType = "";

    /**
     * Subclass hook run when the network-check row is tapped.
     */
    public abstract void goCheckNetWork();
    /**
     * Receives the speed-test URL with the login user id already appended as a query parameter.
     */
    public abstract void goCheckNetWorkSpeed(String url);
    
    protected TextView mLeftTextView;
    protected TextView mRightTextView;
    protected TextView mCenterTextView;
    protected View mChechNetWork;
    protected View mCheckNetworkSpeed;
    protected View mCheckNetworkDiagno;
    protected ImageView mToolIcon;
    protected SlideSwitch mProxySwitch;
    protected SlideSwitch mProxyKcpSwitch;
    protected View mProxyView;
    protected View mProxyKcpView;
    protected View mProxyKcpLine;
    protected TextView mProxyNoticeView;
    private View mRootView;

    protected static final String network_check_NETWORK_VELOCITY_URL = "https://www.network-tool.example/karp/plat/wstest/index";
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Views are inflated and wired only after the base onCreate has registered the activity
        // and created the logger.
        initView();
    }
    
    protected void initView() {
        
        setContentView(R.layout.network_check_network_tool_activity);
        mFromType = getIntent().getStringExtra(INTENT_FROM_WHERE);
        mChechNetWork = findViewById(R.id.network_check_network_chenck_network);
        mCheckNetworkSpeed = findViewById(R.id.network_check_check_network_speed);
        mCheckNetworkDiagno = findViewById(R.id.network_check_check_network_diagno);
        mProxySwitch = (SlideSwitch)findViewById(R.id.network_check_network_proxy_enable_switch);
        mProxyView = findViewById(R.id.network_check_network_proxy_enable);
        mProxyKcpSwitch = (SlideSwitch)findViewById(R.id.network_check_network_proxy_kcp_enable_switch);
        mProxyKcpView = findViewById(R.id.network_check_network_proxy_kcp_enable);
        mProxyKcpLine = findViewById(R.id.network_check_network_line_kcp);
        mProxyNoticeView = (TextView)findViewById(R.id.network_check_network_proxy_text);
        
        mLeftTextView = (TextView)findViewById(R.id.network_check_common_header_left_button);
        mRightTextView = (TextView)findViewById(R.id.network_check_common_header_right_button);
        mCenterTextView = (TextView)findViewById(R.id.network_check_common_header_center_title);
        mToolIcon = (ImageView)findViewById(R.id.network_check_network_tool_icon);
        mRootView = findViewById(R.id.network_check_network_tool_layout);
        // The root layout is clickable so taps on empty space count toward opening the log
        // settings panel.
        mRootView.setOnClickListener(this);
        mCenterTextView.setText("网络工具");
        
        mLeftTextView.setOnClickListener(this);
        
        mChechNetWork.setOnClickListener(this);
        mCheckNetworkSpeed.setOnClickListener(this);
        mCheckNetworkDiagno.setOnClickListener(this);
        mProxySwitch.setOnCheckedChangeListener(this);
        mProxyKcpSwitch.setOnCheckedChangeListener(this);
        mToolIcon.setOnClickListener(this);
        
        // The right header button shows no text but still receives clicks, which feed
        // switchHttpsCert.
        mRightTextView.setText("");
        mRightTextView.setOnClickListener(this);

        /**
         * 开启代理时点击mToolIcon 5次显示KCP开关
         * 点击页面根布局10次打开日志设置面板
         * 点击标题栏右侧按钮10次切换HTTPS验证
         */
        boolean isClickFiveSetting = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_click_five_setting", true);
        // The proxy row is hidden only when all three hold: the screen was not opened from the
        // welcome icon, the stored flag is false, and the proxy is off. The flag defaults to true
        // and is written true whenever the proxy switch is toggled, so with nothing stored the row
        // shows. When the row is gone, the speed row takes the bottom-rounded background because
        // it becomes the last item.
        if(!Utils.isStringEquals(mFromType, FROM_WELCOME_ICON) && !isClickFiveSetting && !NetConnSwitchManager.getInstance().isUseProxy()) {
            mCheckNetworkSpeed.setBackgroundResource(R.drawable.network_check_selector_setting_item_bg_corner_bottom);
            mProxyView.setVisibility(View.GONE);
        } else {
            mProxyView.setVisibility(View.VISIBLE);
            mCheckNetworkSpeed.setBackgroundResource(R.drawable.network_check_selector_setting_item_bg_corner);
        }

        // The switch reflects the manager's current state, not a stored preference.
        boolean useProxy = NetConnSwitchManager.getInstance().isUseProxy();
        mProxySwitch.setChecked(useProxy);
        boolean isClickFiveKcpSetting = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_click_five_kcp_setting", false);
        // The KCP row is restored only if the user already unlocked it through showProxyBtn;
        // setProxyView still hides it when the proxy is off.
        if(isClickFiveKcpSetting) {
            setProxyView(useProxy);
        }

        // The custom diagnosis row exists only in some layouts, so it is wired only when found.
        if(findViewById(R.id.network_check_custom_network_diagno) != null){
            findViewById(R.id.network_check_custom_network_diagno).setOnClickListener(this);
        }
    }

    /**
     * Tap counts for showCallLogPanel and switchHttpsCert respectively.
     */
    private int clickNum = 0;
    private int clickNum2 = 0;

    /**
     * Clears all three counters at once, so a reset scheduled by one tap sequence also wipes
     * progress in the others.
     */
    private Runnable resetCounterRunnable = new Runnable() {
        @Override
        public void run() {
            CheckNetWorkToolActivity.this.mCounter = 0;
            CheckNetWorkToolActivity.this.clickNum = 0;
            CheckNetWorkToolActivity.this.clickNum2 = 0;
        }
    };

    /**
     * Set by showCustomNetworkDiagno and passed on when the custom row is tapped; mCustomNetInfo
     * stays null until then.
     */
    private String mCustomDiagnoTitle = "";
    private CheckNetInfo[] mCustomNetInfo;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.network_check_common_header_left_button) {
            finish();
        } else if(view.getId() == R.id.network_check_network_chenck_network) {
            goCheckNetWork();
        } else if(view.getId() == R.id.network_check_check_network_speed) {
            // Example: with login_user_id stored as 42, the subclass gets the base URL followed by
            // ?userid=42.
            goCheckNetWorkSpeed(network_check_NETWORK_VELOCITY_URL +"?userid="+SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", ""));
        } else if(view.getId() == R.id.network_check_network_tool_icon) {
            showProxyBtn();
        } else if (view.getId() == R.id.network_check_check_network_diagno) {
            goToNetworkDiagnoActivity();
        } else if (view.getId() == R.id.network_check_network_tool_layout) {
            showCallLogPanel();
        } else if (view.getId() == R.id.network_check_common_header_right_button) {
            switchHttpsCert();
        } else if(view.getId() == R.id.network_check_custom_network_diagno){
            goToNetworkDiagnoActivity(mCustomDiagnoTitle, mCustomNetInfo);
        }
        // Every click, including unmatched ids, is reported to the Sensors Data auto-track SDK
        // after handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the title and hosts first. It reveals the custom row and its divider only when the
     * layout contains the title view; otherwise the data is kept but the row stays as laid out.
     */
    public void showCustomNetworkDiagno(String title, CheckNetInfo[] netInfo) {
        mCustomDiagnoTitle = title;
        mCustomNetInfo = netInfo;
        TextView titleTV = findViewById(R.id.network_check_custom_network_diagno_title);
        if(titleTV != null){
            titleTV.setText(mCustomDiagnoTitle);
            findViewById(R.id.network_check_custom_network_diagno).setVisibility(View.VISIBLE);
            findViewById(R.id.network_check_custom_network_diagno_split).setVisibility(View.VISIBLE);
        }

    }

    protected void switchHttpsCert() {
        // The first tap of a sequence schedules a reset after 3 seconds, so ten taps must fall
        // inside that window.
        if (clickNum2 == 0) {
            sHandler.postDelayed(resetCounterRunnable, 3000);
        }
        clickNum2++;
        if (clickNum2 >= 10) {
            sHandler.removeCallbacks(resetCounterRunnable);
            clickNum2 = 0;
            // Example: with nothing stored, the flag reads true, so setHttpsCert(false) runs, the
            // toast says HTTPS verification is turned off, and false is stored; the next ten taps
            // reverse it. If setHttpsCert throws, the stored flag is left unchanged.
            try {
                boolean isHttpsVerifyOn = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_haha_gogo", true);
                UpdateCertManager.INSTANCE.setHttpsCert(!isHttpsVerifyOn);
                YQZYToast.getCustomToast(isHttpsVerifyOn?"关闭HTTPS验证":"打开HTTPS验证").show();
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_haha_gogo", !isHttpsVerifyOn);
            }catch (Exception ignore){
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onCheckedChanged(View buttonView, boolean isChecked) {
        final int id = buttonView.getId();
        if(id == R.id.network_check_network_proxy_enable_switch){
            try {
                // If the device cannot use the proxy (the toast names an IPv6-only network), the
                // switch is forced back off and nothing is stored. An exception from supportProxy
                // is only logged, and the change is then applied as if supported.
                if(!NetConnSwitchManager.getInstance().supportProxy()){
                    Toast.makeText(this,"设备只有IPV6网络，不支持代理设置操作",Toast.LENGTH_LONG).show();
                    if (isChecked) {
                        mProxySwitch.setChecked(false);
                    }
                    return;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Applies and persists the proxy choice; writing the click-five flag true keeps the
            // proxy row visible in later initView calls even with the proxy off.
            NetConnSwitchManager.getInstance().setUseProxyLocal(isChecked);
            SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_click_five_setting", true);
            SharedPreferencesManager.putBoolean("shared_preferences_set", "is_use_proxy_local", isChecked);
            Toast.makeText(this, String.format(Locale.getDefault(), "代理已%s,建议您重试之前的操作", isChecked?"开启":"关闭"), Toast.LENGTH_LONG).show();
            boolean useProxy = isChecked;
            boolean isClickFiveKcpSetting = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_click_five_kcp_setting", false);
            if(isClickFiveKcpSetting) {
                setProxyView(useProxy);
            }
            // Turning the proxy off also drops the proxy's cached IP list.
            if(!isChecked){
                NetConnManHelper.clearProxyCachedIpList();
            }
        } else if(id == R.id.network_check_network_proxy_kcp_enable_switch){
            // The KCP switch only updates the manager; nothing is written to shared preferences
            // here.
            NetConnSwitchManager.getInstance().setUseKcp(isChecked);
        }
    }
    
    private void showProxyBtn(){
        boolean useProxy = NetConnSwitchManager.getInstance().isUseProxy();
        // Taps count only while the KCP row is hidden and the proxy is on; other taps are ignored
        // and start no reset.
        if(mProxyKcpView.getVisibility() == View.GONE && useProxy) {
            if (mCounter == 0) {
                sHandler.postDelayed(resetCounterRunnable,DELAY_MILLIS_RESET_COUNTER);
            }
            // Example: five taps within 2.5 s reveal the KCP row and store the unlock flag so
            // initView restores it; a slower sequence is reset to zero by the pending runnable.
            if(++mCounter >= THRESHOLD_CLICK) {
                sHandler.removeCallbacks(resetCounterRunnable);
                mCounter = 0;
                setProxyView(useProxy);
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_click_five_kcp_setting", true);
            }
        }
    }

    private void showCallLogPanel() {
        // Same pattern as switchHttpsCert with its own counter: the ten taps must fall within 3
        // seconds of the first.
        if (clickNum == 0) {
            sHandler.postDelayed(resetCounterRunnable, 3000);
        }
        clickNum++;
        if (clickNum >= 10) {
            sHandler.removeCallbacks(resetCounterRunnable);
            clickNum = 0;
            try {
                Intent logSettingIntent = new Intent(this, LogCallbackSetttingActivity.class);
                startActivity(logSettingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows or hides the KCP row and its divider together. The proxy row gets the middle
     * background when KCP sits below it and the bottom-rounded one otherwise. The notice switches
     * between an experimental warning and advice to turn the proxy off, and the KCP switch is
     * resynced from the manager.
     */
    private void setProxyView(boolean useProxy){
        mProxyKcpView.setVisibility(useProxy?View.VISIBLE:View.GONE);
        mProxyKcpLine.setVisibility(useProxy?View.VISIBLE:View.GONE);
        mProxyView.setBackgroundResource(useProxy?R.drawable.network_check_selector_setting_item_bg_corner:R.drawable.network_check_selector_setting_item_bg_corner_bottom);
        mProxyNoticeView.setText(useProxy ? "网络加速功能正处于试验阶段请谨慎使用。": "若遇到网络问题，建议您关闭本地代理后重试之前的操作，本地代理开启后，会自动对当前网络进行优化。");
        mProxyKcpSwitch.setChecked(NetConnSwitchManager.getInstance().isUseKcp());
    }

    protected void goToNetworkDiagnoActivity(){
        Intent intent = new Intent(this,CheckNetWorkDiagnoActivity.class);
        startActivity(intent);
    }

    /**
     * netInfo must be non-null, since Arrays.asList throws NullPointerException on null; the hosts
     * travel as a parcelable list under the key host, and the title under title.
     */
    protected void goToNetworkDiagnoActivity(String title, CheckNetInfo[] netInfo){
        Intent intent = new Intent(this,CheckNetWorkDiagnoActivity.class);
        intent.putParcelableArrayListExtra("host", new ArrayList<>(Arrays.asList(netInfo)));
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handler would otherwise hold the reset runnable, and through it this
        // activity, until the delay passes.
        sHandler.removeCallbacks(resetCounterRunnable);
    }
}
