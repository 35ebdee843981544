/*
 * Computes HmacSHA256 digests and renders bytes as lowercase hex.
 */
package com.sybelio.library.os.sdk.ai.image.network;

import android.util.Log;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class HMACSHA256 {

    private static final String TAG = "HMACSHA256";

    /**
     * Masks each byte to 0-255 and pads it to two digits, so 0x0A gives "0a" and -1 gives "ff";
     * null input gives an empty string.
     */
    static String byteArrayToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String temp = Integer.toHexString(b & 0xff);
            if (temp.length() == 1) {
                sb.append('0');
            }
            sb.append(temp);
        }
        return sb.toString().toLowerCase();
    }

    /**
     * Key and data are encoded with the platform default charset; any failure, including a null
     * argument, is logged and returns null.
     */
    static byte[] HMACSHA256(String data, String key) {
        byte[] hmacSHA256 = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            mac.init(secret_key);
            hmacSHA256 = mac.doFinal(data.getBytes());
        } catch (Throwable e) {
            Log.e(TAG, "Error HmacSHA256 ===========" + e.getMessage());
        }
        return hmacSHA256;
    }
}
