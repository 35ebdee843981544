/*
 * Declares the single player contract the live room uses with either engine. A data source is set
 * first, followed by prepareAsync and the playback calls, and engine events come back through the
 * nested listener interfaces. The Exo engine shown here accepts several live-only calls without
 * acting on them and throws for file-descriptor and IMediaDataSource sources.
 */
package com.sybelio.library.liveroom.player.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.sybelio.library.liveroom.player.misc.IMediaDataSource;
import com.sybelio.library.liveroom.player.misc.ITrackInfo;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 * The live room's player, whatever engine is behind it (ijk or Exo): the MediaPlayer-like calls,
 * the live additions (line test, low delay, SEI time, log report, surface texture) and the
 * listeners.
 */
public interface IMediaPlayer {

    /**
     * Codes passed as the what argument to OnInfoListener and OnErrorListener. Their values match
     * the android.media.MediaPlayer constants of the same names.
     */
    int MEDIA_INFO_UNKNOWN = 1;
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    /**
     * Sent as a pair around a stall: START when playback waits for data and END when it resumes.
     * The Exo engine sends neither during preparation.
     */
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;
    int MEDIA_ERROR_UNKNOWN = 1;
    int MEDIA_ERROR_IO = -1004;

    void setDisplay(SurfaceHolder sh);

    void setSurface(Surface surface);

    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException;

    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(IMediaDataSource dataSource);

    void setLineTestMode(int lineTestMode) throws IllegalStateException;

    void enableLiveLowDelay(int liveLowDelay) throws IllegalStateException;

    String getDataSource();

    /**
     * Returns at once. The outcome arrives later, through OnPreparedListener on success or
     * OnErrorListener on failure.
     */
    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void setScreenOnWhilePlaying(boolean screenOn);

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    boolean isPlayable();

    /**
     * Positions are in milliseconds here, as in getCurrentPosition and getDuration.
     */
    void seekTo(long msec) throws IllegalStateException;

    long getCurrentPosition();

    long getDuration();

    void release();

    void reset();

    void setVolume(float leftVolume, float rightVolume);

    int getAudioSessionId();

    Object getMediaInfo();

    Bundle getMediaMeta();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnTimedTextListener(OnTimedTextListener listener);

    void setOnDebugInfoListener(OnDebugInfoListener listener);

    void setOnLineTestListener(OnLineTestListener listener);

    void setOnHandleMessageListener(OnHandleMessageListener listener);

    void setOnPlayerTagListener(OnPlayerTagListener listener);

    /**
     * Returns whether a frame was copied into the given bitmap.
     */
    boolean getCurrentFrame(Bitmap bitmap) throws IllegalStateException;

    void setAudioStreamType(int streamtype);

    void setKeepInBackground(boolean keepInBackground);

    /**
     * The numerator and denominator of the sample aspect ratio, the same pair that
     * OnVideoSizeChangedListener receives. The Exo engine returns 1 and 1.
     */
    int getVideoSarNum();

    int getVideoSarDen();

    void setWakeMode(Context context, int mode);

    ITrackInfo[] getTrackInfo();

    void setLooping(boolean isLooping);

    boolean isLooping();

    void setSpeed(float speed);

    float getSpeed();

    void reportLog() throws IllegalStateException;

    void setLogEnabled(boolean enable);

    /**
     * The Exo engine returns -1 here.
     */
    long getSeiNtp();

    void releaseSurfaceTexture();

    /**
     * The Exo engine wraps the texture in a Surface it owns and releases that Surface on the next
     * call, on releaseSurfaceTexture or on release.
     */
    void setSurfaceTexture(SurfaceTexture texture);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnErrorListener {
        /**
         * The boolean is the listener's reply. The Exo engine ignores the result of onError,
         * onInfo and handleMessage.
         */
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnTimedTextListener {
        void onTimedText(IMediaPlayer mp, TimedText text);
    }

    interface OnDebugInfoListener {
        void onDebugInfo(String debugLog);
    }

    interface OnLineTestListener {
        void onLineTestResult(boolean success);
    }

    interface OnHandleMessageListener {
        /**
         * Receives log and error text: msg.what holds the code and msg.obj the text. The Exo
         * engine calls it on the main thread.
         */
        boolean handleMessage(IMediaPlayer mp, Message msg);
    }

    interface OnPlayerTagListener {
        void onTagInfo(String eventID, String info);
    }
}
