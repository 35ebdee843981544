/*
 * Tracks app events and sends them to two sinks: the Umeng analytics SDK through MobclickAgent and
 * a second logger reached through LogHandlerManager under module and option ids. Generic events
 * enter through onEvent, onEventRealTime, onEventWithParams or onEventWithOptions, which wrap the
 * arguments in an EventParams. dispatchToHandlers then hands that EventParams, through TaskRunner,
 * to umengHandler and moroBotHandler, which pick the overload to call. When no module or option is
 * given, they are looked up by event key in the events.json asset. Ad and banner methods send
 * straight to LogHandlerManager. Every LogHandlerManager event except the ad-info one first goes
 * through addCommonParams, which adds session, network and screen fields and reads the shared
 * previousPageId.
 */
package com.sybenor.sybenor.tracking;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.base.bean.Refreshable;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.AssetUtil;
import com.sybenor.sybenor.utils.YLogUtil;
import com.sybenor.sybenor.utils.NetUtils;
import com.sybenor.sybenor.utils.TaskRunner;
import hugo.weaving.DebugLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state: everything is static, so previousPageId and the handler objects are
 * shared by every caller in the process. Most public entry points return without doing anything
 * unless ConfigSharePreference.isShowLicence() and isYoungLicence() are both true.
 */
public class StatsUtil {
    /**
     * Public and writable from anywhere. addCommonParams reads it on every LogHandlerManager event
     * it builds and sends "" in its place when it is null or empty.
     */
    public static String previousPageId;
    public static String currentPageId;
    private static final String TAG = "StatsUtil";
    /**
     * Passed as the sEvents argument by moroBotHandler. When it is null, sendJsonMoroBotEvent
     * parses events.json into its own parameter only, so this field keeps its value and the asset
     * is read again on the next such call.
     */
    private static JSONArray events;

    /**
     * Sink that picks the Umeng overload by which EventParams fields are set. A non-empty params
     * map wins over pageName, and pageName wins over sending the bare event id.
     */
    private static EventCallback umengHandler=new EventCallback() {
        @Override
        public void onEvent(EventParams event) {
           handleUmeng(event);
        }
        private void handleUmeng(EventParams event){
            // A null event or an empty eventName sends nothing to Umeng.
            if (event != null && !TextUtils.isEmpty(event.eventName)) {
                    // Example: with params null and pageName null, the else branch sends the bare
                    // id. With params an empty map and pageName "", the branch at 48 sends (id,
                    // ""). With params an empty map and pageName null, neither inner branch
                    // matches and nothing is sent.
                    if (event.pageName != null || event.params != null) {
                        if (event.params != null && event.params.size() > 0) {
                            onUmengEvent(event.eventName, event.params);
                }else if(event.pageName!=null) {
                    onUmengEvent(event.eventName, event.pageName);
                }
                    } else {
                        onUmengEvent(event.eventName);
                    }
            }
        }
    };


    /**
     * Sink for the LogHandlerManager logger. A non-empty pageId selects explicit routing.
     * Otherwise the event key is looked up in the events.json mapping. The immediate flag chooses
     * the real-time or the plain upload in either case.
     */
    private static EventCallback moroBotHandler=new EventCallback() {
        @Override
        public void onEvent(EventParams event) {
           handleMoroBot(event);
        }
        private void handleMoroBot(EventParams event){
            // event is read here before its null test. This works because dispatchToHandlers
            // invokes callbacks only with a non-null event.
            if (!TextUtils.isEmpty(event.pageId)) {
                    if (event != null && !TextUtils.isEmpty(event.category)) {
                        // sendMoroBotEvent takes (key, module, option, ...), so pageId is used as
                        // the module and category as the option. An empty category with a
                        // non-empty pageId sends nothing and does not fall back to the JSON
                        // lookup.
                        sendMoroBotEvent(event.eventName, event.pageId, event.category, event.immediate, event.tags);
                    }
                } else if (event != null && !TextUtils.isEmpty(event.eventName)) {
                    // no explicit module/option: resolve them from the events.json mapping
                    sendJsonMoroBotEvent(events, event.eventName, event.immediate, event.tags);
                }
        }

    };
    /**
     * Calls each non-null callback in the order given; for onEventWithOptions that is
     * umengHandler, then moroBotHandler. The loop runs inside a Refreshable passed to
     * TaskRunner.INSTANCE.runTask, so when and on which thread it runs is decided by TaskRunner,
     * not by the caller.
     */
    private static void dispatchToHandlers(EventParams event,EventCallback... callbacks) {
        // Checked again here even though onEventWithOptions has already passed the same test. The
        // flags are read on the caller's side before the task is handed over.
        if(ConfigSharePreference.isShowLicence()&& ConfigSharePreference.isYoungLicence()) {
            TaskRunner.INSTANCE.runTask((Refreshable) () -> {
                if (callbacks != null && event != null) {
                    for (EventCallback callback : callbacks) {
                        if (callback != null) {
                            callback.onEvent(event);
                        }
                }
            }
            });
        }
    }
    /**
     * Shortcut that leaves pageId and category empty, so moroBotHandler always resolves module and
     * option through events.json. It also passes immediate true, so a matched event goes out
     * through the real-time path.
     */
    public static void onEventWithParams(String eventId,String... params){
        if(ConfigSharePreference.isShowLicence()&& ConfigSharePreference.isYoungLicence()) {
            onEventWithOptions(eventId, "", "", true, params);
        }
    }

    /**
     * Builds one EventParams and fans it out to both sinks. params feeds both the Umeng map, keyed
     * s0, s1 and so on, and the tags that end up as the positional slots of the logger's etc
     * object.
     */
    public static void onEventWithOptions(String eventId,String pageId,String categoryId,boolean immediate, String... params) {
        if(ConfigSharePreference.isShowLicence()&& ConfigSharePreference.isYoungLicence()) {
                // Example: params ("a", "b") gives {s0=a, s1=b}. With null or no params the map
                // stays empty, and umengHandler then uses the pageName branch instead of the map
                // overload.
                Map<String, String> etcMap = new HashMap<>();
                if (params != null && params.length > 0) {
                    int index = 0;
                    for (String param : params) {
                        etcMap.put("s" + index, param);
                        index++;
                    }
            }
            // pageName is fixed to "" here, so no event built by this method reaches the bare
            // onUmengEvent(eventId) overload.
            dispatchToHandlers(new EventParams.Builder()
            .setEventName(eventId)
            .setPageName("")
            .setPageId(pageId)
            .setCategory(categoryId)
            .setParams(etcMap)
            .setImmediate(immediate)
            .setTags(params).build(),umengHandler,moroBotHandler);
        }
    }


