/*
 * Adapts an IjkMediaPlayer backend to the app's IMediaPlayer interface, so the rest of the player
 * layer never touches the backend type directly. Most methods hand the call and its arguments
 * straight to the backend and return its result. The listener setters wrap each app listener in a
 * backend listener that reports this proxy as the player, so callbacks carry the same object the
 * caller holds. getTrackInfo builds track descriptions from the backend's metadata bundle.
 * setSurfaceTexture keeps the Surface it creates in a field, so the next call can release it after
 * switching the backend over.
 */
package com.sybelio.library.liveroom.player.adapter.ijk.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.MediaMeta;
import com.sybelio.library.liveroom.player.media.TimedText;
import com.sybelio.library.liveroom.player.misc.IMediaDataSource;
import com.sybelio.library.liveroom.player.misc.ITrackInfo;
import com.sybelio.library.liveroom.player.misc.TrackInfo;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import tv.yqp.ijk.media.player.IjkMediaPlayer;
import tv.yqp.ijk.media.player.IjkTimedText;

public class IjkPlayerProxy implements IMediaPlayer {
    /**
     * Set once in the constructor and never reassigned, so every call on this proxy reaches the
     * same backend; protected so subclasses can reach it too.
     */
    protected final IjkMediaPlayer mBackEndMediaPlayer;
    private OnDebugInfoListener mOnDebugInfoListener;
    private IMediaPlayer.OnLineTestListener mOnLineTestListener;
    /**
     * Holds the Surface most recently built by setSurfaceTexture and is written nowhere else, so a
     * Surface passed to setSurface is never tracked or released here.
     */
    private Surface mSurface;

    /**
     * The proxy wraps a backend built elsewhere and does not create one, so the caller's reference
     * and this proxy drive the same instance.
     */
    public IjkPlayerProxy(IjkMediaPlayer mediaPlayer) {
        mBackEndMediaPlayer = mediaPlayer;
    }

    /**
     * Returns the exact instance given to the constructor, for backend features that IMediaPlayer
     * does not expose.
     */
    public IjkMediaPlayer getInternalMediaPlayer() {
        return mBackEndMediaPlayer;
    }

    public void setDisplay(SurfaceHolder sh) {
        mBackEndMediaPlayer.setDisplay(sh);
    }

    /**
     * Goes straight to the backend and leaves mSurface alone, so a Surface made by
     * setSurfaceTexture stays held until the next setSurfaceTexture call.
     */
    public void setSurface(Surface surface) {
        mBackEndMediaPlayer.setSurface(surface);
    }

