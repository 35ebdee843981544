/*
 * Builds the request parameters for the proxy policy API. It always adds the product id, the
 * channel meta-data, the app key, and the package name, version name and version code. When log
 * upload is allowed, it also adds device details and user or school fields. The user fields come
 * from a cached user JSON string, read once in the constructor. If that string is empty, the
 * entries of AppBaseLayoutConfig.getUserInfoParams() are copied instead.
 */
package com.sybelio.network.proxy;

import android.content.Context;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ProxyPolicyApiParameter implements ApiParameter  {

    /**
     * These fields are filled in buildParameter from the cached JSON, so each call overwrites the
     * values from the previous call.
     */
    String region = "";
    String userId = "";
    String userType = "";
    String school = "";
    String clazzId = "";
    String clazz_level = "";
    String k12 = "";
    String infoJson = "";
    private String mProductId;

    public ProxyPolicyApiParameter(String productId) {
        this.mProductId = productId;
        try {
            // The preference key is "user_info_" followed by the stored login user id; for
            // example, id "123" gives "user_info_123". Any exception is ignored and leaves
            // infoJson as "".
            infoJson = SharedPreferencesManager.getString("shared_preferences_set", "user_info_"
                    + SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", ""),
                    "");
        } catch (Exception e) {
        }
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();

        // 赋值productId
        paramMap.put("productId", new ApiParamMap.ParamData(mProductId, true));

        // 渠道号
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // The channel value is read with Utils.getMetaData under the key "UMENG_CHANNEL".
        paramMap.put("channel", new ApiParamMap.ParamData(channel, true));

        // appKey
        String appKey = BaseAppInfoConfig.getAppKey();
        paramMap.put("app_key", new ApiParamMap.ParamData(appKey, true));

        // 获取包名，版本名，版本号
        Context context = ContextProvider.getApplicationContext();
        String packageName = context.getPackageName();
        String versionName = Utils.getVersionName(context);
        // Concatenation turns the numeric version code into a string.
        String versionCode = "" + Utils.getVersionCode(context);
        paramMap.put("apkName", new ApiParamMap.ParamData(packageName, true));
        paramMap.put("apkVer", new ApiParamMap.ParamData(versionName, true));
        paramMap.put("androidVerCode", new ApiParamMap.ParamData(versionCode, true));

        // When mCanUploadLog is false, the map holds only the six app-level entries added above.
        if (context != null && LogHandlerManager.mCanUploadLog) {
            // 获取手机相关参数
            DeviceInfo mDeviceInfo = DeviceInfoManager.getDeviceInfo();
            String mClientVersion = mDeviceInfo.getSDKVersion();
            String mSysOsVersion = mDeviceInfo.getAndroidVersion();
            paramMap.put("sdkVer", new ApiParamMap.ParamData(mClientVersion, true));
            paramMap.put("sysVer", new ApiParamMap.ParamData(mSysOsVersion, true));

            String mDeviceId = mDeviceInfo.getDeviceId();
            paramMap.put("yqid", new ApiParamMap.ParamData(mDeviceId, true));
            String mPhoneBrand = mDeviceInfo.getPhoneBrand();
            paramMap.put("brand", new ApiParamMap.ParamData(mPhoneBrand, true));
            String mPhoneModel = mDeviceInfo.getDeviceName();
            paramMap.put("model", new ApiParamMap.ParamData(mPhoneModel, true));
            String mPhoneNum = mDeviceInfo.getPhoneNum();
            paramMap.put("mobile", new ApiParamMap.ParamData(mPhoneNum, true));
            // A non-empty cached JSON string is the source of user fields; otherwise the
            // AppBaseLayoutConfig map is copied as it is.
            if (!Utils.isStringEmpty(infoJson)) {
                try {
                    JSONObject userInfo = new JSONObject(infoJson);
                    userId = userInfo.optString("user_id");
                    userType = userInfo.optString("user_type");
                    region = userInfo.optString("county_code");
                    // When the JSON has no county_code, region falls back to the "region" entry of
                    // AppBaseLayoutConfig's map, or "" if that map is null.
                    if (Utils.isStringEmpty(region)){
                        Map<String, String> userInfoMap= AppBaseLayoutConfig.getUserInfoParams();
                        region = userInfoMap != null ? userInfoMap.get("region") : "";
                    }

                    school = userInfo.optString("school_id");

                    clazzId = userInfo.optString("clazz_id");

                    clazz_level = userInfo.optString("clazz_level");

                    k12 = userInfo.optString("ktwelve");

                    // Region is the only user field skipped when empty. The others are added even
                    // as "", since optString returns "" for missing keys.
                    if (!Utils.isStringEmpty(region)) {
                        paramMap.put("region", new ApiParamMap.ParamData(region, true));
                    }

                    paramMap.put("school", new ApiParamMap.ParamData(school, true));

                    paramMap.put("clazz", new ApiParamMap.ParamData("" + clazzId, true));

                    paramMap.put("clazzLevel", new ApiParamMap.ParamData(clazz_level, true));

                    paramMap.put("user", new ApiParamMap.ParamData(userId, true));

                    paramMap.put("userType", new ApiParamMap.ParamData(userType, true));

                    paramMap.put("ktwelve", new ApiParamMap.ParamData(k12, true));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Map<String, String> userParamsMap = AppBaseLayoutConfig.getUserInfoParams();
                // 增加用户信息参数
                if (userParamsMap != null) {
                    Set<String> keySet = userParamsMap.keySet();
                    for (String key : keySet) {
                        // In the fallback, entries use the single-argument ParamData instead of
                        // the two-argument form used everywhere else.
                        paramMap.put(key, new ApiParamMap.ParamData(userParamsMap.get(key)));
                    }
                }
            }
        }
        return paramMap;
    }

}
