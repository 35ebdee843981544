/*
 * Finds the device's publicly routable addresses by walking every network interface and keeping
 * those that are not loopback, link-local, wildcard or site-local, split into IPv4 and IPv6 lists.
 * checker fills the lists and must run before the getters and the addressOnly/addressAll queries,
 * which otherwise see empty lists; checkOnlyV6 does both steps in one call.
 */
package com.sybelio.library.checknetwork.check;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

public class NetworkChecker {
    private List<String> addressV4 = new ArrayList();
    private List<String> addressV6 = new ArrayList();

    public static boolean checkOnlyV6() {
        NetworkChecker networkChecker = new NetworkChecker();
        networkChecker.checker();
        return networkChecker.addressOnlyV6();
    }

    public String getAddressV4() {
        if (this.addressV4.isEmpty()) {
            return "0.0.0.0";
        }
        return this.addressV4.get(0);
    }

    public String getAddressV6() {
        return this.addressV6.get(0);
    }

    public static String join(String separator, Collection<String> collection) {
        StringBuffer stringBuffer = new StringBuffer();
        if (collection == null || collection.isEmpty()) {
            return stringBuffer.toString();
        }
        for (String item : collection) {
            // The separator goes in only when the buffer already has text, so join(",", [a, b])
            // gives "a,b", while a leading empty item loses its separator: ["", "b"] gives "b".
            if (stringBuffer.length() > 0) {
                stringBuffer.append(separator);
            }
            stringBuffer.append(item);
        }
        return stringBuffer.toString();
    }

    public static boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public boolean addressOnlyV6() {
        // True only when no public IPv4 address was found but at least one IPv6 address was.
        return isCollectionEmpty(this.addressV4) && !isCollectionEmpty(this.addressV6);
    }

    public boolean addressOnlyV4() {
        return !isCollectionEmpty(this.addressV4) && isCollectionEmpty(this.addressV6);
    }

    public boolean addressAll() {
        return (isCollectionEmpty(this.addressV4) || isCollectionEmpty(this.addressV6)) ? false : true;
    }

    // collects the public IPv4 and IPv6 addresses of all network interfaces
    public void checker() {
        ArrayList v4List = new ArrayList();
        ArrayList v6List = new ArrayList();
        // Any failure while enumerating leaves the lists with whatever was collected before it.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (checkInetAddress(address)) {
                        if (address instanceof Inet4Address) {
                            v4List.add(address.getHostAddress());
                        }
                        if (address instanceof Inet6Address) {
                            v6List.add(address.getHostAddress());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Fresh lists replace the old ones, so calling checker again reflects the current
        // interfaces instead of accumulating.
        this.addressV4 = v4List;
        this.addressV6 = v6List;
    }

    public static boolean checkInetAddress(InetAddress inetAddress) {
        return (inetAddress.isLoopbackAddress() || inetAddress.isLinkLocalAddress() || inetAddress.isAnyLocalAddress() || inetAddress.isSiteLocalAddress()) ? false : true;
    }
}
