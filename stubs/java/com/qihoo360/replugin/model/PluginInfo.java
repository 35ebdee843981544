// Stand-in for RePlugin's model.PluginInfo (one installed plugin).
package com.qihoo360.replugin.model;

import java.io.File;

public class PluginInfo {
    /** A plugin installed from a file at run time. */
    public static final int TYPE_PN_INSTALLED = 1;

    private final String alias;
    private final int version;
    private final File path;
    private final File nativeLibsDir;

    public PluginInfo(String alias, int version, File path, File nativeLibsDir) {
        this.alias = alias;
        this.version = version;
        this.path = path;
        this.nativeLibsDir = nativeLibsDir;
    }

    public String getAlias() {
        return alias;
    }

    public int getVersion() {
        return version;
    }

    public int getType() {
        return TYPE_PN_INSTALLED;
    }

    /** The installed file that holds the plugin's code. */
    public File getDexFile() {
        return path;
    }

    /** Where the plugin's native libraries go. */
    public File getNativeLibsDir() {
        return nativeLibsDir;
    }

    @Override
    public String toString() {
        return "PInfo { <" + alias + ":" + version + "> " + path + " }";
    }
}
