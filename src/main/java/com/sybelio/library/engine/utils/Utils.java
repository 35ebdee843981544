package com.sybelio.library.engine.utils;

import com.sybelio.library.engine.voicescore.VoiceScoreFileInfo;

import org.json.JSONObject;

/**
 * Helpers of the speech engine: string checks, the volume of a PCM chunk and the parameters of a
 * scoring request.
 */
public class Utils {

    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isStringEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Volume of 16-bit little-endian PCM in dB (0 for silence), from the mean square of the
     * samples.
     */
    public static int getVolume(byte[] buffer, int length) {
        int samples = Math.min(length, buffer.length) / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((buffer[2 * i] & 0xFF) | (buffer[2 * i + 1] << 8));
            sum += s * s;
        }
        double mean = sum / samples;
        if (mean < 1) {
            return 0;
        }
        return (int) (10 * Math.log10(mean));
    }

    /**
     * The parameters a scoring request carries (socket start frame and HTTP form alike).
     */
    public static JSONObject buildRequestParams(VoiceScoreFileInfo info, String text, String requestId,
                                                String audioFormat, boolean useOffline) {
        JSONObject json = new JSONObject();
        try {
            json.put("request_id", requestId);
            json.put("text", text);
            json.put("audio_format", audioFormat);
            json.put("use_offline", useOffline);
            if (info != null) {
                json.put("model", info.getModel());
                json.put("voice_type", info.getVoice_type());
                json.put("voice_coefficient", info.getVoiceCoefficient());
                json.put("voice_engine", info.getVoice_engine());
                json.put("save_voice_engine", info.getSave_voice_engine());
                json.put("category_type", info.getCategory_type());
                json.put("expand", info.getExpand());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
