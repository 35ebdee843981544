/*
 * Builds the signed parameter map for BaseCommonRequest from a caller's string map. Caller
 * entries, app_key and, when wanted and stored, session_key are sorted by key, joined as key=value
 * pairs with "&", and hashed into sig. Keys named in the reserved no_need_sig_params entry are
 * left out of the hash but still sent. Fields added after sig, such as app_product_id, ver,
 * channel and the optional log fields, are never signed.
 */
package com.sybelio.base.request;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BaseCommonRequestApiParameter implements ApiParameter {

    /**
     * Reserved key in the caller's map: its value lists keys to skip when signing, and the entry
     * itself is removed so it is never sent.
     */
    public static final String NO_NEED_SIG_PARAMS = "no_need_sig_params";

    private Map<String, String> mParmas = new HashMap<>();
    /**
     * Defaults to true; only the two-argument constructor can stop session_key being sent.
     */
    private boolean needSessiontKey = true;

    /**
     * The caller's map is kept by reference, so the removal of the reserved key in buildParameter
     * also changes the caller's map.
     */
    public BaseCommonRequestApiParameter(HashMap parmas) {
        this.mParmas = parmas;
        this.needSessiontKey = true;
    }

    public BaseCommonRequestApiParameter(boolean needSessiontKey, HashMap parmas) {
        this.mParmas = parmas;
        this.needSessiontKey = needSessiontKey;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap dataPacket = new ApiParamMap();
        String noNeedSigParams = "";
        // A null or empty caller map is allowed and produces a map holding only the common fields.
        if(null != mParmas && !mParmas.isEmpty()) {
            noNeedSigParams = mParmas.get(NO_NEED_SIG_PARAMS);
            mParmas.remove(NO_NEED_SIG_PARAMS);
            List<String> keyList = new ArrayList<>(mParmas.keySet());
            String key ;
            Iterator<String> it = keyList.iterator();
            while (it.hasNext()) {
                key = it.next();
                dataPacket.put(key, new ApiParamMap.ParamData(mParmas.get(key), true));
            }
        }
        String sessionKey = SharedPreferencesManager.getString("shared_preferences_set",
                                                               "login_session_key",
                                                               "");
        dataPacket.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), true));
        // session_key needs both a stored login key and needSessiontKey; otherwise it is neither
        // sent nor signed.
        if (!Utils.isStringEmpty(sessionKey) && needSessiontKey) {
            dataPacket.put("session_key", new ApiParamMap.ParamData(sessionKey, true));
        }
            List<String> keys = new ArrayList<String>(dataPacket.keySet());
        String param = "";
        String k = null;
        // Sorting fixes the signed order; e.g. {b=2, app_key=k, a=1} signs "a=1&app_key=k&b=2".
        Collections.sort(keys);
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            k = iterator.next();
            // The skip test is a substring match on the reserved value, so with "channel_id,ver"
            // any key appearing inside that text, such as "ver" or "channel", is skipped.
            if(!Utils.isStringEmpty(noNeedSigParams)){
                if(noNeedSigParams.contains(k)){
                    continue;
                }
            }
            param += k + "=" + dataPacket.get(k).value + "&";
        }
        // Removes the trailing "&"; if every key was skipped, param stays empty and is hashed as
        // is.
        param = !Utils.isStringEmpty(param) ? param.substring(0, param.length() - 1) : param;
        String sig = NativeUtil.md5(param);
        dataPacket.put("sig", new ApiParamMap.ParamData(sig, true));
        dataPacket.put("app_product_id", new ApiParamMap.ParamData(AppBaseLayoutConfig.getProductId() + "", true));
        dataPacket.put("ver", new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), true));
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(),
                                           "UMENG_CHANNEL");
        if (Utils.isStringEmpty(channel)) {
            channel = "100101";
        }
        dataPacket.put("channel", new ApiParamMap.ParamData(channel, true));
        // The log fields are added only while LogHandlerManager.mCanUploadLog is set; region_code
        // further needs a non-empty "region" in the user info params.
        if (LogHandlerManager.mCanUploadLog) {
            dataPacket.put("yqid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
            dataPacket.put("sys", new ApiParamMap.ParamData("android", true));
            //添加上传log的通用参数
            if (AppBaseLayoutConfig.getUserInfoParams() != null && !Utils.isStringEmpty(AppBaseLayoutConfig.getUserInfoParams().get("region"))) {
                dataPacket.put("region_code", new ApiParamMap.ParamData(AppBaseLayoutConfig.getUserInfoParams().get("region"), true));
            }
        }
        return dataPacket;
    }
}
