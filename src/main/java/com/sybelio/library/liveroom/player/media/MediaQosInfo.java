package com.sybelio.library.liveroom.player.media;

/**
 * Quality figures of a playing stream, as a log context reads them from its player.
 */
public class MediaQosInfo {
    public int videoBitrate;
    public int audioBitrate;
    public float videoFps;
    public long videoBufferTimeMs;
    public long audioBufferTimeMs;
    public long totalDataBytes;
    public int stuckCount;
    public long delayMs;

    @Override
    public String toString() {
        return "MediaQosInfo{videoBitrate=" + videoBitrate + ", audioBitrate=" + audioBitrate + ", videoFps=" + videoFps
                + ", videoBufferTimeMs=" + videoBufferTimeMs + ", audioBufferTimeMs=" + audioBufferTimeMs
                + ", totalDataBytes=" + totalDataBytes + ", stuckCount=" + stuckCount + ", delayMs=" + delayMs + '}';
    }
}
