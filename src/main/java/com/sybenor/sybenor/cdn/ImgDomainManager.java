/*
 * Keeps a working image CDN host in SharedPreferences under "cdn_best_path". ensureDomain fetches
 * the domain data through requestDomain when no image domain is stored, and the listener then
 * calls refreshDomains. refreshDomains picks a candidate host, preferring a previous best host
 * that fits the server environment and is known, and probes it with CheckNetUtils. A failed probe
 * falls back to checkCdnList, which probes every listed host and keeps the first that answers.
 * containsLastDomain goes through the Hugo aspect, while containsLastDomainInternal does the
 * actual check.
 */
package com.sybenor.sybenor.cdn;

import com.sybelio.library.checknetwork.CheckNetUtils;
import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.Hugo;

import com.sybenor.sybenor.yiqixue.util.ToolUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

public class ImgDomainManager {

    /**
     * Shared by all checkCdnList callbacks so that only the first successful probe writes the best
     * host; it is reset at the start of each checkCdnList call.
     */
    public static boolean domainFound = false;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory e1 = new Factory("ImgDomainManager.java", ImgDomainManager.class);
        ajc$tjp_1 = e1.makeSJP("method-execution", e1.makeMethodSig("a", "containsLastDomain", "com.sybenor.sybenor.cdn.ImgDomainManager", "java.lang.String:java.lang.String:org.json.JSONArray", "lastDomain:defaultDomain:cndList", "", "boolean"), 124);
    }

    public ImgDomainManager() {

    }

    /**
     * Sends the request without waiting for it. The result reaches ImgDomainListener, which calls
     * refreshDomains whether the request succeeded or failed.
     */
    public static void requestDomain() {
        ImgDomainListener imgDomainListener = new ImgDomainListener();
        EmptyApiParameter emptyApiParameter = new EmptyApiParameter();
        ImgDomainRequest<EmptyApiParameter, ImgDomainResponseData> imgDomainRequest = new ImgDomainRequest<>(imgDomainListener);
        imgDomainRequest.request(emptyApiParameter);
    }

    /**
     * 刷新域名(包括多cdn的选取和最优cdn的刷新)
     */
    public static void refreshDomains() {
        try {
            // Without a network, nothing is read, probed or written.
            if (!NetworkUtils.isNetworkAvailable()) {
                return;
            }
            String imgDomain = SharedPreferencesManager.getString("shared_preferences_set", "img_domain_path", "");
            String cdnListStr = SharedPreferencesManager.getString("shared_preferences_set", "cdn_list_path", "");
            JSONArray cdnList;
            if (Utils.isStringEmpty(cdnListStr)) {
                cdnList = new JSONArray();
            } else {
                cdnList = new JSONArray(cdnListStr);
            }

            String bestDomain = SharedPreferencesManager.getString("shared_preferences_set", "cdn_best_path", "");
            // A stored best host replaces the default only if it is non-empty, matches the server
            // environment, and is either the default domain or in the CDN list. When
            // isAllowedDomain rejects it, that call also clears the stored best host.
            if (!Utils.isStringEmpty(bestDomain) && isAllowedDomain(bestDomain) && containsLastDomain(bestDomain,imgDomain,cdnList)) {
                imgDomain = bestDomain;
            }
            // On a successful probe the host the callback reports becomes the best host; otherwise
            // every entry in the CDN list is probed.
            CheckNetUtils.checkCdnSmooth(imgDomain, new CheckNetUtils.CheckCdnSmoothListener() {

                @Override
                public void checkSmoothComplete(boolean checkSuccess, String httpHost) {
                    if (checkSuccess) {
                        SharedPreferencesManager.putString("shared_preferences_set", "cdn_best_path", httpHost);
                    } else {
                        checkCdnList(cdnList);
                    }
                }
            });
            // If no best host is stored at this point, the chosen domain is written, so the key is
            // filled after any refresh that gets this far.
            if (Utils.isStringEmpty(SharedPreferencesManager.getString("shared_preferences_set", "cdn_best_path", ""))) {
                SharedPreferencesManager.putString("shared_preferences_set", "cdn_best_path", imgDomain);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Under "prod", a host passes only if it contains none of "staging", "test" or "dragon"; under
     * "test" or "staging", it must contain that word. Any rejection also erases the stored best
     * host.
     */
    private static boolean isAllowedDomain(String domain) {
        String serverName = ToolUtil.getServerName();
        if(Utils.isStringEquals(serverName, "test") && domain.contains("test")){
            return true;
        } else if (Utils.isStringEquals(serverName, "staging") && domain.contains("staging")) {
            return true;
        } else if (Utils.isStringEquals(serverName, "prod") && !domain.contains("staging") && !domain.contains("test") && !domain.contains("dragon")) {
            return true;
        } else {
            SharedPreferencesManager.putString("shared_preferences_set", "cdn_best_path", "");
            return false;
        }
    }

    private static boolean containsLastDomain(String lastDomain, String defaultDomain, JSONArray cdnList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{lastDomain, defaultDomain, cdnList});
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {lastDomain, defaultDomain, cdnList, joinPoint};
            // Runs the body through the Hugo logging aspect
            return Conversions.booleanValue(hugo.logAndExecute(new ContainsDomainClosure(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * True when lastDomain equals defaultDomain or matches any cdnList entry. With an empty list,
     * only the first comparison can succeed.
     */
    static final boolean containsLastDomainInternal(String lastDomain, String defaultDomain, JSONArray cdnList, JoinPoint ajc$tjp_1) {
        if(Utils.isStringEquals(lastDomain, defaultDomain)){
            return true;
        }
        for(int i=0; i<cdnList.length(); i++){
            if(Utils.isStringEquals(cdnList.optString(i), lastDomain)){
                return true;
            }
        }
        return false;
    }

    /**
     * Starts one probe per entry; the first callback reporting success sets domainFound and stores
     * its host, and later successes are ignored. A null list does nothing.
     */
    public static void checkCdnList(final JSONArray cdnList) {
        if(cdnList != null) {
            domainFound = false;
            for (int i = 0; i < cdnList.length(); i++) {
                CheckNetUtils.checkCdnSmooth(cdnList.optString(i), new CheckNetUtils.CheckCdnSmoothListener() {
                    @Override
                    public void checkSmoothComplete(boolean checkSuccess, String httpHost) {
                        if (!domainFound && checkSuccess) {
                            domainFound = checkSuccess;
                            SharedPreferencesManager.putString("shared_preferences_set",
                                    "cdn_best_path", httpHost);
                        }
                    }
                });
            }
        }
    }

    /**
     * An image domain that is already stored skips the network call.
     */
    public static void ensureDomain() {
        if (Utils.isStringEmpty(SharedPreferencesManager.getString("shared_preferences_set",
                "img_domain_path", ""))) {
            ImgDomainManager.requestDomain();
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
