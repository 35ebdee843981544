/*
 * Commands that drive oral recording and playback; the start and local-record calls take JSON
 * strings.
 */
package com.sybelio.library.recordengine.bridge;

public interface IAudioRecordBrigeInterface {

    public void oralStartRecord(String voicePlayList);

    public void oralStartPlayback(String localUrl);

    public void oralStopRecord(String stopType);

    public void oralStopPlayback(String playbackType);

    public void oralCancelRecord(String oralRecordId);

    public String oralGetLocalRecord(String urlJson);
}
