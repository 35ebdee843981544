/*
 * Exposes init, encrypt, decrypt, md5 and bspatch as native methods whose bodies come from the
 * BaseNative library, loaded when the class first initializes.
 */
package com.sybelio.utils;

public class NativeUtil {
    static {
        // If the library is absent, loading fails with UnsatisfiedLinkError.
        System.loadLibrary("BaseNative");
    }

    /**
	 * 初始化
	 *
	 * @param appId
	 * @param providerName
	 */
	public static final native void init(final String appId, final String providerName);

    /**
     * 加密
     */
	public static final native String encrypt(final String appId);

    /**
     * 解密
     */
	public static final native String decrypt(final String content);
	/**
	 * MD5
	 */
	public static final native String md5(final String type);

	//增量升级的补丁合并
	public native static int bspatch(String oldpath, String newpath, String patchpath);
}
