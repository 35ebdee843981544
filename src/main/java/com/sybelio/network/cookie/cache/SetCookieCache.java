/*
 * Keeps OkHttp cookies in a HashSet of IdentifiableCookie wrappers, so set equality decides which
 * cookies replace one another. Iteration runs over a snapshot, and removal through the iterator
 * goes back to the live set under the cache's lock.
 */
package com.sybelio.network.cookie.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/**
 * Keeps one cookie per identity (name, domain, path, secure, hostOnly); a newer cookie with the
 * same identity replaces the older one.
 */
public class SetCookieCache implements CookieCache {

    private final Set<IdentifiableCookie> mCookies = new HashSet<>();

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (IdentifiableCookie cookie : IdentifiableCookie.decorateAll(newCookies)) {
            // Removing first is needed because HashSet.add keeps an existing equal element, which
            // would otherwise keep the old cookie's value and expiry.
            mCookies.remove(cookie);
            mCookies.add(cookie);
        }
    }

    @Override
    public synchronized void clear() {
        mCookies.clear();
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        // Iterating a copy lets callers walk the cookies while addAll or clear run on other
        // threads, without a ConcurrentModificationException.
        final Iterator<IdentifiableCookie> iterator = new HashSet<>(mCookies).iterator();
        return new Iterator<Cookie>() {
            private IdentifiableCookie mCurrent;

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Cookie next() {
                mCurrent = iterator.next();
                return mCurrent.getCookie();
            }

            @Override
            public void remove() {
                synchronized (SetCookieCache.this) {
                    mCookies.remove(mCurrent);
                }
            }
        };
    }
}
