/*
 * Serves four localStorage-style calls from a web page. Each call parses its JSON argument into
 * H5Data, builds a row id from the category and key, runs one operation on the shared
 * H5WebViewDataHelper, and returns a JSON string that reports the outcome. Every failure carries
 * error code 30400 together with a message specific to the call.
 */
package com.sybelio.library.storage4h5;

import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class H5StorageBridge implements IH5BridgeInterface {

    @Override
    public String localStorageSet(String params) {
        /**
         * 解析json
         */

        H5Data mH5Data = GsonUtils.getGsson().fromJson(params, H5Data.class);
        boolean setResult = false;
        if (mH5Data != null) {
            // The stored id is the category, an underscore, then the key: category "user" and key
            // "token" give "user_token", the same id the get and remove calls build.
            String key = mH5Data.getCategory() + "_" + mH5Data.getKey();
            setResult = H5WebViewDataHelper.getInstance(H5MyOpenHelper.CACHE_DB_MODE).insertOrReplace(key,
                    mH5Data.getValue());
        }
        String errMessage = "";
        String errCode = "";
        // setResult stays false both when parsing yields null and when the insert reports row id
        // -1.
        if (!setResult) {
            errCode = "30400";
            errMessage = "\u4fdd\u5b58\u6570\u636e\u5931\u8d25";
        }
        return buildReturnJsValue("", setResult, errCode, errMessage, "");
    }

    @Override
    public String localStorageGet(String params) {
        H5Data mH5Data = GsonUtils.getGsson().fromJson(params, H5Data.class);
        String getResult = "";
        if (mH5Data != null) {
            String key = mH5Data.getCategory() + "_" + mH5Data.getKey();
            getResult = H5WebViewDataHelper.getInstance(H5MyOpenHelper.CACHE_DB_MODE).queryH5Data(key);
        }

        boolean re = true;
        String errMessage = "";
        String errCode = "";
        // queryH5Data returns NULL_STR only when the query throws; a missing row comes back as "",
        // which is reported as success with an empty value.
        if (Utils.isStringEquals(getResult, H5WebViewDataHelper.NULL_STR)) {
            errCode = "30400";
            errMessage = "\u8bfb\u53d6\u6570\u636e\u5931\u8d25";
            re = false;
            getResult = "";
        }

        return buildReturnJsValue("", re, errCode, errMessage, getResult);
    }

    @Override
    public String localStorageRemove(String params) {
        H5Data mH5Data = GsonUtils.getGsson().fromJson(params, H5Data.class);
        boolean removeResult = false;
        if (mH5Data != null) {
            String key = mH5Data.getCategory() + "_" + mH5Data.getKey();
            removeResult = H5WebViewDataHelper.getInstance(H5MyOpenHelper.CACHE_DB_MODE).removeDatabyId(key);
        }
        String errMessage = "";
        String errCode = "";
        // The helper returns true even when no row matched, so this branch is reached only when
        // parsing yields null or the delete throws.
        if (!removeResult) {
            errCode = "30400";
            errMessage = "\u5220\u9664\u6570\u636e\u5931\u8d25";
        }
        return buildReturnJsValue("", removeResult, errCode, errMessage, "");
    }

    @Override
    public String localStorageClear(String params) {
        H5Data mH5Data = GsonUtils.getGsson().fromJson(params, H5Data.class);
        boolean clearResult = false;
        if (mH5Data != null) {
            String catogary = mH5Data.getCategory();
            // Deletes every row whose id starts with the category plus "_": category "user"
            // removes "user_token" but not "username_x", and category "a" also removes ids built
            // from category "a_b".
            clearResult = H5WebViewDataHelper.getInstance(H5MyOpenHelper.CACHE_DB_MODE).clearDatabyCatagory(catogary);
        }
        String errMessage = "";
        String errCode = "";
        if (!clearResult) {
            errCode = "30400";
            errMessage = "\u6e05\u9664\u6570\u636e\u5931\u8d25";
        }
        return buildReturnJsValue("", clearResult, errCode, errMessage, "");
    }

    private String buildReturnJsValue(String id, boolean re, String errcode, String errmessage, String value) {

        JSONObject object = new JSONObject();

        try {
            object.put("success", re);
            object.put("errCode", errcode);
            object.put("errMsg", errmessage);
            object.put("value", value);
            // Every caller passes "" as id, so replies have no "id" field, for example
            // {"success":true,"errCode":"","errMsg":"","value":"abc"}.
            if (!Utils.isStringEmpty(id)) {
                object.put("id", id);
            }

        } catch (Exception e) {

        }

        return object.toString();
    }
}
