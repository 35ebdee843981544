package com.sybelio.audio;

/**
 * Static native wrapper. A library that fails to load throws UnsatisfiedLinkError from the static
 * block, and the class then cannot be used at all.
 */
public class LameUtil
{

    // Load the lame native libraries when the class is first used.
    static {
        System.loadLibrary("mp3lame_3.99.5");
        System.loadLibrary("mp3lameUtil");
    }

    /**
     * 初始化lame
     * @param inSamplerate         输入的采样率
     * @param inChannel            输入的声道
     * @param outSamplerate        输出的采样率
     * @param outBitrate           输出的比特率
     */
    public static void init(int inSamplerate, int inChannel, int outSamplerate, int outBitrate)
    {
        // This overload fixes the encoder quality at 2.
        init(inSamplerate, inChannel, outSamplerate, outBitrate, 2);
    }

    public native static void init(int inSamplerate, int inChannel, int outSamplerate, int outBitrate, int quality);

    /**
     * 转码
     * @param buffer_l          left channel
     * @param buffer_r          right channel
     * @param samples           每次转码的数量
     * @param mp3buf            输出的mp3数据
     * @return                  mp3数据长度
     */
    public native static int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);

    public native static int flush(byte[] mp3buf);

    public native static void close();
}