    /**
     * Umeng-only variant. It builds the same s-indexed map but calls MobclickAgent directly on the
     * caller's thread. It skips TaskRunner, the logger and the empty-id check done by the private
     * onUmengEvent overloads.
     */
    public static void onUmengEventWithParams(String eventId,String...  params) {
        if(ConfigSharePreference.isShowLicence()&& ConfigSharePreference.isYoungLicence()) {
            Map<String,String> etcMap = new HashMap<>();
            if (params != null && params.length > 0) {
                int index = 0;
                for (String param : params) {
                    etcMap.put("s" + index, param);
                    index++;
                }
            }
            MobclickAgent.onEvent(SybeNorApp.getInstance(),eventId, etcMap);
        }
    }

    /**
     * Ends in onEventWithOptions with empty page and category and immediate true. In effect it is
     * the same as onEventRealTime, but it passes the licence check once more on the way.
     */
    @DebugLog
    public static void onEvent(String key) {
        StatsUtil.onEventWithParams(key,new String[0]);
    }

    /**
     * Calls onEventWithOptions directly. Its result does not differ from onEvent: the events.json
     * lookup, the real-time upload, and Umeng receiving (key, "").
     */
    @DebugLog
    public static void onEventRealTime(String key){
        StatsUtil.onEventWithOptions(key,"","",true,new String[0]);
    }

    /**
     * Resolves a key to a module and option pair using an array of objects with "key", "module"
     * and "op" fields. It then forwards morotParams to the real-time or plain logger method.
     */
    @DebugLog
    private static void sendJsonMoroBotEvent(JSONArray sEvents, String key, boolean isRealTime, String... morotParams) {
        // A null array means the mapping is loaded now from the events.json asset. The parsed
        // result is held only in sEvents for this call.
        if(sEvents==null){
            try {
                sEvents=new JSONArray(AssetUtil.readAssetText(EVENTS_CONFIG_FILENAME,SybeNorApp.getInstance()));
            }catch (Exception e){
                // A missing or unparsable asset drops the event silently, with no log and no
                // exception passed up.
                return;
            }
        }

        // The scan is linear, so each lookup costs up to one pass over the whole mapping.
        if(sEvents.length()>0){
            for(int i=0;i<sEvents.length();i++){
                JSONObject sEvent = null;
                try {
                    sEvent=sEvents.getJSONObject(i);
                }catch (Exception e){
                    // An element that is not a JSON object ends the whole scan, so entries after
                    // it can never match for any key.
                    return;
                }
                // The match ignores case, so "StartAPP" matches a "key" of "startapp". key must be
                // non-null; moroBotHandler only calls this with a non-empty eventName. A matched
                // entry without "module" or "op" yields "" from optString, and the logger method
                // then returns without sending.
                if(sEvent!=null&&key.equalsIgnoreCase(sEvent.optString("key"))){
                    if(isRealTime){
                        onMoroBotRealTimeEvent(sEvent.optString("module"), sEvent.optString("op"), morotParams);
                    }else{
                        onMoroBotEvent(sEvent.optString("module"), sEvent.optString("op"), morotParams);
                    }
                    // The first matching entry wins; later entries with the same key are never
                    // used.
                    return;
                }
            }
        }
    }

    /**
     * Picks between the real-time and plain logger methods with module and option already known.
     * key takes no part in the choice or the payload.
     */
    @DebugLog
    private static void sendMoroBotEvent(String key,String module,String option,boolean isRealTime,String... morotParams) {
                if (isRealTime) {
                    onMoroBotRealTimeEvent(module, option, morotParams);
                } else {
                    onMoroBotEvent(module, option, morotParams);
                }
    }

