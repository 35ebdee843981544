/*
 * Extends JCVideoPlayer to pick which controls show for each player state and screen mode,
 * schedule their hiding five seconds later, pause playback, keep or clear saved progress, and size
 * the view from an aspect ratio or a maximum height. Touch, click, seek, measure, configuration,
 * timer, toggle, pause, resume and control-hiding calls each build an AspectJ join point and pass
 * a closure holding this, the arguments and that join point to the Hugo aspect's logAndExecute.
 * Static methods named with Advice hold the behaviour and take the view as first argument.
 * setUiWitStateAndScreen maps currentState to a layout and a timer action.
 */
package com.sybenor.sybenor.media.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;

import java.util.Timer;
import java.util.TimerTask;

public class JztWebVideoPlayerView extends JCVideoPlayer {

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;

    private ImageView closeButton;
    private LinearLayout statusView;
    private ImageView statusImage;
    private int pendingScreen = 1;
    /**
     * Compared with "LIVE" by hideLiveControls and pausePlayback, and copied to the second-floor
     * player when onClickAdvice enters full screen.
     */
    public String style = "";
    /**
     * Height in dp, converted with Utils.dip2px by setUp and onMeasureAdvice on full-screen
     * devices for inner players; 0 means the height is derived from the screen size instead.
     */
    private int maxHeight;
    /**
     * Only with this set and TitleBarUtils.isFullScreenDevice true do setUp and onMeasureAdvice
     * override the view's height.
     */
    public boolean innerPlayer=false;
    private TextView statusInfo;
    /**
     * Current dismiss task and its Timer; scheduleDismissTimer cancels and replaces both, and
     * cancelling leaves the references in place rather than clearing them.
     */
    private DismissControlViewTimerTask dismissTask;
    private Timer dismissTimer;
    //savePregress 是否保存进度
    private boolean  saveProgress=false;

    public static int pendingOrientation=-1;
    /**
     * Shared by all instances: lastOrientation is written by onConfigurationChangedAdvice as the
     * landscape constant or 0 and read by pausePlayback; -1 means no configuration change has been
     * seen yet.
     */
    public static int lastOrientation=-1;

    static {
        ajc$preClinit();
    }

