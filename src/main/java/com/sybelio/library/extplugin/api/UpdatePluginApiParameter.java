/*
 * Builds the parameters for the plugin update check. With no plugin name set, it scans every known
 * plugin and sends the installed version of each, reports the list, and caches a JSON summary in
 * shared preferences. With a name set, it sends only that plugin's version. Both paths then add
 * product, channel, user-info and app/device fields to the same ApiParamMap.
 */
package com.sybelio.library.extplugin.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.library.extplugin.RepluginInfoUtil;
import com.sybelio.library.extplugin.RepluginStatisticsManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdatePluginApiParameter implements ApiParameter {


    private YrLogger mLogger = new YrLogger("UpdatePluginApiParameter");

    private String pluginName;

    public String getPluginName() {
        return pluginName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public UpdatePluginApiParameter() {
    }

    public UpdatePluginApiParameter(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        Map<String, String> updateMaps = new HashMap<>();
        // A null or empty name selects the full scan.
        if (TextUtils.isEmpty(pluginName)) {
            // 上报所有当前插件的信息,巡检更新
            try {
                Map<String, PluginInfo> pluginInfoMap = RepluginInfoUtil.loadPluginInfos();
                if (null != pluginInfoMap && pluginInfoMap.size() > 0) {
                    JSONArray pluginInfoArray = new JSONArray();
                    // 用作上报信息
                    List<String> pluginInfoStr = new ArrayList<>();
                    // updateMaps is keyed by the map key, while the cached JSON array uses the
                    // alias, so the two can differ for the same plugin.
                    for (String pluginName : pluginInfoMap.keySet()) {
                        PluginInfo pluginInfo = pluginInfoMap.get(pluginName);
                        pluginInfoStr.add(pluginInfo.toString());
                        PackageInfo packageInfo = RePlugin.fetchPackageInfo(pluginInfo.getAlias());
                        // Plugins with no package info are reported and then left out of both the
                        // array and updateMaps. They still appear in the reported pluginInfoStr
                        // list.
                        if (null == packageInfo) {
                            RepluginStatisticsManager.onEventInfo("yqplugin", "operation_replugin_alias_name_null", pluginInfo.getAlias());
                            continue;
                        }
                        JSONObject pluginObject = new JSONObject();
                        pluginObject.put("pluginName", pluginInfo.getAlias());
                        pluginObject.put("pluginVer", packageInfo.versionName);
                        pluginInfoArray.put(pluginObject);
                        updateMaps.put(pluginName, packageInfo.versionName);
                    }
                    // disableHtmlEscaping keeps characters such as '<' and '=' literal in the
                    // reported PluginInfo strings instead of unicode escapes.
                    RepluginStatisticsManager.onEventInfo("yqplugin", "operation_replugin_list_info",
                            new GsonBuilder().disableHtmlEscaping().create().toJson(pluginInfoStr));
                    // 将这些信息存入sp中,
                    SharedPreferencesManager.putString("shared_preferences_set", "apm_plugin_list_info", pluginInfoArray.toString());

                }
            } catch (Exception e) {

            }
        } else {
            // 传了名字
            String pluginName = this.pluginName;
            PluginInfo currentPluginInfo = RepluginInfoUtil.loadPluginByName(pluginName);
            // Uses the alias when RepluginInfoUtil knows the plugin and the given name otherwise.
            // The resolved name is also the key that is sent.
            pluginName = currentPluginInfo != null ? currentPluginInfo.getAlias() : pluginName;
            PackageInfo packageInfo = RePlugin.fetchPackageInfo(pluginName);
            if (packageInfo == null) {
                updateMaps.put(pluginName, "1.0.0.0");
            } else {
                updateMaps.put(pluginName, packageInfo.versionName);
            }
        }

        mLogger.d(GsonUtils.getGsson().toJson(updateMaps));
        // The plugins value is the map serialized as JSON, for example {"math":"2.1.0"}. An empty
        // map sends "{}".
        params.put("plugins", new ApiParamMap.ParamData(GsonUtils.getGsson().toJson(updateMaps), true));
        params.put("productId", new ApiParamMap.ParamData(AppBaseLayoutConfig.getProductId(), true));
        params.put("isAuto", new ApiParamMap.ParamData("true", true));
        // The channel is read from the application's manifest meta-data under this key.
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        params.put("channel", new ApiParamMap.ParamData(channel, true));
        Map<String, String> userInfoParams = AppBaseLayoutConfig.getUserInfoParams();
        if (null != userInfoParams) {
            for (String key : userInfoParams.keySet()) {
                // Entries with null values are skipped, and the rest are added as their own
                // top-level parameters.
                if (userInfoParams.get(key) != null) {
                    params.put(key, new ApiParamMap.ParamData(userInfoParams.get(key), true));
                }
            }
        }

        Context context = ContextProvider.getApplicationContext();
        // Version, OS and device fields are added only when an application context is available.
        if (context != null) {
            String packageName = context.getPackageName();
            String versionName = Utils.getVersionName(context);
            int versionCode = Utils.getVersionCode(context);
            DeviceInfo deviceInfo = new DeviceInfo(context);
            String sdkVersion = deviceInfo.getSDKVersion();
            String androidVersion = deviceInfo.getAndroidVersion();
            params.put("apkVer", new ApiParamMap.ParamData(versionName, true));
            params.put("sysVer", new ApiParamMap.ParamData(androidVersion, true));
            params.put("imei", new ApiParamMap.ParamData(deviceInfo.getDeviceId(), true));
            params.put("brand", new ApiParamMap.ParamData(deviceInfo.getPhoneBrand(), true));
            params.put("mobile", new ApiParamMap.ParamData(deviceInfo.getPhoneNum(), true));
        }
        return params;
    }


}
