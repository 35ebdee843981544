/*
 * Holds the list of domains in DOMAIN_WHITE_ARRAY. The list is filled at class load from a JSON
 * array string kept in shared preferences. staticResourceGet replaces it: it fetches the list on a
 * new thread from the api host and, when the reply says success and carries a domains array, swaps
 * in the parsed array and stores the same JSON text for the next start. The fetch assigns a new
 * array instead of editing the old one.
 */
package com.sybelio.library.whitepage;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.config.BaseConfig;
import com.sybelio.network.HttpManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The domains whose pages may load the app's local resources (DOMAIN_WHITE_ARRAY). The list kept
 * from the last reply is loaded at once; staticResourceGet asks the api host for the current one
 * and keeps it.
 */
public class StaticResourceDataManager {

    private static final String PATH = "/v1/static/resource/domain.vpage";
    private static final String KEY_DOMAINS = "static_resource_white_domains";

    /**
     * Set by load when the class is first used, so the stored list is in place before any fetch.
     * It is volatile so the array written by the fetch thread is seen by other threads.
     */
    public static volatile String[] DOMAIN_WHITE_ARRAY = load();

    private static String[] load() {
        try {
            // The stored value defaults to "[]" when nothing was saved. Any failure, including
            // malformed stored JSON, falls back to an empty array, so a bad stored value does not
            // stop the class from loading.
            return parse(SharedPreferencesManager.getString(BaseConfig.SHARED_PREFERENCES_SET, KEY_DOMAINS, "[]"));
        } catch (Throwable e) {
            return new String[0];
        }
    }

    static String[] parse(String json) throws Exception {
        // A null or empty string counts as an empty array, and other malformed text throws to the
        // caller. Example: ["a.com","b.org"] gives a two-element array.
        JSONArray array = new JSONArray(Utils.isStringEmpty(json) ? "[]" : json);
        String[] domains = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            domains[i] = array.getString(i);
        }
        return domains;
    }

    public static void staticResourceGet() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on its own thread because the request blocks. Any failure is printed
                    // and leaves both the current list and the stored value as they were.
                    Response response = HttpManager.execute(new Request.Builder().url(BaseAppInfoConfig.getHost() + PATH).get());
                    String body = response.body() == null ? "" : response.body().string();
                    HttpManager.consumeContent(response.body());
                    JSONObject json = new JSONObject(body);
                    // Only a reply whose result is exactly "success" and which has a domains array
                    // changes anything.
                    if (!"success".equals(json.optString("result"))) {
                        return;
                    }
                    JSONArray domains = json.optJSONArray("domains");
                    if (domains == null) {
                        return;
                    }
                    // Memory is updated before the stored copy; if parse throws, neither changes.
                    DOMAIN_WHITE_ARRAY = parse(domains.toString());
                    SharedPreferencesManager.putString(BaseConfig.SHARED_PREFERENCES_SET, KEY_DOMAINS, domains.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "staticResource").start();
    }
}
