/*
 * Holds a resource address with its current and next CDN base, so the address can be rebuilt on
 * the next CDN.
 */
package com.sybelio.library.liveroom.manager;

public class CourseWebUrl {
    public String currentUrl;
    public String currentCdnUrl;
    public String nextCdnUrl;

    public CourseWebUrl(String currentUrl, String currentCdnUrl, String nextCdnUrl) {
        this.currentUrl = currentUrl;
        this.currentCdnUrl = currentCdnUrl;
        this.nextCdnUrl = nextCdnUrl;
    }

    public String replaceCdnUrl() {
        try {
            if (null != nextCdnUrl) {
                // Cuts by length only, without checking the prefix: "hostA/x.js" with current base
                // "hostA" and next "hostB" gives "hostB/x.js". Short or null input falls back to
                // currentUrl.
                return nextCdnUrl + currentUrl.substring(currentCdnUrl.length());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return currentUrl;
    }
}
