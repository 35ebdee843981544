/*
 * Process-wide singleton that tracks the device's public IPv4 and IPv6 addresses and answers which
 * address families are present. Below API 21, init registers a broadcast receiver; otherwise it
 * builds a ConnectivityHightReceiver. It then hooks a callback so each reported connectivity
 * change reruns checker(). checker() walks all network interfaces, keeps only addresses that pass
 * checkInetAddress, and swaps in new lists that the getters and family checks read. init never
 * calls checker() itself, so the lists stay empty until the first change notification or an
 * explicit checker() call.
 */
package com.sybelio.network.connectivity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ConnectivityNetworkChecker {
    private static ConnectivityNetworkChecker instance;
    /**
     * Set only after init finishes without throwing. It both blocks repeated init calls and gates
     * checker() and the family checks.
     */
    private boolean isInitLibrarySuccess;
    private boolean controlProxy = false;

    /**
     * ipv4地址
     */
    private List<String> addressV4 = new ArrayList<String>();

    /**
     * ipv6地址
     */
    private List<String> addressV6 = new ArrayList<String>();

    private ConnectivityReceiver connectivityReceiver;

    public synchronized static ConnectivityNetworkChecker getInstance() {
        if (instance == null) {
            instance = new ConnectivityNetworkChecker();
        }
        return instance;
    }

    public boolean isControlProxy() {
        return controlProxy;
    }

    /**
     * 获取ipv4地址
     *
     * @return
     */
    public String getAddressV4() {
        return StringUtil.join(",", addressV4);
    }

    /**
     * 获取ipv6地址
     *
     * @return
     */
    public String getAddressV6() {
        return StringUtil.join(",", addressV6);
    }

    /**
     * 仅获取到ipv6地址
     *
     * @return
     */
    public boolean addressOnlyV6() {
        if (!isInitLibrarySuccess) {
            return false;
        }
        if (Utils.isCollectionEmpty(addressV4) && !Utils.isCollectionEmpty(addressV6)) {
            return true;
        }
        return false;
    }

    /**
     * 仅获取到ipv4地址
     *
     * @return
     */
    public boolean addressOnlyV4() {
        if (!isInitLibrarySuccess) {
            return false;
        }
        if (!Utils.isCollectionEmpty(addressV4) && Utils.isCollectionEmpty(addressV6)) {
            return true;
        }
        return false;
    }

    /**
     * 获取到ipv6地址和ipv4地址
     *
     * @return
     */
    public boolean addressAll() {
        // Unlike the two checks above, this one answers true before init succeeds, so an
        // uninitialised checker reports having both address families.
        if (!isInitLibrarySuccess) {
            return true;
        }
        if (Utils.isCollectionEmpty(addressV4) || Utils.isCollectionEmpty(addressV6)) {
            return false;
        }
        return true;
    }

    public void init(Context context) {
        init(context, false);
    }

    public void init(Context context, boolean isControlProxy) {
        try {
            if (isInitLibrarySuccess) {
                return;
            }

            controlProxy = isControlProxy;

            // On API 21 and above, the receiver is only constructed here. Below that, the low
            // receiver is registered for CONNECTIVITY_ACTION broadcasts on the given context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connectivityReceiver = new ConnectivityHightReceiver();
            } else {
                ConnectivityLowReceiver lowReceiver = new ConnectivityLowReceiver();
                context.registerReceiver(lowReceiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                connectivityReceiver = lowReceiver;
            }

            connectivityReceiver.registerNetworkChangeListener(new ConnectivityCallback() {
                @Override
                public void onChange(boolean isConnect) {
                    //network status change,need to update netStatus
                    //获取网络状态，是否需要更新还需要商榷
                    checker();
                }
            });

            // Reached only if every step above succeeded. A throw, including one from
            // registerReceiver, leaves the flag false so a later init call tries again.
            isInitLibrarySuccess = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void checker() {
        if (!isInitLibrarySuccess) {
            return;
        }

        // Results are collected in local lists and assigned to the fields only at the end, so each
        // list is replaced as a whole rather than edited in place. If enumeration throws, whatever
        // was collected before the throw still replaces the old lists.
        List<String> tmpIPv4 = new ArrayList<String>();
        List<String> tmpIPv6 = new ArrayList<String>();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (checkInetAddress(inetAddress)) {
                        if (inetAddress instanceof Inet4Address) {
                            tmpIPv4.add(inetAddress.getHostAddress());
                        }
                        if (inetAddress instanceof Inet6Address) {
                            tmpIPv6.add(inetAddress.getHostAddress());
                        }
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        addressV4 = tmpIPv4;
        addressV6 = tmpIPv6;
    }

    public static boolean checkInetAddress(InetAddress inetAddress) {
        return !inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress() && !inetAddress.isAnyLocalAddress() && !inetAddress.isSiteLocalAddress();
    }
}
