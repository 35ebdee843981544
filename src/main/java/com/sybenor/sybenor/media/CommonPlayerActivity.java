/*
 * Player screen that takes a media URL and display options from its launch intent, plays them in a
 * JztVideoPlayerView and reports playback analytics. Static helpers build the intent, either from
 * direct arguments or from a JSON payload. onCreate reads the extras, sets up and starts the
 * player, and registers for event 1310, which closes the screen. Player callbacks arrive in
 * MyUserActionStandard.onEvent, which samples the position through getVedioPostionStatus, reports
 * analytics and broadcasts a PlaybackState as event 1309. onPause and the 103 callback report
 * progress measured from resumeTime, and onDestroy reports the close for flagged launches before
 * releasing the player.
 */
package com.sybenor.sybenor.media;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.media.audiohead.AudioHeadInfoManager;
import com.sybenor.sybenor.media.video.JztVideoPlayerView;
import com.sybenor.sybenor.media.video.PlaybackState;
import com.sybenor.sybenor.tracking.StatsUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.aspectj.lang.JoinPoint;

public class CommonPlayerActivity extends XueBaseActivity implements EventCenterManager.OnHandleEventListener {

    /**
     * Extra keys shared by the start helpers and onCreate; saveProgressKey and seekStartTimeKey
     * also serve as JSON field names in startFromJson.
     */
    public static String playUrlKey = "key_play_url";

    public static String playNameKey = "key_play_name";

    public static String trackIdKey = "key_play_track_id";

    public static String saveProgressKey = "isSavePlayProgress";

    public static String playStyleKey = "KEY_PLAY_STYLE";

    public static String seekStartTimeKey = "seekStartTime";

    public static String playHeaderKey = "key_play_header";

	public static String fmH5Key = "key_fm_h5";

	public static String h5UrlKey = "key_h5_url";

	public static String courseIdKey = "key_course_id";

    // timestamp of creation, used as the id of this playback session
    private String sessionId = "";

    private JztVideoPlayerView videoPlayerView;
    private String playUrl = "";
    /**
     * Last sample from getVedioPostionStatus, in whole seconds; reset to 0 before each sample and
     * left at 0 when no player is set to play.
     */
    private int currentPosition;
    private int duration;
    private boolean isVideoPlaying = false;
    /**
     * Time of the last onCreate or onResume; play time in reports counts from here, e.g. resumed
     * at 10,000 ms and reported at 75,500 ms gives 65.
     */
    private long resumeTime;

    public String trackId = "";
    private String playName = "";
	private String h5Url;
	private String courseId;

	private String playHeader  = "";

    /**
     * Set once in onCreate; reportPlayerClose measures the whole visit from it.
     */
    private long createTime;
	/**
	 * True only when the intent carried fmH5Key as true; gates the close report in onDestroy.
	 */
	private boolean isFmH5;

    public static void startWithUrl(Context context, String url) {

        Intent intent = new Intent(context, CommonPlayerActivity.class);
        intent.putExtra(playUrlKey, url);
        context.startActivity(intent);
    }

