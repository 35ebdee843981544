/*
 * Opens live streams and playbacks in the live room after making sure the router is set up. When
 * StringStore holds non-empty text, it is attached as the source and reported. The text is then
 * cleared, so it applies to one launch only.
 */
package com.sybenor.sybenor.helper;

import android.content.Context;

import com.sybelio.library.liveroom.router.LiveRoomRouter;
import com.sybelio.library.router.YQRouter;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.utils.StringStore;
import com.sybenor.sybenor.utils.VideoUtils;

import org.json.JSONObject;

public class LiveRoomLauncher {

    /**
     * 打开直播流
     */
    public static void openLiveStream(Context context, String source) {
        ensureRouterReady();
        if (!Utils.isStringEmpty(StringStore.INSTANCE.getText())) {
            try {
                // If addSource throws, source keeps its incoming value and the report below still
                // runs.
                source = VideoUtils.addSource(source, StringStore.INSTANCE.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoUtils.reportOpenLiveStreamSuccess(StringStore.INSTANCE.getText());
        }
        // Cleared on every call, even when already empty, so a stale value cannot tag a later
        // launch.
        StringStore.INSTANCE.setText("");

        if (!EnvironmentConfig.isProdEnvironment()) {
            LiveRoomRouter.openLiveStream(context, source, true, true);
        } else {
            LiveRoomRouter.openLiveStream(context, source, true, true);
        }
    }

    /**
     * 打开直播视频回放
     */
    public static void openPlayback(Context context, JSONObject playbackJson) {
        ensureRouterReady();
        if (!Utils.isStringEmpty(StringStore.INSTANCE.getText())) {
            try {
                // Writes into the caller's JSONObject, so the caller also sees the added source
                // key.
                playbackJson.put("source", StringStore.INSTANCE.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoUtils.reportOpenLiveStreamSuccess(StringStore.INSTANCE.getText());
        }
        StringStore.INSTANCE.setText("");

        if (!EnvironmentConfig.isProdEnvironment()) {
            LiveRoomRouter.openPlayback(context, playbackJson, true, true);
        } else {
            LiveRoomRouter.openPlayback(context, playbackJson, true, true);
        }
    }

    private static void ensureRouterReady() {
        initRouter();
    }

    private static void initRouter() {
        // Stays null when getIntance throws, and a null router triggers the initialization below.
        YQRouter router = null;

        try {
            router = YQRouter.getIntance();
            YrLogger.e("YQZYLiveManager", "YQRouter已初始化");
        } catch (Throwable e) {
            YrLogger.e("YQZYLiveManager", "YQRouter未初始化，需要重新初始化一下");
            e.printStackTrace();
        }

        // Also taken if getIntance returns null without throwing. init uses the application
        // instance, not the passed context.
        if (router == null) {
            //路由表初始化
            RouterManager.getInstance().init(SybeNorApp.getInstance());
        }
    }
}
