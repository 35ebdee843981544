/*
 * Adapts a YQPlayerView to the YQBaseMediaPlayer contract. initialPlayerView builds the view from
 * default or no-view Settings merged with optional caller Settings, and most other methods forward
 * to that view. Listener setters wrap the caller's YQ listener in an IMediaPlayer listener,
 * filtering error codes and splitting info codes into buffering and first-frame calls.
 * initialPlayerView must run first, because the listener setters and playback calls do nothing, or
 * return 0, -1 or null, while the view is null. stopPlayback detaches all callbacks and releases
 * the view, and onDestory also drops the view and the log listener.
 */
package com.sybelio.library.liveroom.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.sybelio.library.liveroom.player.context.MediaPlayerContext;
import com.sybelio.library.liveroom.player.core.YQBaseMediaPlayer;
import com.sybelio.library.liveroom.player.core.YQMediaPlayerTexture;
import com.sybelio.library.liveroom.player.listener.YQPlayerCompletionListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerErrorListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerInfoListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerLogListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerPreparedListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerSeekCompleteListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerStreamRateListener;
import com.sybelio.library.liveroom.player.listener.YQPlayerVideoSizeChangedListener;
import com.sybelio.library.liveroom.player.log.MediaPlayerLog;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.Settings;
import com.sybelio.library.liveroom.player.texture.adapter.TexturePlayerAdapter;
import com.sybelio.library.liveroom.player.utils.YQFileStore;

import org.json.JSONObject;

public class YQTextureView extends YQBaseMediaPlayer {

	public static final int GLES_ERROR = -1234;

	/**
	 * Created lazily by textureGLESAdapter and dropped by onDestory; one instance is reused
	 * between those calls.
	 */
	private YQMediaPlayerTexture mediaPlayerTexture = null;
	/**
	 * Read inside the debug and tag callbacks at the moment each one fires, so it can be set
	 * before or after setVideoPath; nulling it in onDestory silences later reports.
	 */
	private YQPlayerLogListener playerLogListener = null;
	private YQFileStore fileStore = null;
	/**
	 * Caller options from the three-argument constructor; when null, initialPlayerView uses the
	 * preset settings unchanged.
	 */
	private Settings outSettings = null;
	/**
	 * Null until initialPlayerView and again after onDestory; most methods check it before doing
	 * anything.
	 */
	private YQPlayerView mPlayerView = null;

	public YQTextureView(Context context, MediaPlayerContext mediaPlayerContext) {
		super(context, mediaPlayerContext);
		MediaPlayerLog.e("初始化自研播放器");
	}

	public YQTextureView(Context context, MediaPlayerContext mediaPlayerContext, Settings settings) {
		super(context, mediaPlayerContext);
		outSettings = settings;
		MediaPlayerLog.e("初始化自研播放器");
	}

	@Override
	public Bundle getMediaMeta() {
		// Null when either the view or its player is missing.
		if (null != mPlayerView) {
			IMediaPlayer mediaPlayer = getMediaPlayer();
			if (null != mediaPlayer)
				return mediaPlayer.getMediaMeta();
		}
		return null;
	}

	@Override
	public IMediaPlayer getMediaPlayer() {
		return mPlayerView == null ? null : mPlayerView.getMediaPlayer();
	}

