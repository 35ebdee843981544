/*
 * Startup entry point that sets up shared app services from one Context: context provider, config
 * file, preferences, crash handler, temporary cache cleanup and, optionally, connectivity
 * checking. The shorter overloads pass through to the full one with connectivity checking on. The
 * four-argument form registers no crash listener.
 */
package com.sybelio.base;

import android.content.Context;

import com.sybelio.config.YrConfig;
import com.sybelio.download.CacheManager;
import com.sybelio.network.connectivity.ConnectivityNetworkChecker;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.CrashHandler;
import com.sybelio.utils.SharedPreferencesManager;

public final class BaseLibrary {

    public static void init(Context context, String cfgPath,boolean isLogOpen,
                            CrashHandler.CrashHandlerListener crashHandlerListener,String commitLogPath,boolean isAcceleration) {
        // 初始化ApplicationContext
        ContextProvider.init(context);
        YrConfig.init(cfgPath);

        SharedPreferencesManager.createInstance(context);

        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(context,crashHandlerListener,isLogOpen,commitLogPath);

        CacheManager.delTmpCacheDirectory(context);

        // isAcceleration gates only the connectivity checker; both shorter overloads pass true, so
        // only a direct call to this overload can turn it off.
        if (isAcceleration) {
            ConnectivityNetworkChecker.getInstance().init(context);
        }
    }
    public static void init(Context context, String cfgPath,boolean isLogOpen,
                            CrashHandler.CrashHandlerListener crashHandlerListener,String commitLogPath) {
        init(context,cfgPath,isLogOpen,crashHandlerListener,commitLogPath,true);
    }
    public static void init(Context context, String cfgPath, boolean isLogOpen,String commitLogPath){
        init(context,cfgPath,isLogOpen,null,commitLogPath,true);
    }

    /**
     * Private so the class is used only through its static init methods.
     */
    private BaseLibrary() {

    }

}
