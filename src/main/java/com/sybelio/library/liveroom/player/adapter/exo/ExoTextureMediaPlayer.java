/*
 * Adapts an ExoMediaPlayer to the IMediaPlayer that the player views call. Each method passes its
 * arguments straight to the wrapped player and returns its result unchanged, adding no state or
 * checks of its own. Everything else comes from ExoMediaPlayer: which calls do nothing, which
 * throw, and who owns a surface made from a texture. Changing any of that means changing that
 * class.
 */
package com.sybelio.library.liveroom.player.adapter.exo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.sybelio.library.liveroom.player.adapter.exo.media.ExoMediaPlayer;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.misc.IMediaDataSource;
import com.sybelio.library.liveroom.player.misc.ITrackInfo;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 * The Exo engine as the player views use it: every call goes to the ExoMediaPlayer, drawing into
 * a surface texture included.
 */
public class ExoTextureMediaPlayer implements IMediaPlayer {

    /**
     * Final and set once, so a wrapper stays bound to one engine player for its whole life. After
     * release() the same wrapper can still be used, because ExoMediaPlayer builds a fresh
     * SimpleExoPlayer the next time it needs one.
     */
    private final ExoMediaPlayer mPlayer;

    /**
     * The player is stored as given, with no null check, so a null argument fails only on the
     * first delegated call, with a NullPointerException.
     */
    public ExoTextureMediaPlayer(ExoMediaPlayer player) {
        mPlayer = player;
    }

    /**
     * Gives callers the concrete engine player for Exo-only calls that IMediaPlayer lacks, such as
     * setMediaType or getSDKVersion.
     */
    public ExoMediaPlayer getInternalMediaPlayer() {
        return mPlayer;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mPlayer.setDisplay(sh);
    }

    @Override
    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mPlayer.setDataSource(context, uri);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mPlayer.setDataSource(context, uri, headers);
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
        // ExoMediaPlayer throws UnsupportedOperationException here, as it does for an
        // IMediaDataSource, so only a Uri or a path string can be played through this wrapper.
        mPlayer.setDataSource(fd);
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mPlayer.setDataSource(path);
    }

    @Override
    public void setDataSource(IMediaDataSource dataSource) {
        mPlayer.setDataSource(dataSource);
    }

    @Override
    public void setLineTestMode(int lineTestMode) throws IllegalStateException {
        // ExoMediaPlayer accepts and ignores both the line-test mode and the live low-delay
        // setting.
        mPlayer.setLineTestMode(lineTestMode);
    }

    @Override
    public void enableLiveLowDelay(int liveLowDelay) throws IllegalStateException {
        mPlayer.enableLiveLowDelay(liveLowDelay);
    }

    @Override
    public String getDataSource() {
        return mPlayer.getDataSource();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        // Throws IllegalStateException when no data source was set. Otherwise preparation starts
        // without playback, and onPrepared arrives later, on the engine's first ready state.
        mPlayer.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        // Also creates the engine player if none exists yet. If called before prepareAsync,
        // playback begins as soon as the stream becomes ready.
        mPlayer.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        mPlayer.stop();
    }

    @Override
    public void pause() throws IllegalStateException {
        mPlayer.pause();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public int getVideoWidth() {
        return mPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        // True only while the engine is ready or buffering with play-when-ready on, so a paused or
        // ended player reports false.
        return mPlayer.isPlaying();
    }

    @Override
    public boolean isPlayable() {
        return mPlayer.isPlayable();
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        mPlayer.seekTo(msec);
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // An unknown duration, such as that of a live stream, is reported as 0 rather than
        // ExoPlayer's unset marker.
        return mPlayer.getDuration();
    }

    @Override
    public void release() {
        // Releases the engine player and any surface made from a texture, and drops pending log
        // messages. A later call that needs a player builds a new one.
        mPlayer.release();
    }

    @Override
    public void reset() {
        // Keeps the engine player and its listeners but forgets the data source, so prepareAsync
        // fails until a new source is set.
        mPlayer.reset();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // The engine has a single volume, set to the average of the two: left 1.0 and right 0.0
        // give 0.5.
        mPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public int getAudioSessionId() {
        return mPlayer.getAudioSessionId();
    }

    @Override
    public Object getMediaInfo() {
        // The Exo engine returns null for both media info and media meta, so MediaMeta.parse on
        // this meta returns null.
        return mPlayer.getMediaInfo();
    }

    @Override
    public Bundle getMediaMeta() {
        return mPlayer.getMediaMeta();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mPlayer.setOnPreparedListener(listener);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mPlayer.setOnCompletionListener(listener);
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mPlayer.setOnBufferingUpdateListener(listener);
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mPlayer.setOnSeekCompleteListener(listener);
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mPlayer.setOnVideoSizeChangedListener(listener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mPlayer.setOnErrorListener(listener);
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mPlayer.setOnInfoListener(listener);
    }

    /**
     * ExoMediaPlayer drops the timed-text, debug-info, line-test and player-tag listeners, so they
     * are never called.
     */
    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        mPlayer.setOnTimedTextListener(listener);
    }

    @Override
    public void setOnDebugInfoListener(OnDebugInfoListener listener) {
        mPlayer.setOnDebugInfoListener(listener);
    }

    @Override
    public void setOnLineTestListener(OnLineTestListener listener) {
        mPlayer.setOnLineTestListener(listener);
    }

    @Override
    public void setOnHandleMessageListener(OnHandleMessageListener listener) {
        mPlayer.setOnHandleMessageListener(listener);
    }

    @Override
    public void setOnPlayerTagListener(OnPlayerTagListener listener) {
        mPlayer.setOnPlayerTagListener(listener);
    }

    @Override
    public boolean getCurrentFrame(Bitmap bitmap) throws IllegalStateException {
        // Always false with this engine, and nothing is copied into the bitmap.
        return mPlayer.getCurrentFrame(bitmap);
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        mPlayer.setAudioStreamType(streamtype);
    }

    @Override
    public void setKeepInBackground(boolean keepInBackground) {
        mPlayer.setKeepInBackground(keepInBackground);
    }

    @Override
    public int getVideoSarNum() {
        // The sample aspect ratio from this engine is always 1:1.
        return mPlayer.getVideoSarNum();
    }

    @Override
    public int getVideoSarDen() {
        return mPlayer.getVideoSarDen();
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        mPlayer.setWakeMode(context, mode);
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return mPlayer.getTrackInfo();
    }

    @Override
    public void setLooping(boolean isLooping) {
        mPlayer.setLooping(isLooping);
    }

    @Override
    public boolean isLooping() {
        return mPlayer.isLooping();
    }

    @Override
    public void setSpeed(float speed) {
        mPlayer.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return mPlayer.getSpeed();
    }

    @Override
    public void reportLog() throws IllegalStateException {
        mPlayer.reportLog();
    }

    @Override
    public void setLogEnabled(boolean enable) {
        mPlayer.setLogEnabled(enable);
    }

    @Override
    public long getSeiNtp() {
        return mPlayer.getSeiNtp();
    }

    @Override
    public void releaseSurfaceTexture() {
        // Detaches the video output before releasing the surface that was made from the texture.
        mPlayer.releaseSurfaceTexture();
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture texture) {
        // Wraps the texture in a new Surface that the engine player owns. Any previous surface is
        // released only after the new one is attached.
        mPlayer.setSurfaceTexture(texture);
    }
}
