/*
 * A video player view built on JCVideoPlayer that maps each numeric player state and screen mode
 * to a set of visible controls, a start-button image and an optional status panel.
 * setUiWitStateAndScreen is the central path: it picks a layout per state, fixes the start button,
 * then calls updateStateUi. Taps on the surface go through onTouch to onClickUiToggle, which hides
 * or restores the controls based on whether the bottom bar is showing. A Timer task hides the
 * controls five seconds after each start request. onClick flips the activity's orientation, and
 * releasePlayback stops every timer.
 */
package com.sybenor.sybenor.media.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybenor.sybenor.R;

import java.util.Timer;
import java.util.TimerTask;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

public class JztVideoPlayerView extends JCVideoPlayer {

    /**
     * Looked up in init; its clicks go through onClick, which answers with onEventAction(103).
     */
    private ImageView closeButton;
    /**
     * Read only by releasePlayback, where true saves progress for url and false (the default)
     * clears it.
     */
    private boolean saveProgress;
    // 1: 竖屏, 0: 横屏
    private int fullscreenState = 1;

    /**
     * At most one hide is pending, because startDismissControlViewTimer cancels these before
     * replacing them; cancelling never sets them back to null.
     */
    private Timer dismissTimer;
    private DismissControlViewTimerTask dismissTask;

    /**
     * Hidden at the start of each setUiWitStateAndScreen call; only updateStateUi shows them
     * again, and only for states 1 and 7.
     */
    private LinearLayout statusContainer;
    private ImageView statusImage;
    private TextView statusInfo;

    public JztVideoPlayerView(Context context) {
        super(context);
    }

    public JztVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSaveProgress(boolean saveProgress) {
        this.saveProgress = saveProgress;
    }

