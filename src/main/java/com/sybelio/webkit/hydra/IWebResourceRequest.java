/*
 * Read-only view of a web request: URL, method, headers, main-frame flag, redirect and gesture
 * flags.
 */
package com.sybelio.webkit.hydra;

import android.net.Uri;

import java.util.Map;

public interface IWebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
