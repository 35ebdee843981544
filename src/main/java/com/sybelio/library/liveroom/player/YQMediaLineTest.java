/*
 * Probes whether a video line is playable by starting a view-less player on the path and waiting
 * for its first verdict: a line-test result, a player error or a 5-second timeout, each posted as
 * a message to a handler. The handler passes the first message to finished. finished clears
 * pending messages and nulls the handler so later callbacks post nothing, notifies the listener
 * once with the inherited token, and tears the player down through stopTest. When the context
 * yields no line-test stat, the test reports success without playing.
 */
package com.sybelio.library.liveroom.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.sybelio.library.liveroom.player.context.MediaPlayerContext;
import com.sybelio.library.liveroom.player.core.YQBaseMediaLineTest;
import com.sybelio.library.liveroom.player.log.MediaPlayerLog;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.Settings;

import java.lang.ref.WeakReference;

public class YQMediaLineTest extends YQBaseMediaLineTest {

	private static final int MSG_SUCCESS = 1001;

	private static final int MSG_FAIL = 1002;

	private static final int MSG_TIMEOUT = 1003;

	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so this object must
	 * be built on a thread that has a Looper, and results are delivered on that thread.
	 */
	private YQMediaLineTestHandler handler = new YQMediaLineTestHandler(this);

	private YQPlayerView playerView = null;

	public YQMediaLineTest(Context context, MediaPlayerContext mediaPlayerContext) {
		super(context, mediaPlayerContext);
	}

	@Override
	public void startTest(String videoPath) {
		try {
			// With no stat object there is nothing to measure, so the line counts as passing and
			// no player is created.
			if (mediaPlayerContext.createLineTestStat() == null) {
				if (handler != null) {
					handler.sendEmptyMessage(MSG_SUCCESS);
				}
				return;
			}
			Settings settings = Settings.noneViewSettings();
			playerView = new YQPlayerView(context, settings, mediaPlayerContext);
			playerView.setLineTestMode(true);
			playerView.setVideoPath(videoPath);
			playerView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {

				@Override
				public boolean onError(IMediaPlayer player, int what, int extra) {
					MediaPlayerLog.d("onError~~~");
					if (handler != null) {
						handler.sendEmptyMessage(MSG_FAIL);
					}
					return false;
				}
			});
			playerView.setOnLineTestListener(new IMediaPlayer.OnLineTestListener() {

				@Override
				public void onLineTestResult(boolean success) {
					if (handler != null) {
						if (success) {
							handler.sendEmptyMessage(MSG_SUCCESS);
						} else {
							handler.sendEmptyMessage(MSG_FAIL);
						}
					}
				}
			});
			playerView.start();

			if (handler != null) {
				// The timeout is posted after start. Whichever of success, failure or timeout is
				// handled first wins, because finished nulls the handler and removes the others.
				handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 5000);
			}
		} catch (Throwable t) {
			if (handler != null) {
				handler.sendEmptyMessage(MSG_FAIL);
			}
		}
	}

	private void finished(boolean success) {
		if (handler != null) {
			handler.removeMessages(MSG_FAIL);
			handler.removeMessages(MSG_SUCCESS);
			handler.removeMessages(MSG_TIMEOUT);
			handler.removeCallbacksAndMessages(null);
			// After this, late results or errors from the still-running player are dropped by the
			// null checks in the listeners.
			handler = null;
		}
		if (mLineListener != null) {
			mLineListener.finished(success, token);
			mLineListener = null;
		}
		stopTest();
	}

	@Override
	public void stopTest() {
		// Clearing the listener first means a stop before any verdict produces no finished
		// callback. A message still queued then reaches finished with no listener and only repeats
		// this teardown.
		mLineListener = null;
		if (playerView == null) {
			return;
		}
		playerView.setOnErrorListener(null);
		playerView.setOnLineTestListener(null);
		// Teardown errors are swallowed so playerView is still set to null and a second stop
		// returns early.
		try {
			playerView.stopPlayback();
			playerView.release(true);
		} catch (Throwable t) {

		}
		playerView = null;
	}

	static class YQMediaLineTestHandler extends Handler {

		/**
		 * The weak reference lets the test object be collected while a delayed timeout is pending.
		 * A collected target makes the message a no-op.
		 */
		private WeakReference<YQMediaLineTest> weakReference = null;

		public YQMediaLineTestHandler(YQMediaLineTest mediaLineTest) {
			super();
			weakReference = new WeakReference<YQMediaLineTest>(mediaLineTest);
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				YQMediaLineTest mediaLineTest = weakReference.get();
				if (mediaLineTest == null) {
					return;
				}
				switch (msg.what) {
				case MSG_SUCCESS:
					mediaLineTest.finished(true);
					break;
				case MSG_FAIL:
					mediaLineTest.finished(false);
					break;
				case MSG_TIMEOUT:
					MediaPlayerLog.d("线路探测5秒超时，探测失败~~~");
					mediaLineTest.finished(false);
					break;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

}
