package com.sybelio.network.cookie;

import okhttp3.CookieJar;

/**
 * Interface to be implemented by CookieJar objects that can have their
 * permanent or session cookies cleared.
 */
public interface ClearableCookieJar extends CookieJar {

    /**
     * Clear all the saved cookies.
     */
    void clear();

    /**
     * Clear all cookies that match (isPersistent == false).
     */
    void clearSession();
}
