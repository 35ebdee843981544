package com.sybenor.sybenor.flutter.router;

import android.content.Context;

import com.idlefish.flutterboost.Utils;
import com.sybelio.library.router.YQRouter;

import java.util.Map;

/**
 * Opens the native page a Flutter page asks for ("native/<page>"): the page is a route of the
 * app's router table and the parameters go along as the route's query parameters.
 */
public final class NativeRouter {
    private NativeRouter() {
    }

    public static void route(Context context, String page, Map<String, Object> params) {
        YQRouter.getIntance().build(Utils.assembleUrl(page, params)).navigation(context);
    }
}
