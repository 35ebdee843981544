/*
 * Static bridge to native audio conversion routines. Loading the class loads the native libraries.
 * Each method takes input and output file paths and returns the native side's boolean result.
 */
package com.sybelio.audio.transcode;

public class TranscodeUtil
{

    static {
        // Runs once when the class is initialized; if any library cannot be loaded, an
        // UnsatisfiedLinkError is thrown and the class is unusable.
        System.loadLibrary("mp3lame_3.99.5");
        System.loadLibrary("avcodec");
        System.loadLibrary("avfilter");
        System.loadLibrary("avformat");
        System.loadLibrary("avutil");
        System.loadLibrary("libsmp");
        System.loadLibrary("libswresample");
        System.loadLibrary("swscale");
        System.loadLibrary("trans");
    }

    public native static boolean fdkPcmToAac(String in, String out, int simplate, int channels, int bitrate);

    public native static boolean transcode(String in, String out, boolean changeSpeed, float speed);

    public native static boolean mp3ToPcm(String in, String out);

    public native static boolean pcmToAac(String in, String out, int sampleRate, int channel);
}
