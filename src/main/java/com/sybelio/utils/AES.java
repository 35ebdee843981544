package com.sybelio.utils;

/**
 * Decoder of the proxy policy the server sends encrypted. The project hides its key and cipher;
 * they are not reproduced here, so nothing is decoded and callers get null (the policy then keeps
 * its default settings).
 */
public final class AES {

    public static String decode(String content, String key) {
        return null;
    }

    private AES() {
    }
}
