/*
 * Holds one forced plugin update's version and stage: PLUGIN_FROUCE_UPDATE_INIT when queued,
 * PLUGIN_FOURCE_DWONLOAD_FINISH after download and install.
 */
package com.sybelio.library.extplugin;

public class ForceBean {
    public static final int PLUGIN_FROUCE_UPDATE_INIT = 1;
    public static final int PLUGIN_FOURCE_DWONLOAD_FINISH = 2;
    public int updateStatus = PLUGIN_FROUCE_UPDATE_INIT;
    public String versionName = "";

    public ForceBean(String versionName, int updateStatus) {
        this.updateStatus = updateStatus;
        this.versionName = versionName;
    }
}
