/*
 * Plays one stream at a time through a player that the MediaPlayerContext creates, tracking two
 * states. mCurrentState is where the player really is; mTargetState is what the caller last asked
 * for. Calls made before preparation ends (start, seekTo, volume, speed) are remembered and
 * applied in onPrepared or on the next player. The engine's messages pass through a stat handler
 * that the context supplies; its callback forwards them to the tag, debug, stream rate and line
 * test listeners. The private m*Listener wrappers update the state first and then call the
 * listeners the caller set.
 */
package com.sybelio.library.liveroom.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.sybelio.library.liveroom.player.context.MediaPlayerContext;
import com.sybelio.library.liveroom.player.listener.YQPlayerStreamRateListener;
import com.sybelio.library.liveroom.player.log.MediaPlayerLog;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.Settings;
import com.sybelio.library.liveroom.player.stat.MediaPlayerStatCallback;
import com.sybelio.library.liveroom.player.stat.line.AbstractMediaPlayerLineTest;
import com.sybelio.library.liveroom.player.stat.log.AbstractMediaPlayerLogStat;
import com.sybelio.library.liveroom.player.widget.IRenderView;
import com.sybelio.library.liveroom.player.widget.SurfaceRenderView;
import com.sybelio.library.liveroom.player.widget.TextureRenderView;

/**
 * The live room's video view. setVideoPath opens a player from the engine's MediaPlayerContext,
 * draws it into the render view the Settings choose (texture, surface or none) and starts it once
 * prepared. The engine's messages go through its log stat (or, in line test mode, its line test)
 * to the debug, tag, stream rate and line test listeners.
 */
public class YQPlayerView extends FrameLayout {

    /**
     * isInPlaybackState treats PREPARED, PLAYING, PAUSED and COMPLETED as ones where the player
     * may be driven directly.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private final Settings mSettings;
    private final MediaPlayerContext mMediaPlayerContext;
    private final Context mAppContext;

    private Uri mUri;
    private IMediaPlayer mMediaPlayer;
    private IRenderView mRenderView;
    private IRenderView.ISurfaceHolder mSurfaceHolder;
    /**
     * mTargetState survives release(false), so a start() issued before or during a reopen is
     * honoured when the new player is prepared.
     */
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    /**
     * A seek asked for before the player is prepared; 0 means none is pending.
     */
    private long mSeekWhenPrepared;
    /**
     * Volume and speed are stored so each new player in openVideo or onPrepared gets them too.
     */
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;
    private float mSpeed = 1f;
    /**
     * Read only in openVideo, so it takes effect on the next setVideoPath.
     */
    private boolean mLineTestMode;
    /**
     * Filled by onPrepared and by size change events; 0 until then.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * The caller's listeners, called by the internal wrappers below after they update state.
     */
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private IMediaPlayer.OnDebugInfoListener mOnDebugInfoListener;
    private IMediaPlayer.OnLineTestListener mOnLineTestListener;
    private IMediaPlayer.OnPlayerTagListener mOnPlayerTagListener;
    private YQPlayerStreamRateListener mOnStreamRateListener;

    /**
     * Null settings fall back to defaults. With a null mediaPlayerContext, openVideo does nothing,
     * so no player is ever made.
     */
    public YQPlayerView(Context context, Settings settings, MediaPlayerContext mediaPlayerContext) {
        super(context);
        mSettings = settings == null ? Settings.defaultSettings() : settings;
        mMediaPlayerContext = mediaPlayerContext;
        mAppContext = context.getApplicationContext();
        initRenderView();
    }

    private void initRenderView() {
        // With no view there is no render view: scaling mode does nothing and getSnapShot returns
        // null.
        if (mSettings.getEnableNoView()) {
            return;
        }
        IRenderView renderView = mSettings.getEnableSurfaceView() ? new SurfaceRenderView(getContext())
                : new TextureRenderView(getContext());
        mRenderView = renderView;
        renderView.getView().setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(renderView.getView());
        // Whichever arrives last, the surface or the player, makes the binding: this callback
        // binds a player that already exists, and openVideo binds a surface that already exists.
        renderView.addRenderCallback(new IRenderView.IRenderCallback() {
            @Override
            public void onSurfaceCreated(IRenderView.ISurfaceHolder holder, int width, int height) {
                mSurfaceHolder = holder;
                if (mMediaPlayer != null) {
                    holder.bindToMediaPlayer(mMediaPlayer);
                }
            }

            @Override
            public void onSurfaceChanged(IRenderView.ISurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void onSurfaceDestroyed(IRenderView.ISurfaceHolder holder) {
                // The display is detached so the player does not keep drawing to a destroyed
                // surface.
                mSurfaceHolder = null;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(null);
                }
            }
        });
    }

