package com.sybelio.network.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * A cookies cache.
 */
public interface CookieCache extends Iterable<Cookie> {

    /**
     * Add the new cookies to the cache, while updating the existing ones (those that have the same {@code IdentifiableCookie})
     * with the new equivalents.
     *
     * @param cookies Cookies to add or update
     */
    void addAll(Collection<Cookie> cookies);

    /**
     * Remove all of the cookies in the cache.
     */
    void clear();
}
