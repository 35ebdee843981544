package com.sybelio.library.liveroom.player.misc;

import com.sybelio.library.liveroom.player.media.MediaMeta;

/**
 * A stream described by the media meta the player reports.
 */
public class TrackInfo implements ITrackInfo {

    private int mTrackType = MEDIA_TRACK_TYPE_UNKNOWN;
    private final MediaMeta.IjkStreamMeta mStreamMeta;

    public TrackInfo(MediaMeta.IjkStreamMeta streamMeta) {
        mStreamMeta = streamMeta;
    }

    public void setTrackType(int trackType) {
        mTrackType = trackType;
    }

    @Override
    public int getTrackType() {
        return mTrackType;
    }

    @Override
    public String getLanguage() {
        return mStreamMeta == null || mStreamMeta.mLanguage == null ? "und" : mStreamMeta.mLanguage;
    }

    @Override
    public String getInfoInline() {
        if (mStreamMeta == null) {
            return "N/A";
        }
        StringBuilder out = new StringBuilder(mStreamMeta.mType == null ? "" : mStreamMeta.mType);
        if (mStreamMeta.mCodecName != null) {
            out.append(", ").append(mStreamMeta.mCodecName);
        }
        if (mStreamMeta.mWidth > 0) {
            out.append(", ").append(mStreamMeta.mWidth).append("x").append(mStreamMeta.mHeight);
        }
        if (mStreamMeta.mSampleRate > 0) {
            out.append(", ").append(mStreamMeta.mSampleRate).append(" Hz");
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '{' + getInfoInline() + "}";
    }
}