    public void setVideoPath(String path) {
        // A null path makes openVideo return before touching any player.
        mUri = path == null ? null : Uri.parse(path);
        // Cleared so a seek pending from the previous stream is not applied to the new one.
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (mUri == null || mMediaPlayerContext == null) {
            return;
        }
        // Frees the old player but keeps mTargetState.
        release(false);
        try {
            mMediaPlayer = mMediaPlayerContext.createPlayer(mUri, mSettings, mAppContext);
            // A null player leaves mMediaPlayer null, so every playback call stays a no-op.
            if (mMediaPlayer == null) {
                return;
            }
            // The internal wrappers are installed rather than the caller's listeners, so state
            // changes before the caller is told.
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            mMediaPlayer.setOnInfoListener(mInfoListener);
            mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            // The debug, tag and line test listeners go straight to the player as well as through
            // the stat callback.
            mMediaPlayer.setOnDebugInfoListener(mOnDebugInfoListener);
            mMediaPlayer.setOnPlayerTagListener(mOnPlayerTagListener);
            mMediaPlayer.setOnLineTestListener(mOnLineTestListener);
            // The stat handler is installed before the data source is set and preparation starts.
            attachStat();
            if (mLineTestMode) {
                mMediaPlayer.setLineTestMode(1);
            }
            mMediaPlayer.setDataSource(mAppContext, mUri);
            // Binds here only if the surface already exists; otherwise onSurfaceCreated does it.
            if (mSurfaceHolder != null) {
                mSurfaceHolder.bindToMediaPlayer(mMediaPlayer);
            }
            mMediaPlayer.setVolume(mLeftVolume, mRightVolume);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.prepareAsync();
            // Stays PREPARING until onPrepared, so start and seekTo in the meantime only record
            // what to do.
            mCurrentState = STATE_PREPARING;
        } catch (Exception e) {
            MediaPlayerLog.e("openVideo failed: " + e);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            mErrorListener.onError(mMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Each callback reads its listener when it fires, so listeners set after the player opens
     * still get events.
     */
    private void attachStat() {
        MediaPlayerStatCallback callback = new MediaPlayerStatCallback() {
            @Override
            public void statLog(String event, String info) {
                if (mOnPlayerTagListener != null) mOnPlayerTagListener.onTagInfo(event, info);
            }

            @Override
            public void statLogToFile(String line) {
                MediaPlayerLog.d("YQPlayerView", line);
            }

            @Override
            public void statDebugLog(String log) {
                if (mOnDebugInfoListener != null) mOnDebugInfoListener.onDebugInfo(log);
            }

            @Override
            public void statStreamRate(String rate) {
                if (mOnStreamRateListener != null) mOnStreamRateListener.onStreamRate(rate);
            }

            @Override
            public void statResult(boolean success) {
                // Results are forwarded only in line test mode.
                if (mLineTestMode && mOnLineTestListener != null) mOnLineTestListener.onLineTestResult(success);
            }
        };
        // Line test mode uses the context's line test stat and other modes its log stat. If the
        // context returns null, the wrapper below handles nothing.
        IMediaPlayer.OnHandleMessageListener handler = null;
        if (mLineTestMode) {
            AbstractMediaPlayerLineTest lineTest = mMediaPlayerContext.createLineTestStat();
            if (lineTest != null) {
                lineTest.setListener(callback);
                handler = lineTest;
            }
        } else {
            AbstractMediaPlayerLogStat logStat = mMediaPlayerContext.createLogStat();
            if (logStat != null) {
                logStat.setListener(callback);
                handler = logStat;
            }
        }
        final IMediaPlayer.OnHandleMessageListener statHandler = handler;
        mMediaPlayer.setOnHandleMessageListener(new IMediaPlayer.OnHandleMessageListener() {
            @Override
            public boolean handleMessage(IMediaPlayer mp, Message msg) {
                // Returns false when there is no stat handler, leaving the message to the player.
                return statHandler != null && statHandler.handleMessage(mp, msg);
            }
        });
    }

    /**
     * Order matters: the state becomes PREPARED first, so the pending seekTo reaches the player
     * and clears itself, and start() actually starts it.
     */
    private final IMediaPlayer.OnPreparedListener mPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            mCurrentState = STATE_PREPARED;
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            if (mRenderView != null && mVideoWidth > 0 && mVideoHeight > 0) {
                mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            // Only a speed other than normal is pushed, because setSpeed before preparation only
            // stored it.
            if (mSpeed != 1f) {
                mp.setSpeed(mSpeed);
            }
            // For example, start() called while PREPARING only set the target to PLAYING; playback
            // begins here.
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        }
    };

    private final IMediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            mVideoWidth = width;
            mVideoHeight = height;
            // The render view is resized only for positive sizes; zero sizes are still stored and
            // passed to the caller.
            if (mRenderView != null && width > 0 && height > 0) {
                mRenderView.setVideoSize(width, height);
                mRenderView.setVideoSampleAspectRatio(sarNum, sarDen);
            }
            if (mOnVideoSizeChangedListener != null) {
                mOnVideoSizeChangedListener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
            }
        }
    };

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            mCurrentState = STATE_COMPLETED;
            mTargetState = STATE_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // On error, a line test is reported as failed. The result is true only when the
            // caller's listener handled the error.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            if (mLineTestMode && mOnLineTestListener != null) {
                mOnLineTestListener.onLineTestResult(false);
            }
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnInfoListener mInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            return mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            if (mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete(mp);
            }
        }
    };

    /**
     * A player in PREPARED, PLAYING, PAUSED or COMPLETED; not in ERROR, IDLE or PREPARING.
     */
    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    /**
     * The target is set even when nothing can start yet, so onPrepared starts playback later.
     */
    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
    }

    /**
     * Pauses only a playing player. Setting the target to PAUSED also stops onPrepared from
     * starting it.
     */
    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    /**
     * For example, seekTo(5000) while preparing stores 5000, and onPrepared replays it. A seek to
     * 0 before preparation is the same as no seek.
     */
    public void seekTo(long msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    /**
     * Outside playback states, the duration is -1 and the position 0.
     */
    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : -1;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    public float getSpeed() {
        // Before a player exists, the speed that will be applied is reported.
        return mMediaPlayer != null ? mMediaPlayer.getSpeed() : mSpeed;
    }

    public long getSeiNtp() {
        // -1 when there is no player.
        return mMediaPlayer != null ? mMediaPlayer.getSeiNtp() : -1L;
    }

    public void reportLog() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reportLog();
        }
    }

    public void setLineTestMode(boolean lineTestMode) {
        mLineTestMode = lineTestMode;
    }

    /** 0 fit the view, 1 fill it, 2 stretch to it. */
    public void setVideoScalingMode(int mode) {
        if (mRenderView == null) {
            return;
        }
        switch (mode) {
            case 0:
                mRenderView.setAspectRatio(IRenderView.AR_ASPECT_FIT_PARENT);
                break;
            case 1:
                mRenderView.setAspectRatio(IRenderView.AR_ASPECT_FILL_PARENT);
                break;
            case 2:
                mRenderView.setAspectRatio(IRenderView.AR_MATCH_PARENT);
                break;
            default:
                break;
        }
    }

    /** The picture shown now; null unless drawn on a texture view. */
    public Bitmap getSnapShot() {
        // Surface and no-view modes cannot provide a bitmap.
        if (mRenderView instanceof TextureRenderView) {
            return ((TextureRenderView) mRenderView).getBitmap();
        }
        return null;
    }

    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * stop may throw IllegalStateException in some player states; it is caught so release still
     * runs. Both states go to IDLE, so nothing restarts on its own.
     */
    public void stopPlayback() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }
    }

    /**
     * reset before release. With clearTargetState false, the caller's pending start survives a
     * reopen, as openVideo relies on.
     */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
        }
    }

    /**
     * Clears the target as well, then lets the context free its own resources.
     */
    public void onDestory() {
        release(true);
        if (mMediaPlayerContext != null) {
            mMediaPlayerContext.onDestory();
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public IMediaPlayer.OnPreparedListener getPreparedListener() {
        return mOnPreparedListener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public IMediaPlayer.OnErrorListener getErrorListener() {
        return mOnErrorListener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }

    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener l) {
        mOnVideoSizeChangedListener = l;
    }

    public IMediaPlayer.OnVideoSizeChangedListener getVideoSizeChangedListener() {
        return mOnVideoSizeChangedListener;
    }

    /**
     * The debug, line test and tag setters also update a player that already exists; the stream
     * rate listener is reached only through the stat callback.
     */
    public void setOnDebugInfoListener(IMediaPlayer.OnDebugInfoListener l) {
        mOnDebugInfoListener = l;
        if (mMediaPlayer != null) mMediaPlayer.setOnDebugInfoListener(l);
    }

    public void setOnLineTestListener(IMediaPlayer.OnLineTestListener l) {
        mOnLineTestListener = l;
        if (mMediaPlayer != null) mMediaPlayer.setOnLineTestListener(l);
    }

    public void setOnPlayerTagListener(IMediaPlayer.OnPlayerTagListener l) {
        mOnPlayerTagListener = l;
        if (mMediaPlayer != null) mMediaPlayer.setOnPlayerTagListener(l);
    }

    public void setOnStreamRateListener(YQPlayerStreamRateListener l) {
        mOnStreamRateListener = l;
    }

    /**
     * Null when Settings chose no view.
     */
    View getRenderView() {
        return mRenderView == null ? null : mRenderView.getView();
    }
}
