/*
 * Runs network diagnostics on background threads and reports each stage to a
 * CheckCompleteListener. The stages are basic connectivity, DNS lookup of the school site, pings
 * of resolved IPs, and MD5 comparison of a check page fetched from the main site and from each CDN
 * host. The constructor reads the preferred URL scheme and rewrites the static check-page URLs and
 * CDN list, so every new instance changes them for all code. The check methods start worker
 * threads and return at once, and callbacks arrive on those threads. Shared helpers do the
 * probing: pingHost runs the system ping, and checkNetworkHijacking/checkNetworkGet perform an
 * HTTP GET through HttpManager.
 */
package com.sybelio.library.checknetwork;

import android.app.Activity;
import android.content.Context;
import android.net.Proxy;
import android.net.Uri;
import android.widget.Toast;

import com.sybelio.network.HttpManager;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.NetConnSwitchManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.IOUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.yqnet.LDNetDiagnoService.PingParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckNetUtils {

    /**
     * Receives the outcome of checkCdnSmooth on its worker thread, together with the URL prefix
     * that was passed in. It gets false when the GET fails or throws.
     */
    public interface CheckCdnSmoothListener {
        public void checkSmoothComplete(boolean checkResult, String url);
    }


    /**
     * These indices follow the order of the five labels in checkNames, so CHECK_IP (2) selects the
     * third label.
     */
    public static int CHECK_NET_CONNECT = 0;
    public static int CHECK_DOMAIN_PARSE = 1;

    public static int CHECK_IP = 2;
    public static int CHECK_STATIC_PAGE = 3;

    public static int CHECK_STATIC_RESOURCE = 4;
    /**
     * Read once in the constructor and prepended to the "://..." URL strings below. It defaults to
     * "https" when no preference is stored.
     */
    protected String scheme;
    /**
     * Shared suffix from which the three CDN host names below are built.
     */
    public static String DOMAIN_CDN = ".cdnhost.example";
    public static String DOMAIN_CDN_BSY = "cdn-bsy" + DOMAIN_CDN;
    public static String DOMAIN_CDN_ALI = "cdn-ali" + DOMAIN_CDN;
    public static String DOAMIN_CDN_CNC = "cdn-cnc" + DOMAIN_CDN;
    public static String DOMAIN_STATIC_PAGE = "www.schoolsite.example";
    /**
     * 线上静态页面
     */
    public static String CDN_BSY = "://cdn-bsy.cdnhost.example/public/check/check.html";
    /**
     * These starting values are replaced by buildCheckList on every construction, and each one
     * begins with "://", so a scheme must be prepended before use.
     */
    public static String CDN_ALI = "://cdn-ali.cdnhost.example/public/check/check.html";
    public static String CDN_CNC = "://cdn-cnc.cdnhost.example/public/check/check.html";
    public static String STATIC_PAGE = "://www.schoolsite.example/public/check/check.html";
    /**
     * Path appended to each CDN authority in buildCdnList and to the prefix in checkCdnSmooth. It
     * is rebuilt with a time stamp by buildCheckList.
     */
    public static String PATH_RESOURCE = "/public/check/check.html";


    private static final int CONNECTION_TIMEOUT = 20000;
    private static final int SOCKET_TIMEOUT = 20000;
    public static final String PATH_PUBLIC_HTML = ".html";
    /**
     * Combined as PATH_PUBLIC_CHECK + time stamp + PATH_PUBLIC_HTML, e.g. "/public/check/check-V"
     * followed by the formatted time and ".html".
     */
    public static final String PATH_PUBLIC_CHECK = "/public/check/check-V";
    /**
     * Display labels for the five checks, in the same order as the CHECK_* indices.
     */
    public static String[] checkNames = {"检测网络连接", "检测域名解析", "检测IP", "检测静态页面", "检测静态资源"};
    /***
     * 线上静态静态资源
     */
    public static String[] staticResource = {"://cdn-bsy.cdnhost.example/public/check/check.html", "://cdn-ali.cdnhost.example/public/check/check.html", "://cdn-cnc.cdnhost.example/public/check/check.html"};
    /**
     * Parallel to staticResource: entry i in both arrays names the same host. resourceCheckIndex
     * reads both with one index, so their lengths must stay equal, and buildCdnList keeps them
     * equal.
     */
    public static String[] staticResourceDomain = {DOMAIN_CDN_BSY, DOMAIN_CDN_ALI, DOAMIN_CDN_CNC};
    /**
     * Expected hex digest of the check page body. It is compared case-insensitively against the
     * digest of the downloaded content.
     */
    public static String MD5 = "93ab35c31d691bc31c01e41df1355352";
    protected Context mContext;

    /**
     * Target of uploadInfo's POST.
     */
    private String mUploadUrl = "http://203.0.113.10/upload";
    /**
     * Single listener shared by every check. It must be set before a check starts, because each
     * worker thread reads it when it reports.
     */
    private CheckCompleteListener checkCompleteListener;

    /**
     * buildCheckList must run before buildCdnList, because the CDN entries are built from the
     * PATH_RESOURCE that buildCheckList has just rewritten.
     */
    public CheckNetUtils(Context context) {
        mContext = context;
        scheme = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_http_scheme", "https");
        buildCheckList();
        buildCdnList();
    }

    public void setCheckCompleteListener(CheckCompleteListener checkCompleteListener) {
        this.checkCompleteListener = checkCompleteListener;
    }

    /**
     * Overwrites the static URL fields, so every instance and the static checkCdnSmooth see the
     * newest time-stamped path. For a formatted time T, CDN_ALI becomes
     * "://cdn-ali.cdnhost.example/public/check/check-V" + T + ".html".
     */
    protected void buildCheckList() {
        String dateTime = CheckNetWorkDateUtil.longTimetoString(System.currentTimeMillis(), CheckNetWorkDateUtil.LONG_TIME_FORMAT);
        CDN_BSY = "://" + DOMAIN_CDN_BSY + PATH_PUBLIC_CHECK + dateTime + PATH_PUBLIC_HTML;
        CDN_ALI = "://" + DOMAIN_CDN_ALI + PATH_PUBLIC_CHECK + dateTime + PATH_PUBLIC_HTML;
        CDN_CNC = "://" + DOAMIN_CDN_CNC + PATH_PUBLIC_CHECK + dateTime + PATH_PUBLIC_HTML;
        STATIC_PAGE = "://" + DOMAIN_STATIC_PAGE + PATH_PUBLIC_CHECK + dateTime + PATH_PUBLIC_HTML;
        PATH_RESOURCE = PATH_PUBLIC_CHECK + dateTime + PATH_PUBLIC_HTML;
    }

    protected void buildCdnList() {
        String cdnSources = SharedPreferencesManager.getString("shared_preferences_set", "cdn_list_path", "");
        if (!Utils.isStringEmpty(cdnSources)) {
            JSONArray cdnJsonSource;
            try {
                // Malformed JSON throws here, before either array is replaced, so the defaults
                // stay in place.
                cdnJsonSource = new JSONArray(cdnSources);
                staticResource = new String[cdnJsonSource.length()];
                staticResourceDomain = new String[cdnJsonSource.length()];
                for (int i = 0; i < cdnJsonSource.length(); i++) {
                    Uri uri = Uri.parse(cdnJsonSource.optString(i));
                    staticResourceDomain[i] = uri.getAuthority();
                    staticResource[i] = "://" + uri.getAuthority() + PATH_RESOURCE;
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Resolves the main static-page domain on a worker thread and reports it once through
     * domainParseComplete. Success means at least one address came back. Nothing is reported when
     * no listener is set.
     */
    public void domainParseList() {
        new Thread() {
            @Override
            public void run() {
                String errorStr = "";
                StringBuffer domainStr = new StringBuffer();
                JSONObject json = new JSONObject();
                boolean checkResult = false;
                // domainParseIPList returns an empty list rather than null when resolution fails,
                // so an empty list is the failure case.
                List<String> ips = domainParseIPList(CheckNetUtils.DOMAIN_STATIC_PAGE);
                if (ips != null && ips.size() != 0) {
                    checkResult = true;
                }
                domainStr.append(CheckNetUtils.DOMAIN_STATIC_PAGE);
                try {
                    json.put("domain", CheckNetUtils.DOMAIN_STATIC_PAGE);
                    json.put("IPs", ips);
                    if (checkCompleteListener != null) {
                        if (!checkResult) {
                            // The "get_ip_error" code goes into the JSON, while the localized text
                            // is what the listener receives as errorMessage.
                            json.put("errorStr", "get_ip_error");
                            errorStr = mContext.getString(R.string.network_check_domain_parse_failed);
                        }
                        checkCompleteListener.domainParseComplete(checkResult, domainStr.toString(), ips, json, errorStr);
                    }
                } catch (Throwable e) {
                }
            }
        }.start();
    }

    /**
     * 通过域名得到IP
     */
    private static String domainParse(String domain) {
        // Returns the textual form of one resolved address, or "" when resolution fails. Callers
        // treat "" as a failure.
        String ip = "";
        try {
            InetAddress address = InetAddress.getByName(domain);
            ip = address.getHostAddress();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * Collects every address the resolver returns, IPv4 and IPv6 alike. A failed lookup yields an
     * empty list, not null.
     */
    private static List<String> domainParseIPList(String domain) {
        List<String> ips = new ArrayList<String>();
        try {
            InetAddress[] addresses = InetAddress.getAllByName(domain);
            for (InetAddress address : addresses) {
                ips.add(address.getHostAddress());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ips;
    }


    /**
     * Checks, in order, whether any network is available, whether a public host answers ping, and
     * whether a public HTTPS page returns status 200. It then reports a single netConnectComplete
     * callback with a summary string, a JSON record and a localized message.
     */
    public void checkNetConnect() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Reads the system's default proxy. It only appears in the summary string and
                    // does not affect the probes.
                    String currentHost = Proxy.getDefaultHost();
                    int currentPort = Proxy.getDefaultPort();
                    StringBuffer checkResultStr = new StringBuffer();
                    JSONObject json = new JSONObject();
                    boolean checkResult = true;
                    String errorStr = "";
                    String errorMessage = "";
                    String type = "";
                    //1.检测网络是否连接
                    if (!NetworkUtils.isNetworkAvailable()) {
                        checkResult = false;
                        type = "no network";
                        errorStr = "";
                        errorMessage = mContext.getString(R.string.network_check_not_network);
                    } else {
                        type = NetworkUtils.getCurrentNetType(mContext);
                        //2.检测是否可以ping成功
                        String ping4www_baidu_com = domainParse("www.baidu.com");
                        if (Utils.isStringEmpty(ping4www_baidu_com)) {
                            ping4www_baidu_com = domainParse("www.tsinghua.edu.cn");
                        }
                        boolean pingResult = pingHost(ping4www_baidu_com);
                        //3.检测是否get成功
                        String getUrl = "https://www.baidu.com/";
                        // The GET uses status-code mode (hash false), so only an HTTP 200 counts.
                        // The second host is tried only if the first GET fails.
                        boolean getResult = checkNetworkGet(getUrl, "www.baidu.com", false, false);
                        if (!getResult) {
                            getResult = checkNetworkGet("https://www.tsinghua.edu.cn/", "www.tsinghua.edu.cn", false, false);
                        }
                        if (!pingResult || !getResult) {
                            checkResult = false;
                        }
                        // True only when the ping succeeded and at least one of the two GETs
                        // returned 200.
                        checkResult = pingResult && getResult;

                        type = Utils.isStringEmpty(type) ? "未知网络" : type;

                        if (!checkResult) {
                            // Only the exact type "wifi" selects the Wi-Fi message. Any other
                            // type, including the fallback label, gets the mobile-network message.
                            if ("wifi".equals(type)) {
                                errorMessage = mContext.getString(R.string.network_check_wifi_exception);
                            } else {
                                errorMessage = mContext.getString(R.string.network_check_mobile_net_exception);
                            }
                            // Builds a code such as "ping_success/get_error" when the ping worked
                            // but both GETs failed.
                            StringBuffer errorSb = new StringBuffer();
                            if (pingResult) {
                                errorSb.append("ping_success").append("/");
                            } else {
                                errorSb.append("ping_error").append("/");
                            }

                            if (getResult) {
                                errorSb.append("get_success");
                            } else {
                                errorSb.append("get_error");
                            }
                            errorStr = errorSb.toString();
                        }
                    }


                    // The summary reads like "wifi" or "wifi   当前代理:host:port". On failure the
                    // error code follows on a new line, e.g. "wifi\nping_error/get_success".
                    checkResultStr.append(type);
                    if (!Utils.isStringEmpty(currentHost)) {
                        checkResultStr.append("   " + "当前代理" + ":" + currentHost + ":" + currentPort);
                    }

                    if (!Utils.isStringEmpty(errorStr)) {
                        checkResultStr.append("\n").append(errorStr);
                    }
                    String checkResultStrResult = checkResultStr.toString();
                    try {
                        json.put("connect", checkResult);
                        json.put("type", type);
                        json.put("errorStr", errorStr);
                    } catch (JSONException e) {
                    }
                    // The listener is called at most once. An exception earlier in the thread is
                    // only printed, and no callback follows.
                    if (checkCompleteListener != null) {
                        checkCompleteListener.netConnectComplete(checkResult, checkResultStrResult, json, errorMessage);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }


    /**
     * Tests a list of resolved IPs on a worker thread. The first IP is pinged, and the main site
     * gets a GET that must return 200. Only if either step fails are the remaining IPs pinged as
     * well. Interim checkIPComplete calls carry isFinish false, and one closing call carries
     * isFinish true.
     */
    public void pingHostList(final List<String> checkips) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                List<IPCheckResultInfo> domainCheckResultInfos = new ArrayList<>();
                String errorStr = "";
                JSONObject ipJson = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                if (checkips != null && checkips.size() > 0) {
                    // A null or empty list goes straight to the else branch, which reports a
                    // single failed, finished callback.
                    String host = checkips.get(0);
                    boolean checkResult = true;
                    //检测第一个IP能否ping通, 以及主站能否get成功
                    boolean connect = pingHost(host);
                    // This GET targets the main site's domain and not the IP itself. It uses the
                    // configured scheme and counts only status 200.
                    boolean getResult = checkNetworkGet(scheme + "://" + CheckNetUtils.DOMAIN_STATIC_PAGE + "/", CheckNetUtils.DOMAIN_STATIC_PAGE, false, false);
                    IPCheckResultInfo mIPCheckResultInfo = new IPCheckResultInfo();
                    mIPCheckResultInfo.setmIp(host);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("ip", host);
                        json.put("connect", connect && getResult);
                        StringBuffer errorSb = new StringBuffer();
                        // Example: ping succeeds but the GET fails. The entry gets etc
                        // "ping_success" and type 2, the JSON errorStr becomes "
                        // ping_success/get_error", and checkResult stays true because only ping
                        // failures clear it.
                        if (!connect || !getResult) {
                            if (!connect) {
                                checkResult = false;
                                mIPCheckResultInfo.setmEtc("ping_error");
                                // Result type 1 marks a failed ping and type 2 marks a successful
                                // ping with a failed GET. On success the type is not set.
                                mIPCheckResultInfo.setmCheckResultType(1);
                                errorSb.append("  ping_error").append("/");
                            } else {
                                mIPCheckResultInfo.setmEtc("ping_success");
                                errorSb.append("  ping_success").append("/");
                            }

                            if (getResult) {
                                errorSb.append("get_success");
                            } else {
                                errorSb.append("get_error");
                                if (connect) {
                                    mIPCheckResultInfo.setmCheckResultType(2);
                                }
                            }

                            json.put("errorStr", errorSb.toString());
                            domainCheckResultInfos.add(mIPCheckResultInfo);
                            if (checkCompleteListener != null) {
                                // Interim call: ipJson has not received its "IPs" array yet. That
                                // array is only put just before the closing call.
                                checkCompleteListener.checkIPComplete(checkResult, domainCheckResultInfos, ipJson, "", false);
                            }
                            //其余IP只检测能否ping通
                            for (int i = 1; i < checkips.size(); i++) {
                                IPCheckResultInfo otherIPCheckResultInfo = new IPCheckResultInfo();
                                String otherHost = checkips.get(i);
                                otherIPCheckResultInfo.setmIp(otherHost);
                                boolean otherConnect = pingHost(otherHost);
                                StringBuffer pingSb = new StringBuffer();
                                if (otherConnect) {
                                    pingSb.append("  ping_success").append("/");
                                    otherIPCheckResultInfo.setmEtc("ping_success");
                                } else {
                                    pingSb.append("  ping_error").append("/");
                                    otherIPCheckResultInfo.setmEtc("ping_error");
                                    otherIPCheckResultInfo.setmCheckResultType(1);
                                    checkResult = false;
                                }
                                domainCheckResultInfos.add(otherIPCheckResultInfo);
                                JSONObject otherJson = new JSONObject();
                                otherJson.put("ip", otherHost);
                                otherJson.put("connect", otherConnect);
                                if (!otherConnect) {
                                    otherJson.put("errorStr", pingSb.toString());
                                }
                                // The other IPs are appended to jsonArray first, and the first
                                // IP's record is appended last.
                                jsonArray.put(otherJson);
                                if (checkCompleteListener != null) {
                                    checkCompleteListener.checkIPComplete(checkResult, domainCheckResultInfos, ipJson, "", false);
                                }
                            }
                            // The localized failure message is set whenever the first IP failed
                            // either step, even when checkResult is still true.
                            errorStr = mContext.getString(R.string.network_check_ping_ip_failed);
                        } else {
                            // Success path: only the first IP is recorded, with an empty etc, and
                            // checkResult stays true.
                            mIPCheckResultInfo.setmEtc("");
                            domainCheckResultInfos.add(mIPCheckResultInfo);
                        }
                        jsonArray.put(json);
                        ipJson.put("IPs", jsonArray);

                    } catch (JSONException e) {
                    }

                    if (checkCompleteListener != null) {
                        checkCompleteListener.checkIPComplete(checkResult, domainCheckResultInfos, ipJson, errorStr, true);
                    }

                } else {
                    try {
                        // An empty "IPs" array still goes into the JSON, so the closing callback
                        // always carries that key.
                        ipJson.put("IPs", jsonArray);
                    } catch (JSONException e) {
                    }
                    String errorMessage = mContext.getString(R.string.network_check_ping_ip_failed);
                    if (checkCompleteListener != null) {
                        checkCompleteListener.checkIPComplete(false, domainCheckResultInfos, ipJson, errorMessage, true);
                    }
                }
            }
        }.start();
    }


    /**
     * Posts the given text as form field "info" to mUploadUrl on a worker thread, using the
     * compressed POST method. The response and any error are ignored.
     */
    public void uploadInfo(final String info) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("info", info);
                    FormBody body = builder.build();
                    HttpUtils.httpReq(HttpUtils.HttpMethod.HTTP_METHOD_POST_COMPRESS, mUploadUrl, body, "");
                } catch (Throwable e) {
                }
            }
        }.start();
    }


    /**
     * Chooses "ping6" for IPv6 addresses and "ping" for everything else, including input that
     * cannot be resolved.
     */
    public static String getPingByAddress(String address) {
        String ping = "ping";
        if (isIpv6Address(address)) {
            ping = "ping6";
        }
        return ping;
    }

    /**
     * InetAddress.getByName parses a literal IP without any lookup. For a host name it does
     * resolve, so the answer reflects the first resolved address. Any failure yields false.
     */
    public static boolean isIpv6Address(String address) {
        boolean isIpv6 = false;
        try {
            InetAddress inetAddress = InetAddress.getByName(address);
            if (inetAddress instanceof Inet6Address) {
                isIpv6 = true;
            }
        } catch (Throwable e) {
        }
        return isIpv6;
    }

    public static boolean isIpv4Address(String address) {
        boolean isIpv4 = false;
        try {
            InetAddress inetAddress = InetAddress.getByName(address);
            if (inetAddress instanceof Inet4Address) {
                isIpv4 = true;
            }
        } catch (Throwable e) {
        }
        return isIpv4;
    }

    /**
     * 调用系统ping命令检测目标地址, 命令正常退出且输出可解析出结果时返回true
     */
    private static boolean pingHost(String destination) {
        // An empty destination fails at once. Callers rely on this when name resolution has
        // produced "".
        if (Utils.isStringEmpty(destination)) {
            return false;
        }

        try {
            String ping = getPingByAddress(destination);

            // Sends 3 echo requests with an overall deadline of 10 seconds.
            Process process = Runtime.getRuntime().exec(
                    ping + " -c 3 -w 10 " + destination);

            InputStream ins = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    ins));

            boolean flag = false;
            StringBuffer buffer = new StringBuffer();
            String line;
            // Re-parses the whole accumulated output after each line, so flag reflects the final
            // parse: true when PingParser writes anything into the builder.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
                StringBuilder stringBuilder = new StringBuilder();
                PingParser.parse(buffer.toString(), stringBuilder);
                boolean hasResult = stringBuilder.toString().isEmpty() ? false : true;
                flag = hasResult;
            }

            // Output is read to end-of-stream first, then a separate thread waits for the exit
            // code so the join can be bounded to 30 seconds. If the worker has not finished by
            // then, exit still holds its initial -1 and the result is false.
            PingWorker worker = new PingWorker (process);
            worker.start();
            try {
                worker.join(30000);
                if (worker.exit != null) {
                    // Both conditions are required: exit status 0 and parsable output. For
                    // example, a zero exit with output that PingParser cannot parse still returns
                    // false.
                    if (worker.exit.intValue() == 0) {
                        return flag;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } catch (InterruptedException ex) {
                worker.interrupt();
                Thread.currentThread().interrupt();
                throw ex;
            } finally {
                // The ping process is destroyed on every exit from the wait, including a timeout.
                process.destroy();
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Waits for the ping process on its own thread, so that pingHost can bound the wait with join.
     */
    static class PingWorker extends Thread {

        private final Process process;

        /**
         * Starts at -1 and is overwritten only when waitFor returns. A value of -1 after join
         * therefore means the process did not finish in time or the wait failed.
         */
        private Integer exit = -1;

        public PingWorker(Process process) {
            this.process = process;
        }

        public void run() {
            try {
                exit = process.waitFor();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Downloads the main site's time-stamped check page, hashes its body and compares the hash
     * with MD5. It reports success with the elapsed time, failure "(0)" when nothing was hashed,
     * or failure "(不匹配)" on a mismatch, in one staticPageComplete call with isFinish true.
     */
    public void checkStaticPage() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                StringBuffer checkResultStr = new StringBuffer();
                DomainCheckResultInfo domainCheckResultInfo = new DomainCheckResultInfo();
                long startTime = System.currentTimeMillis();
                String checkStaticPageUrl = scheme + CheckNetUtils.STATIC_PAGE;
                String checkStaticPageHasH = checkNetworkHijacking(checkStaticPageUrl, "", false, true);
                long endTime = System.currentTimeMillis();
                JSONObject pageJson = new JSONObject();
                boolean checkResult = true;
                String errorStr = "";
                try {
                    // An empty hash means a non-200 status, an empty body or an exception. The
                    // remote_md5 field then records "0".
                    if (Utils.isStringEmpty(checkStaticPageHasH)) {
                        checkResult = false;
                        // errorStr first holds the code written into the JSON, then is replaced by
                        // the localized text that the listener receives.
                        errorStr = "get_error";
                        checkStaticPageHasH = "0";
                        checkResultStr.append("失败(0)");
                        pageJson.put("errorStr", errorStr);
                        errorStr = mContext.getString(R.string.network_check_static_exception);
                    } else if (!Utils.isStringEquals(checkStaticPageHasH.toLowerCase(), MD5.toLowerCase())) {
                        checkResult = false;
                        checkResultStr.append("失败(不匹配)");
                        errorStr = "mismatch_error";
                        pageJson.put("errorStr", errorStr);
                        errorStr = mContext.getString(R.string.network_check_parse_static_page_failed);
                    } else {
                        // Example: a fetch that took 850 ms is reported as "成功(850ms)".
                        long time = endTime - startTime;
                        checkResultStr.append("成功(" + time + "ms)");
                    }
                    pageJson.put("domain", CheckNetUtils.DOMAIN_STATIC_PAGE);
                    pageJson.put("remote_md5", checkStaticPageHasH);
                    pageJson.put("local_md5", MD5);
                    domainCheckResultInfo.setmCheckResult(checkResult);
                    domainCheckResultInfo.setmEtc(checkResultStr.toString());
                    domainCheckResultInfo.setmDomain(DOMAIN_STATIC_PAGE);
                } catch (Throwable e) {
                }
                if (checkCompleteListener != null) {
                    checkCompleteListener.staticPageComplete(checkResult, domainCheckResultInfo, pageJson, errorStr, true);
                }
            }
        }.start();
    }

    /**
     * Starts one thread per CDN entry, so the checks run concurrently and their callbacks can
     * interleave. The listener must cope with calls arriving from several threads at once.
     */
    public void checkStaticResource() {
        for (int i = 0; i < staticResource.length; i++) {
            resourceCheckIndex(i);
        }
    }

    /**
     * Fetches and hashes one CDN check page. A match gives a single finished callback with JSON. A
     * miss gives an interim callback, then one callback per resolved IP with that IP's ping
     * result, then a finished callback whose info is null. In that last call the domain is known
     * only from the JSON's "domain" field.
     */
    private void resourceCheckIndex(final int index) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                DomainCheckResultInfo domainCheckResultInfo = new DomainCheckResultInfo();
                // The same index reads both parallel arrays. It is fixed when the thread is
                // created, but the arrays are read when the thread runs.
                domainCheckResultInfo.setmDomain(staticResourceDomain[index]);
                String checkStaticPageUrl = scheme + staticResource[index];
                StringBuffer resourceStr = new StringBuffer();
                long startTime = System.currentTimeMillis();
                String checkStaticPageHasH = checkNetworkHijacking(checkStaticPageUrl, "", false, true);
                long endTime = System.currentTimeMillis();
                boolean checkResult = true;
                if (!Utils.isStringEmpty(checkStaticPageHasH)) {
                    if (Utils.isStringEquals(checkStaticPageHasH.toLowerCase(), MD5.toLowerCase())) {
                        long time = endTime - startTime;
                        resourceStr.append("成功(" + time + "ms)");
                    } else {
                        checkResult = false;
                        resourceStr.append("失败(不匹配)");
                    }
                } else {
                    checkResult = false;
                    checkStaticPageHasH = "0";
                    resourceStr.append("失败(0)");
                }
                domainCheckResultInfo.setmEtc(resourceStr.toString());
                domainCheckResultInfo.setmCheckResult(checkResult);
                JSONObject pageJson = new JSONObject();
                try {
                    pageJson.put("domain", staticResourceDomain[index]);
                    pageJson.put("remote_md5", checkStaticPageHasH);
                    pageJson.put("local_md5", MD5);
                    if (checkResult) {
                        if (checkCompleteListener != null) {
                            checkCompleteListener.staticSourceComplete(checkResult, domainCheckResultInfo, pageJson, true);
                        }
                    } else {
                        if (checkCompleteListener != null) {
                            checkCompleteListener.staticSourceComplete(checkResult, domainCheckResultInfo, null, false);
                        }
                        // When the domain resolves to nothing, the per-IP loop is skipped and the
                        // finished callback carries JSON without an "IPs" key.
                        List<String> parseIPs = domainParseIPList(staticResourceDomain[index]);
                        if (parseIPs != null && parseIPs.size() > 0) {
                            List<IPCheckResultInfo> checkResultInfoList = new ArrayList<>();
                            // The list is attached before it is filled, so each per-IP callback
                            // sees the entries added up to that point.
                            domainCheckResultInfo.setmIps(checkResultInfoList);
                            JSONArray jsonArray = new JSONArray();
                            for (String host : parseIPs) {
                                IPCheckResultInfo mIPCheckResultInfo = new IPCheckResultInfo();
                                mIPCheckResultInfo.setmIp(host);
                                StringBuffer pingSb = new StringBuffer();
                                JSONObject json = new JSONObject();
                                json.put("ip", host);
                                boolean connect = pingHost(host);
                                StringBuffer errorSb = new StringBuffer();
                                if (!connect) {
                                    pingSb.append("ping_error").append("/");
                                    errorSb.append("ping_error");
                                } else {
                                    pingSb.append("ping_success").append("/");
                                }
                                json.put("connect", connect);
                                if (!connect) {
                                    json.put("errorStr", errorSb.toString());
                                }
                                jsonArray.put(json);
                                // Re-puts the same growing array on every pass. After the loop,
                                // "IPs" holds one record per pinged address.
                                pageJson.put("IPs", jsonArray);
                                mIPCheckResultInfo.setmEtc(pingSb.toString());
                                mIPCheckResultInfo.setmCheckResult(connect);
                                checkResultInfoList.add(mIPCheckResultInfo);
                                if (checkCompleteListener != null) {
                                    // Interim callback whose result is this IP's ping outcome, not
                                    // the overall check result.
                                    checkCompleteListener.staticSourceComplete(connect, domainCheckResultInfo, null, false);
                                }
                            }
                        }
                        if (checkCompleteListener != null) {
                            checkCompleteListener.staticSourceComplete(checkResult, null, pageJson, true);
                        }
                    }
                } catch (Throwable e) {
                }

            }
        }.start();
    }


    /**
     * @param url     请求url
     * @param host    请求host 用来处理绑定地址过的get请求
     * @param setHost 是否设置host 请求过 host则为true
     * @param hash    为true时返回内容的MD5, 否则返回状态码
     * @return 返回内容的MD5或状态码
     * @description : 检测是否被劫持, 通过get 状态 作为参数
     */
    public static String checkNetworkHijacking(String url, String host, boolean setHost, boolean hash) {
        // Returns "" for any failure. In hash mode this includes a non-200 status or an empty
        // body.
        String result = "";
        InputStream is = null;
        ResponseBody responseBody = null;
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            // Overriding the Host header lets a URL that names a raw IP still reach a
            // host-specific site.
            if (setHost) {
                requestBuilder.header("Host", host);
            }
            Response response = HttpManager.execute(requestBuilder, false);
            responseBody = response.body();
            int responseCode = response.code();
            // In hash mode only a 200 body is hashed. Otherwise the status code is returned as
            // text, e.g. "404".
            if (hash) {
                if (responseCode == 200) {
                    responseBody = response.body();
                    is = responseBody.byteStream();
                    String resultString = Utils.convertStreamToString(is);
                    if (!Utils.isStringEmpty(resultString)) {
                        result = Utils.md5(resultString);
                    }
                }

            } else {
                result = String.valueOf(responseCode);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Both cleanup helpers run on every path, including when no stream or body was
            // obtained.
            IOUtils.closeStream(is);
            HttpManager.consumeContent(responseBody);
        }

        return result;
    }

    /**
     * @param url     检测的目标地址
     * @param host    静态资源 host
     * @param setHost 是否设置 host
     * @param hash    为true时比较内容的MD5, 否则检查状态码是否为200
     * @return 返回检测结果
     * @description 检测目标地址是否可 get
     */
    public static boolean checkNetworkGet(String url, String host, boolean setHost, boolean hash) {
        // In hash mode the body digest must equal MD5, ignoring case. Otherwise the status must
        // parse to exactly 200, so "301" or "" gives false.
        String result = checkNetworkHijacking(url, host, setHost, hash);
        if (!Utils.isStringEmpty(result)) {
            if (hash) {
                if (Utils.isStringEquals(result.toLowerCase(), MD5.toLowerCase())) {
                    return true;
                }
            } else {
                // Outside hash mode a non-empty result always comes from String.valueOf(int), so
                // parseInt cannot fail here.
                if (!Utils.isStringEmpty(result) && Integer.parseInt(result) == 200) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * @param url      地址前缀
     * @param listener 结果回调
     * @description 检测 Cdn 源是否可用
     */
    public static void checkCdnSmooth(final String url, final CheckCdnSmoothListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String checkStaticPageUrl = url + PATH_RESOURCE;
                    String host = Uri.parse(checkStaticPageUrl).getAuthority();
                    boolean checkResult = checkNetworkGet(checkStaticPageUrl, host, false, false);
                    if (null != listener) {
                        listener.checkSmoothComplete(checkResult, url);
                    }
                } catch (Throwable e) {
                    if (null != listener) {
                        listener.checkSmoothComplete(false, url);
                    }
                }
            }
        }).start();
    }

    /**
     * Returns at once if the proxy is already in use. Otherwise it pings a public host name on a
     * worker thread, and if the ping succeeds it turns on the local proxy flag and shows a toast.
     */
    public void checkAndOpenProxy() {
        if (NetConnSwitchManager.getInstance().isUseProxy()) {
            return;
        }

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    boolean ipParsed = pingHost("www.baidu.com");
                    if (ipParsed) {
                        // The flag is set before the Activity cast. If mContext is not an
                        // Activity, the cast throws and is swallowed silently, but the flag stays
                        // set.
                        NetConnSwitchManager.getInstance().setUseProxyLocal(true);
                        Activity activity = (Activity) mContext;
                        // Toast must be shown on the UI thread, hence runOnUiThread from this
                        // worker thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mContext != null) {
                                    Toast.makeText(mContext, String.format(Locale.getDefault(), "已开启网络优化，请重试之前的操作"), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                } catch (Throwable e) {
                }

            }
        }.start();

    }

    /**
     * Callbacks run on the worker threads that performed the checks. isFinish false marks an
     * interim update within the same check.
     */
    public interface CheckCompleteListener {
        void netConnectComplete(boolean checkResult, String checkResultStr, JSONObject json, String errorMessage);

        void domainParseComplete(boolean checkResult, String checkResultStr, List<String> ips, JSONObject json, String errorMessage);

        void checkIPComplete(boolean checkResult, List<IPCheckResultInfo> checkIPResultInfoList, JSONObject json, String errorMessage, boolean isFinish);

        void staticPageComplete(boolean checkResult, DomainCheckResultInfo domainCheckResultInfo, JSONObject json, String errorMessage, boolean isFinish);

        void staticSourceComplete(boolean checkResult, DomainCheckResultInfo domainCheckResultInfo, JSONObject json, boolean isFinish);

    }


    /**
     * Runs traceroute with at most 10 hops, a 5-second wait per probe and a 32-byte packet, and
     * prints each output line to standard output. It runs on the calling thread and blocks it
     * until the output ends.
     */
    public static void traceRounter(String domain) {
        Runtime run = Runtime.getRuntime();
        InputStream in = null;
        InputStreamReader inputReader = null;
        BufferedReader bufferedReader = null;
        try {
            Process process = run.exec("traceroute -m 10 -w 5 " + domain + " 32");
            in = process.getInputStream();
            inputReader = new InputStreamReader(in);
            bufferedReader = new BufferedReader(inputReader);
            // 一行一行的输出traceroute命令执行的结果
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                System.out.println(line);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The readers are closed only when the process stream was obtained. If exec itself
            // throws, nothing was opened.
            try {
                if (in != null) {
                    in.close();
                    inputReader.close();
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