    // Static join point descriptions for the methods routed through the logging aspect
    private static void ajc$preClinit() {
        // Each makeSJP call records a method-execution signature with the method name, declaring
        // type, parameter types, parameter names and return type, which the matching wrapper later
        // hands to makeJP.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("JztWebVideoPlayerView.java", JztWebVideoPlayerView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouch", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView",
                "android.view.View:android.view.MotionEvent", "v:event", "", "boolean"), 353);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClickUiToggle", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView", "", "", "", "void"),
                374);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onConfigurationChanged", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView",
                "android.content.res.Configuration", "newConfig", "", "void"), 604);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 614);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAllControlsVisible", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView",
                "int:int:int:int:int:int:int", "topCon:bottomCon:startBtn:loadingPro:thumbImg:coverImg:bottomPro", "",
                "void"), 424);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView", "android.view.View", "v", "",
                "void"), 474);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onProgressChanged", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView",
                "android.widget.SeekBar:int:boolean", "seekBar:progress:fromUser", "", "void"), 504);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startDismissControlViewTimer", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView", "", "",
                "", "void"), 513);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelDismissControlViewTimer", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView", "", "",
                "", "void"), 521);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPauseUpdateView", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView", "", "", "", "void"),
                558);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResumeUpdateView", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView", "", "", "", "void"),
                570);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dissContralView", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView", "", "", "", "void"),
                597);
    }

    public JztWebVideoPlayerView(Context context) {
        super(context);
    }

    public JztWebVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // super.init runs first, then the close button and status overlay views are bound; clicks
        // on the close button come back through onClick and are handled by id in onClickAdvice.
        super.init(context);
        closeButton = (ImageView) findViewById(R.id.parent_video_close);
        statusView = (LinearLayout) findViewById(R.id.parent_video_status_view);
        statusImage = (ImageView) findViewById(R.id.parent_video_status_image);
        statusInfo = (TextView) findViewById(R.id.parent_video_status_info);
        closeButton.setOnClickListener(this);
    }

    /**
     * Value in dp; it is read by the next setUp and by each measure pass.
     */
    public void setMaxHeight(int h){
        maxHeight = h;
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        // The height override applies only to inner players on full-screen devices. Example
        // without maxHeight on a 1080x2340 screen: width becomes 1080 and height 211f/1080*2340 =
        // 457.17, cast to 457 px.
        if(TitleBarUtils.isFullScreenDevice()&&innerPlayer){

            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            // Only the maxHeight branch changes the texture container's height, to match the view;
            // in the other branch its params are set back unchanged.
            ViewGroup.LayoutParams containerParams = textureViewContainer.getLayoutParams();
            if(maxHeight !=0) {
                layoutParams.height = Utils.dip2px(maxHeight);
                containerParams.height = Utils.dip2px(maxHeight);
            }else {
                layoutParams.width = DeviceInfo.getScreenWidth();
                layoutParams.height = (int) (211f/DeviceInfo.getScreenWidth()*DeviceInfo.getScreenHeight());
            }
            this.setLayoutParams(layoutParams);
            textureViewContainer.setLayoutParams(containerParams);
        }
        // currentScreen 2 gets the shrink icon and every other mode the enlarge icon.
        if(currentScreen == 2){
            fullscreenButton.setImageResource(R.drawable.exoplayer_shrink);
        }else {
            fullscreenButton.setImageResource(R.drawable.exoplayer_enlarge);
        }
    }

    public void setInnerPlayer(boolean innerPlayer){
        this.innerPlayer = innerPlayer;
    }

    public boolean isSaveProgress() {
        return saveProgress;
    }

    public void setSaveProgress(boolean saveProgress) {
        this.saveProgress = saveProgress;
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        // Hides the status overlay first because updateStatusView only ever shows it; without this
        // an error or loading overlay would outlive its state.
        statusView.setVisibility(GONE);
        // States 1 and 2 restart the five-second dismiss timer, 5 and 6 cancel it, 0, 3 and 7
        // leave it untouched, and any other state gets no layout change.
        switch (currentState) {
            case 0:
                showIdleControls();
                break;
            case 2:
                showPlayingControls();
                startDismissControlViewTimer();
                break;
            case 1:
                showPausedControls();
                startDismissControlViewTimer();
                break;
            case 7:
                showErrorControls();
                break;
            case 5:
                showCompleteControls();
                cancelDismissControlViewTimer();
                break;
            case 3:
                showBufferingControls();
                break;
            case 6:
                showCoverControls();
                cancelDismissControlViewTimer();
                break;
        }
        // Second pass overrides the start button the layout just set: shown for 0 and 2, hidden
        // for 1, left alone otherwise.
        switch (currentState) {
            case 0:
                startButton.setVisibility(VISIBLE);
                break;
            case 1:
                startButton.setVisibility(INVISIBLE);
                break;
            case 2:
                startButton.setVisibility(VISIBLE);
                break;
            default:
        }
        // Runs last so its icon, overlay and LIVE hiding take precedence over both switches.
        updateStatusView();
    }

    /**
     * Each show...Controls method passes seven visibilities in the order top container, bottom
     * container, start button, loading, thumb, cover, bottom progress; screens 0 and 1 share one
     * branch, 2 has its own, and any other screen value changes nothing.
     */
    public void showIdleControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE,
                        VISIBLE, INVISIBLE);
                updateStatusView();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE,
                        VISIBLE, INVISIBLE);
                updateStatusView();
                break;
        }
    }

    public void showPlayingControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE);
                updateStatusView();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE);
                updateStatusView();
                break;
        }
    }

    public void showCompleteControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE,
                         INVISIBLE,INVISIBLE);
                updateStatusView();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE);
                updateStatusView();
                break;
        }
    }

    public void showCoverControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE,
                        INVISIBLE,INVISIBLE);
                updateStatusView();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE, INVISIBLE);
                updateStatusView();
                break;
        }
    }

    /**
     * Unlike most layouts this skips updateStatusView, so the start icon and LIVE hiding stay as
     * they were unless the caller refreshes them.
     */
    public void showBufferingControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE,
                        INVISIBLE,INVISIBLE);
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Hides top, bottom and start button; the toggle reaches it in state 3 when the bottom bar is
     * showing.
     */
    public void showLoadingControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE,
                        INVISIBLE,VISIBLE);
                updateStatusView();
                break;
            case 2:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE,VISIBLE);
                updateStatusView();
                break;
        }
    }

    /**
     * Reached from the toggle in state 6 when the bottom bar is showing; of the three views
     * setAllControlsVisibleAdvice sets, only the start button stays visible.
     */
    public void showStartControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE,
                        INVISIBLE,VISIBLE);
                updateStatusView();
                break;
            case 2:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE,VISIBLE);
                updateStatusView();
                break;
        }
    }

    /**
     * Also skips updateStatusView; setUiWitStateAndScreen refreshes the status afterwards, but the
     * toggle path does not.
     */
    public void showPausedControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE,
                        VISIBLE, VISIBLE,
                        VISIBLE,INVISIBLE);
                break;
            case 2:
                setAllControlsVisible(VISIBLE, INVISIBLE,INVISIBLE,
                        VISIBLE, VISIBLE, VISIBLE,INVISIBLE);
                break;
        }
    }

    public void showErrorControls() {
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE,
                        VISIBLE,INVISIBLE);
                updateStatusView();
                break;
            case 2:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, VISIBLE,INVISIBLE);
                updateStatusView();
                break;
        }
    }

    /**
     * An exact match on "LIVE" hides the time labels, progress bar and start button; for any other
     * style nothing is re-shown here, so these views keep whatever an earlier call set.
     */
    private void hideLiveControls(){
        if(Utils.isStringEquals(style,"LIVE")){
            totalTimeTextView.setVisibility(INVISIBLE);
            progressBar.setVisibility(INVISIBLE);
            currentTimeTextView.setVisibility(INVISIBLE);
            startButton.setVisibility(INVISIBLE);
        }

    }

    /**
     * Only ACTION_UP on the surface container is handled: the dismiss timer restarts, and unless
     * the superclass flagged a seek or volume gesture through mChangePosition or mChangeVolume,
     * the tap fires ON_CLICK_SURFACE and toggles the controls. Returning false leaves the event
     * unconsumed.
     */
    static final boolean onTouchAdvice(JztWebVideoPlayerView view,View v, MotionEvent event, org.aspectj.lang.JoinPoint jp) {
        int id = v.getId();
        if (id == R.id.exoplayer_surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    view.startDismissControlViewTimer();

                    if (!view.mChangePosition && !view.mChangeVolume)
                    {
                        view.onEvent(ON_CLICK_SURFACE);
                        view.onClickUiToggle();
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, v, event);
            // logAndExecute returns Object, so the boolean result is unboxed with
            // Conversions.booleanValue before returning.
            return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerTouchCallK(new Object[]{this, v, event, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses bottomContainer visibility as the current mode to switch between a full and a reduced
     * layout. Example: in state 2 with the bottom bar visible, a tap calls
     * showProgressOnlyControls, which hides it, so the next tap goes back to showPlayingControls.
     * States other than 1, 2, 3, 5 and 6 are ignored.
     */
    static final void onClickUiToggleAdvice(JztWebVideoPlayerView view, org.aspectj.lang.JoinPoint jp) {
        if (view.currentState == 1) {
            if (view.bottomContainer.getVisibility() == VISIBLE) {
                view.showProgressOnlyControls();
            } else {
                view.showPausedControls();
            }
        } else if (view.currentState == 2) {
            if (view.bottomContainer.getVisibility() == VISIBLE) {
                view.showProgressOnlyControls();
            } else {
                view.showPlayingControls();
            }
        } else if(view.currentState == 5){
            if(view.bottomContainer.getVisibility() == VISIBLE){
                view.showProgressOnlyControls();
            }else {
                view.showCompleteControls();
            }
        } else if(view.currentState == 6){
            if(view.bottomContainer.getVisibility() == VISIBLE){
                view.showStartControls();
            }else {
                view.showCoverControls();
            }
        } else if (view.currentState == 3) {
            if (view.bottomContainer.getVisibility() == VISIBLE) {
                view.showLoadingControls();
            } else {
                view.showBufferingControls();
            }
        }
    }

    public void onClickUiToggle() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerCallS(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reduced layout for the toggle in states 1, 2 and 5: top, bottom and start button hidden,
     * with no updateStatusView call.
     */
    public void showProgressOnlyControls(){
        switch (currentScreen){
            case 0:
            case 1:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE,
                        VISIBLE, VISIBLE,
                        VISIBLE, INVISIBLE);
                break;
            case 2:
                setAllControlsVisible(INVISIBLE, INVISIBLE,INVISIBLE,
                        VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Sets topContainer, bottomContainer and startButton from the first three arguments.
     */
    static final void setAllControlsVisibleAdvice(JztWebVideoPlayerView view, int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int coverImg, int bottomPro, org.aspectj.lang.JoinPoint jp) {
        view.topContainer.setVisibility(topCon);
        view.bottomContainer.setVisibility(bottomCon);
        view.startButton.setVisibility(startBtn);
    }

    public void setAllControlsVisible(int topCon,
                                      int bottomCon,
                                      int startBtn,
                                      int loadingPro,
                                      int thumbImg,
                                      int coverImg,
                                      int bottomPro){
        try {
            // Each int argument is boxed with Conversions.intObject twice, once for the join
            // point's argument array and once for the closure's array.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(topCon), org.aspectj.runtime.internal.Conversions.intObject(bottomCon), org.aspectj.runtime.internal.Conversions.intObject(startBtn),
                    org.aspectj.runtime.internal.Conversions.intObject(loadingPro), org.aspectj.runtime.internal.Conversions.intObject(thumbImg), org.aspectj.runtime.internal.Conversions.intObject(coverImg), org.aspectj.runtime.internal.Conversions.intObject(bottomPro)});
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerCallT(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(topCon), org.aspectj.runtime.internal.Conversions.intObject(bottomCon),
                    org.aspectj.runtime.internal.Conversions.intObject(startBtn), org.aspectj.runtime.internal.Conversions.intObject(loadingPro), org.aspectj.runtime.internal.Conversions.intObject(thumbImg),
                    org.aspectj.runtime.internal.Conversions.intObject(coverImg), org.aspectj.runtime.internal.Conversions.intObject(bottomPro), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * State 2 gets the pause icon; 7 shows the overlay with the error image and text; 1 shows the
     * overlay with the loading text and hides the start button; any other state gets the start
     * icon. hideLiveControls runs after every branch.
     */
    private void updateStatusView(){
        if(currentState == 2){
            startButton.setImageResource(R.drawable.exoplayer_parent_bottom_video_pause);
        }else if(currentState==7){
            statusView.setVisibility(VISIBLE);
            statusImage.setImageResource(R.drawable.exoplayer_parent_player_error);
            statusInfo.setText(getResources().getText(R.string.parent_player_status_error_info));
        }else if(currentState == 1){
            statusView.setVisibility(VISIBLE);
            statusImage.setImageResource(R.mipmap.xue_round_icon);
            statusInfo.setText(getResources().getText(R.string.parent_player_status_loading_info));
            startButton.setVisibility(INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.exoplayer_parent_bottom_video_start);
        }

        hideLiveControls();
    }

    /**
     * In screen mode 2 the support action bar is hidden before the media player is prepared again.
     */
    public void resumePlayback(){
        if(currentScreen == 2){
            hideSupportActionBar(getContext());
        }
        prepareMediaPlayer();
    }

    public void clearSavedState(){
        endProgressAndTime();
        clearSavedProgress(getContext(),"");
    }

    /**
     * Stores progress for the current url when saveProgress is set, otherwise clears that url's
     * saved progress; then stops the progress display and both timers and passes null to
     * setJcUserAction.
     */
    public void releasePlayer(){
        //保持进度
        if(saveProgress){
            saveProgress(url);
        }else{
            clearSavedProgress(getContext(),url);
        }

        endProgressAndTime();
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        setJcUserAction(null);
    }

    /**
     * Fullscreen button: in screen 2 backPress leaves full screen; otherwise it enters it and, if
     * JCVideoPlayerManager.getSecondFloor returns a JztWebVideoPlayerView, copies style to it and
     * refreshes its status view so LIVE hiding carries over. The close button reports action 3101
     * and calls backPress in screen 2, or reports 103 otherwise. Other views go to the superclass
     * onClick.
     */
    static final void onClickAdvice(JztWebVideoPlayerView view, View v, org.aspectj.lang.JoinPoint jp) {
        if (v.getId() == R.id.exoplayer_fullscreen) {

            Log.i("JCVideoPlayer", "onClick fullscreen [" + view.hashCode() + "] ");
            if (view.currentScreen == 2) {
                //退出全屏
                view.backPress();
            } else {
                Log.d("JCVideoPlayer", "toFullscreenActivity [" + view.hashCode() + "] ");
                view.onEvent(ON_ENTER_FULLSCREEN);
                view.startWindowFullscreen();

                if(JCVideoPlayerManager.getSecondFloor() != null&&
                        JCVideoPlayerManager.getSecondFloor() instanceof JztWebVideoPlayerView){
                    ((JztWebVideoPlayerView)JCVideoPlayerManager.getSecondFloor()).setStyle(view.style);
                    ((JztWebVideoPlayerView)JCVideoPlayerManager.getSecondFloor()).updateStatusView();
                }
            }
        }else if(v.getId() == R.id.parent_video_close){
            if(view.currentScreen == 2){
                view.onEventAction(3101);
                view.backPress();
            }else
                view.onEventAction(103);
        }else {
            view.super$onClick(v);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this, v);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerViewCallU(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Click tracking runs only after the wrapped handler returns normally; a throwable
            // skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this,
                    new Object[]{seekBar, org.aspectj.runtime.internal.Conversions.intObject(progress), org.aspectj.runtime.internal.Conversions.booleanObject(fromUser)});
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerSeekBarCallV(new Object[]{this, seekBar, org.aspectj.runtime.internal.Conversions.intObject(progress), org.aspectj.runtime.internal.Conversions.booleanObject(fromUser), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void startDismissControlViewTimer() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerCallL(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Progress changes made by the user are dropped while currentState is 0; changes in code and
     * all other states reach the superclass.
     */
    static final void onProgressChangedAdvice(JztWebVideoPlayerView view,SeekBar seekBar, int progress, boolean fromUser, org.aspectj.lang.JoinPoint jp) {
        if(fromUser) {
            if (view.currentState == 0
                    ) {
                return;
            }
        }

        view.super$onProgressChanged(seekBar,progress,fromUser);
    }

    public void cancelDismissControlViewTimer() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerCallM(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cancels any pending timer and task first, so this method leaves at most one dismiss task
     * scheduled for the view, then creates both anew and runs the task once, 5000 ms later. A new
     * Timer is needed because a cancelled Timer refuses further schedule calls.
     */
    static final void scheduleDismissTimer(JztWebVideoPlayerView view, org.aspectj.lang.JoinPoint jp) {
        view.cancelDismissControlViewTimer();
        view.dismissTimer = new Timer();
        view.dismissTask = view.new DismissControlViewTimerTask();
        view.dismissTimer.schedule(view.dismissTask, (long) 5000);
    }

    /**
     * The null checks cover a view whose timer was never scheduled; cancelling a Timer or
     * TimerTask a second time does no harm, and any exception is printed, not thrown.
     */
    static final void cancelDismissTimerAdvice(JztWebVideoPlayerView view, org.aspectj.lang.JoinPoint jp) {
        try {
            if (view.dismissTimer != null) {
                view.dismissTimer.cancel();
            }

            if (view.dismissTask != null) {
                view.dismissTask.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * A null context posts nothing; a non-null context must be an Activity, because it is cast
     * without a check before runOnUiThread.
     */
    static final void postPauseToUiThread(JztWebVideoPlayerView view, org.aspectj.lang.JoinPoint jp){
        if(view.getContext()!=null)
            ((Activity)view.getContext()).runOnUiThread(new JztWebVideoPauseRunnable(view));
    }

    public void onPauseUpdateView(){
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_7, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerCallN(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onResumeUpdateView(){
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_8, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerCallO(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Acts only when the shared ExoPlayer exists, is set to play, and currentState is not already
     * 5, so repeated calls do nothing. It stops playback and sets currentState to 5 directly; if a
     * second-floor player exists and the last configuration was landscape, LIVE style leaves it
     * through backPress and other styles move it to state 5. It then reports ON_CLICK_PAUSE, hides
     * the controls, shows the complete layout and cancels the dismiss timer; exceptions are
     * printed and swallowed.
     */
    public void pausePlayback() {
        try {
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                if (JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady() && currentState != 5) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                    currentState = 5;
                    if(JCVideoPlayerManager.getSecondFloor() != null&& lastOrientation == Configuration.ORIENTATION_LANDSCAPE){
                        if(Utils.isStringEquals(style,"LIVE")){
                            backPress();
                        }else
                            JCVideoPlayerManager.getSecondFloor().setUiWitStateAndScreen(5);
                    }
                    onEvent(ON_CLICK_PAUSE);
                    dissContralView();
                    showCompleteControls();
                    cancelDismissControlViewTimer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final void emptyHookAdvice(JztWebVideoPlayerView view, org.aspectj.lang.JoinPoint jp) {
        return;
    }

    /**
     * Hides bottom, top and start button without changing currentState, so a later
     * setUiWitStateAndScreen call or toggle can bring them back.
     */
    static final void hideMainControlsAdvice(JztWebVideoPlayerView view, org.aspectj.lang.JoinPoint jp) {
        view.bottomContainer.setVisibility(INVISIBLE);
        view.topContainer.setVisibility(INVISIBLE);
        view.startButton.setVisibility(INVISIBLE);
    }

    final void dissContralView(){
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_9, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerCallP(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records the orientation that pausePlayback reads: the landscape constant when landscape,
     * otherwise 0, which covers portrait and undefined orientation alike.
     */
    static final void onConfigurationChangedAdvice(JztWebVideoPlayerView view,Configuration newConfig, org.aspectj.lang.JoinPoint jp){
        view.super$onConfigurationChanged(newConfig);
        if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){
            lastOrientation = Configuration.ORIENTATION_LANDSCAPE;
        }else{
            lastOrientation = 0;
        }
    }
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_10, this, this, newConfig);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerConfigCallQ(new Object[]{this, newConfig, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Screen modes 2 and 3 measure from the incoming specs. Otherwise, with both ratios non-zero,
     * width is the spec size and height follows the ratio: 1080 px at 16:9 gives 1080*9/16 =
     * 607.5, cast to 607. On full-screen devices an inner player replaces that height with the
     * maxHeight or screen-based rule from setUp. Without ratios it falls back to the first branch.
     */
    static final void onMeasureAdvice(JztWebVideoPlayerView view, int widthMeasureSpec, int heightMeasureSpec, org.aspectj.lang.JoinPoint jp){
        if(view.currentScreen == 2
                ||view.currentScreen == 3){
            view.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            view.super$onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else if(view.widthRatio != 0 && view.heightRatio != 0){
            int specWidth = MeasureSpec.getSize(widthMeasureSpec);
            int specHeight = (int) ((specWidth * (float) view.heightRatio) / view.widthRatio);
            if(TitleBarUtils.isFullScreenDevice()&&view.innerPlayer){
                if(view.maxHeight !=0)
                    specHeight = Utils.dip2px(view.maxHeight);
                else
                    specHeight = (int) (211f/DeviceInfo.getScreenWidth()*DeviceInfo.getScreenHeight());
            }

            view.setMeasuredDimension(specWidth, specHeight);

            // Only the first child is measured, at exactly the computed size, and the superclass
            // onMeasure is not called in this branch; the view needs at least one child or
            // getChildAt(0) returns null.
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY);
            view.getChildAt(0).measure(childWidthMeasureSpec, childHeightMeasureSpec);
        } else {
            view.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            view.super$onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_11, this, this, org.aspectj.runtime.internal.Conversions.intObject(widthMeasureSpec), org.aspectj.runtime.internal.Conversions.intObject(heightMeasureSpec));
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerCallR(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(widthMeasureSpec), org.aspectj.runtime.internal.Conversions.intObject(heightMeasureSpec), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Layout resource this player reports to the superclass; init looks up the close button and
     * status views by id, so they must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.xue_video_view_layout;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * TimerTask whose run executes on the Timer's background thread; views must be changed on the
     * UI thread, so runDismissAdvice posts a JztWebVideoDismissControlRunnable there.
     */
    public class DismissControlViewTimerTask extends TimerTask {

        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("JztWebVideoPlayerView.java", DismissControlViewTimerTask.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.sybenor.sybenor.media.video.JztWebVideoPlayerView$DismissControlViewTimerTask", "", "", "", "void"), 541);
        }

        /**
         * Skips hiding in states 0, 7 and 6 and when the context is not an Activity; the state is
         * checked on the Timer thread, so it may change before the posted runnable runs.
         */
        static final void runDismissAdvice(DismissControlViewTimerTask task, org.aspectj.lang.JoinPoint jp) {
            if (task.outerPlayer().currentState != 0
                    && task.outerPlayer().currentState != 7
                    && task.outerPlayer().currentState != 6
                    && task.outerPlayer().getContext() != null
                    && task.outerPlayer().getContext() instanceof Activity) {
                ((Activity) task.outerPlayer().getContext()).runOnUiThread(
                        new JztWebVideoDismissControlRunnable(task));
             }
        }

        @Override
        public void run() {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WebPlayerInnerHolderCallX(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * T is inferred as an unchecked type at the call site, so the original throwable escapes
         * without a throws clause; the RuntimeException return type only lets callers write throw
         * rethrow(...).
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives static advice and JztWebVideoDismissControlRunnable access to the enclosing player
         * instance.
         */
        JztWebVideoPlayerView outerPlayer() {
            return JztWebVideoPlayerView.this;
        }
    }

    /**
     * These four bridges let static advice methods reach the superclass implementations, which
     * they cannot call through super themselves.
     */
    private void super$onClick(View v) {
        super.onClick(v);
    }

    private void super$onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    private void super$onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
