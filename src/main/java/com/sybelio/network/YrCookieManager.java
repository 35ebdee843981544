/*
 * Wraps the WebView CookieManager as the app's cookie store and adds two fallbacks: a
 * PersistentCookieJar and a last-seen cookie string in the shared_preferences_set store.
 * processHttpHeader is the write path for responses: it moves the default cookie domain to the
 * response host, then getCookieFromHeader copies each Set-Cookie name=value into the WebView store
 * and records the resulting string. Reads either scan a cookie string for one name or, in
 * getCookiesByUrl, try the jar, the WebView store and the saved string in turn. COOKIE_DOMAIN_URL
 * is mutable shared state, and the static managers come from init or lazily from
 * getYrCookieManager.
 */
package com.sybelio.network;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.network.cookie.PersistentCookieJar;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Class: YrCookieManager. <br>
 * Description:http Header的cookie处理类 <br>
 * Public Methods: 解析http cookie
 */
public final class YrCookieManager {
    private static YrLogger sLogger = new YrLogger("YrCookieManager");

    private static final String YR_COOKIE_VOXAUTH = "voxauth";
    private static final String YR_COOKIE_VA_SESS = "va_sess";
    private static final String YR_COOKIE_UID = "uid";

    private static final String[] REQUIRED_COOKIES = { YR_COOKIE_VOXAUTH, YR_COOKIE_VA_SESS, YR_COOKIE_UID };

    private static final String BASE_DOMAIN = ".sample-homework";
    /**
     * Default target for getCookies, isCookieExist and the setters. It starts as a URL from
     * getCurrentDomain, and processHttpHeader replaces it with a bare host or domain suffix.
     */
    private static String COOKIE_DOMAIN_URL = getCurrentDomain();

    private static final String COOKIE_SEPARATOR = ";";

    private static CookieSyncManager sCookieSyncManager;

    private static CookieManager sCookieManager;

