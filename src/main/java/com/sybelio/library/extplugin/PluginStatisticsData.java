/*
 * Names the module and operation strings for plugin statistics events. The install and update code
 * in this package passes the same literals to RepluginStatisticsManager.onEventInfo directly, not
 * these constants. A value changed here must also be changed at those calls to stay consistent.
 */
package com.sybelio.library.extplugin;

public class PluginStatisticsData {

    /**
     * Module argument used by every statistics call in the install, update and application code.
     */
    public static final String MODULE_PLUGIN = "yqplugin";
    /**
     * Install operations come from on-demand installPlugin and RePlugin's install-failure event.
     * Update operations come from updatePlugins and the background download.
     */
    public static final String OPERATION_INSTALL_FAILED = "install_failed";
    public static final String OPERATION_INSTALL_GET_DATA_FAILED = "install_get_data_failed";
    public static final String OPERATION_INSTALL_GET_DATA_NET_ERROR = "install_get_data_net_error";
    public static final String OPERATION_INSTALL_DOWN_ERROR = "install_down_error";
    public static final String OPERATION_INSTALL_MD5_FAILED = "install_md5_failed";
    public static final String OPERATION_REPLUGIN_LUNCHER = "operation_replugin_lunch";
    public static final String OPERATION_REPLUGIN_ALIAS_NAME_NULL = "operation_replugin_alias_name_null";
    public static final String OPERATION_REPLUGIN_RESTART_APP = "operation_replugin_restart_app";
    public static final String OPERATION_REPLUGIN_LIST_INFO = "operation_replugin_list_info";
    public static final String OPERATION_UPDATE_PLUGINS = "update_plugins";
    public static final String OPERATION_UPDATE_ALL_NET_ERROR = "update_all_net_error";
    public static final String OPERATION_UPDATE_INSTALL_ERROR = "update_install_error";
    public static final String OPERATION_UPDATE_DOWN_ERROR = "update_down_error";
    public static final String OPERATION_INSTALL_LOST_FILE = "install_lost_file";
    public static final String OPERATION_INSTALL_INFO_NULL_FAILED = "operation_install_info_null_failed";

}
