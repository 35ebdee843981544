/*
 * buildParams collects the order's fields into a TreeMap and drops null or empty values;
 * toQueryString then walks that map in key order to build the string.
 */
package com.sybenor.sybenor.pay.alipay;

import android.text.TextUtils;

import com.sybenor.sybenor.pay.model.AliPayRes;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the order string PayTask.payV2 takes: the order's parameters as key=value pairs, values
 * URL-encoded, keys in order, joined by '&'. AliPay appends the sign.
 */
public final class OrderStringBuilder {

    private OrderStringBuilder() {
    }

    public static Map<String, String> buildParams(AliPayRes res) {
        // TreeMap sorts keys as strings, so the order is app_id, biz_content, charset, method,
        // notify_url, sign_type, timestamp, version, whatever the insertion order.
        Map<String, String> params = new TreeMap<>();
        put(params, "app_id", res.app_id);
        put(params, "method", res.method);
        put(params, "charset", res.charset);
        put(params, "sign_type", res.sign_type);
        put(params, "timestamp", res.timestamp);
        put(params, "version", res.version);
        put(params, "notify_url", res.notify_url);
        put(params, "biz_content", res.biz_content);
        return params;
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    public static String toQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Only values are encoded, with URLEncoder's form encoding: a space becomes '+' and
            // '{' becomes %7B. Keys are fixed ASCII names and go in as they are.
            sb.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "utf-8"));
        }
        return sb.toString();
    }
}