	/**
	 * Builds the launch intent from a JSON payload and always sets the fmH5Key flag, so onDestroy
	 * reports the close. Only the first urlList entry is played. A missing or empty list, or an
	 * empty first entry, shows a toast and starts nothing, and malformed JSON is printed and
	 * ignored.
	 */
	public static void startFromJson(Context context, String json,String h5Url) {
		String header = "";
		String playUrl = "";
		String name = "";
		long courseId = 0l;
		String courseIdStr = "";
		String style = "";
		int seekTime = 0;
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray = jsonObject.optJSONArray("urlList");
			if(jsonArray != null && jsonArray.length() > 0){
				playUrl = jsonArray.optString(0);
			}else{
				playUrl = "";
			}
			if(Utils.isStringEmpty(playUrl)){
				YQZYToast.getCustomToast("视频地址为空").show();
				return;
			}
			header = jsonObject.optString("header");
			name = jsonObject.optString("title");
			courseId = jsonObject.optLong("courseId");
			courseIdStr = String.valueOf(courseId);
			// optLong yields 0 for a missing or non-numeric value, so a positive number is kept as
			// digits and anything else is reread as text, e.g. "abc" stays "abc".
			if(courseId <=0){
				courseIdStr =jsonObject.optString("courseId");
			}
			style = jsonObject.optString("style","");
			// Missing fields fall back to no seek and to progress saving on.
			seekTime=jsonObject.optInt(seekStartTimeKey,0);
			boolean saveProgress=jsonObject.optBoolean(saveProgressKey,true);
			Intent intent = new Intent(context, CommonPlayerActivity.class);
			intent.putExtra(playUrlKey, playUrl);
			intent.putExtra(h5UrlKey, h5Url);
			intent.putExtra(fmH5Key, true);
			intent.putExtra(courseIdKey, courseIdStr);
			intent.putExtra(playHeaderKey, header);
			intent.putExtra(playNameKey, name);
			intent.putExtra(saveProgressKey, saveProgress);
			intent.putExtra(playStyleKey, style);
			intent.putExtra(seekStartTimeKey, seekTime);
			context.startActivity(intent);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Sets no name, header, style or seek extras, so onCreate uses its defaults: progress saving
	 * on and no seek.
	 */
	public static void startFmPlayer(Context context, String url,String h5Url,String courseId) {

		Intent intent = new Intent(context, CommonPlayerActivity.class);
		intent.putExtra(playUrlKey, url);
		intent.putExtra(h5UrlKey, h5Url);
		intent.putExtra(fmH5Key, true);
		intent.putExtra(courseIdKey, courseId);
		context.startActivity(intent);
	}
    public static void startWithName(Context context, String name, String url) {
        Intent intent = new Intent(context, CommonPlayerActivity.class);
        intent.putExtra(playNameKey, name);
        intent.putExtra(playUrlKey, url);
        context.startActivity(intent);
    }

    public static void startWithTrack(Context context, String name, String url, String trackId, String header) {
        Intent intent = new Intent(context, CommonPlayerActivity.class);
        intent.putExtra(playNameKey, name);
        intent.putExtra(playUrlKey, url);
        intent.putExtra(trackIdKey, trackId);
        intent.putExtra(playHeaderKey, header);

        context.startActivity(intent);
    }

    @Override
    protected boolean isSystemBarTintEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xue_player_activity_layout);
        videoPlayerView = (JztVideoPlayerView) findViewById(R.id.videoplayer);

        // getStringExtra returns null for absent keys, so a missing extra replaces the field's
        // empty-string default with null.
        if (getIntent() != null) {
            playUrl = getIntent().getStringExtra(playUrlKey);
            playName = getIntent().getStringExtra(playNameKey);
            trackId = getIntent().getStringExtra(trackIdKey);
            playHeader = getIntent().getStringExtra(playHeaderKey);
			h5Url = getIntent().getStringExtra(h5UrlKey);
			isFmH5=getIntent().getBooleanExtra(fmH5Key,false);
			courseId = getIntent().getStringExtra(courseIdKey);
        }
		createTime = System.currentTimeMillis();
        sessionId = "" + System.currentTimeMillis();
        resumeTime = System.currentTimeMillis();

