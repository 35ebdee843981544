/*
 * Query parameter names that Postcard.setRouteMeta handles specially instead of copying them as
 * plain string extras.
 */
package com.sybelio.library.router;

/**
 * 路由关键字
 */
public interface RouterKeyWord {
    /**
     * A value of 1 makes the router finish the launching Activity after the start.
     */
    public static final String CLOSE_PAGE = "close_page";

    /** 插件化路由 **/
    public static final String IS_PLUGIN = "is_plugin";

    public static final String TARGET_ACTIVITY_NAME = "target_activity_name";

    /** replugin插件化源fragment**/
    public static final String REPLUGIN_SOURCE_FRAGMENT_KEY = "replugin_source_fragment";
}
