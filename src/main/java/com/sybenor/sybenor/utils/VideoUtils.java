/*
 * Prepares JSON payloads for live streams, playback and web video, and sends analytics events
 * about them. openNativeLiveStream, openH5LiveStream and openPlayback add "from":"HXStudent" and
 * pass the payload to LiveRoomLauncher. After a JSON failure they report an analytics event and
 * still launch with the content they have. openLiveStreamJsonObject launches nothing when parsing
 * fails. The report* methods send OpenLiveStream success or failure events, and reportRequestFail
 * uses a message held in StringStore and then clears it.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.helper.LiveRoomLauncher;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoUtils {
    /**
     * First replaces content with the string under "enterParams". If content is not JSON or lacks
     * that key, the error is reported and the original content is used. Example:
     * {"enterParams":"{\"roomId\":1}"} becomes {"roomId":1,"from":"HXStudent"}. Null content fails
     * this parse and is reported, then stops at the empty check.
     */
    public static void openNativeLiveStream(Context context, String content) {
        try {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "openNativeLiveStreamJson", true, "", content);
            JSONObject jsonObject = new JSONObject(content);
            content = jsonObject.getString("enterParams");
        } catch (Exception e) {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "openNativeLiveStreamExceptionEnterParams", true, "" ,e.toString());
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(content);
            jsonObject.put("from", "HXStudent");
            content = jsonObject.toString();
        } catch (JSONException e1) {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "openNativeLiveStreamExceptionContent2JsonObject", true, "" ,e1.toString());
            e1.printStackTrace();
        }

        LiveRoomLauncher.openLiveStream(context, content);
    }

    public static void openH5LiveStream(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Content that is not a JSON object is reported and then launched unchanged.
        try {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "openH5LiveStreamJson", true, "" ,content);
            JSONObject jsonObject = new JSONObject(content);
            jsonObject.put("from", "HXStudent");
            content = jsonObject.toString();
        } catch (JSONException e) {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "openH5LiveStreamException", true, "",e.toString());
            e.printStackTrace();
        }

        LiveRoomLauncher.openLiveStream(context, content);
    }

    /**
     * Changes the caller's JSONObject in place: markId is stored as a string under
     * "segmentLessonId", so 42 becomes "42".
     */
    public static void openPlayback(Context context, JSONObject jsonObject, long markId) {
        if (jsonObject == null) {
            return;
        }

        try {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "openPlaybackJson", true, "", jsonObject.toString());
            jsonObject.put("segmentLessonId", String.valueOf(markId));
            jsonObject.put("from", "HXStudent");
        } catch (JSONException e) {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "openPlaybackException", true, "", e.toString());
            e.printStackTrace();
        }

        LiveRoomLauncher.openPlayback(context, jsonObject);
    }

    /**
     * Adds "from" and hands the object to LiveRoomLauncher.openPlayback; a parse failure is only
     * printed, and nothing is launched.
     */
    public static void openLiveStreamJsonObject(Context context, String json) {
        if (json == null) {
            return ;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.put("from", "HXStudent");
            LiveRoomLauncher.openPlayback(context, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first urlList entry and the courseId, with "" for any part that is missing. A
     * positive numeric courseId is used as a decimal string, e.g. 123 becomes "123". Otherwise the
     * raw string is kept: "abc" reads as 0 and gives "abc", and a missing key gives "". On any
     * exception the values found so far are returned, so null JSON gives ("", "").
     */
    public static Pair<String, String> parsePlayerUrl(String json) {
        String url = "";
        String courseId = "";
        try {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "parsePlayerUrlJson", true, "", json);
            JSONObject obj = new JSONObject(json);

            JSONArray urlList = obj.optJSONArray("urlList");
            if (urlList != null && urlList.length() > 0) {
                url = urlList.optString(0);
            }
            long cid = obj.optLong("courseId");
            courseId = String.valueOf(cid);
            if (cid <= 0) {
                courseId = obj.optString("courseId");
            }
            return Pair.create(url, courseId);
        } catch (Exception e) {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "parsePlayerUrlException", true, "", e.toString());
            YLogUtil.logErrorWithTag("player", e.getMessage());
            return Pair.create(url, courseId);
        }
    }

    /**
     * Only the "url" field is used, opened in the in-app web view; a missing or empty url does
     * nothing.
     */
    public static void playVideoWebView(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return ;
        }

        try {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "playVideoWebViewJson", true, "", content);
            JSONObject jsonObject = new JSONObject(content);

            String url = jsonObject.optString("url");
            if (!TextUtils.isEmpty(url)) {
                CommonWebViewActivity.openUrl(context, url);
            }
        } catch (JSONException e) {
            AnalyticsReporter.INSTANCE.reportEvent("videoUtil", "playVideoWebViewException", true, "", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Returns the JSON with "source" set, replacing any existing value. If object is not a JSON
     * object, it is returned unchanged.
     */
    public static String addSource(String object, String source) {
        try {
            JSONObject jsonObject = new JSONObject(object);
            jsonObject.put("source", source);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Sends the stored error text with the failure, then clears the store so the next report does
     * not repeat it. Values that Utils.isStringEmpty flags are sent as "", while message is passed
     * as given.
     */
    public static void reportRequestFail(String requestApi, String code, String message) {
        String errorMessage = StringStore.INSTANCE.getText();
        AnalyticsReporter.INSTANCE.reportEvent("OpenLiveStream", "request_fail", true, "", Utils.isStringEmpty(requestApi) ? "" : requestApi, Utils.isStringEmpty(code) ? "" : code, message, Utils.isStringEmpty(errorMessage) ? "" : errorMessage);
        StringStore.INSTANCE.setText("");
    }

    /**
     * Same event as reportRequestFail, but the caller supplies errorMessage and StringStore is
     * left alone.
     */
    public static void reportRequestFailDetail(String requestApi, String code, String message, String errorMessage) {
        AnalyticsReporter.INSTANCE.reportEvent("OpenLiveStream", "request_fail", true, "", Utils.isStringEmpty(requestApi) ? "" : requestApi, Utils.isStringEmpty(code) ? "" : code, message, errorMessage);
    }

    public static void reportOpenLiveStreamSuccess(String requestApi) {
        AnalyticsReporter.INSTANCE.reportEvent("OpenLiveStream", "success", true, "", requestApi);
    }
}