	/**
	 * 初始化播发器.
	 * 
	 * @param isDebug
	 * @return View ，返回一个界面试图.
	 */
	@Override
	public View initialPlayerView(boolean isDebug) {
		// Debug mode swaps the default preset for the no-view preset before any caller options are
		// applied.
		Settings settings = Settings.defaultSettings();
		if (isDebug) {
			settings = Settings.noneViewSettings();
		}
		if (outSettings != null) {
			settings.setUsingMediaCodec(outSettings.getUsingMediaCodec());
			settings.setCustomMediaCodecConfig(outSettings.isCustomMediaCodecConfig());
			settings.setUsingMediaCodecAutoRotate(outSettings.getUsingMediaCodecAutoRotate());
			settings.setMediaCodecHandleResolutionChange(outSettings.getMediaCodecHandleResolutionChange());
			settings.setUsingOpenSLES(outSettings.getUsingOpenSLES());
			settings.setPixelFormat(outSettings.getPixelFormat());
			settings.setMediaType(outSettings.getMediaType());
			// The view-type flags are copied only outside debug mode, so in debug the no-view
			// preset keeps its view choice while codec, audio, pixel format and media type still
			// come from outSettings.
			if (!isDebug) {
				settings.setEnableNoView(outSettings.getEnableNoView());
				settings.setEnableSurfaceView(outSettings.getEnableSurfaceView());
				settings.setEnableTextureView(outSettings.getEnableTextureView());
			}
		}
		// Each call builds a new view and replaces the reference every other method uses.
		mPlayerView = new YQPlayerView(context, settings, mediaPlayerContext);
		return mPlayerView;
	}

	@Override
	public View getPlayerView() {
		return mPlayerView;
	}

	@Override
	public TexturePlayerAdapter textureGLESAdapter() {
		// The adapter is given this wrapper, so it reaches the player through this object.
		if (null == mediaPlayerTexture) {
			mediaPlayerTexture = new YQMediaPlayerTexture(this);
		}
		return mediaPlayerTexture;
	}