        // Below Jelly Bean the screen shows an error toast and finishes before the player is set
        // up, so the event listener at the end is not registered either.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            ToastUtils.showNonEmpty(getResources().getText(R.string.parent_player_status_error_no_info).toString());
            finish();
            return;
        } else {
            AudioHeadInfoManager.applyHeadInfo(playHeader);
            videoPlayerView.setUp(playUrl, 2,
                    playName);

            videoPlayerView.setJcUserAction(new MyUserActionStandard());

            // Progress saving defaults to on when the extra is absent.
            videoPlayerView.setSaveProgress(getIntent().getBooleanExtra(saveProgressKey, true));
            int seekStartTime = getIntent().getIntExtra(seekStartTimeKey, 0);
            // A value of 0 leaves seekToInAdvance untouched; other values are multiplied by 1000,
            // e.g. 30 becomes 30000.
            if(seekStartTime != 0){
                videoPlayerView.seekToInAdvance = seekStartTime*1000;
            }

            videoPlayerView.startPlayback();

            // warn when playing over a mobile network
            String netType = NetworkUtils.getCurrentNetType(ContextProvider.getApplicationContext());
            // An empty network type gives no warning; any non-empty type other than wifi does.
            if (!Utils.isStringEmpty(netType) && !netType.equals("wifi")) {
                ToastUtils.showNonEmpty("当前正处于移动网络播放");
            }

        }
        // Open report, tagged with the session and track ids; the early-return path above skips
        // it.
        AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_CiZY5CRH", false,
                sessionId,
                trackId);

        // onHandleEvent handles this event and onDestroy removes the listener.
        EventCenterManager.addEventListener(1310, this);

    }

    /**
     * Receives player callbacks, maps each known type code to an analytics report, a PlaybackState
     * or both, and broadcasts the state.
     */
    class MyUserActionStandard implements JCUserActionStandard {

        private MyUserActionStandard() {
        }

        // The woven onEvent's body as its closure calls it; hands on to the plain method.
        static final void handleUserAction(MyUserActionStandard listener, int type, String url, int screen, Object[] objects, JoinPoint joinPoint) {
            listener.onEvent(type, url, screen, objects);
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            long currentTime = System.currentTimeMillis();
            PlaybackState playbackState = null;

            // Sampling first gives every state built below fresh values in seconds; if the player
            // is not set to play they are 0, so a paused state may carry 0 and 0.
            getVedioPostionStatus();

            // Type 103 reports progress, releases all players and resets this view; finish is
            // posted through runOnUiThread so it runs on the main thread whichever thread delivers
            // the callback.
            if (type == 103) {
                playbackState = new PlaybackState("unload", currentPosition, duration);
                reportProgress();
                if(videoPlayerView != null ) {
                    JCVideoPlayer.releaseAllVideos();
                    videoPlayerView.resetPlayback();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonPlayerActivity.this.finish();
                    }
                });
            } else if (type == 105) {
                playbackState = new PlaybackState("error", currentPosition, duration);
                String msg = "";

                // The error message comes from the first extra argument when one is given;
                // otherwise an empty message is reported.
                if(objects != null && objects.length != 0){
                    msg = (String) objects[0];
                }

                AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_GQZL97lb", false,
                        sessionId,
                        trackId, msg);
            } else if (type == 3) {
                playbackState = new PlaybackState("paused", currentPosition, duration);

                AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_yn5mGSW0", false,
                        sessionId,
                        trackId, "pause");
            } else if (type == 4) {
                playbackState = new PlaybackState("start", currentPosition, duration);

                AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_yn5mGSW0", false,
                        sessionId,
                        trackId, "play");
            } else if (type == 106) {
                AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_M6vnkkzQ", false,
                        sessionId,
                        trackId);
            } else if (type == 107) {
                AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_7mUZV06s", false,
                        sessionId,
                        trackId);
            } else if (type == 108) {
                playbackState = new PlaybackState("init", currentPosition, duration);
                // Elapsed time since the last resume in whole seconds, e.g. 65,500 ms gives 65;
                // the duration sent beside it is also divided by 1000.
                long playTime = (currentTime - resumeTime) / 1000;

                AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_2nWdzFiT", false,
                        sessionId,
                        trackId,
                        "" + playTime,
                        "" + videoPlayerView.getDuration() / 1000);
            } else if (type == 6) {
                 playbackState = new PlaybackState("ended", currentPosition, duration);
            }

            else if (type == 109 && isVideoPlaying) {
                playbackState = new PlaybackState("playing", currentPosition, duration);
            }

            // States are sent asynchronously as event 1309, each stamped with this screen's URL.
            if (playbackState != null){
                playbackState.url = playUrl;
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1309,
                        playbackState));
            }
        }
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void handleConfigurationChanged(CommonPlayerActivity activity, Configuration newConfig, JoinPoint joinPoint) {
        activity.onConfigurationChanged(newConfig);
    }

    static final void handleOnResume(CommonPlayerActivity activity, JoinPoint joinPoint) {
        activity.onResume();
    }

    static final void handleOnPause(CommonPlayerActivity activity, JoinPoint joinPoint) {
        activity.onPause();
    }

    static final void handleOnDestroy(CommonPlayerActivity activity, JoinPoint joinPoint) {
        activity.onDestroy();
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the play-time window, so time spent paused in the background is left out of
        // later reports.
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs only when the screen is left without finishing: it pauses the shared player,
        // switches the view to UI state 5 and reports progress.
        if(!isFinishing() && videoPlayerView!=null){
            if (JCMediaManager.getInstance().simpleExoPlayer!= null) {
                JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
            }
            videoPlayerView.setUiWitStateAndScreen(5);
            reportProgress();
        }
    }


	/**
	 * Reports the page URL without its query, the course id and the seconds since onCreate, e.g.
	 * "page?x=1" opened 90,500 ms earlier gives "page" and "90.5". Any exception is swallowed so
	 * that closing continues.
	 */
	private void reportPlayerClose() {
		try {
			String newH5Url = h5Url;
			if(!TextUtils.isEmpty(h5Url) && h5Url.contains("?")){
				newH5Url = h5Url.substring(0, h5Url.indexOf("?"));
			}

			double playDuration = (System.currentTimeMillis() - createTime)/1000.0;
			String playDurationStr = String.valueOf(playDuration);

			StatsUtil.onEventWithParams("Player_close", new String[]{newH5Url, courseId, playDurationStr});

		} catch (Exception e) {
		}
	}

    @Override
    protected void onDestroy() {
	    // Only launches through startFromJson or startFmPlayer set the flag that triggers this
	    // report.
	    if(isFmH5) {
		    reportPlayerClose();
	    }
        super.onDestroy();

        EventCenterManager.deleteEventListener(1310, this);

        // Release errors are printed rather than thrown, so destruction completes.
        try {
            videoPlayerView.releasePlayback();
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        // Any other event id is ignored.
        if (eventMessage != null && eventMessage.mEvent == 1310) {
            JCVideoPlayer.releaseAllVideos();
            finish();
        }
    }

    /**
     * Fills currentPosition, duration and isVideoPlaying from the shared ExoPlayer. The long is
     * cast to int before the division, e.g. 125,400 ms gives 125 seconds. Values are reset first,
     * so a missing player, a player not set to play, or an exception leaves 0, 0 and false.
     */
    public void getVedioPostionStatus(){
        currentPosition = 0;
        duration = 0;
        isVideoPlaying = false;
        try {
            if(JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
                currentPosition = (int) JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition()/1000;
                duration = (int) JCMediaManager.getInstance().simpleExoPlayer.getDuration()/1000;
                isVideoPlaying = true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Passes action 103 to the view before finishing.
        videoPlayerView.onEventAction(103);
        finish();
    }

    /**
     * Reports the view's position and the time since the last resume, both in whole seconds; with
     * no view the position is 0.
     */
    public void reportProgress(){
        long currentTime = System.currentTimeMillis();
        int videoCurrentPosition = videoPlayerView != null ? videoPlayerView.getCurrentPositionWhenPlaying()/1000 : 0;
        long playTime = (currentTime - resumeTime) / 1000;

        AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_MvbWhg0h", false,
                sessionId,
                trackId,
                "" + videoCurrentPosition,
                "" + playTime);
    }

}
