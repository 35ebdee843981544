package com.sybelio.library.callbacklog

import com.sybelio.utils.ContextProvider
import java.io.File

/**
 * Where the plugin host (RePlugin) keeps its log: the app's private "p_n" folder's log file.
 */
object PluginUtil {
    @JvmStatic
    fun getRepluginLogFile(): File? {
        val context = ContextProvider.getApplicationContext() ?: return null
        return File(context.filesDir.parentFile, "app_p_n/plugin.log")
    }
}
