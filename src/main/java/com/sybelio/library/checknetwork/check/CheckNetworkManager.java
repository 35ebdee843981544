/*
 * Runs network diagnostics against a remotely configured list of domains and uploads one report
 * per domain. onStart fetches the domain list, an execution type and an interval; a successful
 * response leads to delayInit, which schedules a check after 10 s when the type contains "START"
 * and subscribes to process lifecycle events when it contains "UP". check throttles by the
 * interval, then walks the domains one at a time: each CheckRunner reports back through
 * onCheckFinished, which logs the result and starts the next index until the list runs out.
 */
package com.sybelio.library.checknetwork.check;

import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.library.checknetwork.http.CheckApiParameter;
import com.sybelio.library.checknetwork.http.CheckApiResponseData;
import com.sybelio.library.checknetwork.http.CheckRequest;
import com.sybelio.logger.BehaviourLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.yqnet.LDNetDiagnoService.NetDiagnoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CheckNetworkManager implements LifecycleObserver, CheckRunner.Callback {
    INSTANCE;
    
    private static final String LOG_DB_NAME = "applog";
    private static final String LOG_DB_TABLE_NAME = "trace";
    private static final String YR_UP_LOAD_LOG_V6_PATH = "http://log-v6.example/log?_l=alert&_type=2";
    // minimum interval between two checks, in milliseconds
    private static long TIME = 1800000;
    /**
     * The default "START_UP" contains both "START" and "UP", so when the server sends no data both
     * the delayed start check and the resume checks are enabled.
     */
    private static String executionType = "START_UP";
    private static boolean isInit = false;
    private static List<String> domains = new ArrayList();
    /**
     * Time of the last accepted check; starting at 0 lets the first check through.
     */
    private long lastTime = 0;
    private Handler handler = new Handler();
    private CheckRunner checkRunner;

    public static List<String> getDomains() {
        return domains;
    }

    public void onStart() {
        if (isInit) {
            return;
        }
        // Set before any early return, so a missing table list or a failed request is not retried
        // by later calls to onStart.
        isInit = true;
        if (BehaviourLogger.getAllTable() == null) {
            return;
        }
        if (!BehaviourLogger.getAllTable().contains("applog#trace")) {
            BehaviourLogger.addTable("applog#trace");
        }
        new CheckRequest(new ResponseListener<CheckApiResponseData>() {
            @Override
            public void onApiCompleted(NetworkResponse<CheckApiResponseData> networkResponse) {
                if (networkResponse != null) {
                    CheckApiResponseData apiResponseData = networkResponse.getApiResponseData();
                    // A response with no data keeps the current domains, type and interval but
                    // still goes on to delayInit.
                    if (apiResponseData != null) {
                        CheckNetworkManager.domains.clear();
                        CheckNetworkManager.domains.addAll(apiResponseData.getDomains());
                        CheckNetworkManager.executionType = apiResponseData.getExecutionType();
                        // interval is given in minutes
                        if (apiResponseData.getInterval() != null && apiResponseData.getInterval().longValue() > 0) {
                            // Example: an interval of 15 becomes 15 * 1000 * 60 = 900000 ms; null
                            // or non-positive values keep the current TIME.
                            CheckNetworkManager.TIME = apiResponseData.getInterval().longValue() * 1000 * 60;
                        }
                    }
                    CheckNetworkManager.this.delayInit();
                }
            }

            // On error nothing is scheduled, and because isInit is already set, no checks run in
            // this process.
            @Override
            public void onApiError(NetworkError networkError) {
            }
        }).request(new CheckApiParameter(), true, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    private boolean checkStart() {
        return executionType.contains("START");
    }

    private boolean checkUp() {
        return executionType.contains("UP");
    }

    private void delayInit() {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CheckNetworkManager.this.checkStart()) {
                    CheckNetworkManager.this.check();
                }
            }
        }, 10000L);
        if (checkUp()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    /**
     * Called on every return of the process to the foreground; the throttle in check keeps
     * frequent resumes to one walk per interval.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        if (checkUp()) {
            check();
        }
    }

    public static void event(String module, String op, Map<String, Object> map) {
        // Throwable is caught so an upload failure cannot escape into the diagnostics chain that
        // calls log.
        try {
            LogHandlerManager.onEventRealTime(YR_UP_LOAD_LOG_V6_PATH, module, op, map, "applog", LOG_DB_TABLE_NAME);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void log(NetDiagnoService service) {
        String userId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        HashMap hashMap = new HashMap();
        hashMap.put("clientName", Utils.getVersionName(ContextProvider.getApplicationContext()));
        hashMap.put("clientappkey", AppBaseLayoutConfig.getProductName());
        hashMap.put("clientVersion", Utils.getVersionName(ContextProvider.getApplicationContext()));
        hashMap.put("userId", userId);
        hashMap.put("clientSys", DeviceInfoManager.getDeviceInfo().getDeviceName());
        hashMap.put("clientSysVersion", DeviceInfoManager.getDeviceInfo().getAndroidVersion());
        hashMap.put("clientOSid", service.getDeviceId());
        hashMap.put("mobileOperator", service.getCarrierName());
        hashMap.put("ISOCountryCode", service.getIsoCountryCode());
        hashMap.put("mobileCountryCode", service.getMobileCountryCode());
        hashMap.put("mobileNetworkCode", service.getMobileNetCode());
        hashMap.put("domain", service.getDomain());
        // The connected flag picks one of two status strings here and, below, whether the real DNS
        // servers or a zero placeholder are reported.
        if (service.isNetConnected()) {
            hashMap.put("netWorkStatus", "已联网");
        } else {
            hashMap.put("netWorkStatus", "未联网");
        }
        hashMap.put("netWorkType", service.getNetType());
        hashMap.put("localIP", service.getLocalIp());
        hashMap.put("localGateway", service.getGateway());
        if (service.isNetConnected()) {
            hashMap.put("localDNS", service.getDns1() + "," + service.getDns2());
        } else {
            hashMap.put("localDNS", "0.0.0.0,0.0.0.0");
        }
        hashMap.put("DNSResult", service.getDnsResult());
        hashMap.put("DNSPareType", "local");
        // Base64 flag 0 is DEFAULT, which inserts line breaks; getBytes uses the platform default
        // charset.
        hashMap.put("txt", Base64.encodeToString(service.getLogInfo().toString().getBytes(), 0));
        Log.e("CheckNetworkManager", "log: " + hashMap.toString());
        event("network", "check", hashMap);
    }

    public void check() {
        // The throttle test and the lastTime update happen together under the lock, so two
        // concurrent callers cannot both start a walk; with TIME at 1800000, a call 20 minutes
        // after the last one returns early.
        synchronized (this) {
            if (System.currentTimeMillis() - this.lastTime <= TIME) {
                return;
            }
            this.lastTime = System.currentTimeMillis();
        }
        checkByIndex(0);
    }

    public void checkByIndex(int i) {
        // Ends the walk past the last domain; an empty list means nothing runs.
        if (i >= domains.size()) {
            return;
        }
        String domain = domains.get(i);
        this.checkRunner = new CheckRunner(i, this);
        this.checkRunner.check(domain);
    }

    @Override
    public void onCheckFinished(NetDiagnoService service, int index) {
        log(service);
        checkByIndex(index + 1);
    }
}
