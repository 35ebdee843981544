/*
 * Reads RePlugin's installed-plugin list and groups entries by the alias part before the first
 * dot, so "demo.2" and "demo.3" are versions of "demo". The lookups return the newest entry of
 * each group, all entries of one group, the newest entry of one group, or the newest below a given
 * version. clearPluginInfo uses these to uninstall entries that are not the newest. If nothing was
 * uninstalled and no plugin file lies in the listed directories, it empties those directories.
 */
package com.sybelio.library.extplugin;

import android.content.Context;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginInternal;
import com.qihoo360.replugin.model.PluginInfo;
import com.sybelio.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepluginInfoUtil {

    /**
     * Context.getDir stores these under "app_" + name, which is the form checkPluginDir searches
     * for in plugin paths.
     */
    private static String[] pluginDir = new String[]{
            "p_a", "p_c", "p_a", "p_n"
    };

    /**
     * 获取全部已安装插件信息
     * @return 自己项目里面的插件信息
     */
    public static Map<String,PluginInfo> loadPluginInfos() {
        Map<String, PluginInfo> map = new HashMap<String, PluginInfo>();
        List<PluginInfo> listInfos = RePlugin.getPluginInfoList();
        for (PluginInfo pluginInfo : listInfos) {
            String alias = pluginInfo.getAlias();
            if (alias == null) {
                continue;
            }
            // The split uses a literal dot; an alias with no dot becomes its own key.
            String[] _as = alias.split("\\.");
            String key = _as[0];
            if (map.containsKey(key)) {
                PluginInfo plugin = map.get(key);
                // Strictly greater, so on equal versions the entry seen first is kept.
                if (pluginInfo.getVersion() > plugin.getVersion()) {
                    map.put(key, pluginInfo);
                }
            } else {
                map.put(key, pluginInfo);
            }
        }

        return map;
    }

    /**
     * 获取插件列表
     * @param alias 插件别名
     */
    public static List<PluginInfo> loadPluginsByName(String alias){
        // The argument is cut to its prefix too, so "demo.3" and "demo" return the same list.
        String[] array = alias.split("\\.");
        alias = array[0];
        List<PluginInfo> plugins = new ArrayList<PluginInfo>();
        List<PluginInfo> listInfos = RePlugin.getPluginInfoList();
        for (PluginInfo pluginInfo : listInfos) {
            String a = pluginInfo.getAlias();
            if (a == null) continue;
            String[] _as = a.split("\\.");
            String key = _as[0];
            if (alias.equals(key)) {
                plugins.add(pluginInfo);
            }
        }

        return plugins;
    }

    /**
     * 获取插件信息（版本高的插件）
     * @param key 插件别名
     */
    public static PluginInfo loadPluginByName(String key) {
        PluginInfo pluginInfo = null;
        List<PluginInfo> listInfos = RePlugin.getPluginInfoList();
        for(PluginInfo info : listInfos) {
            String a = info.getAlias();
            if (a == null) continue;
            String[] _as = a.split("\\.");
            if(!key.equals(_as[0])) continue;
            // Returns the highest version in the group, or null if no alias matches. For versions
            // 1, 4, 2, the result is 4.
            if(pluginInfo == null || info.getVersion() > pluginInfo.getVersion()){
                pluginInfo = info;
            }
        }
        return pluginInfo;
    }

    public static PluginInfo loadPluginNameLessBy(String key, int version) {
        PluginInfo pluginInfo = null;
        List<PluginInfo> listInfos = RePlugin.getPluginInfoList();
        for(PluginInfo info : listInfos) {
            String a = info.getAlias();
            if (a == null) {
                continue;
            }
            String[] _as = a.split("\\.");
            if(!key.equals(_as[0])) {
                continue;
            }
            // Highest version strictly below the bound. For versions 1, 2, 4 and a bound of 3, the
            // result is 2; with a bound of 1 it is null.
            if(info.getVersion() < version && (pluginInfo == null || info.getVersion() > pluginInfo.getVersion())) {
                pluginInfo = info;
            }
        }
        return pluginInfo;
    }

    private static File getPluginDir(String dirName) {
        return RePluginInternal.getAppContext().getDir(dirName, Context.MODE_PRIVATE);
    }

    private static boolean checkPluginDir(String absolutePath) {
        for (String dir : pluginDir) {
            // Substring match, so any path containing "app_p_a" anywhere counts as inside that
            // directory.
            if (absolutePath.contains("app_" + dir)) {
                return true;
            }
        }
        return false;
    }

    private static void clearPluginDir(String dirName) {
        try {
            File dir = getPluginDir(dirName);
            // Deletes the directory's children but keeps the directory. The first failure stops
            // the loop, and later files are left.
            File[] files = dir.listFiles();
            for(File file:files) {
                if(file.isDirectory()){
                    FileUtils.deleteDirectory(file);
                }else{
                    FileUtils.forceDelete(file);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 插件数据升级,清空无用数据
     */
    public static void clearPluginInfo() {
        Map<String, PluginInfo> map = loadPluginInfos();
        List<PluginInfo> deleteList = new ArrayList<PluginInfo>();
        for (String key : map.keySet()) {
            List<PluginInfo> pluginInfos = loadPluginsByName(key);
            for (PluginInfo pluginInfo: pluginInfos) {
                // Type 2 entries are never queued for removal.
                if (pluginInfo.getType() == 2) {
                    continue;
                }
                PluginInfo info = map.get(key);
                if (info == null) {
                    deleteList.add(pluginInfo);
                    continue;
                }
                // An entry is kept only if both its alias and its version match the newest entry
                // of its group. Every other entry in the group is queued.
                if (pluginInfo.getAlias().equals(info.getAlias()) && pluginInfo.getVersion() == info.getVersion()) {
                    continue;
                } else {
                    deleteList.add(pluginInfo);
                }
            }
        }
        for (PluginInfo pluginInfo : deleteList) {
            if (null == pluginInfo) {
                continue;
            }
            if (pluginInfo.getType() == 2) {
                return;
            }
            RePlugin.uninstall(pluginInfo.getAlias());
        }
        // If anything was uninstalled, the directories are not cleared in the same call.
        if (!deleteList.isEmpty()) {
            return;
        }
        List<PluginInfo> listInfos = RePlugin.getPluginInfoList();
        for(PluginInfo pluginInfo : listInfos) {
            if (pluginInfo.getType() == 2) {
                continue;
            }
            // Checks both the dex file and the native library directory of every plugin that is
            // not type 2. A single match cancels the clearing.
            if (checkPluginDir(pluginInfo.getDexFile().getAbsolutePath())) {
                //如果有在使用插件，则不进行清空操作
                return;
            }
            if (checkPluginDir(pluginInfo.getNativeLibsDir().getAbsolutePath())) {
                //如果有在使用插件，则不进行清空操作
                return;
            }
        }
        //真正执行清除操作
        for (String dir : pluginDir) {
            clearPluginDir(dir);
        }
    }
}
