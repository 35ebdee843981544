// Stand-in for the maker's native com.A17zuoye.voicetool.AudioTool: Opus encoding handed on to Concentus (a Java Opus encoder) and an energy-based voice detector.
package com.A17zuoye.voicetool;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;

import java.io.ByteArrayOutputStream;

/**
 * Input is 16-bit little-endian PCM. encode_pcm cuts it into 20 ms frames and gives the Opus packet of
 * each, after its length in two bytes (big-endian); the rest of a frame waits for the next call. Opus
 * takes 8, 12, 16, 24 and 48 kHz: at another rate (44100) encode_pcm gives no bytes.
 * vad_cal answers 0 while listening, 1 when nobody has spoken within the lead time given to
 * vad_init, and 2 when speech has been followed by the trailing silence time.
 */
public class AudioTool {
    /** RMS level (of 32768) above which a buffer counts as voice. */
    private static final double VOICE_RMS = 500;

    private static int sOpusChannels = 1;
    private static int sOpusFreq = 16000;
    private static OpusEncoder sEncoder;
    private static final ByteArrayOutputStream sPending = new ByteArrayOutputStream();

    private static int sVadChannels = 1;
    private static int sVadFreq = 16000;
    private static long sLeadLimitMs;
    private static long sTrailLimitMs;
    private static long sHeardMs;
    private static long sSilenceMs;
    private static boolean sVoiced;

    public static int opus_init(int mode) {
        sOpusChannels = 1;
        sOpusFreq = 16000;
        sEncoder = null;
        sPending.reset();
        return 0;
    }

    public static void opus_set_chan(int channels) {
        sOpusChannels = channels;
    }

    public static void opus_set_freq(int freq) {
        sOpusFreq = freq;
    }

    public static byte[] encode_pcm(byte[] pcm, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (sEncoder == null) {
                sEncoder = new OpusEncoder(sOpusFreq, sOpusChannels, OpusApplication.OPUS_APPLICATION_VOIP);
            }
            sPending.write(pcm, 0, length);
            byte[] all = sPending.toByteArray();
            int frameBytes = sOpusFreq / 50 * sOpusChannels * 2;
            byte[] packet = new byte[1275];
            int done = 0;
            for (; done + frameBytes <= all.length; done += frameBytes) {
                int size = sEncoder.encode(all, done, sOpusFreq / 50, packet, 0, packet.length);
                out.write(size >> 8);
                out.write(size);
                out.write(packet, 0, size);
            }
            sPending.reset();
            sPending.write(all, done, all.length - done);
        } catch (Exception e) {
            // a rate Opus does not take, or an encoder error
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public static int opus_exit(int mode) {
        sEncoder = null;
        sPending.reset();
        return 0;
    }

    /**
     * @param leadSeconds how long to wait for speech to begin
     * @param trailMs silence after speech that ends it; 0 uses the lead time
     * @param level unused by the stand-in
     */
    public static int vad_init(double leadSeconds, int trailMs, int level) {
        sVadChannels = 1;
        sVadFreq = 16000;
        sLeadLimitMs = Math.round(leadSeconds * 1000);
        sTrailLimitMs = trailMs > 0 ? trailMs : sLeadLimitMs;
        sHeardMs = 0;
        sSilenceMs = 0;
        sVoiced = false;
        return 0;
    }

    public static void vad_set_chan(int channels) {
        sVadChannels = channels;
    }

    public static void vad_set_freq(int freq) {
        sVadFreq = freq;
    }

    public static int vad_cal(byte[] pcm, int length) {
        int samples = length / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            short sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (double) sample * sample;
        }
        boolean voice = Math.sqrt(sum / samples) > VOICE_RMS;
        long durationMs = samples * 1000L / ((long) Math.max(1, sVadChannels) * Math.max(1, sVadFreq));
        sHeardMs += durationMs;
        if (voice) {
            sVoiced = true;
            sSilenceMs = 0;
            return 0;
        }
        if (!sVoiced) {
            return sLeadLimitMs > 0 && sHeardMs >= sLeadLimitMs ? 1 : 0;
        }
        sSilenceMs += durationMs;
        return sTrailLimitMs > 0 && sSilenceMs >= sTrailLimitMs ? 2 : 0;
    }

    public static void vad_exit() {
        sVoiced = false;
        sHeardMs = 0;
        sSilenceMs = 0;
    }
}
