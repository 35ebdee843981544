/*
 * Downloads and installs plugins described by a server update API. installPlugin handles a plugin
 * missing at launch time. It shows a blocking dialog, asks for that one plugin, downloads its APK
 * through CacheResource, checks the MD5, installs it and routes to it. updatePlugins reports the
 * installed plugins, requests updates for all of them, and passes each entry to intallPlugin.
 * intallPlugin downloads in the background (on Wi-Fi only, unless the update is forced), installs
 * on a worker thread, and removes older installs of the same plugin. forcePlugins is shared across
 * threads and tracks forced-update progress through ForceBean states.
 */
package com.sybelio.library.extplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.extplugin.api.UpdatePluginApiParameter;
import com.sybelio.library.extplugin.api.UpdatePluginRequest;
import com.sybelio.library.extplugin.api.UpdatePluginResponseData;
import com.sybelio.library.extplugin.view.ExtLoadingDialog;
import com.sybelio.library.router.YQRouter;
import com.sybelio.logger.YrLogger;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExtInstallUtil {

    private static YrLogger mLogger = new YrLogger("ExtInstallUtil");
    /**
     * Compared with PluginUpgradeInfo.getUpgradeType(); any other value is treated like a normal
     * update.
     */
    public static final String FORCE_UPDATE = "0";//强制升级（0）
    public static final String NORMAL_UPDATE = "1";//非强制升级（1）
    /**
     * Concurrent because install threads write it. intallPlugin puts INIT before download and
     * DOWNLOAD_FINISH after install. installPlugin only overwrites a key that is already present.
     */
    public static Map<String,ForceBean> forcePlugins = new ConcurrentHashMap<String, ForceBean>();

    /**
     * 安装插件
     */
    public static void installPlugin(final Context context, final Intent intent,final String plugin, final boolean isActivityFinish) {
        // On-demand install driven by the network request sent at the end of this method. The
        // dialog cannot be cancelled, and each outcome below dismisses it and shows a toast.
        final ExtLoadingDialog extLoadingDialog = new ExtLoadingDialog(context,null);
        extLoadingDialog.setCancelable(false);
        extLoadingDialog.setTitle("获取资源信息中");
        extLoadingDialog.show();
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
                UpdatePluginResponseData data = (UpdatePluginResponseData) response
                        .getApiResponseData();
                if (null != data && data instanceof UpdatePluginResponseData) {
                    // An empty or missing list means the server knows no package for this plugin.
                    // The dialog closes, the event is recorded, and nothing is downloaded.
                    if (null == data.getPluginList() || data.getPluginList().size() == 0) {
                        if (null != extLoadingDialog && extLoadingDialog.isShowing()) {
                            extLoadingDialog.dismiss();
                        }
                        RepluginStatisticsManager.onEventInfo("yqplugin","install_get_data_failed",plugin);
                        Toast.makeText(context, "获取插件信息失败，请联系客服", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the first entry is used, even if the server returns several.
                    final UpdatePluginResponseData.PluginUpgradeInfo pluginUpgradeInfo = data.getPluginList().get(0);
                    String apkUrl = pluginUpgradeInfo.getApkUrl();
                    final String md5 = pluginUpgradeInfo.getApkMD5();
                    mLogger.d(apkUrl);
                    CacheResource.getInstance().getCacheResource(
                            new GetResourcesObserver() {

                                @Override
                                public void onResourcesCompleted(String oriUrl,
                                                                 CompletedResource result) {
                                    extLoadingDialog.setTitle("正在校验安装...");
                                    File file = result.getCompleteFile();
                                    if (file.exists()) {
                                        // Install runs only if the downloaded file exists and its
                                        // MD5 matches the server's value. Each failure gets its
                                        // own toast and statistics event.
                                        if (Utils.isSameMD5(file.getAbsolutePath(), md5)) {
                                            final PluginInfo pluginInfo = RePlugin.install(file.getAbsolutePath());
                                            if (null != pluginInfo) {
                                                // Marked finished only when the plugin is already
                                                // tracked and the server says the update is forced.
                                                // A plugin with no earlier entry gets none here.
                                                if (forcePlugins.containsKey(plugin) && FORCE_UPDATE.equals(pluginUpgradeInfo.getUpgradeType())) {
                                                    ForceBean bean = new ForceBean(pluginUpgradeInfo.getApkVer(), ForceBean.PLUGIN_FOURCE_DWONLOAD_FINISH);
                                                    forcePlugins.put(plugin, bean);
                                                }
                                                // A null intent means install only. Otherwise the
                                                // router opens the plugin by name and carries over
                                                // the original extras.
                                                if (null != intent) {
                                                    YQRouter.getIntance().build(plugin).withBundle(intent.getExtras()).navigation(context);
                                                }
                                                // When isActivityFinish is true, context must be an
                                                // Activity, or this cast throws.
                                                if (isActivityFinish) {
                                                    ((Activity)context).finish();
                                                }
                                            } else {
                                                Toast.makeText(context, "安装插件失败", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(context,"MD5校验失败",Toast.LENGTH_SHORT).show();
                                            try {
                                                // A file with the wrong MD5 is deleted. A failed
                                                // delete is only printed, and the install is not
                                                // retried.
                                                FileUtils.forceDelete(file);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            RepluginStatisticsManager.onEventInfo("yqplugin","install_md5_failed",plugin);
                                        }
                                    } else {
                                        Toast.makeText(context,"下载文件丢失，安装插件失败",Toast.LENGTH_SHORT).show();
                                        RepluginStatisticsManager.onEventInfo("yqplugin","install_lost_file",plugin);
                                    }

                                    // Reached after all three outcomes above, so the dialog closes
                                    // whether or not the install succeeded.
                                    if (null != extLoadingDialog && extLoadingDialog.isShowing()) {
                                        extLoadingDialog.dismiss();
                                    }

                                }

                                @Override
                                public void onResourcesError(String oriUrl,
                                                             StatusMessage message) {
                                    Toast.makeText(context,"安装插件失败，要保持网络畅通再开始作业哦",Toast.LENGTH_SHORT).show();
                                    if (null != extLoadingDialog && extLoadingDialog.isShowing()) {
                                        extLoadingDialog.dismiss();
                                    }
                                    RepluginStatisticsManager.onEventInfo("yqplugin","install_down_error",plugin,message.getStatusCode() + "");
                                }

                                @Override
                                public void onProgress(int progress, String oriUrl) {
                                    // The same value drives both the title and the bar; for
                                    // example, 45 shows as "正在下载:45%" at position 45.
                                    extLoadingDialog.setTitle("正在下载:" + progress + "%");
                                    extLoadingDialog.setProgress(progress);
                                }

                            }, apkUrl);
                } else {
                    // Non-null data of an unexpected type gets a toast but, unlike the error
                    // branch, no statistics event.
                    if (null != extLoadingDialog && extLoadingDialog.isShowing()) {
                        extLoadingDialog.dismiss();
                    }
                    Toast.makeText(context, "获取插件信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onApiError(NetworkError error) {
                Toast.makeText(context, "获取插件信息失败", Toast.LENGTH_SHORT).show();
                if (null != extLoadingDialog && extLoadingDialog.isShowing()) {
                    extLoadingDialog.dismiss();
                }
                RepluginStatisticsManager.onEventInfo("yqplugin","install_get_data_net_error",plugin,error.getErrorCode() + "");
            }
        };
        // Named request for this one plugin. The request runs asynchronously, and results arrive
        // in the listener above.
        UpdatePluginApiParameter apiParameter = new UpdatePluginApiParameter(plugin);
        UpdatePluginRequest<UpdatePluginApiParameter, UpdatePluginResponseData> apiRequest = new UpdatePluginRequest<UpdatePluginApiParameter, UpdatePluginResponseData>(
                listener);
        apiRequest.request(apiParameter);
    }

    /**
     * 下载并安装插件
     */
    public static void intallPlugin (final UpdatePluginResponseData.PluginUpgradeInfo pluginInfo) {
        // Background update for one server entry, with no UI.
        if (null == pluginInfo) {
            return;
        }

        // A normal update on mobile data is skipped, while a forced one ("0") continues on any
        // network. For example, type "1" without Wi-Fi returns here.
        if (!NetworkUtils.isUsingWifiNetwork(ContextProvider.getApplicationContext()) && !FORCE_UPDATE.equals(pluginInfo.getUpgradeType())) {
            return;
        }

        if (FORCE_UPDATE.equals(pluginInfo.getUpgradeType())) {
            // Keyed by product id. The entry is recorded before the download starts, so it stays
            // INIT if the download fails.
            ForceBean bean = new ForceBean(pluginInfo.getApkVer(), ForceBean.PLUGIN_FROUCE_UPDATE_INIT);
            forcePlugins.put(pluginInfo.getProductId(),bean);
        }

        String apkUrl = pluginInfo.getApkUrl();
        mLogger.d(pluginInfo.toString());
        CacheResource.getInstance().getCacheResource(
                new GetResourcesObserver() {

                    @Override
                    public void onResourcesCompleted(String oriUrl,
                                                     CompletedResource result) {
                        final File file = result.getCompleteFile();
                        if (file.exists() && Utils.isSameMD5(file.getAbsolutePath(), pluginInfo.getApkMD5())) {
                            // Install runs on its own thread instead of the download callback's
                            // thread.
                            Thread installThread = new Thread() {
                                @Override
                                public void run() {
                                    PluginInfo pinfo = RePlugin.install(file.getAbsolutePath());
                                    if (null != pinfo) {
                                        try {
                                            // Uninstalls every other installed plugin whose alias
                                            // has the same prefix before the first dot. Installing
                                            // "demo.3" removes "demo.2" and keeps "demo.3". Errors
                                            // are printed only.
                                            List<PluginInfo> pluginInfos = RepluginInfoUtil.loadPluginsByName(pinfo.getAlias());
                                            for (PluginInfo info : pluginInfos) {
                                                if (!info.getAlias().equals(pinfo.getAlias()))
                                                    RePlugin.uninstall(info.getAlias());
                                            }
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        RepluginStatisticsManager.onEventInfo("yqplugin","operation_install_info_null_failed");
                                    }

                                    // Set to DOWNLOAD_FINISH for forced updates even when install
                                    // returned null.
                                    if (FORCE_UPDATE.equals(pluginInfo.getUpgradeType())) {
                                        ForceBean bean = new ForceBean(pluginInfo.getApkVer(), ForceBean.PLUGIN_FOURCE_DWONLOAD_FINISH);
                                        forcePlugins.put(pluginInfo.getProductId(),bean);
                                    }
                                }
                            };
                            installThread.start();
                        } else {
                            try {
                                // A missing or mismatched file is deleted and reported; there is
                                // no retry.
                                FileUtils.forceDelete(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            RepluginStatisticsManager.onEventInfo("yqplugin","install_md5_failed");
                        }

                    }

                    @Override
                    public void onResourcesError(String oriUrl,
                                                 StatusMessage message) {
                        RepluginStatisticsManager.onEventInfo("yqplugin","update_down_error",message.getStatusCode() + "");
                    }

                    @Override
                    public void onProgress(int progress, String oriUrl) {

                    }

                }, apkUrl);
    }

    private static void clearHistory() {
        List<PluginInfo> list = RePlugin.getPluginInfoList();
        for(PluginInfo pluginInfo : list) {
            if (pluginInfo.getDexFile().getAbsolutePath().contains("app_p_a")) {
                break;
            }
        }
    }

    /**
     * 更新插件
     */
    public static void updatePlugins () {
        // Gathers the newest install of each plugin and reports them as JSON. It then requests
        // updates with no plugin name, and each returned entry goes to intallPlugin. Nothing is
        // requested when no plugin is installed.
        Map<String, PluginInfo> map = RepluginInfoUtil.loadPluginInfos();
        if (null == map || map.size() == 0) {
            clearHistory();
            return;
        }
        clearHistory();

        List<String> plugins = new ArrayList<String>();
        Iterator ite = map.values().iterator();
        while (ite.hasNext()) {
            PluginInfo pluginInfo = (PluginInfo)ite.next();
            plugins.add(pluginInfo.toString());
        }
        String info = new GsonBuilder().disableHtmlEscaping().create()
                .toJson(plugins);
        RepluginStatisticsManager.onEventInfo("yqplugin","update_plugins",info);

        ResponseListener listener = new ResponseListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
                UpdatePluginResponseData data = (UpdatePluginResponseData) response
                        .getApiResponseData();
                if (null != data && data instanceof UpdatePluginResponseData) {
                    List<UpdatePluginResponseData.PluginUpgradeInfo> list = data.getPluginList();
                    mLogger.d(data.toString());
                    if (null == list || list.size() <= 0) {
                        return;
                    }
                    for (UpdatePluginResponseData.PluginUpgradeInfo pluginInfo: list) {
                        // Entries are handled one by one; the network and forced-update checks
                        // happen inside intallPlugin.
                        intallPlugin(pluginInfo);
                    }
                }
            }

            @Override
            public void onApiError(NetworkError error) {
                RepluginStatisticsManager.onEventInfo("yqplugin","update_all_net_error",error.getErrorCode() + "");
            }
        };
        // The no-argument parameter asks about all plugins, unlike the named parameter in
        // installPlugin.
        UpdatePluginApiParameter apiParameter = new UpdatePluginApiParameter();
        UpdatePluginRequest<UpdatePluginApiParameter, UpdatePluginResponseData> apiRequest = new UpdatePluginRequest<UpdatePluginApiParameter, UpdatePluginResponseData>(
                listener);
        apiRequest.request(apiParameter);
    }


}
