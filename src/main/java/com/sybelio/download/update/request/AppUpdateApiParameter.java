/*
 * Builds the signed request parameters for the app update check. Fixed product fields, the channel
 * metadata, the app key and caller-supplied extras are gathered into one ApiParamMap. Package name
 * and version data are added after them, and device details are added only when log upload is
 * enabled. All entries are then copied in sorted key order into a second map. That map also
 * receives a "sig" value computed from the joined key=value pairs.
 */
package com.sybelio.download.update.request;

import android.content.Context;
import android.util.Log;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：appupdate升级api接口的请求参数对象
 */
public class AppUpdateApiParameter implements ApiParameter {

    private Map<String, String> mParamList = new HashMap<String, String>();


    private String mProductId;

    private String mProductName;

    private String mApkMD5;

    public AppUpdateApiParameter(String productId, String productName, String apkMd5,
                                 Map<String, String> list) {
        mProductId = productId;
        mProductName = productName;
        mApkMD5 = apkMd5;
        mParamList = list;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("productId", new ApiParamMap.ParamData(mProductId, true));
        map.put("productName", new ApiParamMap.ParamData(mProductName, true));
        map.put("apkMD5", new ApiParamMap.ParamData(mApkMD5, true));

        // The channel is read from the application's manifest meta-data under "UMENG_CHANNEL".
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        map.put("channel", new ApiParamMap.ParamData(channel, true));

        String appkey = BaseAppInfoConfig.getAppKey();
        map.put("app_key", new ApiParamMap.ParamData(appkey, true));

        // Extra caller parameters are added after the fixed fields. Each one is logged at error
        // level and marked the same way as the built-in ones.
        if (null != mParamList && !mParamList.isEmpty()) {
            List<String> dataList = new ArrayList<String>(mParamList.keySet());
            for (String key : dataList) {
                Log.e("update_pramas:", "key:" + key + ";value" + mParamList.get(key));
                map.put(key, new ApiParamMap.ParamData(mParamList.get(key), true));
            }
        }

        Context context = ContextProvider.getApplicationContext();
        String sign = "";
        String apkPkg = context.getPackageName();
        String apkVer = Utils.getVersionName(context);
        int versionCode = Utils.getVersionCode(context);
        String androidVercode = versionCode + "";
        map.put("apkName", new ApiParamMap.ParamData(apkPkg, true));
        map.put("apkVer", new ApiParamMap.ParamData(apkVer, true));
        map.put("androidVerCode", new ApiParamMap.ParamData(androidVercode, true));
        // Device details (SDK version, system version, device id, brand, model) are added only
        // when LogHandlerManager.mCanUploadLog is true, so the signed set of keys varies with that
        // flag.
        if (null != context && LogHandlerManager.mCanUploadLog) {
            DeviceInfo deviceInfo = DeviceInfoManager.getDeviceInfo();
            String SDKVersion = deviceInfo.getSDKVersion();
            String androidVersion = deviceInfo.getAndroidVersion();
            map.put("sdkVer", new ApiParamMap.ParamData(SDKVersion, true));
            map.put("sysVer", new ApiParamMap.ParamData(androidVersion, true));
            String yqid = deviceInfo.getDeviceId();
            map.put("yqid", new ApiParamMap.ParamData(yqid, true));
            String brand = deviceInfo.getPhoneBrand();
            map.put("brand", new ApiParamMap.ParamData(brand, true));
            String model = deviceInfo.getDeviceName();
            map.put("model", new ApiParamMap.ParamData(model, true));
        }

        // Signature over the sorted key=value pairs
        ApiParamMap paramMap = new ApiParamMap();
        // Keys are sorted by String natural order, which is case-sensitive. For example,
        // "androidVerCode" sorts before "apkMD5", and "apkVer" sorts before "app_key". Given
        // {productId=p, apkName=a}, the joined string is "apkName=a&productId=p&" before trimming.
        List<String> dataList = new ArrayList<String>(map.keySet());
        Collections.sort(dataList);
        for (String key : dataList) {
            sign += key + "=" + map.get(key).value + "&";
            paramMap.put(key, new ApiParamMap.ParamData(map.get(key).value, true));
        }
        // Drops the trailing '&'. The guard skips the substring when nothing was appended.
        if (!Utils.isStringEmpty(sign))
            sign = sign.substring(0, sign.length() - 1);
        String sig =  NativeUtil.md5(sign);

        // "sig" is added after the signature is computed, so it is not part of the signed string
        // itself.
        paramMap.put("sig", new ApiParamMap.ParamData(sig, true));
        return paramMap;
    }
}
