/*
 * Routes entry into a live room. Product-line adapters register their route paths into the
 * router's path table and into a static adapter map. Each open call then picks an adapter by
 * product_line, asks it for a path by play mode, and navigates there with the JSON and a debug
 * flag attached as extras. buildRouter must run before any open call, because adapter lookup reads
 * only what it registered. Every open call first runs the same service checks and dismisses the
 * soft keyboard. On an unknown product line or an empty path, it shows a toast, logs a statistics
 * event and returns.
 */
package com.sybelio.library.liveroom.router;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.library.liveroom.service.LiveRoomServiceHelper;
import com.sybelio.library.router.ParamsItem;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.RouteMeta;
import com.sybelio.library.router.Type;
import com.sybelio.library.router.YQRouter;
import com.sybelio.view.toast.YQZYToast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomRouter {

    /**
     * Static, so adapters registered by any buildRouter call stay visible to every open call.
     * Keyed by getProductLineKey, so a later adapter with the same key replaces the earlier one.
     */
    private static Map<String, LiveRoomRouterAdapter> adapterMap = new HashMap<>();

    /**
     * 构建路由路径，产品线使用
     */
    public static void buildRouter(Map<String, RouteMeta> sPaths, boolean isPluginModule, LiveRoomRouterAdapter... adapters) {
        // 注册路由
        sPaths.put(ROUTER_PATH_LIVEROOM, RouteMeta.build(ACTIVITY_NAME_LIVE_ROOM_MODULE, isPluginModule, buildParamsItem()));

        // The liveroom path is put first, so an adapter that writes the same key into sPaths
        // overrides it. Each adapter also becomes the lookup target for its own product line.
        for (LiveRoomRouterAdapter adapter : adapters) {
            adapter.buildRouterPath(sPaths, isPluginModule);
            adapterMap.put(adapter.getProductLineKey(), adapter);
        }
    }

    //====================路由常量
    public static final String ROUTER_PATH_LIVEROOM = "liveroom";
    //====================参数常量
    public static final String JSON_DATA = "JSON_DATA";
    public static final String LOG_DEBUG = "LOG_DEBUG";

    //====================激活Activity常量
    public static final String ACTIVITY_NAME_LIVE_ROOM_MODULE = "com.sybelio.library.liveroom.activity.LiveRoomSdkActivity";

    /**
     * 构建路由参数配置：用于在跨直播模块交互时传参数
     */
    public static ParamsItem[] buildParamsItem() {
        // These pairings match the extras the open methods attach: JSON_DATA through withString
        // and LOG_DEBUG through withBoolean.
        return new ParamsItem[]{
                new ParamsItem("enterParams", JSON_DATA, Type.STRING),
                new ParamsItem("debug", LOG_DEBUG, Type.BOOLEAN)
        };
    }

    /**
     * Flattens one level. It copies every top-level key except "data", then merges the keys of a
     * "data" object over them, so inner values win on collisions. For example,
     * {"a":1,"data":{"a":2,"b":3}} gives {"a":2,"b":3}. A "data" value that is not an object is
     * dropped entirely. Any throwable, such as a null input, makes it return null.
     */
    public static JSONObject fixJSON(JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        try {
            Iterator<String> it = jsonObject.keys();
            String key;
            while (it.hasNext()) {
                key = it.next();
                if (!"data".equals(key)) {
                    json.put(key, jsonObject.opt(key));
                }
            }
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                Iterator<String> dataIt = data.keys();
                String dataKey;
                while (dataIt.hasNext()) {
                    dataKey = dataIt.next();
                    json.put(dataKey, data.opt(dataKey));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * 根据Context 获取 Activity, 检查是否为 NULL
     */
    public static Activity getActivity(Context context) {
        // Walks the wrapper chain through getBaseContext until an Activity appears. It returns
        // null once the chain reaches a context that is not a ContextWrapper, and also for a null
        // context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 打开直播流
     *
     * @param context      上下文
     * @param jsonObject   入场参数
     * @param isPluginModule 是否模块化
     */
    public static void openLiveStream(Context context, String jsonObject, boolean isPluginModule) {
        // Same as the full overload with isDebug set to false.
        openLiveStream(context, jsonObject, isPluginModule, false);
    }

    /**
     * 打开直播流
     *
     * @param context      上下文
     * @param jsonObject   入场参数
     * @param isPluginModule 是否模块化
     * @param isDebug      是否是debug
     */
    public static void openLiveStream(Context context, String jsonObject, boolean isPluginModule, boolean isDebug) {
        try {
            // The service checks run before parsing, so they happen even when the entry string
            // later proves invalid.
            LiveRoomServiceHelper.check();
            LiveRoomService.initNetworkCheck();
            LiveRoomService.stopLoaderMonitor();


            // A malformed string throws JSONException here, and the outer catch swallows it, so
            // nothing is opened and no toast is shown.
            JSONObject enterJson = fixJSON(new JSONObject(jsonObject));

            // play_mode is the default, but a playMode key overrides it when present. For example,
            // {play_mode:1, playMode:2} routes with 2. If both keys are missing, the mode is 0.
            int liveCategary = enterJson.optInt("play_mode");
            if (enterJson.has("playMode")) {
                liveCategary = enterJson.optInt("playMode");
            }
            String productLine = enterJson.optString("product_line");

            // Both ids are used only in the statistics events logged on failure.
            String userId = LiveRoomService.optUserId(enterJson);
            String liveId = LiveRoomService.optLiveId(enterJson);

            Activity activity = getActivity(context);
            hideNaviBar(activity);
            LiveRoomRouterAdapter adapter = getAdapter(productLine);
            if (adapter == null) {
                YQZYToast.getCustomToast("未知的播放产品~").show();
                LiveRoomStatisticsManager.onEventInfo("live_room_router", userId, liveId,  "adapter null,product_line:" + productLine);
                return;
            }
            // The adapter maps the play mode to a route path. An empty result aborts with a toast
            // and an event.
            String path = adapter.getPath(liveCategary);
            if (StringUtil.isEmpty(path)) {
                YQZYToast.getCustomToast("未知的课程~").show();
                LiveRoomStatisticsManager.onEventInfo("live_room_router", userId, liveId,  "path null,product_line:" + productLine + " play_mode:" + liveCategary);
                return;
            }
            // The reset happens only after both lookups succeed, so a failed open leaves the
            // session config untouched.
            LiveRoomLibraryConfig.SESSION_CONFIG.activityReset();
            Postcard postcard = YQRouter.getIntance().build(path);
            // Forwards the caller's original string, not the flattened enterJson, so the target
            // receives any nested data object unchanged.
            postcard.withString(JSON_DATA, jsonObject);
            postcard.withBoolean(LOG_DEBUG, isDebug);
            postcard.setPluginModule(isPluginModule).navigation(context);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Returns true only if every id is a registered product line key. With no ids it returns true.
     */
    public static boolean chackAdapter(String... ids) {
        Set<String> keys = adapterMap.keySet();
        for (String id : ids) {
            if (!keys.contains(id)) {
                return false;
            }
        }
        return true;
    }

    private static LiveRoomRouterAdapter getAdapter(String productLine) {
        // A missing product_line comes back from optString as an empty string. That, like a null
        // or empty value, falls back to the "os" adapter key.
        productLine = StringUtil.fixNull(productLine);
        if (StringUtil.isEmpty(productLine)) {
            productLine = "os";
        }
        return adapterMap.get(productLine);
    }

    /**
     * 是否平板
     */
    public static boolean isPad(Context context) {
        // With an Activity, both the size check and the large-screen check must pass. Without one,
        // only the large-screen check decides.
        Activity activity = getActivity(context);
        if (activity != null) {
            return ContextUtil.isMoreThan6Inch(activity) && ContextUtil.isScreenSizeLarge(context);
        } else {
            return ContextUtil.isScreenSizeLarge(context);
        }
    }

    /**
     * 打开直播课程
     *
     * @param context      上下文
     * @param jsonObject   入场参数
     * @param isPluginModule 是否模块化
     */
    public static void openLive(Context context, JSONObject jsonObject, boolean isPluginModule) {
        // Same as the full overload with isDebug set to false.
        openLive(context, jsonObject, isPluginModule, false);
    }

    /**
     * 打开直播课程
     *
     * @param context      上下文
     * @param jsonObject   入场参数
     * @param isPluginModule 是否模块化
     * @param isDebug      是否是debug
     */
    public static void openLive(Context context, JSONObject jsonObject, boolean isPluginModule, boolean isDebug) {
        try {
            // Overwrites any play_mode in the caller's own object with 1, so the object stays
            // changed after this call. Unlike openLiveStream, the JSON is not flattened, and there
            // is no outer catch around the steps that follow.
            jsonObject.put("play_mode", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LiveRoomServiceHelper.check();
        LiveRoomService.initNetworkCheck();
        LiveRoomService.stopLoaderMonitor();
        Activity activity = getActivity(context);
        hideNaviBar(activity);
        String productLine = jsonObject.optString("product_line");
        String userId = LiveRoomService.optUserId(jsonObject);
        String liveId = LiveRoomService.optLiveId(jsonObject);
        LiveRoomRouterAdapter adapter = getAdapter(productLine);
        if (adapter == null) {
            YQZYToast.getCustomToast("未知的播放产品~").show();
            LiveRoomStatisticsManager.onEventInfo("live_room_router", userId, liveId,  "adapter null,product_line:" + productLine);
            return;
        }
        // The path is looked up with the fixed mode 1, ignoring any playMode key in the object.
        String path = adapter.getPath(1);
        if (StringUtil.isEmpty(path)) {
            YQZYToast.getCustomToast("未知的课程~").show();
            LiveRoomStatisticsManager.onEventInfo("live_room_router", userId, liveId,  "path null,product_line:" + productLine + " play_mode:" + 1);
            return;
        }
        LiveRoomLibraryConfig.SESSION_CONFIG.activityReset();
        Postcard postcard = YQRouter.getIntance().build(path);
        postcard.setPluginModule(isPluginModule);
        // The serialized object carries the forced play_mode of 1.
        postcard.withString(JSON_DATA, jsonObject.toString());
        postcard.withBoolean(LOG_DEBUG, isDebug).navigation(context);
    }

    /**
     * 打开回看
     *
     * @param context      上下文
     * @param jsonObject   入场参数
     * @param isPluginModule 是否模块化
     */
    public static void openPlayback(Context context, JSONObject jsonObject, boolean isPluginModule) {
        // Same as the full overload with isDebug set to false.
        openPlayback(context, jsonObject, isPluginModule, false);
    }

    /**
     * 打开回看
     *
     * @param context      上下文
     * @param jsonObject   入场参数
     * @param isPluginModule 是否模块化
     * @param isDebug      是否是debug
     */
    public static void openPlayback(Context context, JSONObject jsonObject, boolean isPluginModule, boolean isDebug) {
        try {
            // Same flow as openLive, but mode 2 is forced into the caller's object and passed to
            // getPath.
            jsonObject.put("play_mode", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LiveRoomServiceHelper.check();
        LiveRoomService.initNetworkCheck();
        LiveRoomService.stopLoaderMonitor();
        Activity activity = getActivity(context);
        hideNaviBar(activity);
        String productLine = jsonObject.optString("product_line");
        LiveRoomRouterAdapter adapter = getAdapter(productLine);
        String userId = LiveRoomService.optUserId(jsonObject);
        String liveId = LiveRoomService.optLiveId(jsonObject);
        if (adapter == null) {
            YQZYToast.getCustomToast("未知的播放产品~").show();
            LiveRoomStatisticsManager.onEventInfo("live_room_router", userId, liveId,  "adapter null,product_line:" + productLine);
            return;
        }
        String path = adapter.getPath(2);
        if (StringUtil.isEmpty(path)) {
            YQZYToast.getCustomToast("未知的课程~").show();
            LiveRoomStatisticsManager.onEventInfo("live_room_router", userId, liveId,  "path null,product_line:" + productLine + " play_mode:" + 2);
            return;
        }
        LiveRoomLibraryConfig.SESSION_CONFIG.activityReset();
        Postcard postcard = YQRouter.getIntance().build(path);
        postcard.setPluginModule(isPluginModule);
        postcard.withString(JSON_DATA, jsonObject.toString());
        postcard.withBoolean(LOG_DEBUG, isDebug).navigation(context);
    }

    /**
     * Dismisses the soft keyboard by hiding input for the content view's application window token.
     * It does nothing if the activity, the input service or the content view is null.
     */
    private static void hideNaviBar(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                View view = activity.findViewById(android.R.id.content);
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
            }
        }
    }
}
