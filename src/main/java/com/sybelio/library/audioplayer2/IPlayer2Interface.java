/*
 * Player commands, each taking JSON object text from which AudioPlayerBridge reads id, url and
 * other fields.
 */
package com.sybelio.library.audioplayer2;

public interface IPlayer2Interface {
    public void audio_load(String params);
    public void audio_init(String params);
    public void audio_setVolume(String params);
    public void audio_play(String params);
    public void audio_pause(String params);
    public void audio_resume(String params);
    public void audio_seek(String params);
    public void audio_stop(String params);
}
