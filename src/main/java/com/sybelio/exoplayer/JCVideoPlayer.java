/*
 * setUp stores the url and resets to NORMAL; a start click runs prepareMediaPlayer, which hands
 * this view to JCVideoPlayerManager, adds a fresh TextureView and asks the shared manager to
 * prepare. The manager's callbacks (onPrepared, onInfo, onError, onAutoCompletion,
 * onVideoSizeChanged) then move currentState, and setUiWitStateAndScreen applies the side effects
 * of each state. While PLAYING or PAUSE a 300 ms timer refreshes the seek bar and times. The
 * position reached is saved per url in SharedPreferences by onCompletion, restored by onPrepared
 * and cleared on auto-completion. Full screen here only changes orientation and the window's
 * full-screen flag; the view stays where it is.
 */
package com.sybelio.exoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Base of the app's video views over the shared JCMediaManager player. A subclass names its layout
 * (getLayoutId) holding the views found by id: the start button, full screen button, seek bar,
 * current and total time, top and bottom bars and the surface container. currentState is one of
 * the CURRENT_STATE_ values, currentScreen one of the SCREEN_ values; what happens is told to the
 * JCUserActionStandard (the ON_ event types). Dragging on the surface seeks (across) or changes the
 * volume or brightness (up and down), shown through the show*Dialog hooks.
 */