	@Override
	public void setErrorListener(final YQPlayerErrorListener errorListener) {
		// Before initialPlayerView the listener is dropped rather than stored; the other setters
		// below behave the same way, except setLogListener.
		if (mPlayerView == null) {
			return;
		}
		// Only the listed what codes reach errorListener, with extra passed through unchanged; any
		// other code is swallowed.
		mPlayerView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(IMediaPlayer mp, int what, int extra) {
				// 只把这些错误码转发给外部监听.
				if (what == -1010 || what == -1007 || what == -1004 || what == -110 || what == 1 || what == 100
						|| what == 200) {
					if (errorListener != null) {
						errorListener.onError(what, extra);
					}
				}
				return false;
			}
		});
	}

	@Override
	public void setPreparedListener(final YQPlayerPreparedListener preparedListener) {
		if (mPlayerView == null) {
			return;
		}
		mPlayerView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(IMediaPlayer mp) {
				if (preparedListener != null) {
					preparedListener.onPrepared();
				}
			}
		});
	}

	@Override
	public void setSeekCompleteListener(final YQPlayerSeekCompleteListener seekCompleteListener) {
		if (mPlayerView == null) {
			return;
		}
		mPlayerView.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
			@Override
			public void onSeekComplete(IMediaPlayer mp) {
				if (seekCompleteListener != null) {
					seekCompleteListener.onSeekComplete();
				}
			}
		});
	}

	@Override
	public void setVideoSizeChangedListener(final YQPlayerVideoSizeChangedListener videoSizeChangedListener) {
		if (mPlayerView == null) {
			return;
		}
		mPlayerView.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
			@Override
			public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
				if (videoSizeChangedListener != null) {
					videoSizeChangedListener.onVideoSizeChanged(width, height, sar_num, sar_den);
				}
			}
		});
	}

	@Override
	public void setLogListener(final YQPlayerLogListener playerLogListener) {
		this.playerLogListener = playerLogListener;
	}

	@Override
	public void reportLog() {
		if (mPlayerView == null) {
			return;
		}
		mPlayerView.reportLog();
	}

	@Override
	public void setCompletionListener(final YQPlayerCompletionListener completionListener) {
		if (mPlayerView == null) {
			return;
		}
		mPlayerView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(IMediaPlayer mp) {
				if (completionListener != null) {
					completionListener.onCompletion();
				}
			}
		});
	}

	@Override
	public void setStreamRateListener(final YQPlayerStreamRateListener streamRateListener) {
		if (mPlayerView == null) {
			return;
		}
		// The view takes the same YQ stream-rate interface, so this wrapper only adds the null
		// check.
		mPlayerView.setOnStreamRateListener(new YQPlayerStreamRateListener() {

			@Override
			public void onStreamRate(String stream) {
				if (streamRateListener != null) {
					streamRateListener.onStreamRate(stream);
				}
			}
		});
	}

	@Override
	public void setInfosListener(final YQPlayerInfoListener infoListener) {
		// The check comes before infoListener is stored, so with no view the inherited field keeps
		// its previous value.
		if (mPlayerView == null) {
			return;
		}
		this.infoListener = infoListener;
		mPlayerView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {

			@Override
			public boolean onInfo(IMediaPlayer mp, int what, int extra) {
				switch (what) {
				case 701: // 开始缓冲.
					// Each callback runs in its own try block, so a throwing listener is printed
					// and does not escape into the player's info dispatch.
					try {
						if (infoListener != null) {
							infoListener.onBufferingStart();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 702: // 缓冲结束.
					try {
						if (infoListener != null) {
							infoListener.onBufferingEnd();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 3: // 视频开播第一帧.
					try {
						// The first-frame call is also suppressed while the inherited
						// isInterruptFirstFrameCallback() returns true, and it hands the caller
						// the view that is displaying the video.
						if (infoListener != null && !isInterruptFirstFrameCallback()) {
							infoListener.onFirstScreen(mPlayerView);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
				}
				// Unlisted codes fall through to the default case, and every code returns false.
				return false;
			}
		});
	}

	@Override
	public long getCurrentPosition() {
		// A missing view reads as position 0.
		if (mPlayerView == null) {
			return 0;
		}
		return mPlayerView.getCurrentPosition();
	}

	@Override
	public long getDuration() {
		if (mPlayerView == null) {
			return 0;
		}
		return mPlayerView.getDuration();
	}

	@Override
	public void setSpeed(float speed) {
		if (mPlayerView == null) {
			return;
		}
		mPlayerView.setSpeed(speed);
	}

	@Override
	public float getSpeed() {
		if (mPlayerView == null) {
			// A missing view reads as speed 0.
			return 0;
		}
		return mPlayerView.getSpeed();
	}

	@Override
	public void setVideoPath(String path, int startMultiple) throws Exception {
		// The base implementation runs even when there is no view; the view then gets volume 2.0
		// on both channels before its path is set.
		super.setVideoPath(path, startMultiple);
		if (mPlayerView != null) {
			mPlayerView.setVolume(2.0f, 2.0f);
			mPlayerView.setVideoPath(path);
		}
		// Only this overload installs the debug and tag callbacks, passing startMultiple in as the
		// bitrate reported with each tag event.
		playerLog(startMultiple);
	}

	/**
	 * Registers the view's debug and tag callbacks, replacing earlier ones; bitrate is captured
	 * and added to every tag report.
	 */
	public void playerLog(final int bitrate) {
		if (mPlayerView == null) {
			return;
		}
		mPlayerView.setOnDebugInfoListener(new IMediaPlayer.OnDebugInfoListener() {
			@Override
			public void onDebugInfo(String debugLog) {
				if (playerLogListener != null) {
					playerLogListener.onDebugLog(debugLog);
				}
			}
		});
		mPlayerView.setOnPlayerTagListener(new IMediaPlayer.OnPlayerTagListener() {
			@Override
			public void onTagInfo(String eventID, String info) {
				if (playerLogListener != null) {
					try {
						// info must be JSON object text; a parse failure or any other Throwable is
						// caught below, and that event is dropped silently.
						JSONObject jsonObject = new JSONObject(info);
						jsonObject.put("info_type", eventID);
						// 把毫秒时间按10分钟取整, 结果以秒为单位.
						if (jsonObject.has("time")) {
							// Example: time 1,234,567 ms divided by 600,000 gives 2 by integer
							// division, and 2 times 600 gives 1200 seconds.
							jsonObject.put("count_begin_time", jsonObject.optLong("time") / (10 * 60 * 1000) * 600);
						}
						jsonObject.put("bitrate", bitrate);
						jsonObject.put("sdk_code_version_str", mediaPlayerContext.getSdkCodeVersion());
						playerLogListener.onReport(eventID, jsonObject);
					} catch (Throwable e) {
					}
				}
			}
		});
	}

	@Override
	public void setVideoPath(String path) throws Exception {
		super.setVideoPath(path);
		if (mPlayerView != null) {
			mPlayerView.setVolume(2.0f, 2.0f);
			mPlayerView.setVideoPath(path);
		}

	}

	@Override
	public void pause() {
		if (mPlayerView != null) {
			mPlayerView.pause();
		}
	}

	@Override
	public void start() {
		if (mPlayerView != null) {
			mPlayerView.start();
		}
	}

	@Override
	public void setVolume(float left, float right) {
		if (mPlayerView != null) {
			mPlayerView.setVolume(left, right);
		}
	}

	@Override
	public void seekTo(long miniseconds) {
		if (mPlayerView != null) {
			// The cast keeps only the low 32 bits, so positions above Integer.MAX_VALUE
			// milliseconds, about 24.8 days, wrap around.
			mPlayerView.seekTo((int) miniseconds);
		}
	}

	@Override
	public void stopPlayback() {
		// The base stop runs first, even when no view exists.
		super.stopPlayback();
		if (mPlayerView != null) {
			// Callbacks are cleared before stopping so that teardown does not reach the caller's
			// listeners.
			mPlayerView.setOnCompletionListener(null);
			mPlayerView.setOnInfoListener(null);
			mPlayerView.setOnPreparedListener(null);
			mPlayerView.setOnErrorListener(null);
			mPlayerView.setOnSeekCompleteListener(null);
			mPlayerView.setOnVideoSizeChangedListener(null);
			infoListener = null;
			IMediaPlayer mediaPlayer = mPlayerView.getMediaPlayer();
			if (mediaPlayer != null) {
				// The surface texture is released while the player still exists, ahead of
				// stopPlayback and the final release(true).
				mediaPlayer.releaseSurfaceTexture();
			}
			mPlayerView.stopPlayback();
			// Debug and tag callbacks are cleared only after stopPlayback, so any debug or tag
			// event raised during the stop still reaches playerLogListener.
			mPlayerView.setOnDebugInfoListener(null);
			mPlayerView.setOnPlayerTagListener(null);
			mPlayerView.release(true);
		}
	}

	@Override
	public int getVideoWidth() {
		if (mPlayerView == null) {
			return 0;
		}
		return mPlayerView.getVideoWidth();
	}

	@Override
	public int getVideoHeight() {
		if (mPlayerView == null) {
			return 0;
		}
		return mPlayerView.getVideoHeight();
	}

	@Override
	public void onDestory() {
		mediaPlayerTexture = null;
		// stopPlayback must run before mPlayerView is nulled, because it skips all view teardown
		// once the reference is null.
		stopPlayback();
		if (mPlayerView != null) {
			mPlayerView.onDestory();
		}
		mPlayerView = null;
		playerLogListener = null;

		if (fileStore != null) {
			fileStore.onDestory();
			fileStore = null;
		}
	}

	@Override
	public void setVideoScalingMode(int mode) {
		if (mPlayerView == null) {
			return;
		}
		// 外部缩放模式映射到播放器视图的缩放模式.
		switch (mode) {
		case 0:
			mPlayerView.setVideoScalingMode(1);
			break;
		case 1:
			mPlayerView.setVideoScalingMode(0);
			break;
		case 2:
			mPlayerView.setVideoScalingMode(2);
			break;
		default:
			break;
		}
	}

	@Override
	public Bitmap getScreenShot() {
		if (mPlayerView == null) {
			return null;
		}
		// Any Throwable from the snapshot, including errors, is printed and turned into a null
		// result, the same as having no view.
		try {
			return mPlayerView.getSnapShot();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public long getSeiNtp() {
		if (null != mPlayerView) {
			return mPlayerView.getSeiNtp();
		}
		// With no view this returns -1, unlike the 0 returned by the other getters.
		return -1;
	}
}
