// Stand-in for FlutterBoost's interfaces.INativeRouter (opens the page a Flutter page asks for).
package com.idlefish.flutterboost.interfaces;

import android.content.Context;

import java.util.Map;

public interface INativeRouter {
    void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts);
}