    public static String getCurrentDomain() {
        // API levels above 13 get the host with a leading dot, earlier ones without it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
            return "http://.sample-homework.example";
        } else {
            return "http://sample-homework.example";
        }
    }

    @SuppressWarnings("deprecation")
    public static void init(Context context) {
        // Creates the sync manager before fetching it; both statics are set here, either by an
        // explicit call or lazily from getYrCookieManager.
        CookieSyncManager.createInstance(context);
        sCookieManager = CookieManager.getInstance();
        sCookieSyncManager = CookieSyncManager.getInstance();
    }

    /**
     * Extracts the names from a "name=value; name=value" string and skips segments without '='.
     * For example, "a=1; uid=42; flag" gives [a, uid]. It returns null, not an empty vector, for
     * empty input or when no segment has a name.
     */
    @SuppressWarnings("deprecation")
    private static Vector<String> getCookieNamesByUrl(String strCookie) {
        if (Utils.isStringEmpty(strCookie)) {
            return null;
        }
        String[] cookies = strCookie.split(COOKIE_SEPARATOR);
        int len = cookies.length;
        for (int i = 0; i < len; ++i) {
            cookies[i] = cookies[i].trim();
        }
        Vector<String> result = new Vector<String>();
        for (int j = 0; j < len; ++j) {
            if (!Utils.isStringEmpty(cookies[j])) {
                if (cookies[j].contains("=")) {
                    String[] otherCookie = cookies[j].split("=");
                    result.add(otherCookie[0]);
                }
            }
        }
        if (result.isEmpty()) {
            return null;
        }
        return result;
    }

    private static void clearCookieByUrlInternal(String url) {
        YrLogger.v("clearCookieByUrlInternal", "url = " + url);
        if (Utils.isStringEmpty(url)) {
            return;
        }
        try {
            String strCookie = getYrCookieManager().getCookie(url);
            Vector<String> cookies = getCookieNamesByUrl(strCookie);
            if (cookies == null || cookies.isEmpty()) {
                YrLogger.v("clearCookieByUrlInternal", "cookie is null");
                return;
            }
            int len = cookies.size();
            for (int i = 0; i < len; ++i) {
                // Each cookie is overwritten with the value -1 rather than removed, then all are
                // synced once after the loop; exceptions, including from a null manager, are
                // caught and printed.
                getYrCookieManager().setCookie(url, cookies.get(i) + "=" + "-1");
            }
            sCookieSyncManager.sync();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void clearCookieByUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            clearCookieByUrlInternal(url);
            clearCookieByUrlInternal("http://." + host);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 强制同步Cookie
     */
    public static void synchCookies() {
        try {
            sCookieSyncManager.sync();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cookie string for COOKIE_DOMAIN_URL, or "" when the lookup throws; a null from
     * the manager is passed through.
     */
    public static String getCookies() {
        try {
            return getYrCookieManager().getCookie(YrCookieManager.COOKIE_DOMAIN_URL);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getCookiesByUrl(String url) {
        // Lookup order is the persistent jar, then the WebView store, then the last saved string.
        // Each fallback runs only when the previous result is empty, and each one logs whether it
        // found something.
        String cookie = PersistentCookieJar.getsIntance().getCookieByUrl(url);
        try {
            if (Utils.isStringEmpty(cookie)) {
                cookie = getYrCookieManager().getCookie(url);
                LogHandlerManager.onEventInfo("global", "cookie_mamager", Utils.isStringEmpty(cookie) ? "empty" : "present");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (Utils.isStringEmpty(cookie)) {
            cookie = SharedPreferencesManager.getString("shared_preferences_set", "shared_user_cookies", "");
            LogHandlerManager.onEventInfo("global", "cookie_share", Utils.isStringEmpty(cookie) ? "empty" : "present");
        }
        return cookie;
    }

    public static void setAcceptCookie(boolean accept) {
        try {
            getYrCookieManager().setAcceptCookie(accept);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when the manager returns null for COOKIE_DOMAIN_URL; an empty string or
     * an exception still yields true.
     */
    public static boolean isCookieExist() {
        try {
            String cookie = getYrCookieManager().getCookie(YrCookieManager.COOKIE_DOMAIN_URL);
            if (cookie == null) {
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Empties all three stores that getCookiesByUrl reads: the WebView cookies, the saved string
     * and the persistent jar. The last two steps run even if the WebView removal throws.
     */
    public static void clearCookie() {
        try {
            sLogger.i("clear cookie");
            sLogger.i("Cookie: " + getCookies());
            getYrCookieManager().removeAllCookie();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // 清除存储的登录cookie
        String cookie = "";
        SharedPreferencesManager.putString("shared_preferences_set", "shared_user_cookies", cookie);

        PersistentCookieJar.getsIntance().clear();
    }

    /**
     * Takes the first cookie named key (at the start of the string or after a separator, followed
     * by '=') and skips one character for '='. Example: key "uid", cookie "a=1; uid=42; b=2"
     * gives start 5+3+1=9, end 11, value "42"; in "puid=7; uid=42" it is also "42".
     * Returns null for an empty key, an empty string, or no match.
     */
    public static String getCookieVauleFromCookieStringByKey(String key, String cookiewhole) {
        String result = null;
        if (!Utils.isStringEmpty(key) && !Utils.isStringEmpty(cookiewhole)) {
            int keyIndex = indexOfCookieName(cookiewhole, key);
            // if cookie contains, get the value
            if (keyIndex != -1) {
                // find index '=' position.
                int startIndex = keyIndex + key.length() + 1;
                // find next ';' position
                int endIndex = cookiewhole.indexOf(COOKIE_SEPARATOR, startIndex);
                if (endIndex != -1) {
                    result = cookiewhole.substring(startIndex, endIndex);
                } else {
                    result = cookiewhole.substring(startIndex);
                }

            }

            YrLogger.i("getCookieValueByKey() cookie = ", cookiewhole);
            YrLogger.i("getCookieValueByKey() " + key + " = ", result);
        }
        return result;
    }

    /**
     * Applies the same parsing as getCookieVauleFromCookieStringByKey to getCookies(). The value
     * runs to the next ';' without trimming, so "uid=42 ;x=1" gives "42 ". It returns null when
     * isCookieExist returns false or the name is absent.
     */
    public static String getCookieValueByKey(String key) {
        if (!isCookieExist()) {
            return null;
        }

        String result = null;
        String cookie = getCookies();
        int keyIndex = indexOfCookieName(cookie, key);
        // if cookie contains, get the value
        if (keyIndex != -1) {
            // find index '=' position.
            int startIndex = keyIndex + key.length() + 1;
            // find next ';' position
            int endIndex = cookie.indexOf(COOKIE_SEPARATOR, startIndex);
            if (endIndex != -1) {
                result = cookie.substring(startIndex, endIndex);
            } else {
                result = cookie.substring(startIndex);
            }

        }

        YrLogger.i("getCookieValueByKey() cookie = ", cookie);
        YrLogger.i("getCookieValueByKey() " + key + " = ", result);
        return result;
    }

    /**
     * Where key stands as a cookie's name in cookie: at the start or after a separator, followed
     * by '='. -1 when no cookie has that name.
     */
    private static int indexOfCookieName(String cookie, String key) {
        // Rejects matches inside a longer name and retries from the next position. For example, in
        // "puid=7; uid=42" the hit at 1 has "p" before it and is skipped; the hit at 8 follows
        // "puid=7;" and is returned.
        for (int i = cookie.indexOf(key + "="); i != -1; i = cookie.indexOf(key + "=", i + 1)) {
            String before = cookie.substring(0, i).trim();
            if (before.isEmpty() || before.endsWith(COOKIE_SEPARATOR)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Writes key=value for COOKIE_DOMAIN_URL and syncs at once; failures are printed, not thrown.
     * setCookieValue and setCookieValueToUrl follow the same write-then-sync pattern, with a whole
     * cookie string and with an explicit URL.
     */
    @SuppressWarnings("deprecation")
    public static void setCookieValueByKey(String key, String value) {
        try {
            getYrCookieManager().setCookie(YrCookieManager.COOKIE_DOMAIN_URL, key + "=" + value);
            YrLogger.i("setCookieValueByKey() " + key + " = ", value);
            synchCookies();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public static void setCookieValue(final String cookie) {
        try {
            getYrCookieManager().setCookie(YrCookieManager.COOKIE_DOMAIN_URL, cookie);
            YrLogger.i("setCookieValue() cookie = ", cookie);
            synchCookies();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setCookieValueToUrl(final String url, final String cookie) {
        try {
            getYrCookieManager().setCookie(url, cookie);
            YrLogger.i("setCookieValue() cookie = ", cookie);
            synchCookies();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Only segments that split into exactly two parts on '=' are kept, so "a=1; b=x=y; c" gives
     * {a=1}. Names and values are trimmed after the emptiness check, and a repeated name keeps its
     * last value.
     */
    public static Map<String, String> getCookieList(String cookie) {
        Map<String, String> cookielist = new HashMap<String, String>();
        if (Utils.isStringEmpty(cookie)) {
            return cookielist;
        }

        String[] arrayCookie = cookie.split(COOKIE_SEPARATOR);
        boolean isArrayEmpty = Utils.isArrayEmpty(arrayCookie);
        if (isArrayEmpty) {
            return cookielist;
        }

        if (arrayCookie != null) {
            for (int index = 0; index < arrayCookie.length; index++) {
                String cookiedata = arrayCookie[index];
                String[] arrayCookieInfo = cookiedata.split("=");
                if (Utils.isArrayEmpty(arrayCookieInfo)) {
                    continue;
                }
                if (arrayCookieInfo.length == 2) {
                    String namestring = arrayCookieInfo[0];
                    String cookiestring = arrayCookieInfo[1];
                    if (Utils.isStringEmpty(namestring) || Utils.isStringEmpty(cookiestring)) {
                        continue;
                    }
                    namestring = namestring.trim();
                    cookiestring = cookiestring.trim();
                    cookielist.put(namestring, cookiestring);
                }
            }
        }
        return cookielist;
    }

    public static void getCookieFromHeader(String setCookie, String headerJson, final String originalUrl) {
        if (Utils.isStringEmpty(setCookie) || Utils.isStringEmpty(headerJson) || headerJson == null) {
            return;
        }

        boolean succuss = false;
        JSONArray headerJsonArray;
        try {
            headerJsonArray = new JSONArray(headerJson);
            for (int index = 0; index < headerJsonArray.length(); index++) {
                JSONArray responseResult = headerJsonArray.getJSONArray(index);
                String headerOne = responseResult.getString(0);
                if (headerOne.equalsIgnoreCase(setCookie)) {
                    // 分离Header信息
                    String cookienameString = responseResult.getString(1);

                    String[] headerResult = cookienameString.split(COOKIE_SEPARATOR);
                    if (headerResult != null && headerResult.length > 0) {
                        String cookie = headerResult[0];
                        String setupDomain = YrCookieManager.COOKIE_DOMAIN_URL;

                        // 如果Cookie中存在domain，使用header内的domain信息
                        for (int attr = 1; attr < headerResult.length; attr++) {
                            String header = headerResult[attr].trim();
                            // An attribute whose value contains '=' splits into more than two
                            // parts and is ignored; when several domain attributes match, the last
                            // one wins.
                            String[] headerData = header.split("=");
                            if (headerData.length == 2) {
                                String domainType = headerData[0];
                                String domain = headerData[1];
                                if (domainType.contains("domain") && isDomainOfUrl(domain, originalUrl)) {
                                    setupDomain = domain;
                                }
                            }
                        }
                        // Set before the write, so a failed setCookie still lets the cookie string
                        // be saved below.
                        succuss=true;
                        try {
                            getYrCookieManager().setCookie(setupDomain, cookie);
                            synchCookies();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            String cookiestring="";
            try {
                cookiestring = getYrCookieManager().getCookie(originalUrl);
            } catch (Throwable e) {
                e.printStackTrace();
            }


            // The saved string is the full cookie for originalUrl after the update, not only the
            // new cookies; it becomes the last fallback in getCookiesByUrl.
            if (succuss && !Utils.isStringEmpty(cookiestring)) {
                // 记录最近Cookie
                SharedPreferencesManager.putString("shared_preferences_set", "shared_user_cookies", cookiestring);
            }
        } catch (JSONException e) {
            // JSON errors, missing fields and short entries abort the rest of the loop, but
            // cookies already applied stay set.
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    private static boolean isDomainOfUrl(String domain, String url) {
        String host = Utils.isStringEmpty(url) ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String cookieDomain = domain.trim().toLowerCase();
        if (cookieDomain.startsWith(".")) {
            cookieDomain = cookieDomain.substring(1);
        }
        host = host.toLowerCase();
        return !cookieDomain.isEmpty() && (host.equals(cookieDomain) || host.endsWith("." + cookieDomain));
    }

    /**
     * http response后的处理
     */
    public static void processHttpHeader(String headers, final String originalUrl) {
        if (!Utils.isStringEmpty(originalUrl)) {
            Uri oUrl = Uri.parse(originalUrl);
            String oHost = null;
            if (oUrl != null) {
                oHost = oUrl.getHost();
            }
            if (oHost != null) {
                String host = oHost.toLowerCase();
                // pos is taken from the lowercased host but applied to the original, which has the
                // same length. For example, host api.sample-homework.example gives pos 3 and the
                // domain .sample-homework.example. A host with the base domain at position 0, or
                // without it, is used whole.
                int pos = host.indexOf(BASE_DOMAIN);
                if (pos > 0) {
                    COOKIE_DOMAIN_URL = oUrl.getHost().substring(pos);
                } else {
                    COOKIE_DOMAIN_URL = oUrl.getHost();
                }

            }
        }
        // Runs after the domain update, so cookies without a domain attribute land on the new
        // COOKIE_DOMAIN_URL.
        getCookieFromHeader("Set-Cookie", headers, originalUrl);
    }

    private static CookieManager getYrCookieManager() {
        // Falls back to init with the application context when init was never called. The result
        // can still be null, and callers catch the exceptions that follow.
        if (null == sCookieManager) {
            sLogger.e("getYrCookieManager init YrCookieManager error");
            init(ContextProvider.getApplicationContext());
        }
        if (null == sCookieManager) {
            sLogger.e("getYrCookieManager init YrCookieManager error again");
        }
        return sCookieManager;
    }
}