public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, View.OnTouchListener, TextureView.SurfaceTextureListener {

    /**
     * Values of currentState; it is -1 until the first setUp.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 6;
    public static final int CURRENT_STATE_LOADING_ERROR = 7;

    /**
     * Values of currentScreen; only SCREEN_WINDOW_FULLSCREEN changes behaviour in this class.
     */
    public static final int SCREEN_LAYOUT_LIST = 0;
    public static final int SCREEN_LAYOUT_NORMAL = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    /**
     * Event types passed to JCUserActionStandard.onEvent.
     */
    public static final int ON_CLICK_PAUSE = 3;
    public static final int ON_CLICK_RESUME = 4;
    public static final int ON_AUTO_COMPLETE = 6;
    public static final int ON_ENTER_FULLSCREEN = 7;
    public static final int ON_QUIT_FULLSCREEN = 8;
    public static final int ON_CLICK_SURFACE = 102;
    public static final int ON_CLOSE = 103;
    public static final int ON_ERROR = 105;
    public static final int ON_TOUCH_SEEK_POSITION = 106;
    public static final int ON_TOUCH_SEEK_VOLUME = 107;
    public static final int ON_PREPARED = 108;
    public static final int ON_PROGRESS = 109;

    /**
     * Codes JCMediaManager passes to onInfo when buffering starts and ends.
     */
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    /**
     * Pixels a drag must travel on either axis before a gesture is chosen.
     */
    private static final int THRESHOLD = 80;
    /**
     * Name of the SharedPreferences file; keys are urls, values are positions in ms.
     */
    private static final String PROGRESS_PREFS = "JCVD_PROGRESS";

    public int currentState = -1;
    public int currentScreen = -1;
    public String url = "";
    public Object[] objects = null;
    /**
     * Start position in ms; onPrepared prefers it over the saved position and resets it to 0 once
     * it has seeked there.
     */
    public int seekToInAdvance = 0;
    /** The video's aspect ratio as width:height; 0 means none, and the view measures as usual. */
    public int widthRatio = 0;
    public int heightRatio = 0;

    public ImageView startButton;
    public ImageView fullscreenButton;
    public SeekBar progressBar;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public ViewGroup textureViewContainer;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;

    /**
     * True while the user drags the seek bar, so setProgressAndTime leaves the bar alone.
     */
    protected boolean mTouchingProgressBar;
    protected boolean mChangeVolume;
    /**
     * At most one of the three gesture flags is set per drag: all are cleared on ACTION_DOWN, and
     * the choice is made only while none is set.
     */
    protected boolean mChangePosition;
    protected boolean mChangeBrightness;
    /**
     * Touch-down point, in the coordinates of the surface container.
     */
    protected float mDownX;
    protected float mDownY;
    /**
     * Position, volume and brightness at the moment a gesture was chosen; each move applies its
     * delta to these.
     */
    protected int mGestureDownPosition;
    protected int mGestureDownVolume;
    protected float mGestureDownBrightness;
    protected int mSeekTimePosition;
    /**
     * Read once in init; used to scale drags into seek, volume and brightness changes.
     */
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected AudioManager mAudioManager;

    private JCUserActionStandard mUserAction;
    /**
     * Runs on its own thread; null whenever no refresh is scheduled.
     */
    private Timer mProgressTimer;
    /**
     * This view's own texture, replaced by each prepareMediaPlayer.
     */
    private TextureView mTextureView;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Called from the constructor through init, before any subclass field initializers have run.
     */
    public abstract int getLayoutId();

    public void init(Context context) {
        // Inflated before the lookups; a view missing from the layout stays null, and every use
        // below checks for it.
        View.inflate(context, getLayoutId(), this);
        startButton = (ImageView) findViewById(R.id.exoplayer_start);
        fullscreenButton = (ImageView) findViewById(R.id.exoplayer_fullscreen);
        progressBar = (SeekBar) findViewById(R.id.exoplayer_bottom_seek_progress);
        currentTimeTextView = (TextView) findViewById(R.id.exoplayer_current);
        totalTimeTextView = (TextView) findViewById(R.id.exoplayer_total);
        topContainer = (ViewGroup) findViewById(R.id.exoplayer_layout_top);
        bottomContainer = (ViewGroup) findViewById(R.id.exoplayer_layout_bottom);
        textureViewContainer = (ViewGroup) findViewById(R.id.exoplayer_surface_container);
        if (startButton != null) startButton.setOnClickListener(this);
        if (fullscreenButton != null) fullscreenButton.setOnClickListener(this);
        if (progressBar != null) progressBar.setOnSeekBarChangeListener(this);
        if (textureViewContainer != null) {
            textureViewContainer.setOnClickListener(this);
            textureViewContainer.setOnTouchListener(this);
        }
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void setUp(String url, int screen, Object... objects) {
        // Same url in any state other than -1 or NORMAL returns early and leaves playback as it
        // is; otherwise the view resets to NORMAL, which also releases the shared player when this
        // view is current.
        if (this.url != null && this.url.equals(url) && currentState != -1 && currentState != CURRENT_STATE_NORMAL) {
            return;
        }
        this.url = url;
        this.objects = objects;
        this.currentScreen = screen;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    public void setJcUserAction(JCUserActionStandard action) {
        mUserAction = action;
    }

    /**
     * Reported only when this view is current; onEventAction below reports regardless.
     */
    public void onEvent(int type) {
        if (mUserAction != null && isCurrentJcvd()) {
            mUserAction.onEvent(type, url, currentScreen, objects);
        }
    }

    public void onEventAction(int type) {
        if (mUserAction != null) {
            mUserAction.onEvent(type, url, currentScreen, objects);
        }
    }

    public boolean isCurrentJcvd() {
        return JCVideoPlayerManager.getCurrentJcvd() == this;
    }

    /** Starts playing url from the beginning (or seekToInAdvance, or the saved position). */
    public void prepareMediaPlayer() {
        // Other views go through completeAll before this view is handed to JCVideoPlayerManager;
        // the manager's callbacks find their target through getCurrentJcvd.
        JCVideoPlayerManager.completeAll();
        JCVideoPlayerManager.setFirstFloor(this);
        // The new TextureView's onSurfaceTextureAvailable gives the shared manager a surface for
        // the player.
        addTextureView();
        // Transient focus on the music stream, with no listener, so focus changes are not reported
        // here.
        mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Preparation is asynchronous: the state stays PREPARING until JCMediaManager calls
        // onPrepared; looping is off so the end of media arrives as onAutoCompletion.
        JCMediaManager.getInstance().prepare(getContext(), url, false);
        setUiWitStateAndScreen(CURRENT_STATE_PREPARING);
    }

    private void addTextureView() {
        if (textureViewContainer == null) {
            return;
        }
        if (mTextureView != null) {
            // The old texture is removed first so the container holds only one; the new one goes
            // in at index 0, below the other children.
            textureViewContainer.removeView(mTextureView);
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        textureViewContainer.addView(mTextureView, 0,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUiWitStateAndScreen(int state) {
        // NORMAL stops the timer and releases the shared player only if this view is current;
        // PREPARING zeroes bar and times; PLAYING and PAUSE restart the timer; the error states
        // stop it; AUTO_COMPLETE stops it, fills the bar to 100 and shows the total time as
        // current. Other values are only stored.
        currentState = state;
        switch (currentState) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                if (isCurrentJcvd()) {
                    JCMediaManager.getInstance().releaseMediaPlayer();
                }
                break;
            case CURRENT_STATE_PREPARING:
                resetProgressAndTime();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PAUSE:
                startProgressTimer();
                break;
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_LOADING_ERROR:
                cancelProgressTimer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                if (progressBar != null) progressBar.setProgress(100);
                if (currentTimeTextView != null && totalTimeTextView != null) {
                    currentTimeTextView.setText(totalTimeTextView.getText());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exoplayer_start) {
            // With no url the start button does nothing; a click while PREPARING falls through
            // every branch and also does nothing.
            if (url == null || url.length() == 0) {
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR
                    || currentState == CURRENT_STATE_LOADING_ERROR || currentState == CURRENT_STATE_AUTO_COMPLETE) {
                prepareMediaPlayer();
            } else if (currentState == CURRENT_STATE_PLAYING) {
                onEvent(ON_CLICK_PAUSE);
                // The shared player can be null after a release, so pause and resume check it
                // first.
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                }
                setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(ON_CLICK_RESUME);
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true);
                }
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
            }
        } else if (id == R.id.exoplayer_fullscreen) {
            // After completion the full-screen button does nothing.
            if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                return;
            }
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                backPress();
            } else {
                onEvent(ON_ENTER_FULLSCREEN);
                startWindowFullscreen();
            }
        } else if (id == R.id.exoplayer_surface_container && currentState == CURRENT_STATE_ERROR) {
            prepareMediaPlayer();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() != R.id.exoplayer_surface_container) {
            // Returns false, here and at the end, so the click listener still receives taps on the
            // container.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangeVolume = false;
                mChangePosition = false;
                mChangeBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                // The kind of drag is chosen once, only in full screen, when either axis passes 80
                // px. Horizontal is checked first: dx=90, dy=120 seeks; dx=30, dy=-100 changes
                // brightness when the touch began in the left half, volume in the right. In ERROR
                // a horizontal drag sets no flag, so later moves choose again.
                if (currentScreen == SCREEN_WINDOW_FULLSCREEN && !mChangePosition && !mChangeVolume && !mChangeBrightness) {
                    if (Math.abs(deltaX) > THRESHOLD || Math.abs(deltaY) > THRESHOLD) {
                        // The timer stops so it does not move the bar during the gesture;
                        // ACTION_UP restarts it while PLAYING or PAUSE.
                        cancelProgressTimer();
                        if (Math.abs(deltaX) >= THRESHOLD) {
                            if (currentState != CURRENT_STATE_ERROR) {
                                mChangePosition = true;
                                mGestureDownPosition = getCurrentPositionWhenPlaying();
                            }
                        } else if (mDownX < mScreenWidth * 0.5f) {
                            mChangeBrightness = true;
                            WindowManager.LayoutParams lp = getWindowParams();
                            // A negative screenBrightness means the window follows the system
                            // setting, so 0.5 is used as the start.
                            mGestureDownBrightness = lp == null || lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                        } else {
                            mChangeVolume = true;
                            mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                    }
                }
                if (mChangePosition) {
                    int totalTimeDuration = getDuration();
                    // A drag across the full screen width moves by the whole duration: width 1080,
                    // duration 600000 ms, dx 270 gives +150000 ms, then clamped to 0..duration.
                    // Math.max(1, ...) keeps a zero width from dividing by zero.
                    mSeekTimePosition = (int) (mGestureDownPosition + deltaX * totalTimeDuration / Math.max(1, mScreenWidth));
                    mSeekTimePosition = Math.max(0, Math.min(totalTimeDuration, mSeekTimePosition));
                    showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition,
                            stringForTime(totalTimeDuration), totalTimeDuration);
                }
                if (mChangeVolume) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // A drag over a third of the screen height spans the whole volume range,
                    // upward raising it: max 15, height 1920, dy -640 gives deltaV 15.
                    int deltaV = (int) (-deltaY * max * 3 / Math.max(1, mScreenHeight));
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0);
                    // The percent shown is worked out separately: starting at volume 6 of 15 (40)
                    // with dy -192 on 1920 adds 30, showing 70.
                    int volumePercent = (int) (mGestureDownVolume * 100 / Math.max(1, max) + (-deltaY) * 3 * 100 / Math.max(1, mScreenHeight));
                    showVolumeDialog(-deltaY, volumePercent);
                }
                if (mChangeBrightness) {
                    // A third of the screen height spans the full range; the result is clamped to
                    // 0.01..1. Start 0.5, dy -320, height 1920 gives 1.0.
                    float brightness = Math.max(0.01f, Math.min(1f, mGestureDownBrightness + (-deltaY) * 3 / Math.max(1, mScreenHeight)));
                    WindowManager.LayoutParams lp = getWindowParams();
                    if (lp != null) {
                        // lp is non-null only when the context is an Activity, which the cast on
                        // the next line relies on.
                        lp.screenBrightness = brightness;
                        ((Activity) getContext()).getWindow().setAttributes(lp);
                    }
                    showBrightnessDialog((int) (brightness * 100));
                }
                break;
            case MotionEvent.ACTION_UP:
                // All three dialogs are dismissed whichever gesture ran.
                dismissProgressDialog();
                dismissVolumeDialog();
                dismissBrightnessDialog();
                if (mChangePosition) {
                    onEvent(ON_TOUCH_SEEK_POSITION);
                    if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                        // The seek happens only on release; during the drag only the dialog moves.
                        JCMediaManager.getInstance().simpleExoPlayer.seekTo(mSeekTimePosition);
                    }
                }
                if (mChangeVolume || mChangeBrightness) {
                    onEvent(ON_TOUCH_SEEK_VOLUME);
                }
                if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                    startProgressTimer();
                }
                break;
        }
        return false;
    }

    /**
     * Null when the context is not an Activity or has no window.
     */
    private WindowManager.LayoutParams getWindowParams() {
        if (!(getContext() instanceof Activity)) {
            return null;
        }
        Window window = ((Activity) getContext()).getWindow();
        return window == null ? null : window.getAttributes();
    }

    /** Toggles the bars; subclasses show their own controls. */
    public void onClickUiToggle() {
        if (bottomContainer == null) {
            return;
        }
        // The top bar and start button take the bottom bar's new visibility, so all three stay in
        // step.
        int visibility = bottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        bottomContainer.setVisibility(visibility);
        if (topContainer != null) topContainer.setVisibility(visibility);
        if (startButton != null) startButton.setVisibility(visibility);
    }

    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro,
                                      int thumbImg, int coverImg, int bottomPro) {
        // Only the first three arguments are applied in this class.
        if (topContainer != null) topContainer.setVisibility(topCon);
        if (bottomContainer != null) bottomContainer.setVisibility(bottomCon);
        if (startButton != null) startButton.setVisibility(startBtn);
    }

    public void onPrepared() {
        // Acts only while PREPARING; a ready report arriving in any other state changes nothing.
        if (currentState != CURRENT_STATE_PREPARING) {
            return;
        }
        // seekToInAdvance wins when positive: with 0 and a saved 42000 ms for this url, playback
        // jumps to 42000.
        int seekTo = seekToInAdvance > 0 ? seekToInAdvance : getSavedProgress(getContext(), url);
        if (seekTo > 0 && JCMediaManager.getInstance().simpleExoPlayer != null) {
            JCMediaManager.getInstance().simpleExoPlayer.seekTo(seekTo);
            seekToInAdvance = 0;
        }
        onEvent(ON_PREPARED);
        setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
    }

    /**
     * Does nothing here; subclasses can react to the buffering codes.
     */
    public void onInfo(int what, int extra) {
    }

    public void onError(int what, int extra) {
        if (mUserAction != null && isCurrentJcvd()) {
            // Sent directly rather than through onEvent so the text, e.g. "error 0,0", is the
            // extra object in place of objects.
            mUserAction.onEvent(ON_ERROR, url, currentScreen, "error " + what + "," + extra);
        }
        setUiWitStateAndScreen(CURRENT_STATE_ERROR);
    }

    public void onVideoSizeChanged() {
        // JCMediaManager has already stored the new size before this runs.
        requestLayout();
    }

    public void onAutoCompletion() {
        onEvent(ON_AUTO_COMPLETE);
        // Removing the saved position makes the next start begin at 0.
        clearSavedProgress(getContext(), url);
        setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
        // At the end of media the view leaves full screen by itself.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            backPress();
        }
    }

    public void onCompletion() {
        // The position is saved before the state becomes NORMAL, because
        // getCurrentPositionWhenPlaying returns 0 outside PLAYING and PAUSE.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            saveProgress(url);
        }
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        if (textureViewContainer != null && mTextureView != null) {
            textureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
        // Matches the null listener passed to requestAudioFocus in prepareMediaPlayer.
        mAudioManager.abandonAudioFocus(null);
    }

    public static void releaseAllVideos() {
        JCVideoPlayerManager.completeAll();
        // Releases the shared player even when no view is current.
        JCMediaManager.getInstance().releaseMediaPlayer();
    }

    /** Leaves full screen: back to portrait and the normal screen. Returns true when it did. */
    public boolean backPress() {
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN) {
            return false;
        }
        onEvent(ON_QUIT_FULLSCREEN);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        currentScreen = SCREEN_LAYOUT_NORMAL;
        // Re-applies the current state so its side effects run again.
        setUiWitStateAndScreen(currentState);
        return true;
    }

    public void startWindowFullscreen() {
        // Sets the window's full-screen flag and turns to landscape; the view keeps its place in
        // the layout.
        hideSupportActionBar(getContext());
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        currentScreen = SCREEN_WINDOW_FULLSCREEN;
        setUiWitStateAndScreen(currentState);
    }

    public static void hideSupportActionBar(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void startProgressTimer() {
        // Cancelled first so only one timer runs. It fires at once, then every 300 ms on the timer
        // thread, and hands the UI work to the main thread with post.
        cancelProgressTimer();
        mProgressTimer = new Timer();
        mProgressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setProgressAndTime();
                            onEvent(ON_PROGRESS);
                        }
                    });
                }
            }
        }, 0, 300);
    }

    public void cancelProgressTimer() {
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
            mProgressTimer = null;
        }
    }

    protected void setProgressAndTime() {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        // Worked in long so large positions cannot overflow: 90000 of 360000 ms gives 25, the bar
        // being used as 0..100.
        if (!mTouchingProgressBar && progressBar != null && duration > 0) {
            progressBar.setProgress((int) (position * 100L / duration));
        }
        if (currentTimeTextView != null) currentTimeTextView.setText(stringForTime(position));
        if (totalTimeTextView != null) totalTimeTextView.setText(stringForTime(duration));
    }

    public void resetProgressAndTime() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
        if (currentTimeTextView != null) currentTimeTextView.setText(stringForTime(0));
        if (totalTimeTextView != null) totalTimeTextView.setText(stringForTime(0));
    }

    /** Stops following the player and shows the start again. */
    public void endProgressAndTime() {
        cancelProgressTimer();
        resetProgressAndTime();
    }

    /**
     * 0 with no player or outside PLAYING and PAUSE.
     */
    public int getCurrentPositionWhenPlaying() {
        if (JCMediaManager.getInstance().simpleExoPlayer != null
                && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            return (int) JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (JCMediaManager.getInstance().simpleExoPlayer == null) {
            return 0;
        }
        long duration = JCMediaManager.getInstance().simpleExoPlayer.getDuration();
        // ExoPlayer reports a negative duration while it is still unknown; that becomes 0.
        return duration < 0 ? 0 : (int) duration;
    }

    public void saveProgress(String url) {
        int position = getCurrentPositionWhenPlaying();
        // A position of 0 is not stored, so an earlier saved position stays.
        if (url != null && position > 0) {
            progressPrefs(getContext()).edit().putInt(url, position).apply();
        }
    }

    public static int getSavedProgress(Context context, String url) {
        return url == null ? 0 : progressPrefs(context).getInt(url, 0);
    }

    public static void clearSavedProgress(Context context, String url) {
        if (url != null) {
            progressPrefs(context).edit().remove(url).apply();
        }
    }

    private static SharedPreferences progressPrefs(Context context) {
        return context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Example: 3725000 ms gives 1:02:05, 65000 gives 01:05; the hour field appears only when it is
     * above 0.
     */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0) {
            return "00:00";
        }
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && currentTimeTextView != null) {
            // Shows the time under the finger while dragging: 50 on a 600000 ms video shows 05:00.
            currentTimeTextView.setText(stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The timer stops so it does not move the bar under the finger.
        mTouchingProgressBar = true;
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        onEvent(ON_TOUCH_SEEK_POSITION);
        startProgressTimer();
        if ((currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)
                && JCMediaManager.getInstance().simpleExoPlayer != null) {
            // The seek happens only in PLAYING or PAUSE, while the timer restarts in any state;
            // the product is taken in long.
            JCMediaManager.getInstance().simpleExoPlayer.seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
    }

    /**
     * The show and dismiss hooks do nothing here; subclasses draw the gesture dialogs.
     */
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    public void showVolumeDialog(float deltaY, int volumePercent) {
    }

    public void dismissVolumeDialog() {
    }

    public void showBrightnessDialog(int brightnessPercent) {
    }

    public void dismissBrightnessDialog() {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        JCMediaManager manager = JCMediaManager.getInstance();
        // A new Surface for each texture goes into the shared manager; if no player exists yet,
        // prepare attaches it later.
        manager.surface = new Surface(surface);
        if (manager.simpleExoPlayer != null) {
            manager.simpleExoPlayer.setVideoSurface(manager.surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
