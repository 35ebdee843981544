/*
 * Implements OkHttp's cookie jar as one shared instance, backed by an in-memory SetCookieCache and
 * a private SharedPreferences file. Persisted cookies are read into the cache lazily, the first
 * time a cookie method runs with a context available. saveFromResponse writes persistent cookies
 * to preferences and removes session ones. loadForRequest prunes expired cookies from both stores
 * and returns those matching the url. The overridden jar methods are synchronized on the instance.
 */
package com.sybelio.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybelio.network.cookie.cache.CookieCache;
import com.sybelio.network.cookie.cache.SetCookieCache;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The cookie jar of every OkHttp client: session cookies live in memory, persistent ones are
 * also kept in preferences and come back after a restart. Expired cookies are dropped when read.
 */
public class PersistentCookieJar implements ClearableCookieJar {

    private static final String PREFS_NAME = "yr_cookie_jar";

    private static PersistentCookieJar sInstance;

    private final CookieCache mCache = new SetCookieCache();
    /**
     * Set only once preferences were actually read, so a call made before ContextProvider has a
     * context retries loading later.
     */
    private boolean mLoaded;

    public static synchronized PersistentCookieJar getsIntance() {
        if (sInstance == null) {
            sInstance = new PersistentCookieJar();
        }
        return sInstance;
    }

    private PersistentCookieJar() {
    }

    private SharedPreferences prefs() {
        Context context = ContextProvider.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    private synchronized void loadPersisted() {
        if (mLoaded) {
            return;
        }
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        mLoaded = true;
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            String key = entry.getKey();
            // An entry with no bar, an unparsable URL part or an unparsable value is skipped
            // instead of failing the whole load.
            int bar = key.lastIndexOf('|');
            HttpUrl url = bar > 0 ? HttpUrl.parse(key.substring(0, bar)) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        mCache.addAll(cookies);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        loadPersisted();
        mCache.addAll(cookies);
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (Cookie cookie : cookies) {
            // Removing the key for a session cookie stops an older persisted cookie with the same
            // identity from coming back after a restart.
            if (cookie.persistent()) {
                editor.putString(keyOf(cookie), cookie.toString());
            } else {
                editor.remove(keyOf(cookie));
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        loadPersisted();
        List<Cookie> valid = new ArrayList<>();
        List<Cookie> expired = new ArrayList<>();
        // Expired cookies are removed from the cache through the iterator and collected, then
        // deleted from preferences in a single edit after the loop.
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = mCache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        removePersisted(expired);
        return valid;
    }

    /**
     * The "name=value; ..." string of the cookies that would go with a request to url; "" when
     * there are none or the url is not http(s).
     */
    public String getCookieByUrl(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : loadForRequest(httpUrl)) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            // Two matching cookies a=1 and b=2 give "a=1; b=2"; their order follows the cache's
            // set iteration.
            sb.append(cookie.name()).append('=').append(cookie.value());
        }
        return sb.toString();
    }

    private void removePersisted(Collection<Cookie> cookies) {
        SharedPreferences sp = prefs();
        if (sp == null || cookies.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (Cookie cookie : cookies) {
            editor.remove(keyOf(cookie));
        }
        editor.apply();
    }

    @Override
    public synchronized void clear() {
        // mLoaded stays true, so nothing is reloaded later, and preferences are emptied as well.
        mCache.clear();
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }

    /**
     * Drops the cookies that end with the session and keeps the persistent ones.
     */
    @Override
    public synchronized void clearSession() {
        // Reloading from preferences into the emptied cache brings back only the persistent
        // cookies saved there, which is how the session ones are dropped.
        mCache.clear();
        mLoaded = false;
        loadPersisted();
    }
}