    /**
     * Sends an ad event straight to LogHandlerManager.onAdLogRealTime. The payload holds only
     * ad_id and dna. Unlike the other logger paths, addCommonParams is not applied, so token, ids,
     * grade and screen size are not attached.
     */
    @DebugLog
    public static void onAdEventByInfo(String op, String ad_id, String module, String dna){
        if(ConfigSharePreference.isShowLicence()&& ConfigSharePreference.isYoungLicence()) {
            // ad_id and dna become fields of a JSONObject. Any exception from building or sending
            // is printed and not rethrown, so the caller never sees a failure.
            JSONObject extra = new JSONObject();
            try {
                extra.put("ad_id", ad_id);
                extra.put("dna", dna);

                // Debug logging is limited to the test environment; production calls log nothing
                // here.
                if (EnvironmentConfig.isTestEnvironment()) {
                    YLogUtil.logInfoWithTag(TAG, "onAdEventByInfo -> module = " + module + ", option = " + op + ", ad_id = " + ad_id + ", dna = " + dna);
                }

                LogHandlerManager.onAdLogRealTime(module, op, extra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bare Umeng event with no attributes. Reached from umengHandler when both pageName and params
     * are null, or directly through flushBody(String, JoinPoint).
     */
    @DebugLog
    private static void onUmengEvent(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (EnvironmentConfig.isTestEnvironment()) {
            YLogUtil.logInfoWithTag(TAG, "umeng event = " + eventId);
        }

        MobclickAgent.onEvent(SybeNorApp.getInstance(), eventId);
    }

    /**
     * Umeng event with one string attribute. From umengHandler this is the pageName, often "" when
     * the event came from onEventWithOptions.
     */
    @DebugLog
    private static void onUmengEvent(String eventId, String param) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (EnvironmentConfig.isTestEnvironment()) {
            YLogUtil.logInfoWithTag(TAG, "umeng event = " + eventId + ", param = " + param);
        }

        MobclickAgent.onEvent(SybeNorApp.getInstance(), eventId, param);}

    /**
     * Public and without the licence check, so a direct caller bypasses the gate that
     * onEventWithOptions applies. An empty eventId is ignored. params is passed to MobclickAgent
     * as given.
     */
    @DebugLog
    public static void onUmengEvent(String eventId, Map<String,String> params) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (EnvironmentConfig.isTestEnvironment()) {
            YLogUtil.logInfoWithTag(TAG, "umeng event = " + eventId + ", params = " + params);
        }

        MobclickAgent.onEvent(SybeNorApp.getInstance(), eventId,params);
    }

    /**
     * Plain, non-real-time upload to LogHandlerManager.onEvent. It is public and does not check
     * the licence flags itself. With no params only the common fields are sent. Otherwise the
     * positional values are packed into a JSON string under "etc" next to the common fields.
     */
    @DebugLog
    public static void onMoroBotEvent(String module, String option, String... morotParams) {
        // Both module and option must be non-empty, since an event cannot be addressed without
        // them. This is also where an unmatched or incomplete events.json entry ends.
        if (TextUtils.isEmpty(module) || TextUtils.isEmpty(option)) {
            return;
        }
        String paramString = "";
        // paramString is used only in the test-environment log line, as Arrays.toString output
        // such as "[a, b]".
        if(morotParams==null||morotParams.length==0){
            paramString="";
        }else{
            paramString=Arrays.toString(morotParams);
        }
        if (EnvironmentConfig.isTestEnvironment()) {
            YLogUtil.logInfoWithTag(TAG, "morobot module = " + module + ", option = " + option + ", params = " + paramString);
        }
        try {
            // With zero params no "etc" key is added at all. Receivers therefore see either no etc
            // or one with all seven slots present.
            if(morotParams==null||morotParams.length==0){
                Map<String, Object> customParams = new HashMap<>();
                addCommonParams(customParams);
                LogHandlerManager.onEvent(module, option, customParams);
            }else {
                JSONObject extra = new JSONObject();
                int morobotParamNums = 0;
                // Position i is stored under paramKeys[i], so at most seven params fit. An eighth
                // would index past paramKeys and throw ArrayIndexOutOfBoundsException, which the
                // JSONException catch below does not handle.
                for (int i = 0; i < morotParams.length; i++) {
                    String morotParam = morotParams[i];
                    // String.valueOf turns a null param into the text "null" instead of leaving
                    // the slot out.
                    extra.put(paramKeys[i], String.valueOf(morotParam));
                    morobotParamNums++;
                }

                // remaining slots are sent as empty strings
                for (int i = morobotParamNums; i < paramKeys.length; i++) {
                    extra.put(paramKeys[i], "");
                }

                Map<String, Object> customParams = new HashMap<>();
                // Example: params ("x", "y") give an etc string holding s0="x", s1="y" and s2
                // through s6 as "". It is stored as text, not as a nested object, unlike
                // extra_ad_1 in the banner methods.
                customParams.put("etc", extra.toString());
                addCommonParams(customParams);

                LogHandlerManager.onEvent(module, option, customParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one banner exposure to fixed module and option ids as a real-time event. A null data
     * returns before the licence check, and so does a failed gate. Any JSONException is printed
     * and the event dropped.
     */
    @DebugLog
    public static void onLubBanExposeEvent(AdvertData.BeList.AdInfo.BuriedPointData data, int adPosition) {
        if (data == null) {
            return;
        }

        if (ConfigSharePreference.isShowLicence() && ConfigSharePreference.isYoungLicence()) {
            Map<String, Object> customParams = new HashMap<>();
            try {
                // data is serialised with Gson and then parsed back, so extra_ad_1 is stored as a
                // JSONObject rather than a string. Its fields are whatever Gson writes for
                // BuriedPointData.
                String result = GsonUtils.getGsson().toJson(data);
                customParams.put("extra_ad_1", new JSONObject(result));
                // adPosition is stored as an Integer under s1, not as a string as in the
                // positional slots of onMoroBotEvent.
                customParams.put("s1", adPosition);

                addCommonParams(customParams);

                LogHandlerManager.onEventRealTime("m_WmRIicufh9", "o_Yhrw41qGWv", customParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Click counterpart of onLubBanExposeEvent. It uses the same module id and the same extra_ad_1
     * and s1 fields, adds s2 = "CLICK", and uses its own option id.
     */
    @DebugLog
    public static void onLubBanClickEvent(AdvertData.BeList.AdInfo.BuriedPointData data, int adPosition) {
        if (data == null) {
            return;
        }

        if (ConfigSharePreference.isShowLicence() && ConfigSharePreference.isYoungLicence()) {
            Map<String, Object> customParams = new HashMap<>();
            try {
                String result = GsonUtils.getGsson().toJson(data);
                customParams.put("extra_ad_1", new JSONObject(result));
                customParams.put("s1", adPosition);
                customParams.put("s2", "CLICK");

                addCommonParams(customParams);

                LogHandlerManager.onEventRealTime("m_WmRIicufh9", "o_DVhGEbbsMc", customParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a caller-built map to the same ids as onLubBanExposeEvent. The caller is responsible
     * for the ad fields.
     */
    @DebugLog
    public static void onLubBanExposeMapEvent(Map<String, Object> etcMap) {
        if (ConfigSharePreference.isShowLicence() && ConfigSharePreference.isYoungLicence()) {
            // The common fields are written into the caller's map in place, replacing any existing
            // values under those keys. If etcMap is null, addCommonParams fills only a map of its
            // own and null is what reaches onEventRealTime.
            addCommonParams(etcMap);
            LogHandlerManager.onEventRealTime("m_WmRIicufh9", "o_Yhrw41qGWv", etcMap);
        }
    }

    /**
     * Map-based counterpart of onLubBanClickEvent with the same in-place mutation of etcMap. Any
     * s2 marker must already be in the map, because nothing is added here.
     */
    @DebugLog
    public static void onLubBanClickMapEvent(Map<String, Object> etcMap) {
        if (ConfigSharePreference.isShowLicence() && ConfigSharePreference.isYoungLicence()) {
            addCommonParams(etcMap);
            LogHandlerManager.onEventRealTime("m_WmRIicufh9", "o_DVhGEbbsMc", etcMap);
        }
    }

    /**
     * Identical to onMoroBotEvent in checks, seven-slot packing and error handling. It differs
     * only in calling LogHandlerManager.onEventRealTime. It is reached from the events.json lookup
     * and from sendMoroBotEvent when immediate is true.
     */
    @DebugLog
    private static void onMoroBotRealTimeEvent(String module, String option, String... morotParams) {
        if (TextUtils.isEmpty(module) || TextUtils.isEmpty(option)) {
            return;
        }
        String paramString = "";
        if(morotParams==null||morotParams.length==0){
            paramString="";
        }else{
            paramString=Arrays.toString(morotParams);
        }

        if (EnvironmentConfig.isTestEnvironment()) {
            YLogUtil.logInfoWithTag(TAG, "morobot realtime module = " + module + ", option = " + option + ", params = " + paramString);
        }

        try {
            if(morotParams==null||morotParams.length==0){
                Map<String, Object> customParams = new HashMap<>();
                addCommonParams(customParams);

                LogHandlerManager.onEventRealTime(module, option, customParams);
            }else {
                JSONObject extra = new JSONObject();
                int morobotParamNums = 0;
                for (int i = 0; i < morotParams.length; i++) {
                    String morotParam = morotParams[i];
                    extra.put(paramKeys[i], String.valueOf(morotParam));
                    morobotParamNums++;
                }

                // remaining slots are sent as empty strings
                for (int i = morobotParamNums; i < paramKeys.length; i++) {
                    extra.put(paramKeys[i], "");
                }

                Map<String, Object> customParams = new HashMap<>();
                customParams.put("etc", extra.toString());
                addCommonParams(customParams);

                LogHandlerManager.onEventRealTime(module, option, customParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the fields shared by every logger event that passes through here. It works by mutating
     * the given map, so the map must be the one that is then sent.
     */
    @DebugLog
    private static void addCommonParams(Map<String, Object> customParams) {
        // Reassigning the parameter does not reach the caller. With null input the fields go into
        // a new map that is discarded when the method returns.
        if (customParams == null) {
            customParams = new HashMap<>();
        }

        // The token is added only when one is cached. The other session fields are put every time,
        // even when their getters return null.
        String token = LoginSessionManager.INSTANCE.getCachedToken();
        if (!TextUtils.isEmpty(token)) {
            customParams.put("token", token);
        }

        customParams.put("stuid", LoginSessionManager.INSTANCE.getPlatformSid());
        customParams.put("ssid", NetUtils.getActiveNetworkType(SybeNorApp.getInstance()));
        customParams.put("stu_id", LoginSessionManager.INSTANCE.getStudentId());
        customParams.put("grade", LoginSessionManager.INSTANCE.getGrade());
        // Example: if previousPageId is null, previous_page_id is sent as "".
        customParams.put("previous_page_id", TextUtils.isEmpty(previousPageId) ? "" : previousPageId);
        customParams.put("customer_type", ConfigSharePreference.getIndexConfigUsertype());
        // Width and height are joined with a slash, for example a 1080 by 2340 screen gives
        // "1080/2340".
        customParams.put("yqx_screen", TitleBarUtils.getScreenWidth(SybeNorApp.getInstance()) + "/" + TitleBarUtils.getScreenHeight(SybeNorApp.getInstance()));

    }

    // The woven methods' bodies as their closures (the *Call classes) call them; each hands on to
    // the plain method.
    static final void trackBody(String key, JoinPoint joinPoint) {
        // joinPoint is not read by this or any of the methods below. Which overload of a given
        // name runs is decided by the argument types at the call.
        onEvent(key);
    }

    static final void uploadBody(String key, JoinPoint joinPoint) {
        // Ends in onEventRealTime, which leads to the same path as onEvent.
        onEventRealTime(key);
    }

    static final void trackBody(JSONArray sEvents, String key, boolean isRealTime, String[] morotParams, JoinPoint joinPoint) {
        // The sEvents given here is used as the mapping. Passing null makes sendJsonMoroBotEvent
        // load events.json for this call.
        sendJsonMoroBotEvent(sEvents, key, isRealTime, morotParams);
    }

    static final void trackBody(String key, String module, String option, boolean isRealTime, String[] morotParams, JoinPoint joinPoint) {
        sendMoroBotEvent(key, module, option, isRealTime, morotParams);
    }

    static final void trackBody(String op, String ad_id, String module, String dna, JoinPoint joinPoint) {
        onAdEventByInfo(op, ad_id, module, dna);
    }

    static final void flushBody(String eventId, JoinPoint joinPoint) {
        onUmengEvent(eventId);
    }

    static final void trackBody(String eventId, String param, JoinPoint joinPoint) {
        onUmengEvent(eventId, param);
    }

    static final void trackBody(String eventId, Map<String, String> params, JoinPoint joinPoint) {
        onUmengEvent(eventId, params);
    }

    static final void trackBody(String module, String option, String[] morotParams, JoinPoint joinPoint) {
        onMoroBotEvent(module, option, morotParams);
    }

    /**
     * Forwards to the banner exposure event, so the null check and licence gate still apply.
     */
    static final void trackBody(AdvertData.BeList.AdInfo.BuriedPointData data, int adPosition, JoinPoint joinPoint) {
        onLubBanExposeEvent(data, adPosition);
    }

    /**
     * Despite the name, this forwards to the banner click event.
     */
    static final void uploadBody(AdvertData.BeList.AdInfo.BuriedPointData data, int adPosition, JoinPoint joinPoint) {
        onLubBanClickEvent(data, adPosition);
    }

    /**
     * Forwards to the exposure map event, which mutates etcMap in place.
     */
    static final void flushBody(Map<String, Object> etcMap, JoinPoint joinPoint) {
        onLubBanExposeMapEvent(etcMap);
    }

    /**
     * Forwards to the click map event, which mutates etcMap in place.
     */
    static final void sendBody(Map<String, Object> etcMap, JoinPoint joinPoint) {
        onLubBanClickMapEvent(etcMap);
    }

    static final void uploadBody(String module, String option, String[] morotParams, JoinPoint joinPoint) {
        onMoroBotRealTimeEvent(module, option, morotParams);
    }

    /**
     * Despite the name, this adds the common fields to customParams and does not remove anything.
     */
    static final void removeBody(Map<String, Object> customParams, JoinPoint joinPoint) {
        addCommonParams(customParams);
    }

    /**
     * Slot names for positional logger params, in order. The length of seven caps how many params
     * onMoroBotEvent and onMoroBotRealTimeEvent can pack. The array is public, so its elements can
     * be changed by any caller, which would rename the slots for every later event.
     */
    public static final String[] paramKeys = new String[] {"s0", "s1", "s2", "s3", "s4", "s5", "s6"};


    /**
     * Asset file read by sendJsonMoroBotEvent whenever it is given a null mapping. Its top level
     * must be a JSON array of objects with key, module and op fields.
     */
    private final static String EVENTS_CONFIG_FILENAME = "events.json";

    public static final int CODE_100001 = 100001;
    public static final int CODE_100002 = 100002;
    public static final int CODE_100003 = 100003;

    public static final int CODE_101000 = 101000;

    public static final int CODE_102000 = 102000;

    public static final int CODE_110000 = 110000;

    public static final int CODE_114000 = 114000;
    public static final int CODE_114100 = 114100;

    public static final int CODE_116000 = 116000;

    public static final int CODE_117000 = 117000;

    public static final int CODE_301000 = 301000;
    public static final int CODE_301100 = 301100;
    public static final int CODE_301110 = 301110;
    public static final int CODE_301120 = 301120;

    public static final int CODE_302000 = 302000;

    public static final int CODE_304000 = 304000;

    public static final int CODE_306000 = 306000;
    public static final int CODE_306100 = 306100;
    public static final int CODE_306200 = 306200;
    public static final int CODE_306300 = 306300;

    public static final int CODE_206000 = 206000;

    public static final int CODE_201000 = 201000;
    public static final int CODE_201200 = 201200;

    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_203 = 203;


    public static final int CODE_301 = 301;
    public static final int CODE_302 = 302;

    /**
     * Event name constants. When one is passed as key to onEvent or onEventRealTime, it goes to
     * Umeng unchanged and is matched without regard to case against the key fields of events.json
     * to find its module and option.
     */
    public static class StatsEventKeys {
        public static final String SELECTCOURSE_SEASONTAB = "SelectCourse_SeasonTab";
        public static final String SELECTCOURSE_SEASONTAB_COURSE_CLICK = "SelectCourse_SeasonTab_Course_Click";
        public static final String MSHK_EXPOSE = "mshk_Expose";
        public static final String MSHK_AD_EXPOSE = "mshk_Ad_Expose";
        public static final String MSHK_AD_CLICK = "mshk_Ad_Click";
        public static final String MSHK_AD_SLIDE = "mshk_Ad_Slide";
        public static final String MSHK_GRADE_CLICK = "mshk_Grade_Click";
        public static final String MSHK_GRADEBOX_CLICK = "mshk_GradeBox_Click";
        public static final String MSHK_SUBJECT_CLICK = "mshk_Subject_Click";
        public static final String MSHK_SUBJECTBOX_CLICK = "mshk_SubjectBox_Click";
        public static final String MSHK_SCREEN_CLICK = "mshk_Screen_Click";
        public static final String MSHK_SCREENBOX_CLICK = "mshk_ScreenBox_Click";
        public static final String MSHK_SCREENBOX_RESET_CLICK = "mshk_ScreenBox_Reset_Click";
        public static final String MSHK_SCREENBOX_OK_CLICK = "mshk_ScreenBox_OK_Click";
        public static final String MSHK_COURSE_CLICK = "mshk_Course_Click";
        public static final String STARTAPP = "StartAPP";
        public static final String APP_ENTER_FOREGROUND = "APP_enter_foreground";
        public static final String APP_ENTER_BACKGROUND = "APP_enter_background";
        public static final String STUDY_CALENDARALARM_EXPOSE = "Study_CalendarAlarm_Expose";
        public static final String CALENDARALARM_NO_CLICK = "CalendarAlarm_NO_Click";
        public static final String CALENDARALARM_YES_CLICK = "CalendarAlarm_YES_Click";
        public static final String SELECTCOURSE_NAMEPOPUP_EXPOSE = "SelectCourse_NamePopup_Expose";
        public static final String SELECTCOURSE_SCHOOLPOPUP_EXPOSE = "SelectCourse_SchoolPopup_Expose";
        public static final String ME_SWITCH_CLICK = "Me_Switch_Click";
        public static final String ME_PERFECTINFORMATION_CLICK = "Me_PerfectInformation_Click";
        public static final String ME_MYMESSAGE_CLICK = "Me_Mymessage_Click";
        public static final String LOGOUT_DELETE_CLICK = "Logout_Delete_click";

        public static final String ME_MYORDER_CLICK = "Me_Myorder_Click";
        public static final String ME_COUPON_CLICK = "Me_Coupon_Click";
        public static final String ME_STARFISHMALL_CLICK = "Me_StarfishMall_Click";
        public static final String ME_ONLINECUSTOMERSERVICE_CLICK = "Me_OnlineCustomerService_Click";
        public static final String ME_SETTINGS_CLICK = "Me_Settings_Click";
        public static final String ME_SETTINGS_DONTDISTURB_CLICK = "Me_Settings_DontDisturb_Click";
        public static final String ME_AD_CLICK = "Me_Ad_Click";
        public static final String ME_FUNCTIONLIST_CLICK = "Me_FunctionList_Click";
        public static final String CHANGEPHONENUMBER_CLICK = "ChangePhoneNumber_Click";
        public static final String CHANGECONFIRM_CLICK = "ChangeConfirm_Click";
        public static final String CHANGESUCCESS = "ChangeSuccess";
        public static final String PERSONALDATA_AVATAR_CLICK = "PersonalData_Avatar_Click";
        public static final String PERSONALDATA_STUDENTNAME_CLICK = "PersonalData_StudentName_Click";
        public static final String PERSONALDATA_SCHOOL_CLICK = "PersonalData_School_Click";
        public static final String PERSONALDATA_GENDER_CLICK = "PersonalData_Gender_Click";
        public static final String PERSONALDATA_BIRTHDAY_CLICK = "PersonalData_Birthday_Click";
        public static final String PERSONALDATA_GRADE_CLICK = "PersonalData_Grade_Click";
        public static final String PERSONALDATA_MYADDRESS_CLICK = "PersonalData_Myaddress_Click";
        public static final String ADDADDRESS_SETTODEFAULTADDRESS_CLICK = "AddAddress_SetToDefaultAddress_Click";
        public static final String ADDADDRESS_SAVEADDRESS_CLICK = "AddAddress_SaveAddress_Click";
        public static final String ADDADDRESS_RETURN_CLICK = "AddAddress_Return_Click";
        public static final String ADDADDRESS_RETURNPOPUP_CONFIRM_CLICK = "AddAddress_ReturnPopup_Confirm_Click";
        public static final String ADDADDRESS_RETURNPOPUP_CANCEL_CLICK = "AddAddress_ReturnPopup_Cancel_Click";
        public static final String EDITADDRESS_SETTODEFAULTADDRESS_CLICK = "EditAddress_SetToDefaultAddress_Click";
        public static final String EDITADDRESS_SAVEADDRESS_CLICK = "EditAddress_SaveAddress_Click";
        public static final String EDITADDRESS_DELETEADDRESS_CLICK = "EditAddress_DeleteAddress_Click";
        public static final String EDITADDRESS_RETURN_CLICK = "EditAddress_Return_Click";
        public static final String EDITADDRESS_RETURNPOPUP_CONFIRM_CLICK = "EditAddress_ReturnPopup_Confirm_Click";
        public static final String EDITADDRESS_RETURNPOPUP_CANCEL_CLICK = "EditAddress_ReturnPopup_Cancel_Click";
        public static final String MYADDRESS_EDIT_CLICK = "MyAddress_Edit_Click";
        public static final String MYADDRESS_ADDRESSCARD_LEFTSLIDE = "MyAddress_AddressCard_LeftSlide";
        public static final String MYADDRESS_DELETE_CLICK = "MyAddress_Delete_Click";
        public static final String MYADDRESS_ADDADDRESS_CLICK = "MyAddress_AddAddress_Click";
        public static final String START_AD_EXPOSE = "Start_Ad_Expose";
        public static final String START_AD_CLICK = "Start_Ad_Click";
        public static final String STUDY_AVATAR_CLICK = "Study_Avatar_Click";
        public static final String STUDY_SWITCHCHILDREN_CLICK = "Study_SwitchChildren_Click";
        public static final String STUDY_MYSCHEDULETAB_CLICK = "Study_MyScheduleTab_Click";
        public static final String STUDY_MYCOURSETAB_CLICK = "Study_MyCourseTab_Click";
        public static final String STUDY_MYSCHEDULETAB_TODAY_CLICK = "Study_MyScheduleTab_Today_Click";
        public static final String STUDY_MYSCHEDULETAB_DATE_CLICK = "Study_MyScheduleTab_Date_Click";
        public static final String STUDY_MYSCHEDULETAB_UNFOLDCALENDAR_CLICK = "Study_MyScheduleTab_UnfoldCalendar_Click";
        public static final String STUDY_MYSCHEDULETAB_FOLDCALENDAR_CLICK = "Study_MyScheduleTab_FoldCalendar_Click";
        public static final String STUDY_MYSCHEDULETAB_VIEWPLAYBACK_CLICK = "Study_MyScheduleTab_ViewPlayback_Click";
        public static final String STUDY_MYSCHEDULETAB_WATCHLIVE_CLICK = "Study_MyScheduleTab_WatchLive_Click";
        public static final String STUDY_MYSCHEDULETAB_GOTOCLASS_EXPOSE = "Study_MyScheduleTab_GoToClass_Expose";
        public static final String STUDY_MYSCHEDULETAB_GOTOCLASS_CLICK = "Study_MyScheduleTab_GoToClass_Click";
        public static final String STUDY_MYSCHEDULETAB_PREVIEW_CLICK = "Study_MyScheduleTab_Preview_Click";
        public static final String PREVIEW_LIST_CLICK = "Preview_List_Click";
        public static final String STUDY_MYSCHEDULETAB_EXERCISEAFTECLASS_CLICK = "Study_MyScheduleTab_ExerciseAfteClass_Click";
        public static final String STUDY_MYSCHEDULETAB_CLASSREPORT_CLICK = "Study_MyScheduleTab_ClassReport_Click";
        public static final String VERIFICATIONCODE_LOAD="VerificationCode_load";
        public static final String DURATION="Duration";
        public static final String COURSEDETAIL_STUDYMATERIAL_CLICK="CourseDetail_StudyMaterial_Click";
        public static final String COURSEDETAIL_CLASSGROUP_CLICK="CourseDetail_ClassGroup_Click";
        public static final String COURSEDETAIL_CLASSGROUP_SAVEQRCODE_CLICK="CourseDetail_ClassGroup_SaveQRCode_Click";
        public static final String STUDYMATERIAL_LIST_CLICK="StudyMaterial_List_Click";
        public static final String COURSEDETAIL_LESSONTOBETABLED_CLICK="CourseDetail_LessonToBeTabled_Click";
        public static final String COURSEDETAIL_LESSONSTABLED_CLICK="CourseDetail_LessonsTabled_Click";
        public static final String COURSEDETAIL_WATCHLIVE_CLICK="CourseDetail_WatchLive_Click";
        public static final String COURSEDETAIL_VIEWPLAYBACK_CLICK="CourseDetail_ViewPlayback_Click";
        public static final String LOGIN_AGREEMENT_CLICK="Login_Agreement_Click";
        public static final String LOGIN_PRIVACY_CLICK="Login_Privacy_Click";
        public static final String ONECLICKLOGIN_LOAD="OneClickLogin_Load";
        public static final String ONECLICKLOGIN_CLICK="OneClickLogin_Click";
        public static final String ONECLICKLOGIN_SUCCESS="OneClickLogin_success";
        public static final String ONECLICKLOGIN_LOGINSUCCESS="OneClickLogin_loginsuccess";
        public static final String ONECLICKLOGIN_OTHERNUMBER_CLICK="OneClickLogin_OtherNumber_Click";
        public static final String STUDY_MYSCHEDULETAB_AD_EXPOSE="Study_MyScheduleTab_Ad_Expose";
        public static final String STUDY_MYSCHEDULETAB_AD_CLICK="Study_MyScheduleTab_Ad_Click";
        public static final String COURSETASK_ENTER_CLICK="Coursetask_Enter_Click";
        public static final String COURSETASK_RECIEVE_STARFISH_CLICK="Coursetask_Recieve_Starfish_Click";
        public static final String COURSETASK_SUBTASK_CLICK="Coursetask_Subtask_Click";
        public static final String COURSETASK_SUBTASK_SHOW="Coursetask_Subtask_Show";
        public static final String COURSEDETAIL_TEACHERHEADPORTRAIT_CLICK="CourseDetail_TeacherHeadPortrait_Click";
        public static final String COURSEDETAIL_CHANGECLASS_CLICK="CourseDetail_ChangeClass_Click";
        public static final String COURSEDETAIL_TOAST="CourseDetail_Toast";
        public static final String COURSEDETAIL_TOAST_TIME_CLICK="CourseDetail_Toast_Time_Click";
        public static final String COURSEDETAIL_TOAST_COURSE_CLICK="CourseDetail_Toast_Course_Click";

        public static final String SHARE="Share";

        public static final String PRIVACYTOAST_AGREE_CLICK="privacytoast_agree_click";
        public static final String PRIVACYTOAST_DISAGREE_CLICK="privacytoast_disagree_click";
        public static final String TIPSTOAST_AGREE_CLICK="tipstoast_agree_click";
        public static final String TIPSTOAST_SIGNOUT_CLICK="tipstoast_signout_click";
        public static final String LICENCE_AGREEMENT_CLICK ="Licence_Agreement_Click";
        public static final String LICENCE_PRIVACY_CLICK ="Licence_Privacy_Click";
        public static final String ABOUT_USER_AGREEMENT ="About_User_Agreement";
        public static final String ABOUT_PRIVATE_AGREEMENT ="About_Private_Agreement";
        public static final String DISPOSEFUNCTION_CLICK="DisposeFunction_Click";
        public static final String DISPOSETAB_LOAD="DisposeTAB_load";

        public static final String COURSEDETAIL_XIAOZAOCLASS_EXPOSE = "coursedetail_xiaozaoclass_expose";
        public static final String COURSEDETAIL_XIAOZAOCLASS_CLICK = "coursedetail_xiaozaoclass_click";
        public static final String COURSEDETAILS_MYTEST1="coursedetails_mytest1";

        public static final String MESSAGE_LIST_SHOW="message_list_show";
        public static final String MESSAGE_LIST_CLICK="message_list_click";
        public static final String MESSAGE_DETAIL_SHOW="message_detail_show";
        public static final String ONEKEYREAD_CLICK="OneKeyRead_Click";
        public static final String COURSE_FAMOUS_CLASSICAL_COURSE_EXPOSE = "COURSE_FAMOUS_CLASSICAL_COURSE_EXPOSE";
        public static final String COURSE_SEASON_COURSE_EXPOSE = "COURSE_SEASON_COURSE_EXPOSE";
        public static final String COURSE_SPECIAL_EXPOSE = "COURSE_SPECIAL_EXPOSE";
        public static final String PHONENUMBERINPUT_LOAD="PhoneNumberInput_load";
        public static final String LOGINREGISTRATION_CLICK="LoginRegistration_Click";
        public static final String LOGINREGISTRATION_SUCCESS="LoginRegistration_success";
        public static final String LOGINREGISTRATION_LOGINSUCCESS="LoginRegistration_loginsuccess";
        public static final String PASSWORDLOGIN_LOAD="PasswordLogin_load";
        public static final String SETPASSWORD_LOAD="SetPassword_load";
        public static final String SETPASSWORD_GETINTOYYX_CLICK="SetPassword_GetIntoYYX_Click";
        public static final String VERIFICATIONCODELOGIN_CLICK="VerificationCodeLogin_Click";
        public static final String PASSWORDLOGINSUCCESS="PasswordLoginSuccess";
        public static final String VERIFICATIONCODELOGINSUCCESS="VerificationCodeLoginSuccess";
        public static final String CALENDARENGLISHREADING_CLICK="CalendarEnglishReading_Click";
        public static final String COURSEDETAILS_ENGLISHREADING_CLICK="CourseDetails_EnglishReading_Click";

        public static final String CUSTOMIZED_UMENT_CHANNEL_VALUE_START = "CUSTOMIZED_UMENT_CHANNEL_VALUE_START";
        public static final String STUDY_MYSCHEDULETAB_SELECTCOURSE_CLICK="Study_MyScheduleTab_SelectCourse_Click";
        public static final String STUDY_MYSCHEDULETAB_VIEWCOURSE_CLICK="Study_MyScheduleTab_ViewCourse_Click";
        public static final String STUDY_MYCOURSETAB_UNFINISHEDTAB_CLICK="Study_MyCourseTab_UnfinishedTab_Click";
        public static final String STUDY_MYCOURSETAB_FINISHEDTAB_CLICK="Study_MyCourseTab_FinishedTab_Click";
        public static final String STUDY_MYCOURSETAB_COURSE_CLICK="Study_MyCourseTab_Course_Click";
        public static final String COURSEDETAIL_CANCELRESERVATION_CLICK="CourseDetail_CancelReservation_Click";
        public static final String COURSEDETAIL_CANCELRESERVATIONPOPUP_CONFIRM_CLICK="CourseDetail_CancelReservationPopup_Confirm_Click";
        public static final String COURSEDETAIL_CANCELRESERVATIONPOPUP_CANCEL_CLICK="CourseDetail_CancelReservationPopup_Cancel_Click";
        public static final String COURSEDETAIL_CHANGEDCLASSQUESTIONMARK_CLICK="CourseDetail_ChangedClassQuestionmark_Click";
        public static final String COURSEDETAIL_OVERDUECHANGEPERIODQUESTIONMARK_CLICK="CourseDetail_OverdueChangePeriodQuestionmark_Click";
        public static final String COURSEDETAIL_EVALUATIONTEACHERS_CLICK="CourseDetail_EvaluationTeachers_Click";
        public static final String COURSEDETAIL_CONTACTTEACHER_CLICK="CourseDetail_ContactTeacher_Click";
        public static final String COURSEDETAIL_CONTACTTEACHER_COPYWECHATNUMBERANDOPENWECHAT_CLICK="CourseDetail_ContactTeacher_CopyWechatNumberAndOpenWechat_Click";
        public static final String COURSEDETAIL_COURSEREPORT_CLICK="CourseDetail_CourseReport_Click";
        public static final String MAIN_PUSH_DIALOG_EXPOSE = "MAIN_PUSH_DIALOG_EXPOSE";
        public static final String MAIN_PUSH_DIALOG_CLICK = "MAIN_PUSH_DIALOG_CLICK";
        public static final String PARENT_XUE_COURSE_SEASON_TAB_CLICK = "PARENT_XUE_COURSE_SEASON_TAB_CLICK";

        public static final String PARENT_XUE_PERSON_CENTER_CLICK="PARENT_XUE_PERSON_CENTER_CLICK";
        public static final String PARENT_XUE_STUDY_TAB_CLICK="PARENT_XUE_STUDY_TAB_CLICK";
        public static final String PARENT_XUE_SELECETD_COURSE_TAB_CLICK="PARENT_XUE_SELECETD_COURSE_TAB_CLICK";
        public static final String PARENT_XUE_SELECETD_CHILD_CLICK="PARENT_XUE_SELECETD_CHILD_CLICK";
        public static final String PARENT_XUE_SEARCH_CLICK="PARENT_XUE_SEARCH_CLICK";
        public static final String PARENT_XUE_COURSE_KNOW_OF_CLICK="PARENT_XUE_COURSE_KNOW_OF_CLICK";
        public static final String PARENT_XUE_KINGKONG_SHOW="PARENT_XUE_KINGKONG_SHOW";
        public static final String PARENT_XUE_COURSE_HOWTO_CLICK="PARENT_XUE_COURSE_HOWTO_CLICK";
        public static final String PARENT_XUE_COURSE_SEEK_CLICK="PARENT_XUE_COURSE_SEEK_CLICK";
        public static final String PARENT_XUE_COURSE_BANNER_EXPOSE="PARENT_XUE_COURSE_BANNER_EXPOSE";
        public static final String PARENT_XUE_COURSE_MASTER_LESSONS_EXPOSE="PARENT_XUE_COURSE_MASTER_LESSONS_EXPOSE";
        public static final String PARENT_XUE_COURSE_MASTER_LESSONS_CLICK="PARENT_XUE_COURSE_MASTER_LESSONS_CLICK";
        public static final String PARENT_XUE_COURSE_TOPICS_EXPOSE="PARENT_XUE_COURSE_TOPICS_EXPOSE";
        public static final String PARENT_XUE_COURSE_TOPICS_CLICK="PARENT_XUE_COURSE_TOPICS_CLICK";
        public static final String PARENT_XUE_SEASON_CLASS_EXPOSE="PARENT_XUE_SEASON_CLASS_EXPOSE";
        public static final String PARENT_XUE_SEASON_CLASS_CLICK="PARENT_XUE_SEASON_CLASS_CLICK";
        public static final String PARENT_XUE_VALUE_COURSE_EXPOSE="PARENT_XUE_VALUE_COURSE_EXPOSE";
        public static final String PARENT_XUE_VALUE_COURSE_CLICK="PARENT_XUE_VALUE_COURSE_CLICK";
        public static final String PARENT_XUE_JOIN_COURSE_EXPOSE="PARENT_XUE_JOIN_COURSE_EXPOSE";
        public static final String PARENT_XUE_JOIN_COURSE_CLICK="PARENT_XUE_JOIN_COURSE_CLICK";
        public static final String PARENT_XUE_MASTER_KNACK_EXPOSE="PARENT_XUE_MASTER_KNACK_EXPOSE";
        public static final String PARENT_XUE_MASTER_KNACK_CLICK="PARENT_XUE_MASTER_KNACK_CLICK";
        public static final String PARENT_XUE_SUBJECT_PAGE_EXPOSE="PARENT_XUE_SUBJECT_PAGE_EXPOSE";
        public static final String PARENT_XUE_SUBJECT_PAGE_CLICK="PARENT_XUE_SUBJECT_PAGE_CLICK";
        public static final String PARENT_XUE_COURSE_ALL_STUDY_EXPOSE="PARENT_XUE_COURSE_ALL_STUDY_EXPOSE";
        public static final String PARENT_XUE_COURSE_ALL_STUDY_CLICK="PARENT_XUE_COURSE_ALL_STUDY_CLICK";


        public static final String STUDENT_COOKIE_FAIL = "STUDENT_COOKIE_FAIL";
        public static final String PLAYER_CLOSE="Player_close";

        public static final String CAMERA_COMPONENT="camera_component";
        public static final String NETWORK_NOT_CONNECTED="network_not_connected";
        public static final String NETWORK_ANOMALY="network_anomaly";
        public static final String SERVER_RETURNS_EXCEPTION="server_returns_exception";
        public static final String FILE_MISSING="file_missing";
        /**
         * These values have the same m_ and o_ form as the module and option literals used by the
         * banner methods above.
         */
        public static final String M_65ZLPO9I="m_65zlpO9I";
        public static final String O_CIZY5CRH="o_CiZY5CRH";
        public static final String O_2NWDZFIT="o_2nWdzFiT";
        public static final String O_GQZL97LB="o_GQZL97lb";
        public static final String O_7MUZV06S="o_7mUZV06s";
        public static final String O_YN5MGSW0="o_yn5mGSW0";
        public static final String O_M6VNKKZQ="o_M6vnkkzQ";
        public static final String O_MVBWHG0H="o_MvbWhg0h";
        public static final String M_YX30B40K="m_yX30b40K";
        public static final String VOICERECORD_SUBMIT = "voicerecord_submit";
        public static final String VOICERECORD_SUBMIT_FAILED = "voicerecord_submit_failed";
        public static final String PARENT_XUE_SEASON_CITY_SHOW = "PARENT_XUE_SEASON_CITY_SHOW";
        public static final String PARENT_XUE_SEASON_CITY_CLICK = "PARENT_XUE_SEASON_CITY_CLICK";
        public static final String PARENT_XUE_SEASON_CITY_MORE_CLICK = "PARENT_XUE_SEASON_CITY_MORE_CLICK";
        public static final String M_Y3KLIIBRAN="m_y3KlIibran";
        public static final String O_PWPXJQRGSX="o_PwPXjQRgSX";
        public static final String O_5ENNFRQ2UX="o_5EnnfRq2uX";
        public static final String DUNDUN_CODE = " dundun_code";
        public static final String PARENT_XUE_SELECETD_COURSE_TAB_LOAD = "PARENT_XUE_SELECETD_COURSE_TAB_LOAD";
        public static final String PARENT_XUE_STUDY_TAB_LOAD = "PARENT_XUE_STUDY_TAB_LOAD";
        public static final String PARENT_XUE_SWITCH_GRADE_CLICK = "PARENT_XUE_SWITCH_GRADE_CLICK";

        public static final String SELECTCOURSE_NARROWAD_EXPOSE = "SelectCourse_NarrowAd_Expose";
        public static final String SELECTCOURSE_NARROWAD_CLICK = "SelectCourse_NarrowAd_Click";
        public static final String SELECTCOURSE_SUSPENSIONAD_EXPOSE = "SelectCourse_SuspensionAd_Expose";
        public static final String SELECTCOURSE_SUSPENSIONAD_CLICK = "SelectCourse_SuspensionAd_Click";
        public static final String SELECTCOURSE_SUBJECTTAB_COURSE_CLICK = "SelectCourse_SubjectTab_Course_Click";

        public static final String SELECTCOURSE_BANNER_EXPOSE = "SelectCourse_Banner_Expose";
        public static final String SELECTCOURSE_BANNER_CLICK = "SelectCourse_Banner_Click";
        public static final String SELECTCOURSE_BANNER_SLIDE = "SelectCourse_Banner_Slide";
        public static final String SELECTCOURSE_NEWUSERENJOYMENT_COURSE_CLICK = "SelectCourse_NewUserEnjoyment_Course_Click";
        public static final String SELECTCOURSE_NEWUSERENJOYMENT_VIEWALL_CLICK = "SelectCourse_NewUserEnjoyment_ViewAll_Click";

        public static final String ORIGINAL_RENEWAL_DATA_EXPOSE = "ORIGINAL_RENEWAL_DATA_EXPOSE";
        public static final String ORIGINAL_RENEWAL_DATA_ALL = "ORIGINAL_RENEWAL_DATA_ALL";
        public static final String ORIGINAL_RENEWAL_DATA_BUTTON = "ORIGINAL_RENEWAL_DATA_BUTTON";
        public static final String SELECTCOURSE_SELECTEDTOPIC_SIGNUPNOW_CLICK = "SelectCourse_SelectedTopic_SignUpNow_Click";
        public static final String SELECTCOURSE_SELECTEDTOPIC_SLIDE = "SelectCourse_SelectedTopic_Slide";
        public static final String TOPIC_SHARE_CLICK = "Topic_Share_Click";
        public static final String SELECTCOURSE_OVERVALUECOMBINATION_VIEWDISCOUNT_CLICK = "SelectCourse_OvervalueCombination_ViewDiscount_Click";
        public static final String SELECTCOURSE_OVERVALUECOMBINATION_SLIDE = "SelectCourse_OvervalueCombination_Slide";
        public static final String SELECTCOURSE_OVERVALUECOMBINATION_VIEWALL_CLICK = "SelectCourse_OvervalueCombination_ViewAll_Click";
        public static final String OVERVALUECOMBINATION_COURSE_CLICK = "OvervalueCombination_Course_Click";

        public static final String SELECTCOURSE_DISCOUNTCOURSE_SLIDE = "SelectCourse_DiscountCourse_Slide";
        public static final String SELECTCOURSE_DISCOUNTCOURSE_VIEWALL_CLICK = "SelectCourse_DiscountCourse_ViewAll_Click";
    }
}
