/*
 * Routes a navigation request into a RePlugin plugin: the first path segment names the plugin,
 * which is mapped to its installed alias. The request then ends in one of three ways: a
 * force-update dialog, a Fragment built from the plugin's class loader, or an activity start. If
 * the plugin is not installed, or it is listed in ExtInstallUtil.forcePlugins with an updateStatus
 * other than 2, the request goes to ExtInstallUtil.installPlugin instead. The single shared
 * instance holds one dialog reference across calls. When an activity fails to start,
 * runLoopStartPlugin retries it against other entries with the same plugin name.
 */
package com.sybelio.library.extplugin;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.sybelio.library.extplugin.view.ExtForceUpdateDialog;
import com.sybelio.library.router.IRouterInterceptInterface;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.RouteType;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

public class RepluginInterceptImpl implements IRouterInterceptInterface {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static RepluginInterceptImpl sInstance = new RepluginInterceptImpl();

    private YrLogger mLogger = new YrLogger("RepluginInterceptImpl");

    public static RepluginInterceptImpl getInstance() {
        return sInstance;
    }

    /**
     * Holds only the latest force-update dialog, so a later call can dismiss one that is still
     * showing before it replaces it.
     */
    private ExtForceUpdateDialog dialog;

    /**
     * Returns the new Fragment only for fragment routes whose class loads and instantiates. Every
     * other branch returns null, including dialogs, activity starts, downloads and caught
     * reflection errors.
     */
    @Override
    public Object onPluginIntercept(Context context, Intent intent, Postcard postcard) {
        // replugin 统一用 / 分割 逻辑改为按这个字符来
        String path = postcard.getPath();
        // Example: "/math/home" becomes "math/home", then the plugin name "math". A path with no
        // slash, such as "math", is used whole.
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String finalPluginName = path.contains("/") ? path.split("/")[0] : path;

        PluginInfo pluginInfo = RepluginInfoUtil.loadPluginByName(finalPluginName);
        // Falls back to the routed name when RepluginInfoUtil finds no PluginInfo, so every
        // RePlugin call below uses either the alias or the plain name.
        String pluginAliasName = pluginInfo != null ? pluginInfo.getAlias() : finalPluginName;
        if (RePlugin.isPluginInstalled(pluginAliasName) &&
                (!ExtInstallUtil.forcePlugins.containsKey(finalPluginName) ||
                        ExtInstallUtil.forcePlugins.get(finalPluginName).updateStatus == 2)) {
            PackageInfo packageInfo = RePlugin.fetchPackageInfo(pluginAliasName);
            // The dialog appears only if three things hold: the plugin is forced, its recorded
            // versionName differs from the installed one, and the alias equals the routed name.
            // For example, a forced "2.0" against an installed "1.9" shows the dialog, while equal
            // versions launch normally.
            if (ExtInstallUtil.forcePlugins.containsKey(finalPluginName) && packageInfo != null &&
                    !Utils.isStringEquals(ExtInstallUtil.forcePlugins.get(finalPluginName).versionName,
                            packageInfo.versionName) && finalPluginName.equals(pluginAliasName)) {
                // 因为要更新插件了,进了一个强更界面
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new ExtForceUpdateDialog(context);
                // Logs the restart event and flushes the logger before the process is killed, so
                // buffered entries are written. It also removes the forced entry from the
                // in-memory map.
                dialog.setOnClickLinsenter(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RepluginStatisticsManager.onEventInfo("yqplugin", "operation_replugin_restart_app", finalPluginName, packageInfo.versionName, packageInfo.versionCode + "", android.os.Process.myPid() + "");
                        YrLogger.flush(null);
                        ExtInstallUtil.forcePlugins.remove(finalPluginName);
                        dialog.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                                .killBackgroundProcesses(context.getPackageName());
                    }
                });
                dialog.show();
            } else {
                // 其他步骤,直接进行启动
                try {
                    if (null != packageInfo) {
                        RepluginStatisticsManager.onEventInfo("yqplugin", "operation_replugin_lunch", finalPluginName, packageInfo.versionName, packageInfo.versionCode + "", android.os.Process.myPid() + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (postcard.getRouteType() == RouteType.FRAGMENT) {
                    RePlugin.fetchContext(pluginAliasName);
                    Bundle postcardBundle = postcard.getBundle();
                    String sourceFragmentName = postcardBundle.getString("replugin_source_fragment");
                    // Reads the fragment name under "replugin_source_fragment" from the bundle and
                    // registers it as a hook to the same class name inside the plugin alias.
                    // getString is called directly, so fragment routes need a non-null bundle.
                    RePlugin.registerHookingClass(sourceFragmentName, RePlugin.createComponentName(pluginAliasName, sourceFragmentName), null);
                    ClassLoader classLoader = RePlugin.fetchClassLoader(pluginAliasName);
                    try {
                        Class<?> targetFragmentClass = classLoader.loadClass(postcard.getTargetName());
                        // Needs a public no-argument constructor. If the loaded class is not a
                        // Fragment, asSubclass throws a ClassCastException, which the catches
                        // below do not handle.
                        Fragment targetFragment = targetFragmentClass.asSubclass(Fragment.class).newInstance();
                        if (null != postcard.getBundle()) {
                            targetFragment.setArguments(postcard.getBundle());
                        }
                        return targetFragment;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The intent must already carry a component. Its class name is kept, and only
                    // the package is swapped for the plugin alias.
                    String className = intent.getComponent().getClassName();
                    intent.setComponent(new ComponentName(pluginAliasName, className));
                    boolean start = RePlugin.startActivity(context, intent);
                    if (!start) {
                        runLoopStartPlugin(context, intent, className, finalPluginName, pluginInfo);
                    }
                }
            }
        } else {
            // 下载插件
            ExtInstallUtil.installPlugin(context, intent, finalPluginName, false);
        }
        return null;
    }

    /**
     * Asks RepluginInfoUtil.loadPluginNameLessBy for another entry under the same name, passing
     * the version just tried. It retargets the intent to that entry's alias and recurses while
     * starts fail. It stops when a start succeeds, when no entry is returned, or when it is
     * entered with a null PluginInfo.
     */
    private void runLoopStartPlugin(Context context, Intent intent, String className, String finalPluginName, PluginInfo pluginInfo) {
        if (null != pluginInfo) {
            pluginInfo = RepluginInfoUtil.loadPluginNameLessBy(finalPluginName, pluginInfo.getVersion());
            if (null == pluginInfo) {
                return;
            }
            intent.setComponent(new ComponentName(pluginInfo.getAlias(), className));
            boolean start = RePlugin.startActivity(context, intent);
            if (!start) {
                runLoopStartPlugin(context, intent, className, finalPluginName, pluginInfo);
            }
        }
    }
}
