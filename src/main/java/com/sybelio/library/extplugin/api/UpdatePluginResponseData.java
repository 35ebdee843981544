/*
 * Gson fills pluginList from the "plugins" array of the reply, one PluginUpgradeInfo per entry.
 * parseRawData always hands back an object that keeps the raw reply text and has error code 0,
 * even when the parser yields nothing.
 */
package com.sybelio.library.extplugin.api;

import com.google.gson.annotations.SerializedName;
import com.sybelio.base.request.BaseCommonRequestApiResponseData;
import com.sybelio.utils.GsonUtils;

import java.util.List;

/**
 * Reply of the plugin upgrade check: the plugins that have a newer build, each with its product
 * id, version, apk url and MD5, and whether the upgrade is forced ("0") or normal ("1").
 */
public class UpdatePluginResponseData extends BaseCommonRequestApiResponseData {

    /**
     * Stays null when the reply has no "plugins" key or when parseRawData had to fall back to an
     * empty instance, so callers must check for null before iterating.
     */
    @SerializedName("plugins")
    private List<PluginUpgradeInfo> pluginList;

    /**
     * When the parser returns null, an empty instance takes its place. That keeps the result
     * non-null, but getPluginList then returns null.
     */
    public static UpdatePluginResponseData parseRawData(String rawData) {
        UpdatePluginResponseData data = GsonUtils.getGsson().fromJson(rawData, UpdatePluginResponseData.class);
        if (data == null) {
            data = new UpdatePluginResponseData();
        }
        data.setResultData(rawData);
        // The error code is set to 0 whatever the reply held, so a non-null result alone does not
        // show that any plugin needs upgrading.
        data.setErrorCode(0);
        return data;
    }

    public List<PluginUpgradeInfo> getPluginList() {
        return pluginList;
    }

    @Override
    public String toString() {
        return "UpdatePluginResponseData{pluginList=" + pluginList + "}";
    }

    public static class PluginUpgradeInfo {
        @SerializedName("productId")
        private String productId;
        @SerializedName("apkVer")
        private String apkVer;
        @SerializedName("apkUrl")
        private String apkUrl;
        @SerializedName("apkMD5")
        private String apkMD5;
        @SerializedName("upgradeType")
        private String upgradeType;

        public String getProductId() {
            return productId;
        }

        public String getApkVer() {
            return apkVer;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getApkMD5() {
            return apkMD5;
        }

        public String getUpgradeType() {
            return upgradeType;
        }

        @Override
        public String toString() {
            // Only id, version and upgrade type are printed; url and MD5 are left out of the text.
            return productId + " " + apkVer + " " + upgradeType;
        }
    }
}
