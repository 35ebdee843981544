/*
 * Declares URL-keyed playback commands. In AudioPlay1Bridge the seek time is in seconds and the
 * volume float goes straight to the player manager.
 */
package com.sybelio.library.audioplayer1.bridge;

public interface IPlay1Interface {
    void playAudio(String audioUrl);

    void stopAudio(String audioUrl);

    void pauseAudio(String audioUrl);

    void seekAudio(String audioUrl, float seekTime);

    void loadAudio(String audioUrl);

    void setAudioVolume(String audioUrl, float vloumTime);
}
