/*
 * Static helpers that read the active network from ConnectivityManager. They report whether it is
 * connected, whether it is mobile or Wi-Fi, and its generation label, and on older platforms they
 * read the carrier's preferred APN proxy, which updateNetwork installs on the shared HTTP clients.
 * Most checks call isNetworkAvailable first, and the address helpers classify a host string as
 * IPv4 or IPv6 to pick a ping command. Failures are caught inside each method and mapped to a
 * fixed result instead of being thrown.
 */
package com.sybelio.network;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public class NetworkUtils {

    /**
     * Content provider row for the carrier's preferred APN; queryAPNProxy reads its proxy and port
     * columns.
     */
    private static final String PREFER_APN_URI = "content://telephony/carriers/preferapn";
    private static final String APN_PROXY = "proxy";
    private static final String APN_PORT = "port";

    private static YrLogger sLogger = new YrLogger("NetworkUtils");

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }

        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        if (conn == null) {
            return false;
        }
        boolean result = false;
        try {
            NetworkInfo info = conn.getActiveNetworkInfo();
            result = info != null && info.isConnected();
        } catch (Exception ex) {
            ex.printStackTrace();
            // An exception while reading the active network is reported as available, not as
            // unavailable.
            return true;
        }
        return result;
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(ContextProvider.getApplicationContext());
    }

    /**
     * Only a connected mobile network triggers the APN lookup, and a found address is set as the
     * same HTTP proxy on both HttpManager clients. When no proxy is found the clients are left as
     * they are, so an earlier proxy stays set. context must not be null, because it is used before
     * the try block.
     */
    public static void updateNetwork(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        if (conn == null) {
            return;
        }
        try {
            NetworkInfo info = conn.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                InetSocketAddress proxy = null;

                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    proxy = queryAPNProxy(context);
                }

                sLogger.d("Network APN Proxy: " + proxy);
                if (proxy != null) {
                    HttpManager.getHttpClient().proxy(new Proxy(Proxy.Type.HTTP, proxy));
                    HttpManager.getNotHttpsClient().proxy(new Proxy(Proxy.Type.HTTP, proxy));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static InetSocketAddress queryAPNProxy(Context context) {
        // Build.VERSION.SDK is the API level as a string; on API 17 and above the lookup is
        // skipped and null is returned.
        if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            YrLogger.w("NetworkUtils",
                    "The app runs on a phone whose api level is bigger than android 4.2, which means queryAPNProxy doesn't work!!!");
            return null;
        }

        Cursor c = null;
        String proxy = null;
        // Default used when the APN row has no port or its port cannot be parsed.
        int port = 80;

        Uri uri = Uri.parse(PREFER_APN_URI);
        try {
            c = context.getContentResolver().query(uri, null, null, null, null);
        } catch (IllegalStateException e) {
            sLogger.e(e.toString());
        }

        // A null cursor or no first row leaves proxy null, so the method falls through to return
        // null. Each column has its own catch, so a bad port keeps 80 without losing the host; for
        // example, proxy "proxy.host" with port "abc" gives proxy.host:80.
        if (c != null && c.moveToFirst()) {
            try {
                proxy = c.getString(c.getColumnIndex(APN_PROXY));
                sLogger.d("APN Proxy: " + proxy);
            } catch (Exception e) {
                sLogger.e("Query APN Proxy failed" + e);
            }
            try {
                String portStr = c.getString(c.getColumnIndex(APN_PORT));

                if (portStr != null) {
                    port = Integer.valueOf(portStr);
                }
                sLogger.d("APN Port: " + portStr);
            } catch (Exception e) {
                sLogger.e("Query APN Proxy failed" + e);
            }
        }

        /**
         * 有些wap号码能取到，但是代理为空，也将值作为null
         * */
        if (proxy != null && proxy.trim().length() > 0) {
            sLogger.d("APN Proxy: " + port);
            // A non-blank proxy can only come from a cursor that was read, so c is non-null here.
            c.close();
            return new InetSocketAddress(proxy, port);
        }

        if (c != null) {
            c.close();
        }
        sLogger.d("Query APN Proxy FAILED");
        return null;
    }

    public static boolean isUsingAPNProxy(Context context) {
        // Short-circuits: the APN query runs only for a connected mobile network.
        return isNetworkAvailable(context) && isUsingMobileNetwork(context) && queryAPNProxy(context) != null;
    }

    public static boolean isUsingMobileNetwork(Context context) {// 判断是否在使用GPRS
        if (context == null || !isNetworkAvailable(context)) {
            return false;
        }
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null) {
            return false;
        }
        boolean result = false;
        try {
            // getActiveNetworkInfo can return null; the resulting exception is caught and reported
            // as not mobile.
            result = conn.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return result;

    }

    /**
     * 获得当前的网络类型（wifi,2g,3g,4g,5g）
     */
    public static String getCurrentNetType(Context context) {
        if (context == null) {
            return "";
        }
        String netTypeString = "";
        NetworkInfo net = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
            net = connectivityManager.getActiveNetworkInfo();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The result stays empty for a null context, no active network, a type other than Wi-Fi or
        // mobile, or a mobile subtype not listed below; for example, an LTE subtype gives "4g" and
        // HSPAP gives "3g".
        if (net != null) {
            if (net.getType() == ConnectivityManager.TYPE_WIFI) {
                // is wifi.
                netTypeString = "wifi";
            } else if (net.getType() == ConnectivityManager.TYPE_MOBILE) {
                // is mobile network,continue to see is which type. 2g 3g 4g
                // or 5g?
                int netType = net.getSubtype();
                if (netType == TelephonyManager.NETWORK_TYPE_GPRS || netType == TelephonyManager.NETWORK_TYPE_CDMA
                        || netType == TelephonyManager.NETWORK_TYPE_EDGE || netType == TelephonyManager.NETWORK_TYPE_IDEN
                        || netType == TelephonyManager.NETWORK_TYPE_1xRTT) {
                    // is 2g.
                    netTypeString = "2g";
                } else if (netType == TelephonyManager.NETWORK_TYPE_HSPA || netType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || netType == TelephonyManager.NETWORK_TYPE_HSUPA || netType == TelephonyManager.NETWORK_TYPE_UMTS
                        || netType == TelephonyManager.NETWORK_TYPE_EVDO_0 || netType == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || netType == TelephonyManager.NETWORK_TYPE_EVDO_B || netType == TelephonyManager.NETWORK_TYPE_HSPAP
                        || netType == TelephonyManager.NETWORK_TYPE_EHRPD) {
                    // is 3g.
                    netTypeString = "3g";
                } else if (netType == TelephonyManager.NETWORK_TYPE_LTE) {
                    // is 4g.
                    netTypeString = "4g";
                } else {
                    if (netType == TelephonyManager.NETWORK_TYPE_NR) {
                        // is 5g.
                        netTypeString = "5g";
                    }
                }
            }
        }

        return netTypeString;
    }

    public static boolean isUsingWifiNetwork(Context context) {// 用于区分手机当前是在wifi网络

        if (context == null || !isNetworkAvailable(context)) {
            return false;
        }
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null) {
            return false;
        }
        boolean result = false;
        try {
            NetworkInfo activeNetwork = conn.getActiveNetworkInfo();
            if (activeNetwork == null) {
                return false;
            }

            result = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Exception ex) {
            ex.printStackTrace();
            // As in isNetworkAvailable, an exception here is reported as true, that is, as Wi-Fi.
            return true;
        }
        return result;
    }

    public static boolean isIpv6Address(String url) {
        boolean result = false;
        try {
            result = InetAddress.getByName(url) instanceof Inet6Address;
        } catch (Throwable th) {
            // 无法解析时视为非IPv6地址
        }
        return result;
    }

    public static boolean isIpv4Address(String url) {
        boolean result = false;
        try {
            // Same rule as isIpv6Address, tested against Inet4Address.
            result = InetAddress.getByName(url) instanceof Inet4Address;
        } catch (Throwable th) {
            // 无法解析时视为非IPv4地址
        }
        return result;
    }

    public static String getPingByAddress(String url) {
        // Anything not recognized as IPv6, including unresolvable input, gets the IPv4 command.
        if (isIpv6Address(url)) {
            return "ping6";
        }
        return "ping";
    }
}
