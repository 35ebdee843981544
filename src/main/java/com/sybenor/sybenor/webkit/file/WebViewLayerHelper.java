/*
 * Sets a CommonWebView's rendering layer type from a status string, choosing a software, hardware
 * or no layer with a null Paint; the three accepted strings are the private constants, and
 * layerStatusKey is a public constant for callers.
 */
package com.sybenor.sybenor.webkit.file;

import android.view.View;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.webkit.CommonWebView;

public class WebViewLayerHelper {

    /**
     * A null view, an empty value or an unknown value leaves the layer type unchanged.
     */
    public static void applyLayerType(CommonWebView webView, String layerStatus) {
        if (webView == null) {
            return;
        }
        if (!Utils.isStringEmpty(layerStatus)) {
            // Checks run in the order software, hardware, none, so at most one setLayerType call
            // happens per invocation.
            if (Utils.isStringEquals(layerStatus, softwareLayerValue)) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else if (Utils.isStringEquals(layerStatus, hardwareLayerValue)) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else if (Utils.isStringEquals(layerStatus, noneLayerValue)) {
                webView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    public static final String layerStatusKey = "webview_layer_status";
    private static final String softwareLayerValue = "webview_software";
    private static final String hardwareLayerValue = "webview_hardware";
    private static final String noneLayerValue = "webview_layer_type_none";
}
