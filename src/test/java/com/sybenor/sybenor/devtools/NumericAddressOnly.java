package com.sybenor.sybenor.devtools;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own InetAddressUtils shadow answers a numeric address for any name that resolves, so a host name
 * such as localhost counts as an IP address (the OSS SDK then sends IP-style requests without a Host header).
 * This shadow takes its place and parses address literals only, as Android does.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class NumericAddressOnly {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (address == null || !address.matches("[0-9.]+|.*:.*")) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
