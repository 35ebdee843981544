// Stand-in for FlutterBoost's Utils.
package com.idlefish.flutterboost;

import android.net.Uri;

import java.util.Map;

public class Utils {
    /** Appends the parameters to the url as a query, e.g. ("page", {a=1}) gives "page?a=1". */
    public static String assembleUrl(String url, Map<String, Object> urlParams) {
        if (urlParams == null || urlParams.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> entry : urlParams.entrySet()) {
            builder.append(separator).append(Uri.encode(entry.getKey())).append('=')
                    .append(Uri.encode(String.valueOf(entry.getValue())));
            separator = '&';
        }
        return builder.toString();
    }
}