    /**
     * The lookups must come after super.init, because findViewById only finds views already in the
     * hierarchy. The close button then routes its clicks to this view's onClick.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        closeButton = (ImageView) findViewById(R.id.parent_video_close);
        statusContainer = (LinearLayout) findViewById(R.id.parent_video_status_view);
        statusImage = (ImageView) findViewById(R.id.parent_video_status_image);
        statusInfo = (TextView) findViewById(R.id.parent_video_status_info);
        closeButton.setOnClickListener(this);
    }


    /**
     * Re-syncs the fullscreen icon with fullscreenState, so a new setUp keeps the enlarge or
     * shrink icon that matches the orientation chosen earlier in onClick.
     */
    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        if (fullscreenState == 1) {
            fullscreenButton.setImageResource(R.drawable.exoplayer_enlarge);
        } else {
            fullscreenButton.setImageResource(R.drawable.exoplayer_shrink);
        }
    }

    /**
     * Both switches read currentState as the super call leaves it, not the state argument
     * directly. Example for state 1: applyLoadingControls shows the top bar and hides the bottom
     * bar and start button, and the hide timer starts. The second switch keeps the start button
     * invisible, and updateStateUi shows the loading status panel.
     */
    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        // Clearing the panel first means a state other than 1 or 7 never keeps a stale loading or
        // error message.
        statusContainer.setVisibility(GONE);
        switch (currentState) {
            case 0:
                applyIdleControls();
                break;
            case 1:
                applyLoadingControls();
                startDismissControlViewTimer();
                break;
            case 2:
                applyPlayingControls();
                startDismissControlViewTimer();
                break;
            case 5:
                applyPausedControls();
                cancelDismissControlViewTimer();
                break;
            case 6:
                applyErrorControls();
                cancelDismissControlViewTimer();
                break;
            case 3:
                applyCompletedControls();
                break;
            case 7:
                applyLoadingErrorControls();
                break;
        }
        // This second switch runs after the layout methods, so its start-button visibility
        // overrides theirs for states 0, 1 and 2.
        switch (currentState) {
            case 1:
                startButton.setVisibility(INVISIBLE);
                break;
            case 0:
                startButton.setVisibility(VISIBLE);
                break;
            case 2:
                startButton.setVisibility(VISIBLE);
                break;
        }

        // Runs last, so the start-button image it sets always matches the final state.
        updateStateUi();
    }

    /**
     * Every apply method passes its flags to setAllControlsVisible in this order: top, bottom,
     * start, then the rest. Screens 0, 1 and 2 get identical flags, and any other screen value
     * changes nothing.
     */
    public void applyIdleControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                updateStateUi();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                updateStateUi();
                break;
        }
    }

    public void applyPlayingControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStateUi();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStateUi();
                break;
        }
    }

    public void applyPausedControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStateUi();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStateUi();
                break;
        }
    }

    public void applyErrorControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStateUi();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStateUi();
                break;
        }
    }

    /**
     * Unlike most siblings, this method, applyLoadingControls and applyPrepareControls do not call
     * updateStateUi, so the start button's image is left as it was.
     */
    public void applyCompletedControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
    }

    public  void applyPreparingControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStateUi();
                break;
            case 2:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStateUi();
                break;
        }
    }

    public void applyBottomBarControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updateStateUi();
                break;
            case 2:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updateStateUi();
                break;
        }
    }

    public void applyLoadingControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
            case 2:
                setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }

    public void applyLoadingErrorControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updateStateUi();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updateStateUi();
                break;
        }
    }

    /**
     * Only an ACTION_UP on the surface container counts. It restarts the five-second hide timer,
     * and it toggles the controls only when neither mChangePosition nor mChangeVolume is set, so
     * finishing a drag does not also flip the UI.
     */
    @DebugLog
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.exoplayer_surface_container && event.getAction() == MotionEvent.ACTION_UP) {
            startDismissControlViewTimer();
            if (!this.mChangePosition && !this.mChangeVolume) {
                onEvent(102);
                onClickUiToggle();
            }
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }

    /**
     * The bottom bar's visibility is the toggle flag. For states 1, 2 and 5, a visible bar leads
     * to applyPrepareControls, which hides all three controls; a hidden bar restores that state's
     * layout. State 6 instead switches to applyBottomBarControls, which shows the start button,
     * and state 3 switches to applyPreparingControls. Other states do nothing.
     */
    @DebugLog
    public void onClickUiToggle() {
        if (this.currentState == 1) {
            if (this.bottomContainer.getVisibility() == VISIBLE) {
                applyPrepareControls();
            } else {
                applyLoadingControls();
            }
        } else if (this.currentState == 2) {
            if (this.bottomContainer.getVisibility() == VISIBLE) {
                applyPrepareControls();
            } else {
                applyPlayingControls();
            }
        } else if (this.currentState == 5) {
            if (this.bottomContainer.getVisibility() == VISIBLE) {
                applyPrepareControls();
            } else {
                applyPausedControls();
            }
        } else if (this.currentState == 6) {
            if (this.bottomContainer.getVisibility() == VISIBLE) {
                applyBottomBarControls();
            } else {
                applyErrorControls();
            }
        } else if (this.currentState == 3) {
            if (this.bottomContainer.getVisibility() == VISIBLE) {
                applyPreparingControls();
            } else {
                applyCompletedControls();
            }
        }

    }

    public void applyPrepareControls() {
        switch (currentScreen) {
            case 0:
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
            case 2:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }


    /**
     * Only the top container, bottom container and start button visibilities are applied here.
     */
    @DebugLog
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro,
                                      int thumbImg, int coverImg, int bottomPro) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
    }

    /**
     * State 2 gets the pause image and state 7 the error panel. State 1 gets the loading panel
     * with the start button hidden. Every other state gets the start image.
     */
    private void updateStateUi() {
        if (currentState == 2) {
            startButton.setImageResource(R.drawable.exoplayer_parent_bottom_video_pause);

        } else if (currentState == 7) {
            statusContainer.setVisibility(VISIBLE);
            statusImage.setImageResource(R.drawable.exoplayer_parent_player_error);
            statusInfo.setText(getResources().getText(R.string.parent_player_status_error_info));
        } else if (currentState == 1) {
            statusContainer.setVisibility(VISIBLE);
            statusImage.setImageResource(R.mipmap.xue_round_icon);
            statusInfo.setText(getResources().getText(R.string.parent_player_status_loading_info));
            startButton.setVisibility(INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.exoplayer_parent_bottom_video_start);
        }

    }

    public void startPlayback() {
        hideSupportActionBar(getContext());
        prepareMediaPlayer();
    }

    /**
     * Ends progress display and drops any saved position for url, so the next play does not resume
     * from it.
     */
    public void resetPlayback() {
        endProgressAndTime();
        clearSavedProgress(getContext(), url);
    }

    /**
     * Saving or clearing happens before the timers are cancelled. Cancelling the dismiss timer
     * keeps its task from touching views after release.
     */
    public void releasePlayback() {
        if (saveProgress) {
            saveProgress(url);
        } else {
            clearSavedProgress(getContext(), url);
        }
        endProgressAndTime();
        cancelProgressTimer();//取消timer
        cancelDismissControlViewTimer();
        setJcUserAction(null);
    }

    /**
     * Context must be an Activity, or the cast throws. Each press flips between landscape and
     * portrait and swaps the icon, keeping fullscreenState in step for later setUp calls. Clicks
     * on any view other than fullscreen and close fall through to the superclass.
     */
    @DebugLog
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exoplayer_fullscreen) {
            if (fullscreenState == 1) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullscreenState = 0;
                fullscreenButton.setImageResource(R.drawable.exoplayer_shrink);
            } else {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullscreenState = 1;
                fullscreenButton.setImageResource(R.drawable.exoplayer_enlarge);
            }
        } else if (v.getId() == R.id.parent_video_close) {
            onEventAction(103);
        } else {
            super.onClick(v);
        }
    }

    /**
     * User drags while currentState is 0 are dropped. Programmatic updates, and drags in any other
     * state, reach the superclass.
     */
    @DebugLog
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser || this.currentState != 0) {
            super.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void handleClickToggle(JztVideoPlayerView view, JoinPoint joinPoint) {
        view.onClickUiToggle();
    }

    static final void applyControlVisibility(JztVideoPlayerView view, int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int coverImg, int bottomPro, JoinPoint joinPoint) {
        view.setAllControlsVisible(topCon, bottomCon, startBtn, loadingPro, thumbImg, coverImg, bottomPro);
    }

    static final void handleControlClick(JztVideoPlayerView view, View v, JoinPoint joinPoint) {
        view.onClick(v);
    }

    static final void handleProgressChanged(JztVideoPlayerView view, SeekBar seekBar, int progress, boolean fromUser, JoinPoint joinPoint) {
        view.onProgressChanged(seekBar, progress, fromUser);
    }

    /**
     * Lets the woven closure cancel the dismiss timer through the view's own method.
     */
    static final void cancelDismissTimer(JztVideoPlayerView view, JoinPoint joinPoint) {
        view.cancelDismissControlViewTimer();
    }

    /**
     * A non-static inner class, so it reads the enclosing view's currentState and containers when
     * the timer fires.
     */
    public class DismissControlViewTimerTask extends TimerTask {

        // The woven run's body as its closure calls it; hands on to the plain method.
        static final void onTimerFired(DismissControlViewTimerTask task, JoinPoint joinPoint) {
            task.run();
        }

        @DebugLog
        @Override
        public void run() {
            // States 0, 7 and 6 keep their controls on screen; in any other state the controls are
            // hidden.
            if (currentState != 0 && currentState != 7 && currentState != 6) {
                // TimerTask.run executes on the Timer's background thread, and Android views may
                // only be changed on the UI thread, hence runOnUiThread. Without an Activity
                // context nothing is hidden.
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @DebugLog
                        @Override
                        public void run() {
                            bottomContainer.setVisibility(View.INVISIBLE);
                            topContainer.setVisibility(View.INVISIBLE);
                            startButton.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        }
    }

    /**
     * The layout must contain the ids looked up in init and onClick, or those lookups return null.
     */
    @Override
    public int getLayoutId() {
        return R.layout.xue_video_view_layout;
    }

    /**
     * Cancelling first means repeated calls, such as several taps, push the hide back to five
     * seconds (5000 ms) after the latest call rather than stacking hides. A new Timer is needed
     * each time because a cancelled Timer cannot schedule again.
     */
    @DebugLog
    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        dismissTimer = new Timer();
        dismissTask = new DismissControlViewTimerTask();
        dismissTimer.schedule(dismissTask, 5000);
    }

    /**
     * Cancelling both is harmless when either is already cancelled or has already run, so this may
     * be called repeatedly.
     */
    @DebugLog
    public void cancelDismissControlViewTimer() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
        if (dismissTask != null) {
            dismissTask.cancel();
        }
    }
}
