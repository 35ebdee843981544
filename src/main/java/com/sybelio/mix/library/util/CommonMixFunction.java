package com.sybelio.mix.library.util;

/**
 * 16-bit PCM sample helpers for mixing.
 */
public final class CommonMixFunction {

    /**
     * The sample made of two bytes, little-endian unless bigEndian.
     */
    public static int GetShort(byte first, byte second, boolean bigEndian) {
        if (bigEndian) {
            return (short) (((first & 0xff) << 8) | (second & 0xff));
        }
        return (short) (((second & 0xff) << 8) | (first & 0xff));
    }

    /**
     * The samples as bytes, little-endian unless bigEndian.
     */
    public static byte[] GetByteBuffer(short[] samples, boolean bigEndian) {
        byte[] out = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            byte low = (byte) (samples[i] & 0xff);
            byte high = (byte) ((samples[i] >> 8) & 0xff);
            out[i * 2] = bigEndian ? high : low;
            out[i * 2 + 1] = bigEndian ? low : high;
        }
        return out;
    }

    /**
     * Two samples mixed with the given weights, clipped to the 16-bit range.
     */
    public static short WeightShort(byte first1, byte first2, byte second1, byte second2, float firstWeight,
                                    float secondWeight, boolean bigEndian) {
        int a = GetShort(first1, first2, bigEndian);
        int b = GetShort(second1, second2, bigEndian);
        int mixed = (int) (a * firstWeight + b * secondWeight);
        if (mixed > Short.MAX_VALUE) {
            mixed = Short.MAX_VALUE;
        } else if (mixed < Short.MIN_VALUE) {
            mixed = Short.MIN_VALUE;
        }
        return (short) mixed;
    }

    private CommonMixFunction() {
    }
}
