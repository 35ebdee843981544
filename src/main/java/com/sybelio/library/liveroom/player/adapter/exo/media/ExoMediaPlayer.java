/*
 * Plays a Uri or path through a lazily built SimpleExoPlayer and turns its callbacks into
 * IMediaPlayer listener calls. The setters store the source, headers and looping flag.
 * prepareAsync builds a progressive source from them and prepares with play-when-ready off, and
 * start() turns playback on. The mPreparing flag links prepareAsync to onPlaybackStateChanged, so
 * the first ready state is reported as prepared and later ones as buffering end. release() tears
 * down the player and the owned surface, and the next call that needs a player builds a new one.
 */
package com.sybelio.library.liveroom.player.adapter.exo.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoListener;
import com.sybelio.library.liveroom.player.adapter.exo.TraceUtil;
import com.sybelio.library.liveroom.player.adapter.exo.stat.Config;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.misc.IMediaDataSource;
import com.sybelio.library.liveroom.player.misc.ITrackInfo;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

/**
 * The live room's IMediaPlayer over ExoPlayer: a local file or a served (http) stream, played on
 * the main looper. Player events become the IMediaPlayer callbacks; log text (notifyMessage) and
 * errors go to the handle-message listener as Config.MEDIA_INFO_PLAYER_LOG / _ERROR messages.
 */
public class ExoMediaPlayer implements IMediaPlayer, Player.EventListener, VideoListener {

    public static final int MEDIA_TYPE_DEFAULT = 0;

    private final Context mContext;
    /**
     * Bound to the main looper, so every notifyMessage delivery runs on the main thread. release()
     * clears its pending posts.
     */
    private final Handler mEventHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until player() first runs and again after release(). Query and control methods check
     * for null instead of calling player(), so they never create one.
     */
    private SimpleExoPlayer mPlayer;
    private String mDataSource;
    /**
     * Always a private copy, sent as the default request properties of every http request that
     * prepareAsync sets up.
     */
    private Map<String, String> mHeaders = new HashMap<String, String>();
    private int mMediaType = MEDIA_TYPE_DEFAULT;
    /**
     * The size comes from onVideoSizeChanged and is 0 until the first report or after reset().
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * True from prepareAsync until the first ready state or an error. While it is set, a ready
     * state means prepared rather than buffering end, and buffering-start info is not sent.
     */
    private boolean mPreparing;
    /**
     * Kept apart from the player so that setLooping before the player exists still takes effect:
     * prepareAsync applies it to the repeat mode.
     */
    private boolean mLooping;
    /**
     * The surface built in setSurfaceTexture, which this class releases on replacement, in
     * releaseSurfaceTexture and in release. Surfaces passed to setSurface are not stored here.
     */
    private Surface mSurface;
    /**
     * Added to each new player as an analytics listener and reset at the start of every
     * prepareAsync.
     */
    private final ExoMediaLoader mLoader = new ExoMediaLoader(this);

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnHandleMessageListener mOnHandleMessageListener;

    public ExoMediaPlayer(Context context) {
        // Keeps the application context, so the player holds no reference to a shorter-lived
        // Context such as an Activity.
        mContext = context.getApplicationContext();
    }

    public String getSDKVersion() {
        return ExoPlayerLibraryInfo.VERSION;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }

    /** Hands a log line to the handle-message listener (what = the log code, obj = the text). */
    public void notifyMessage(int what, String key, String value) {
        // The text travels both as msg.obj and in the bundle under the given key. The listener is
        // read when the post runs, not when it is queued.
        final Message msg = Message.obtain();
        msg.what = what;
        msg.obj = value;
        Bundle data = new Bundle();
        data.putString(key, value);
        msg.setData(data);
        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnHandleMessageListener != null) {
                    mOnHandleMessageListener.handleMessage(ExoMediaPlayer.this, msg);
                }
            }
        });
    }

    /**
     * Builds the player on first use and attaches this object and the loader as listeners. After
     * release() the next call rebuilds it with fresh listeners.
     */
    private SimpleExoPlayer player() {
        if (mPlayer == null) {
            mPlayer = new SimpleExoPlayer.Builder(mContext).build();
            mPlayer.addListener(this);
            mPlayer.addVideoListener(this);
            mPlayer.addAnalyticsListener(mLoader);
        }
        return mPlayer;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        // A null holder detaches video output instead of being passed on.
        if (sh == null) {
            player().clearVideoSurface();
        } else {
            player().setVideoSurfaceHolder(sh);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        player().setVideoSurface(surface);
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        setDataSource(context, uri, null);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        mDataSource = uri.toString();
        // Copies the headers, so later changes to the caller's map have no effect. Null headers
        // become an empty map.
        mHeaders = headers == null ? new HashMap<String, String>() : new HashMap<String, String>(headers);
    }

    @Override
    public void setDataSource(FileDescriptor fd) {
        throw new UnsupportedOperationException("file descriptors are not played by this engine");
    }

    @Override
    public void setDataSource(String path) {
        mDataSource = path;
        // A plain path replaces any headers left from an earlier Uri source with an empty map.
        mHeaders = new HashMap<String, String>();
    }

    @Override
    public void setDataSource(IMediaDataSource dataSource) {
        throw new UnsupportedOperationException("data sources are not played by this engine");
    }

    @Override
    public void setLineTestMode(int lineTestMode) {
    }

    @Override
    public void enableLiveLowDelay(int liveLowDelay) {
    }

    @Override
    public String getDataSource() {
        return mDataSource;
    }

    @Override
    public void prepareAsync() {
        // A source must be set first. After reset() this throws until setDataSource is called
        // again.
        if (mDataSource == null) {
            throw new IllegalStateException("no data source");
        }
        // Cross-protocol redirects let an http URL redirect to https and the reverse.
        // DefaultDataSourceFactory sends http(s) URIs through this factory and reads file, asset
        // and content URIs locally.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(mHeaders);
        MediaSource source = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(mContext, http))
                .createMediaSource(MediaItem.fromUri(Uri.parse(mDataSource)));
        // These steps come before prepare(). The flag makes the first ready state count as
        // prepared, the repeat mode follows mLooping, and play-when-ready stays off until start().
        mPreparing = true;
        mLoader.reset();
        SimpleExoPlayer player = player();
        player.setRepeatMode(mLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setPlayWhenReady(false);
        player.setMediaSource(source);
        player.prepare();
    }

    @Override
    public void start() {
        // Works before preparation too: the player then starts as soon as it reaches the ready
        // state.
        player().setPlayWhenReady(true);
    }

    @Override
    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public int getVideoWidth() {
        return mVideoWidth;
    }

    @Override
    public int getVideoHeight() {
        return mVideoHeight;
    }

    @Override
    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        int state = mPlayer.getPlaybackState();
        // Buffering with play-when-ready on counts as playing, so a mid-stream stall still reads
        // true, while paused, idle or ended reads false.
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && mPlayer.getPlayWhenReady();
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public void seekTo(long msec) {
        if (mPlayer != null) {
            mPlayer.seekTo(msec);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (mPlayer == null) {
            return 0;
        }
        long duration = mPlayer.getDuration();
        // ExoPlayer reports C.TIME_UNSET when the length is unknown, for example on a live stream,
        // and this maps it to 0.
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public void release() {
        // Removes the listener before releasing, then nulls mPlayer so that player() builds a new
        // one later. Finally it frees the owned surface and drops queued notifyMessage posts.
        if (mPlayer != null) {
            mPlayer.removeListener(this);
            mPlayer.release();
            mPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        mEventHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void reset() {
        // Keeps the player and its listeners for reuse but clears the loaded items and the stored
        // source and size. The looping flag and headers survive.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.clearMediaItems();
        }
        mDataSource = null;
        mVideoWidth = 0;
        mVideoHeight = 0;
        mPreparing = false;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // ExoPlayer has one volume, so the two channels are averaged: 0.8 and 0.4 give 0.6.
        player().setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public int getAudioSessionId() {
        return mPlayer == null ? 0 : mPlayer.getAudioSessionId();
    }

    @Override
    public Object getMediaInfo() {
        return null;
    }

    @Override
    public Bundle getMediaMeta() {
        return null;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    /**
     * The timed-text, debug-info, line-test and player-tag listeners are dropped, so those events
     * are never reported.
     */
    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
    }

    @Override
    public void setOnDebugInfoListener(OnDebugInfoListener listener) {
    }

    @Override
    public void setOnLineTestListener(OnLineTestListener listener) {
    }

    @Override
    public void setOnHandleMessageListener(OnHandleMessageListener listener) {
        mOnHandleMessageListener = listener;
    }

    @Override
    public void setOnPlayerTagListener(OnPlayerTagListener listener) {
    }

    @Override
    public boolean getCurrentFrame(Bitmap bitmap) {
        return false;
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    @Override
    public void setKeepInBackground(boolean keepInBackground) {
    }

    @Override
    public int getVideoSarNum() {
        // Matches the 1, 1 that onVideoSizeChanged passes as the sample aspect ratio.
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public void setWakeMode(Context context, int mode) {
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    @Override
    public void setLooping(boolean isLooping) {
        // Stored so that a later prepareAsync applies it, and applied at once when a player
        // already exists.
        mLooping = isLooping;
        if (mPlayer != null) {
            mPlayer.setRepeatMode(isLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public boolean isLooping() {
        return mLooping;
    }

    @Override
    public void setSpeed(float speed) {
        // Creates the player if needed. Only the speed is given, so pitch keeps its default.
        player().setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public float getSpeed() {
        // Reports normal speed, 1, while no player exists.
        return mPlayer == null ? 1f : mPlayer.getPlaybackParameters().speed;
    }

    @Override
    public void reportLog() {
        // Sends one line such as "position:1500 duration:0 size:1280x720 source:…" under the key
        // log_str, delivered on the main thread.
        notifyMessage(Config.MEDIA_INFO_PLAYER_LOG, "log_str", "position:" + getCurrentPosition() + " duration:"
                + getDuration() + " size:" + mVideoWidth + "x" + mVideoHeight + " source:" + mDataSource);
    }

    @Override
    public void setLogEnabled(boolean enable) {
    }

    @Override
    public long getSeiNtp() {
        return -1L;
    }

    @Override
    public void releaseSurfaceTexture() {
        // The player is detached first so that it never draws into a surface that has already been
        // released.
        if (mPlayer != null) {
            mPlayer.clearVideoSurface();
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture texture) {
        // The new surface is attached before the old one is released, so the player never holds a
        // released surface.
        Surface old = mSurface;
        mSurface = new Surface(texture);
        player().setVideoSurface(mSurface);
        if (old != null) {
            old.release();
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_READY:
                // The first ready state after prepareAsync is reported as prepared. Any later one,
                // such as after a stall or a seek, is reported as buffering end.
                if (mPreparing) {
                    mPreparing = false;
                    if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(this);
                } else if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(this, MEDIA_INFO_BUFFERING_END, 0);
                }
                break;
            case Player.STATE_BUFFERING:
                // Buffering-start info is sent only after preparation, but the buffered percentage
                // is reported on every buffering state, preparation included.
                if (!mPreparing && mOnInfoListener != null) {
                    mOnInfoListener.onInfo(this, MEDIA_INFO_BUFFERING_START, 0);
                }
                if (mOnBufferingUpdateListener != null && mPlayer != null) {
                    mOnBufferingUpdateListener.onBufferingUpdate(this, mPlayer.getBufferedPercentage());
                }
                break;
            case Player.STATE_ENDED:
                if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Only seek discontinuities are reported. Other reasons, such as a loop restarting, send
        // nothing.
        if (reason == Player.DISCONTINUITY_REASON_SEEK && mOnSeekCompleteListener != null) {
            mOnSeekCompleteListener.onSeekComplete(this);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The stack trace goes to the handle-message listener first. Then the error listener
        // receives MEDIA_ERROR_UNKNOWN, with ExoPlaybackException.type as the extra.
        notifyMessage(Config.MEDIA_INFO_PLAYER_ERROR, "log_str", TraceUtil.getStackTraceInfo(error));
        mPreparing = false;
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, error.type);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Stores the size for getVideoWidth and getVideoHeight and reports a 1:1 sample aspect
        // ratio. Rotation and the pixel ratio are dropped.
        mVideoWidth = width;
        mVideoHeight = height;
        if (mOnVideoSizeChangedListener != null) {
            mOnVideoSizeChangedListener.onVideoSizeChanged(this, width, height, 1, 1);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // The first rendered frame is reported as VIDEO_RENDERING_START with an extra of 0.
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }
}
