/*
 * Turns the update API's JSON reply into an UpdateInfo held by this response. A valid JSON string
 * is parsed into an UpdateInfo, and the error code is set to 0 on success or 2002 on
 * JSONException. While parsing, UpdateInfo.parseRawData also writes four list strings into the
 * "shared_preferences_set" preferences. This makes every successful parse a persistent side
 * effect. UpdateInfo also carries patch fields, market fields and a numeric dotted-version
 * comparison.
 */
package com.sybelio.download.update.request;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateApiResponseData extends ApiResponseData {
    private UpdateInfo mUpdateInfo;

    /**
     * Parses the raw data.
     *
     * @param rawData the raw data
     * @return the update api response data
     */
    public static UpdateApiResponseData parseRawData(String rawData) {

        // Strings rejected by Utils.isStrValid return null instead of an error-coded response.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        UpdateApiResponseData resp = new UpdateApiResponseData();

        try {

            final JSONObject json = new JSONObject(rawData);

            // The JSON object is re-serialized and parsed again by UpdateInfo. This checks that
            // the text is a JSON object before any preference writes happen.
            resp.setUpdateInfo(UpdateInfo.parseRawData(json.toString()));
            resp.setErrorCode(0);

        } catch (JSONException e) {
            e.printStackTrace();
            // The response is still returned on parse failure, with error code 2002 and possibly
            // no UpdateInfo.
            resp.setErrorCode(2002);// json string parse error
        }

        return resp;
    }

    public UpdateInfo getUpdateInfo() {
        return mUpdateInfo;
    }

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.mUpdateInfo = updateInfo;
    }

    /**
     * Update information
     */
    public static class UpdateInfo implements Serializable {
        private static final long serialVersionUID = -5017460666407783094L;
        private boolean crawlFlag;

        private boolean upGrade = false;
        private String apkVersion;
        private String apkSize;
        private String apkUrl;
        private String apkMD5;
        /**
         * The default of 1 only holds for instances not built by parseRawData, because optInt
         * returns 0 when "upgradeType" is absent.
         */
        private int upgradeType = 1;
        private String description;
        private int updateTime;
        private Object marketData;
        /**
         * Nested UpdateInfo plus an opaque marketData object. Neither is filled by parseRawData,
         * so they stay null unless set through their setters.
         */
        private UpdateInfo appData;
        private MarketType marketType = MarketType.APP;

        /**
         * Patch fields are public and also have accessors. parseRawData assigns them directly,
         * with "" when the key is missing.
         */
        public String patchSize;
        public String patchUrl;
        public String patchMD5;


        /**
         * Empty input returns null, and malformed JSON throws JSONException to the caller. Missing
         * keys become defaults: false for booleans, "" for strings and 0 for ints.
         */
        public static UpdateInfo parseRawData(String rawData) throws JSONException {

            if (Utils.isStringEmpty(rawData)) {
                return null;
            }
            UpdateInfo updateInfo = null;
            updateInfo = new UpdateInfo();
            final JSONObject json = new JSONObject(rawData);
            updateInfo.setUpGrade(json.optBoolean("upgrade"));
            updateInfo.setApkVersion(json.optString("apkVer"));
            updateInfo.setApkSize(json.optString("apkSize"));
            updateInfo.setApkUrl(json.optString("apkUrl"));
            updateInfo.setApkMD5(json.optString("apkMD5"));
            updateInfo.patchSize = json.optString("patchSize");
            updateInfo.patchUrl = json.optString("patchUrl");
            updateInfo.patchMD5 = json.optString("patchMD5");

            updateInfo.setUpgradeType(json.optInt("upgradeType"));
            updateInfo.setDescription(json.optString("description"));
            updateInfo.setUpdateTime(json.optInt("updateTime"));
            updateInfo.setCrawlFlag(json.optBoolean("crawlFlag"));
            // Each of the four list keys is either copied to preferences or reset to "". So a
            // reply without a key clears any value stored by an earlier reply.
            if (json.has("closeCrosswalkList")) {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "shared_user_crosswalk_list", json.optString("closeCrosswalkList"));
            } else {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "shared_user_crosswalk_list", "");
            }

            if (json.has("wonderCloseCrosswalkList")) {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "shared_user_crosswalk_list_wonder", json.optString("wonderCloseCrosswalkList"));
            } else {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "shared_user_crosswalk_list_wonder", "");
            }

            if (json.has("closeHardwareAccelerationList")) {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "closeHardwareAccelerationList", json.optString("closeHardwareAccelerationList"));
            } else {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "closeHardwareAccelerationList", "");
            }
            if (json.has("liveRoomCloseAccelerationList")) {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "liveRoomCloseAccelerationList", json.optString("liveRoomCloseAccelerationList"));
            } else {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "liveRoomCloseAccelerationList", "");
            }

            return updateInfo;
        }

        public String getPatchSize() {
            return patchSize;
        }

        public void setPatchSize(String patchSize) {
            this.patchSize = patchSize;
        }

        public String getPatchUrl() {
            return patchUrl;
        }

        public void setPatchUrl(String operUrl) {
            this.patchUrl = operUrl;
        }

        public String getPatchMD5() {
            return patchMD5;
        }

        public void setPatchMD5(String patchMD5) {
            this.patchMD5 = patchMD5;
        }

        public MarketType getMarketType() {
            return marketType;
        }

        public void setMarketType(MarketType market) {
            this.marketType = market;
        }

        public boolean isCrawlFlag() {
            return crawlFlag;
        }

        public void setCrawlFlag(boolean crawlFlag) {
            this.crawlFlag = crawlFlag;
        }

        public boolean isUpGrade() {
            return upGrade;
        }

        public void setUpGrade(boolean upGrade) {
            this.upGrade = upGrade;
        }

        public String getApkVersion() {
            return apkVersion;
        }

        public void setApkVersion(String apkVersion) {
            this.apkVersion = apkVersion;
        }

        public String getApkSize() {
            return apkSize;
        }

        public void setApkSize(String apkSize) {
            this.apkSize = apkSize;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getApkMD5() {
            return apkMD5;
        }

        public void setApkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
        }

        public int getUpgradeType() {
            return upgradeType;
        }

        public void setUpgradeType(int upgradeType) {
            this.upgradeType = upgradeType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public Object getMarketData() {
            return marketData;
        }

        public void setMarketData(Object marketData) {
            this.marketData = marketData;
        }

        public UpdateInfo getAppData() {
            return appData;
        }

        public void setAppData(UpdateInfo appData) {
            this.appData = appData;
        }

        /**
         * Compares dot-separated numeric versions part by part and returns 1, -1 or 0. A part that
         * is not an integer makes Integer.parseInt throw NumberFormatException, and a null
         * argument throws before splitting.
         */
        public static int compareVersions(String version1, String version2) {
            String[] v1Parts = version1.split("\\.");
            String[] v2Parts = version2.split("\\.");

            // 依次比较每一部分
            for (int i = 0; i < v1Parts.length && i < v2Parts.length; i++) {
                // Parts are compared as numbers, not text. For example, "1.10" vs "1.9" compares
                // 10 > 9 and returns 1.
                int part1 = Integer.parseInt(v1Parts[i]);
                int part2 = Integer.parseInt(v2Parts[i]);

                if (part1 > part2) {
                    return 1;
                } else if (part1 < part2) {
                    return -1;
                }
            }

            // 如果前面部分都相等，则比较哪个版本号更长（例如，"1.2" 与 "1.2.1"）
            if (v1Parts.length > v2Parts.length) {
                // When the shared prefix is equal, the version with more parts wins. For example,
                // "1.2" vs "1.2.1" returns -1, and "1.2.0" vs "1.2" returns 1 even though the
                // extra part is zero.
                return 1;
            } else if (v1Parts.length < v2Parts.length) {
                return -1;
            } else {
                return 0; // 版本号完全相等
            }
        }


    }
}
