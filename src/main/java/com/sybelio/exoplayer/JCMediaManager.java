/*
 * Calls to prepare and releaseMediaPlayer become messages on the media thread, and its handler
 * posts the actual player work to the main looper, so requests reach the player in the order they
 * were sent. Each prepare releases any old player and builds a new one, resets the stored video
 * size and sets isPreparing. onPlayerStateChanged uses that flag to tell the first ready state,
 * reported as onPrepared, from a later end of buffering. The surface field is shared with the
 * views: a view stores its surface there when its texture appears, and prepare attaches it to the
 * new player if it is already set. The static user agent and headers are copied into a new data
 * source factory on every prepare.
 */
package com.sybelio.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The one ExoPlayer the video views share. Work runs on a media thread (MediaHandler: prepare,
 * release); player events go to the view JCVideoPlayerManager names current, on the main thread.
 * updateHeadInfo sets the user agent and headers of later http requests.
 */
public class JCMediaManager implements Player.EventListener, VideoListener {

    public static final String TAG = "JCMediaManager";
    /**
     * The what codes of MediaHandler messages; prepare and releaseMediaPlayer send them and
     * handleMessage switches on them.
     */
    public static final int HANDLER_PREPARE = 0;
    public static final int HANDLER_RELEASE = 2;

    /**
     * Created lazily by getInstance under the class lock, then kept for the life of the process.
     */
    private static JCMediaManager sInstance;
    /**
     * Used until updateHeadInfo is given a non-null agent.
     */
    private static String sUserAgent = "JCVideoPlayer";
    private static final Map<String, String> sHeaders = new HashMap<String, String>();

    /**
     * Null before the first prepare and after a release; each prepare replaces it, so views read
     * it fresh each time and check for null.
     */
    public SimpleExoPlayer simpleExoPlayer;
    public HandlerThread mMediaHandlerThread;
    public MediaHandler mMediaHandler;
    public Handler mainThreadHandler;
    /**
     * Set true by each prepare and cleared by the first STATE_READY event, so only that first
     * ready state reaches the view as onPrepared.
     */
    public boolean isPreparing;
    /**
     * Zero until ExoPlayer reports a size; reset to 0 by each prepare.
     */
    public int currentVideoWidth;
    public int currentVideoHeight;
    /**
     * Stored by JCVideoPlayer.onSurfaceTextureAvailable; a player built later picks it up in
     * prepare.
     */
    public Surface surface;

    public static synchronized JCMediaManager getInstance() {
        if (sInstance == null) {
            sInstance = new JCMediaManager();
        }
        return sInstance;
    }

    protected JCMediaManager() {
    }

    {
        // The initializer runs for every construction, subclasses included; for a
        // JCMediaAudioNewManager no thread is started and both handlers stay null.
        if (!(this instanceof JCMediaAudioNewManager)) {
            mMediaHandlerThread = new HandlerThread(TAG);
            // The thread is started first because getLooper needs a running thread to supply its
            // looper.
            mMediaHandlerThread.start();
            mMediaHandler = new MediaHandler(mMediaHandlerThread.getLooper());
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * A null agent keeps the previous one, while the header map is replaced rather than merged:
     * updateHeadInfo(null, {A=1}) keeps the agent and leaves A as the only header, and null
     * headers clear them all.
     */
    public static synchronized void updateHeadInfo(String userAgent, Map<String, String> headers) {
        if (userAgent != null) {
            sUserAgent = userAgent;
        }
        sHeaders.clear();
        if (headers != null) {
            sHeaders.putAll(headers);
        }
    }

    /** Prepares url (with the given looping) on the media thread. */
    public void prepare(Context context, String url, boolean looping) {
        // The arguments are packed as context, url, boxed Boolean, the order handleMessage unpacks
        // them in; the application context is kept rather than the activity's.
        Message msg = mMediaHandler.obtainMessage(HANDLER_PREPARE, new Object[]{context.getApplicationContext(), url, looping});
        mMediaHandler.sendMessage(msg);
    }

    public void releaseMediaPlayer() {
        // Goes through the same queue as prepare, so it runs after any prepare sent before it.
        mMediaHandler.sendEmptyMessage(HANDLER_RELEASE);
    }

    static DataSource.Factory dataSourceFactory(Context context) {
        // A fresh factory per prepare; the headers are copied, so a later updateHeadInfo does not
        // change sources already built, and redirects between http and https are followed.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(sUserAgent)
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(new HashMap<String, String>(sHeaders));
        // Wraps the http factory so non-http uris such as local files are also readable.
        return new DefaultDataSourceFactory(context, http);
    }

    public class MediaHandler extends Handler {

        public MediaHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages with other what codes are ignored.
            switch (msg.what) {
                case HANDLER_PREPARE:
                    Object[] args = (Object[]) msg.obj;
                    final Context context = (Context) args[0];
                    final String url = (String) args[1];
                    final boolean looping = (Boolean) args[2];
                    // ExoPlayer is used from the main thread it was built on.
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The previous player is released first so only one exists, and its
                            // event listener is removed before release.
                            releasePlayer();
                            currentVideoWidth = 0;
                            currentVideoHeight = 0;
                            // Set before prepare so the first STATE_READY is read as the end of
                            // preparation.
                            isPreparing = true;
                            simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
                            simpleExoPlayer.addListener(JCMediaManager.this);
                            simpleExoPlayer.addVideoListener(JCMediaManager.this);
                            // With REPEAT_MODE_OFF the media ends in STATE_ENDED, which reaches
                            // the view as onAutoCompletion; REPEAT_MODE_ONE replays the single
                            // item instead.
                            simpleExoPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
                            simpleExoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory(context))
                                    .createMediaSource(MediaItem.fromUri(Uri.parse(url))));
                            // When the texture appears only later, onSurfaceTextureAvailable
                            // attaches the surface to this player.
                            if (surface != null) {
                                simpleExoPlayer.setVideoSurface(surface);
                            }
                            // Playback starts by itself as soon as the player is ready, with no
                            // further call.
                            simpleExoPlayer.setPlayWhenReady(true);
                            simpleExoPlayer.prepare();
                        }
                    });
                    break;
                case HANDLER_RELEASE:
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            releasePlayer();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Safe to call repeatedly: it does nothing once the field is null.
     */
    private void releasePlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.removeListener(this);
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
    }

    @Override
    public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The target view is looked up when the runnable runs, so an event goes to
                // whichever view is current at that moment, or nowhere.
                JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
                if (playbackState == Player.STATE_READY && isPreparing) {
                    isPreparing = false;
                    if (player != null) player.onPrepared();
                } else if (playbackState == Player.STATE_ENDED) {
                    if (player != null) player.onAutoCompletion();
                } else if (playbackState == Player.STATE_BUFFERING) {
                    if (player != null) player.onInfo(JCVideoPlayer.MEDIA_INFO_BUFFERING_START, 0);
                } else if (playbackState == Player.STATE_READY) {
                    if (player != null) player.onInfo(JCVideoPlayer.MEDIA_INFO_BUFFERING_END, 0);
                }
            }
        });
    }

    @Override
    public void onPlayerError(final ExoPlaybackException error) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
                // The ExoPlaybackException type becomes the what code and extra is always 0.
                if (player != null) player.onError(error.type, 0);
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Stored at once, before the posted runnable tells the view to lay out again.
        currentVideoWidth = width;
        currentVideoHeight = height;
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
                if (player != null) player.onVideoSizeChanged();
            }
        });
    }
}
