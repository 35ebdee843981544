/*
 * Holds a parsed proxy policy: the use_proxy flag, DNS settings and extensions. parseRawData reads
 * the raw JSON. It decrypts the "settings" and "extensions" strings with AES.decode, then maps
 * each one onto its nested class through Gson. After a successful parse, settings is never null.
 * The error code is 0 on success and 2002 when parsing, decryption or mapping fails.
 * ProxyPolicyDataParser sets the business code and message for results other than success.
 */
package com.sybelio.network.proxy;

import com.google.gson.annotations.SerializedName;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.AES;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ProxyPolicyApiResponseData extends ApiResponseData {
    /**
     * The same key decrypts both the settings string and the extensions string.
     */
    private static final String aesKey = "YOUR_AES_KEY_16B";

    private String mErrorMsg = "";
    /**
     * The value -1 means no business error was recorded.
     */
    private int mBusinessErrorCode = -1;

    public ProxyPolicy mProxyPolicy;

    /**
     * This is the Gson target for the decrypted settings JSON; each annotation maps a JSON key to
     * a field.
     */
    public static class ProxyPolicyDns {
        // ipstack策略
        @SerializedName("dnstcp")
        public String dnstcp;
        @SerializedName("dnsudp")
        public String dnsudp;

        @Override
        public String toString() {
            return "ProxyPolicyDns{" +
                    "dnstcp='" + dnstcp + '\'' +
                    ", dnsudp='" + dnsudp + '\'' +
                    '}';
        }
    }

    /**
     * Gson keeps these initial values when a key is absent from the decrypted JSON, so missing
     * keys give "" and an empty map instead of null.
     */
    public static class ProxyPolicyExtensions {
        @SerializedName("kcp_ips")
        public String kcp_ips = "";
        @SerializedName("domain_ips")
        public LinkedHashMap<String, String> domain_ips = new LinkedHashMap<>();

        @Override
        public String toString() {
            return "ProxyPolicyExtensions{" +
                    "domain_ips=" + domain_ips +
                    "', kcp_ips=" + kcp_ips +
                    '}';
        }
    }

    public static class ProxyPolicy {
        @SerializedName("use_proxy")
        public boolean use_proxy;
        @SerializedName("sig")
        public String sig = "";
        @SerializedName("settings")
        public ProxyPolicyDns settings;
        @SerializedName("extensions")
        public ProxyPolicyExtensions extensions;

        public boolean validateSig() {
            return true;
        }

        @Override
        public String toString() {
            return "ProxyPolicy{" +
                    "use_proxy=" + use_proxy +
                    ", sig='" + sig + '\'' +
                    ", settings=" + settings +
                    ", extensions=" + extensions +
                    '}';
        }
    }

    public static ProxyPolicyApiResponseData parseRawData(String mRawData) {
        // Invalid input returns null rather than an object carrying an error code, so callers must
        // check for null.
        if (!Utils.isStrValid(mRawData)) {
            return null;
        }
        ProxyPolicyApiResponseData responseData = new ProxyPolicyApiResponseData();
        try {
            JSONObject rootJson = new JSONObject(mRawData);
            ProxyPolicy proxyPolicy = new ProxyPolicy();
            // optBoolean gives false when use_proxy is missing or not boolean-like.
            proxyPolicy.use_proxy = rootJson.optBoolean("use_proxy");

            // optString gives "" for a missing key, so an absent section is skipped and its field
            // stays null.
            String strSettings = rootJson.optString("settings");
            if (!Utils.isStringEmpty(strSettings)) {
                // If decryption or Gson mapping throws, control reaches the catch: the error code
                // becomes 2002 and mProxyPolicy stays null.
                String decodedSettings = AES.decode(strSettings, aesKey);
                proxyPolicy.settings = GsonUtils.getGsson().fromJson(decodedSettings, ProxyPolicyDns.class);
            }

            String strExtensions = rootJson.optString("extensions");
            if (!Utils.isStringEmpty(strExtensions)) {
                String decodedExtensions = AES.decode(strExtensions, aesKey);
                proxyPolicy.extensions = GsonUtils.getGsson().fromJson(decodedExtensions, ProxyPolicyExtensions.class);
            }

            // 如果没有下发settings信息，默认给个默认值
            if (proxyPolicy.settings == null) {
                // An empty settings object with "" servers lets callers read dnstcp and dnsudp
                // without a null check. Extensions are not defaulted and can still be null.
                proxyPolicy.settings = new ProxyPolicyDns();
                proxyPolicy.settings.dnstcp = "";
                proxyPolicy.settings.dnsudp = "";
            }

            responseData.mProxyPolicy = proxyPolicy;
            responseData.setErrorCode(0);
            return responseData;
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
            return responseData;
        }
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.mErrorMsg = errorMsg;
    }

    public int getBusinessErrorCode() {
        return mBusinessErrorCode;
    }

    public void setBusinessErrorCode(int errorCode) {
        this.mBusinessErrorCode = errorCode;
    }
}
