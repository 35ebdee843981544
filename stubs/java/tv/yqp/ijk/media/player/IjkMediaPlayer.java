// Stand-in for the maker's ijk player tv.yqp.ijk.media.player.IjkMediaPlayer: the same calls played by android.media.MediaPlayer.
package tv.yqp.ijk.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * The platform player's events are posted to mEventHandler and dispatched from there, so an
 * OnHandleMessageListener sees each event message first. ijk options, log levels and native
 * profiling have no counterpart in the platform player and are not applied.
 */
public final class IjkMediaPlayer implements IMediaPlayer {
    private static final int MEDIA_PREPARED = 1;
    private static final int MEDIA_PLAYBACK_COMPLETE = 2;
    private static final int MEDIA_BUFFERING_UPDATE = 3;
    private static final int MEDIA_SEEK_COMPLETE = 4;
    private static final int MEDIA_SET_VIDEO_SIZE = 5;
    private static final int MEDIA_TIMED_TEXT = 99;
    private static final int MEDIA_ERROR = 100;
    private static final int MEDIA_INFO = 200;

    private final MediaPlayer mPlayer = new MediaPlayer();
    private final EventHandler mEventHandler;
    private String mDataSource;
    private boolean mLooping;
    private float mSpeed = 1.0f;

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnTimedTextListener mOnTimedTextListener;
    private OnHandleMessageListener mOnHandleMessageListener;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        mEventHandler = new EventHandler(looper);
        mPlayer.setOnPreparedListener(mp -> post(MEDIA_PREPARED, 0, 0, null));
        mPlayer.setOnCompletionListener(mp -> post(MEDIA_PLAYBACK_COMPLETE, 0, 0, null));
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> post(MEDIA_BUFFERING_UPDATE, percent, 0, null));
        mPlayer.setOnSeekCompleteListener(mp -> post(MEDIA_SEEK_COMPLETE, 0, 0, null));
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> post(MEDIA_SET_VIDEO_SIZE, width, height, null));
        mPlayer.setOnTimedTextListener((mp, text) -> post(MEDIA_TIMED_TEXT, 0, 0,
                text == null ? null : new IjkTimedText(text.getBounds(), text.getText())));
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            post(MEDIA_ERROR, what, extra, null);
            return true;
        });
        mPlayer.setOnInfoListener((mp, what, extra) -> {
            post(MEDIA_INFO, what, extra, null);
            return true;
        });
    }

    /**
     * This does nothing here, because the platform player needs no native libraries. ijk loads its
     * native libraries through the given loader.
     */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public static void native_setLogLevel(int level) {
    }

    public String getSDKVersion() {
        // This stub returns a fixed name, where ijk reports the version of its native library.
        return "android.media.MediaPlayer";
    }

    public void setOption(int category, String name, long value) {
    }

    private void post(int what, int arg1, int arg2, Object obj) {
        mEventHandler.sendMessage(mEventHandler.obtainMessage(what, arg1, arg2, obj));
    }

    private final class EventHandler extends Handler {
        EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mOnHandleMessageListener != null && mOnHandleMessageListener.handleMessage(IjkMediaPlayer.this, msg)) {
                return;
            }
            switch (msg.what) {
                case MEDIA_PREPARED:
                    applySpeed();
                    if (mOnPreparedListener != null) {
                        mOnPreparedListener.onPrepared(IjkMediaPlayer.this);
                    }
                    break;
                case MEDIA_PLAYBACK_COMPLETE:
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(IjkMediaPlayer.this);
                    }
                    break;
                case MEDIA_BUFFERING_UPDATE:
                    if (mOnBufferingUpdateListener != null) {
                        mOnBufferingUpdateListener.onBufferingUpdate(IjkMediaPlayer.this, msg.arg1);
                    }
                    break;
                case MEDIA_SEEK_COMPLETE:
                    if (mOnSeekCompleteListener != null) {
                        mOnSeekCompleteListener.onSeekComplete(IjkMediaPlayer.this);
                    }
                    break;
                case MEDIA_SET_VIDEO_SIZE:
                    if (mOnVideoSizeChangedListener != null) {
                        mOnVideoSizeChangedListener.onVideoSizeChanged(IjkMediaPlayer.this, msg.arg1, msg.arg2, 1, 1);
                    }
                    break;
                case MEDIA_TIMED_TEXT:
                    if (mOnTimedTextListener != null) {
                        mOnTimedTextListener.onTimedText(IjkMediaPlayer.this, (IjkTimedText) msg.obj);
                    }
                    break;
                case MEDIA_ERROR:
                    boolean handled = mOnErrorListener != null
                            && mOnErrorListener.onError(IjkMediaPlayer.this, msg.arg1, msg.arg2);
                    if (!handled && mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(IjkMediaPlayer.this);
                    }
                    break;
                case MEDIA_INFO:
                    if (mOnInfoListener != null) {
                        mOnInfoListener.onInfo(IjkMediaPlayer.this, msg.arg1, msg.arg2);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setDisplay(SurfaceHolder sh) {
        mPlayer.setDisplay(sh);
    }

    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        mPlayer.setDataSource(context, uri);
        mDataSource = uri.toString();
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        mPlayer.setDataSource(context, uri, headers);
        mDataSource = uri.toString();
    }

    public void setDataSource(FileDescriptor fd) throws IOException {
        mPlayer.setDataSource(fd);
    }

    public void setDataSource(String path) throws IOException {
        mPlayer.setDataSource(path);
        mDataSource = path;
    }

    /** Line tests measure the maker's streaming lines; the platform player has none. */
    public void setLineTestMode(int lineTestMode) {
    }

    public void enableLiveLowDelay(int liveLowDelay) {
    }

    public String getDataSource() {
        return mDataSource;
    }

    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    public void start() {
        mPlayer.start();
    }

    public void stop() {
        mPlayer.stop();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        mPlayer.setScreenOnWhilePlaying(screenOn);
    }

    public int getVideoWidth() {
        return mPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mPlayer.getVideoHeight();
    }

    /** The platform player reports no pixel aspect ratio; pixels are taken as square. */
    public int getVideoSarNum() {
        return 1;
    }

    public int getVideoSarDen() {
        return 1;
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public void seekTo(long msec) {
        // The cast keeps only the low 32 bits, so positions beyond Integer.MAX_VALUE milliseconds
        // wrap. ijk passes the long position on unchanged.
        mPlayer.seekTo((int) msec);
    }

    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    public void release() {
        mEventHandler.removeCallbacksAndMessages(null);
        mPlayer.release();
    }

    public void reset() {
        mEventHandler.removeCallbacksAndMessages(null);
        mPlayer.reset();
        mDataSource = null;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mPlayer.setVolume(leftVolume, rightVolume);
    }

    public int getAudioSessionId() {
        return mPlayer.getAudioSessionId();
    }

    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        // Only the player name is filled in, and the decoder fields stay at their defaults. ijk
        // also reports the decoders it uses.
        info.mMediaPlayerName = "android.media.MediaPlayer";
        return info;
    }

    /**
     * Keys as ijk gives them: "duration_us" and "streams", a list of bundles each with a "type"
     * of "video", "audio", "subtitle" or "external_timed_text" (others as "unknown").
     */
    public Bundle getMediaMeta() {
        Bundle meta = new Bundle();
        ArrayList<Bundle> streams = new ArrayList<>();
        try {
            meta.putLong("duration_us", mPlayer.getDuration() * 1000L);
            for (MediaPlayer.TrackInfo track : mPlayer.getTrackInfo()) {
                Bundle stream = new Bundle();
                stream.putString("type", trackType(track.getTrackType()));
                stream.putString("language", track.getLanguage());
                streams.add(stream);
            }
        } catch (RuntimeException e) {
            return null;
        }
        meta.putParcelableArrayList("streams", streams);
        return meta;
    }

    private static String trackType(int type) {
        switch (type) {
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                return "video";
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                return "audio";
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE:
                return "subtitle";
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                return "external_timed_text";
            default:
                return "unknown";
        }
    }

    public void setAudioStreamType(int streamType) {
        mPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
    }

    /** The platform player keeps playing in the background anyway. */
    public void setKeepInBackground(boolean keepInBackground) {
    }

    public void setWakeMode(Context context, int mode) {
        mPlayer.setWakeMode(context, mode);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        mPlayer.setLooping(looping);
    }

    public boolean isLooping() {
        return mLooping;
    }

    /** Takes effect at once when prepared, otherwise once prepared. */
    public void setSpeed(float speed) {
        // ijk applies a new rate at once. Here it reaches the platform player only while playing;
        // otherwise applySpeed sends it when the next MEDIA_PREPARED event is handled.
        mSpeed = speed;
        if (mPlayer.isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        if (mSpeed != 1.0f) {
            try {
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
            } catch (IllegalStateException | IllegalArgumentException ignored) {
                // the platform player rejects this speed now; it stays at the previous one
            }
        }
    }

    public float getSpeed(float defaultSpeed) {
        return mSpeed;
    }

    /** Playback logs go to the maker's servers, which are not part of this build. */
    public void reportLog() {
    }

    /** SEI NTP time stamps come from the maker's live streams; none is known here. */
    public long getSeiNtp() {
        return -1L;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnTimedTextListener(OnTimedTextListener listener) {
        mOnTimedTextListener = listener;
    }

    public void setOnHandleMessageListener(OnHandleMessageListener listener) {
        mOnHandleMessageListener = listener;
    }
}
