/*
 * Wraps an OkHttp Cookie so that equality and hashing depend only on name, domain, path, the
 * secure flag and the host-only flag. Two cookies that differ only in value or expiry compare
 * equal, which lets a set or map of these wrappers treat a fresh cookie as a replacement for the
 * stored one.
 */
package com.sybelio.network.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * A simple {@code Cookie} decorator with improved {@code equals} and {@code hashCode} methods.
 */
class IdentifiableCookie {

    static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
        // Keeps the input order and creates one wrapper per cookie, duplicates included, in a list
        // sized to the input.
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }

        return identifiableCookies;
    }

    private Cookie cookie;

    IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    Cookie getCookie() {
        return cookie;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentifiableCookie)) {
            return false;
        }
        IdentifiableCookie otherCookie = (IdentifiableCookie) other;
        return otherCookie.cookie.name().equals(cookie.name())
                && otherCookie.cookie.domain().equals(cookie.domain())
                && otherCookie.cookie.path().equals(cookie.path())
                && otherCookie.cookie.secure() == cookie.secure()
                && otherCookie.cookie.hostOnly() == cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        // Booleans map to 0 for true and 1 for false. hashCode reads the same five fields as
        // equals, so equal wrappers always produce equal hashes.
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
