/*
 * Static routing table from route names to RouteMeta entries, filled once in the static
 * initializer and served by getRouteMeta and getRoutes. Routes that take parameters get a
 * ParamsItem array from buildParams. Most of the rest are built from the activity class alone;
 * dubing instead names its target by class-name string.
 */
package com.sybenor.sybenor.router;

import com.sybelio.library.router.ParamsItem;
import com.sybelio.library.router.RouteMeta;
import com.sybelio.library.router.Type;
import com.sybelio.library.router.YQRouterConfigInterface;
import com.sybenor.sybenor.flutter.boost.FlutterSchemeActivity;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.message.view.MessageActivity;
import com.sybenor.sybenor.splash.SplashActivity;
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class AppRouterConfig implements YQRouterConfigInterface {
    private static final Map<String, RouteMeta> routes = new HashMap<>();

    static {
        // main and study_my_course both open MainActivity, but only main carries parameters;
        // profile and common/yq_about_us both open FlutterSchemeActivity.
        routes.put("common/yq_about_us", RouteMeta.build(FlutterSchemeActivity.class));
        routes.put("main", RouteMeta.build(MainActivity.class, buildParams("main")));
        routes.put("study_my_course", RouteMeta.build(MainActivity.class));
        routes.put("yq_web", RouteMeta.build(CommonWebViewActivity.class, buildParams("yq_web")));
        routes.put("splash", RouteMeta.build(SplashActivity.class));
        routes.put("study_course_detail", RouteMeta.build(StudyCourseDetailActivity.class, buildParams("study_course_detail")));
        routes.put("profile", RouteMeta.build(FlutterSchemeActivity.class));
        routes.put(RouterPaths.MESSAGE_LIST, RouteMeta.build(MessageActivity.class));
        // Target given as a class-name string rather than a Class reference, with a true flag and
        // an empty parameter array.
        routes.put("dubing", RouteMeta.build("com.sybelio.dub.activity.DubingRouterActivity", true, new ParamsItem[0]));

    }

    /**
     * Returns the live map itself, not a copy, so a caller's changes affect later getRouteMeta
     * lookups.
     */
    public static Map<String, RouteMeta> getRoutes() {
        return routes;
    }

    /**
     * Builds a new array on each call and returns null for any route without a case here. In the
     * main case, both tab_key and tabName use tab_key as their second argument.
     */
    private static ParamsItem[] buildParams(String route) {
        ParamsItem[] params = null;
        switch (route) {
            case "yq_web":
                params = new ParamsItem[3];
                params[0] = new ParamsItem("url", "load_url", Type.STRING);
                params[1] = new ParamsItem("initParams", "key_params", Type.STRING);
                params[2] = new ParamsItem("title", "load_title", Type.STRING);
                break;
            case "main":
                params = new ParamsItem[3];
                params[0] = new ParamsItem("tab", "index", Type.INT);
                params[1] = new ParamsItem("tab_key", "tab_key", Type.STRING);
                params[2] = new ParamsItem("tabName", "tab_key", Type.STRING);
                break;
            case "study_course_detail":
                params = new ParamsItem[2];
                params[0] = new ParamsItem("productId", "productId", Type.STRING);
                params[1] = new ParamsItem("courseSegmentId", "courseSegmentId", Type.STRING);
                break;
        }
        return params;
    }

    @Override
    public RouteMeta getRouteMeta(String route) {
        return routes.get(route);
    }


}