    public void setDataSource(Context context, Uri uri) throws IOException,
            IllegalArgumentException, SecurityException,
            IllegalStateException {
        mBackEndMediaPlayer.setDataSource(context, uri);
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException,
            IllegalStateException {
        mBackEndMediaPlayer.setDataSource(context, uri, headers);
    }

    public void setDataSource(FileDescriptor fd) throws IOException,
            IllegalArgumentException, IllegalStateException {
        mBackEndMediaPlayer.setDataSource(fd);
    }

    public void setDataSource(String path) throws IOException,
            IllegalArgumentException, SecurityException,
            IllegalStateException {
        mBackEndMediaPlayer.setDataSource(path);
    }

    public void setLineTestMode(int lineTestMode) throws IllegalStateException {
        mBackEndMediaPlayer.setLineTestMode(lineTestMode);
    }

    public void enableLiveLowDelay(int liveLowDelay) throws IllegalStateException {
        mBackEndMediaPlayer.enableLiveLowDelay(liveLowDelay);
    }

    public String getDataSource() {
        return mBackEndMediaPlayer.getDataSource();
    }

    public void prepareAsync() throws IllegalStateException {
        mBackEndMediaPlayer.prepareAsync();
    }

    public void start() throws IllegalStateException {
        mBackEndMediaPlayer.start();
    }

    public void stop() throws IllegalStateException {
        mBackEndMediaPlayer.stop();
    }

    public void pause() throws IllegalStateException {
        mBackEndMediaPlayer.pause();
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        mBackEndMediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    public int getVideoWidth() {
        return mBackEndMediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mBackEndMediaPlayer.getVideoHeight();
    }

    public boolean isPlaying() {
        return mBackEndMediaPlayer.isPlaying();
    }

    public boolean isPlayable() {
        return false;
    }

    /**
     * The position is in milliseconds as a long and is forwarded unchanged, as getCurrentPosition
     * and getDuration report theirs.
     */
    public void seekTo(long msec) throws IllegalStateException {
        mBackEndMediaPlayer.seekTo(msec);
    }

    public long getCurrentPosition() {
        return mBackEndMediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mBackEndMediaPlayer.getDuration();
    }

    public void release() {
        mBackEndMediaPlayer.release();
    }

    public void reset() {
        mBackEndMediaPlayer.reset();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mBackEndMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    public int getAudioSessionId() {
        return mBackEndMediaPlayer.getAudioSessionId();
    }

    @Override
    public Object getMediaInfo() {
        return mBackEndMediaPlayer.getMediaInfo();
    }

    @Override
    public Bundle getMediaMeta() {
        return mBackEndMediaPlayer.getMediaMeta();
    }

    /**
     * All listener setters follow this shape: null clears the backend listener; otherwise a new
     * adapter is installed that ignores the backend's player argument and passes this proxy
     * instead. Each call replaces the previous adapter.
     */
    public void setOnPreparedListener(final OnPreparedListener listener) {
        if (listener != null) {
            // Captured before the anonymous class because inside it "this" would mean the adapter,
            // not the proxy; the app listener expects the app-level IMediaPlayer, not the
            // backend's interface.
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnPreparedListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer) {
                    listener.onPrepared(finalMp);
                }
            });
        } else {
            mBackEndMediaPlayer.setOnPreparedListener(null);
        }
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        if (listener != null) {
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnCompletionListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer) {
                    listener.onCompletion(finalMp);
                }
            });
        } else {
            mBackEndMediaPlayer.setOnCompletionListener(null);
        }
    }

    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        if (listener != null) {
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnBufferingUpdateListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer, int percent) {
                    // The buffering percentage is passed through as the backend reports it, with
                    // no clamping or scaling.
                    listener.onBufferingUpdate(finalMp, percent);
                }
            });
        } else {
            mBackEndMediaPlayer.setOnBufferingUpdateListener(null);
        }
    }

    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        if (listener != null) {
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnSeekCompleteListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer) {
                    listener.onSeekComplete(finalMp);
                }
            });
        } else {
            mBackEndMediaPlayer.setOnSeekCompleteListener(null);
        }
    }

    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        if (listener != null) {
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnVideoSizeChangedListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
                    // Width, height and the sample aspect ratio numerator and denominator are
                    // forwarded untouched; a caller scaling the view should combine them itself,
                    // as getVideoSarNum and getVideoSarDen also expose.
                    listener.onVideoSizeChanged(finalMp, width, height, sarNum, sarDen);
                }
            });
        } else {
            mBackEndMediaPlayer.setOnVideoSizeChangedListener(null);
        }
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        if (listener != null) {
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnErrorListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer, int what, int extra) {
                    // The app listener's boolean becomes the backend callback's return value, so
                    // whether the error counts as handled is decided entirely by the app listener.
                    return listener.onError(finalMp, what, extra);
                }
            });
        } else {
            mBackEndMediaPlayer.setOnErrorListener(null);
        }
    }

    public void setOnInfoListener(final OnInfoListener listener) {
        if (listener != null) {
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnInfoListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer, int what, int extra) {
                    // As with errors, the backend receives whatever the app listener returns for
                    // this info event.
                    return listener.onInfo(finalMp, what, extra);
                }
            });
        } else {
            mBackEndMediaPlayer.setOnInfoListener(null);
        }
    }

    public void setOnTimedTextListener(final OnTimedTextListener listener) {
        if (listener != null) {
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnTimedTextListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnTimedTextListener() {
                @Override
                public void onTimedText(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {

                    // Each event builds a new app-level TimedText by copying the bounds and text
                    // out of the backend object, so listeners never hold a backend timed-text
                    // instance.
                    listener.onTimedText(finalMp, new TimedText(ijkTimedText.getBounds(), ijkTimedText.getText()));
                }
            });
        } else {
            mBackEndMediaPlayer.setOnTimedTextListener(null);
        }
    }

    @Override
    public void setOnDebugInfoListener(OnDebugInfoListener listener) {
    }

    @Override
    public void setOnLineTestListener(IMediaPlayer.OnLineTestListener listener) {
    }

    public void setOnHandleMessageListener(final OnHandleMessageListener listener) {
        if (listener != null) {
            final IMediaPlayer finalMp = this;
            mBackEndMediaPlayer.setOnHandleMessageListener(new tv.yqp.ijk.media.player.IMediaPlayer.OnHandleMessageListener() {
                @Override
                public boolean handleMessage(tv.yqp.ijk.media.player.IMediaPlayer iMediaPlayer, Message msg) {
                    // The Message is passed on as received, and the app listener's result is
                    // returned to the backend as the handled flag.
                    return listener.handleMessage(finalMp, msg);
                }
            });
        } else {
            mBackEndMediaPlayer.setOnHandleMessageListener(null);
        }
    }

    @Override
    public void setOnPlayerTagListener(OnPlayerTagListener listener) {
    }

    @Override
    public boolean getCurrentFrame(Bitmap bitmap) throws IllegalStateException {
        return false;
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        mBackEndMediaPlayer.setAudioStreamType(streamtype);
    }

    @Override
    public void setKeepInBackground(boolean keepInBackground) {
        mBackEndMediaPlayer.setKeepInBackground(keepInBackground);
    }

    @Override
    public int getVideoSarNum() {
        return mBackEndMediaPlayer.getVideoSarNum();
    }

    @Override
    public int getVideoSarDen() {
        return mBackEndMediaPlayer.getVideoSarDen();
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        mBackEndMediaPlayer.setWakeMode(context, mode);
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        // Returns null in three cases: the backend has no metadata bundle, MediaMeta.parse yields
        // null, or the parsed meta has no stream list. An empty stream list instead yields an
        // empty array.
        Bundle bundle = mBackEndMediaPlayer.getMediaMeta();
        if (bundle == null) {
            return null;
        }

        MediaMeta mediaMeta = MediaMeta.parse(bundle);
        if (mediaMeta == null || mediaMeta.mStreams == null) {
            return null;
        }

        ArrayList<ITrackInfo> trackInfos = new ArrayList<ITrackInfo>();
        // One TrackInfo is added per stream, in stream order, so array indexes match the
        // metadata's stream order.
        for (MediaMeta.IjkStreamMeta streamMeta : mediaMeta.mStreams) {
            TrackInfo trackInfo = new TrackInfo(streamMeta);
            // track types: 1 video, 2 audio, 3 subtitle, 100 external timed text
            if (streamMeta.mType.equalsIgnoreCase("video")) {
                trackInfo.setTrackType(1);
            } else if (streamMeta.mType.equalsIgnoreCase("audio")) {
                trackInfo.setTrackType(2);
            } else if (streamMeta.mType.equalsIgnoreCase("subtitle")) {
                trackInfo.setTrackType(3);
            } else if (streamMeta.mType.equalsIgnoreCase("external_timed_text")) {
                trackInfo.setTrackType(100);
            }
            trackInfos.add(trackInfo);
        }

        // Passing a zero-length array lets toArray allocate one of exactly the list's size.
        return trackInfos.toArray(new ITrackInfo[0]);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mBackEndMediaPlayer.setLooping(isLooping);
    }

    @Override
    public void setSpeed(float speed) {
        mBackEndMediaPlayer.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return mBackEndMediaPlayer.getSpeed(0);
    }

    @Override
    public boolean isLooping() {
        return mBackEndMediaPlayer.isLooping();
    }

    @Override
    public void reportLog() throws IllegalStateException {
        mBackEndMediaPlayer.reportLog();
    }

    @Override
    public void setLogEnabled(boolean enable) {
    }

    @Override
    public long getSeiNtp() {
        // Catches Throwable rather than Exception, so Errors thrown by the backend call also come
        // back as -1; callers cannot tell such a failure from a backend that itself returns -1.
        try {
            return mBackEndMediaPlayer.getSeiNtp();
        } catch (Throwable e) {
            return -1L;
        }
    }

    @Override
    public void releaseSurfaceTexture() {
        // Only detaches output from the backend by passing null; mSurface is kept, and the next
        // setSurfaceTexture call is what releases it.
        mBackEndMediaPlayer.setSurface(null);
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture texture) {
        // Each call wraps the texture in a fresh Surface and hands it to the backend, replacing
        // the previous output surface, which is then released.
        Surface previous = mSurface;
        // The new Surface is handed to the backend before the old one is released, so the backend
        // is never left pointing at a released Surface. On the first call previous is null and
        // nothing is released.
        mSurface = new Surface(texture);
        mBackEndMediaPlayer.setSurface(mSurface);
        if (previous != null) {
            previous.release();
        }
    }

    @Override
    public void setDataSource(IMediaDataSource dataSource) {
    }
}
