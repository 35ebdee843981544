/*
 * Listens to ExoPlayer analytics events and turns load, bandwidth and decoder events into log text
 * sent back to the owning player through notifyMessage. Load events record the last loaded URI,
 * which bandwidth estimates compare against the player's data source to choose between a normal
 * and a stuck report. Each estimate is also kept in a rolling window of six samples, summarised at
 * most once per ten minutes. Decoder names are remembered per track type so a later input-format
 * change can be reported with its decoder. reset empties the window and the decoder map.
 */
package com.sybelio.library.liveroom.player.adapter.exo.media;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.sybelio.library.liveroom.player.log.MediaPlayerLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载信息
 */
public class ExoMediaLoader implements AnalyticsListener {

    /**
     * One bandwidth sample, copied from an onBandwidthEstimate call.
     */
    class NetInfo {
        public int totalLoadTimeMs;
        public long totalBytesLoaded;
        public long bitrateEstimate;
        public String uri;

        @Override
        public String toString() {
            return "{" +
                    "totalLoadTimeMs=" + totalLoadTimeMs +
                    ", totalBytesLoaded=" + totalBytesLoaded +
                    ", bitrateEstimate=" + bitrateEstimate +
                    ", uri='" + uri + '\'' +
                    '}';
        }
    }

    /**
     * Rolling window of the latest six samples, guarded by this object's lock.
     */
    private List<NetInfo> list = new ArrayList<>();
    /**
     * Starts at -1 so the first estimate always triggers a summary, since the current time minus
     * -1 exceeds ten minutes.
     */
    private long reportTime = -1;

    private ExoMediaPlayer abstractMediaPlayer;

    public ExoMediaLoader(ExoMediaPlayer abstractMediaPlayer) {
        this.abstractMediaPlayer = abstractMediaPlayer;
    }

    public void reset() {
        synchronized (this) {
            list.clear();
        }
        decoderMap.clear();
    }

    /**
     * URI of the most recent load start or completion; empty until the first load event, or when
     * the event carries no URI.
     */
    private String uri = "";

    private String getLogUrl(LoadEventInfo loadEventInfo) {
        if (loadEventInfo != null) {
            DataSpec dataSpec = loadEventInfo.dataSpec;
            if (dataSpec != null && dataSpec.uri != null) {
                return dataSpec.uri.toString();
            }
        }
        return "";
    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.uri = getLogUrl(loadEventInfo);
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.uri = getLogUrl(loadEventInfo);
    }

    /**
     * Converts bits per second to bytes, then picks the unit: 16,777,216 bits gives 2,097,152
     * bytes, above 1,048,576, so "2.00MB/s"; 8,000 bits gives 1,000 bytes, so "0.98KB/s".
     */
    private String getBitInfo(long bitrateEstimate) {
        bitrateEstimate = bitrateEstimate / 8;
        if (bitrateEstimate > 1024 * 1024) {
            return String.format("%.2f", bitrateEstimate / (1024 * 1024f)) + "MB/s";
        } else {
            return String.format("%.2f", bitrateEstimate / 1024f) + "KB/s";
        }
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        String bitInfo = getBitInfo(bitrateEstimate);
        // A match means the sample belongs to the current stream and is always reported; otherwise
        // it is reported only when loading took over 5000 ms.
        if (this.uri.equals(this.abstractMediaPlayer.getDataSource())) {
            this.abstractMediaPlayer.notifyMessage(0xffffff9c, "log_str", "netInfo: totalLoadTime:" + totalLoadTimeMs + "ms totalBytesLoaded:" + totalBytesLoaded / 1024 + "KB bitrateEstimate:" + getBitInfo(bitrateEstimate) + " uri:" + uri);
            MediaPlayerLog.d("EXO", "onBandwidthEstimate111: 带宽估计 " + "总加载时间" + totalLoadTimeMs + "ms" + " 已加载的字节总数" + totalBytesLoaded / 1024 + "KB" + " 应该是网速" + bitInfo);
        } else {
            MediaPlayerLog.d("EXO", "onBandwidthEstimate222: 带宽估计 " + "总加载时间" + totalLoadTimeMs + "ms" + " 已加载的字节总数" + totalBytesLoaded / 1024 + "KB" + " 应该是网速" + bitInfo);
            if (totalLoadTimeMs > 5000) {
                this.abstractMediaPlayer.notifyMessage(0xffffff9c, "log_str", "netInfo stuck: totalLoadTime:" + totalLoadTimeMs + "ms totalBytesLoaded:" + totalBytesLoaded / 1024 + "KB bitrateEstimate:" + getBitInfo(bitrateEstimate) + " uri:" + uri);
            }
        }
        synchronized (this) {
            NetInfo netInfo = new NetInfo();
            netInfo.totalLoadTimeMs = totalLoadTimeMs;
            netInfo.totalBytesLoaded = totalBytesLoaded;
            netInfo.bitrateEstimate = bitrateEstimate;
            netInfo.uri = uri;
            list.add(netInfo);
            // Caps the window at six entries: adding a seventh sample evicts the oldest.
            if (list.size() > 6) {
                list.remove(0);
            }
        }


        long l = System.currentTimeMillis();
        // 10 * 60 * 1000 = 600,000 ms, so summaries go out at most once per ten minutes.
        if (l - reportTime > 10 * 60 * 1000) {
            reportTime = l;
            StringBuffer stringBuffer = new StringBuffer();
            int avg_totalLoadTimeMs = 0;
            int avg_totalBytesLoaded = 0;
            int avg_bitrateEstimate = 0;

            synchronized (this) {
                if (list.size() != 0) {
                    for (NetInfo info : list) {
                        avg_totalLoadTimeMs += info.totalLoadTimeMs;
                        avg_totalBytesLoaded += info.totalBytesLoaded;
                        avg_bitrateEstimate += info.bitrateEstimate;
                        stringBuffer.append(info.toString() + ",");
                    }
                    // only the bitrate is averaged; load time and bytes stay as totals
                    avg_bitrateEstimate = avg_bitrateEstimate / list.size();
                }
            }
            this.abstractMediaPlayer.notifyMessage(0xffffff9c, "log_str", "netInfo avg: totalLoadTime:" + avg_totalLoadTimeMs + "ms totalBytesLoaded:" + avg_totalBytesLoaded / 1024 + "KB bitrateEstimate:" + getBitInfo(avg_bitrateEstimate) + " info:" + stringBuffer.toString());
        }
    }

    /**
     * Decoder name per track type, keyed by the type as a string; a later initialization of the
     * same type overwrites the entry.
     */
    private Map<String, String> decoderMap = new HashMap<>();

    @Override
    public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
        decoderMap.put(trackType + "", decoderName);
    }

    @Override
    public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
        // Null if no decoder has been initialized for this track type, which the concatenation
        // prints as "null".
        String decoderName = decoderMap.get(trackType + "");
        String formatLog = Format.toLogString(format);
        this.abstractMediaPlayer.notifyMessage(0xffffff9c, "log_str", "decoder: " + decoderName + " format:" + formatLog);
        MediaPlayerLog.d("EXO", "onDecoderInputFormatChanged:解码器输入格式更改时 " + "decoder: " + decoderName + " format:" + formatLog);
    }
}
