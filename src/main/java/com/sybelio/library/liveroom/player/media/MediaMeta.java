/*
 * Turns the engine's meta Bundle, whose numbers arrive as strings, into typed fields. It reads the
 * top-level format, duration and bit rate, then builds one IjkStreamMeta for each non-null stream
 * bundle under the streams key. A missing or unparsable number becomes 0, and a null bundle yields
 * null rather than an empty result.
 */
package com.sybelio.library.liveroom.player.media;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The media meta bundle the ijk engine reports, read into its format, duration, bit rate and
 * streams.
 */
public class MediaMeta {

    public static final String IJKM_KEY_FORMAT = "format";
    public static final String IJKM_KEY_DURATION_US = "duration_us";
    public static final String IJKM_KEY_BITRATE = "bitrate";
    public static final String IJKM_KEY_STREAMS = "streams";
    public static final String IJKM_KEY_TYPE = "type";
    public static final String IJKM_KEY_LANGUAGE = "language";
    public static final String IJKM_KEY_CODEC_NAME = "codec_name";
    public static final String IJKM_KEY_WIDTH = "width";
    public static final String IJKM_KEY_HEIGHT = "height";
    public static final String IJKM_KEY_SAMPLE_RATE = "sample_rate";

    /**
     * The source bundle is kept as is, so keys not read into fields can still be looked up.
     */
    public Bundle mMediaMeta;
    public String mFormat;
    public long mDurationUS;
    public long mBitrate;
    public final ArrayList<IjkStreamMeta> mStreams = new ArrayList<IjkStreamMeta>();

    public static MediaMeta parse(Bundle mediaMeta) {
        if (mediaMeta == null) {
            return null;
        }
        MediaMeta meta = new MediaMeta();
        meta.mMediaMeta = mediaMeta;
        meta.mFormat = mediaMeta.getString(IJKM_KEY_FORMAT);
        meta.mDurationUS = parseLong(mediaMeta.getString(IJKM_KEY_DURATION_US));
        meta.mBitrate = parseLong(mediaMeta.getString(IJKM_KEY_BITRATE));
        ArrayList<Bundle> streams = mediaMeta.getParcelableArrayList(IJKM_KEY_STREAMS);
        if (streams == null) {
            return meta;
        }
        // Starts at -1 and advances before the null check, so each stream keeps its position in
        // the engine's list even when entries are skipped. For example, bundles [a, null, b] give
        // two streams with indices 0 and 2.
        int index = -1;
        for (Bundle streamBundle : streams) {
            index++;
            if (streamBundle == null) {
                continue;
            }
            IjkStreamMeta stream = new IjkStreamMeta(index);
            stream.mMeta = streamBundle;
            stream.mType = streamBundle.getString(IJKM_KEY_TYPE, "");
            stream.mLanguage = streamBundle.getString(IJKM_KEY_LANGUAGE);
            stream.mCodecName = streamBundle.getString(IJKM_KEY_CODEC_NAME);
            // The narrowing cast keeps only the low 32 bits, so a value outside the int range
            // changes.
            stream.mWidth = (int) parseLong(streamBundle.getString(IJKM_KEY_WIDTH));
            stream.mHeight = (int) parseLong(streamBundle.getString(IJKM_KEY_HEIGHT));
            stream.mSampleRate = (int) parseLong(streamBundle.getString(IJKM_KEY_SAMPLE_RATE));
            meta.mStreams.add(stream);
        }
        return meta;
    }

    /**
     * Maps null, and any text that Long.parseLong rejects such as "12.5", to 0, so a missing field
     * reads the same as a zero one.
     */
    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class IjkStreamMeta {
        public Bundle mMeta;
        /**
         * The stream's position in the bundle's streams list. This can differ from its position in
         * mStreams when entries were skipped.
         */
        public final int mIndex;
        public String mType = "";
        public String mLanguage;
        public String mCodecName;
        public int mWidth;
        public int mHeight;
        public int mSampleRate;

        public IjkStreamMeta(int index) {
            mIndex = index;
        }
    }
}
