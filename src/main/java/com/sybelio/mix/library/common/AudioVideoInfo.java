/*
 * Integer codes for media types: TYPE_NULL is -1, and PCM, AAC, M4A, MP4 and MP3 take 0 through 4.
 */
package com.sybelio.mix.library.common;

public class AudioVideoInfo {
    public static final int TYPE_NULL = -1;
    public static final int SUPPORT_TYPE_PCM = 0;
    public static final int SUPPORT_TYPE_AAC = 1;
    public static final int SUPPORT_TYPE_M4A = 2;
    public static final int SUPPORT_TYPE_MP4 = 3;

    public static final int SUPPORT_TYPE_MP3 = 4;

}
