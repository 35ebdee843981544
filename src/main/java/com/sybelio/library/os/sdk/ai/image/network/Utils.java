/*
 * Computes a keyed digest of data through HMACSHA256 and returns it hex-encoded. sign takes (data,
 * key) but passes the two on as (key, data).
 */
package com.sybelio.library.os.sdk.ai.image.network;

class Utils {
    private static byte[] HMACSHA256(String key, String data) {
        return HMACSHA256.HMACSHA256(key,data);
    }
    
    private static String encodeToHex(byte[] bytes) {
        return HMACSHA256.byteArrayToHexString(bytes);
    }
        
    public static String sign(String data, String key) {
        return encodeToHex(HMACSHA256(key,data));
    }
}
