/*
 * Wraps the ExoPlayer instance held in simpleExoPlayer for audio playback. Control calls (play,
 * pause, stop, seek, volume) and queries (position, duration, buffered position, video size) go
 * straight to the player; each is guarded against a null player and catches any exception. Player
 * callbacks arrive in onPlayerStateChanged and onPlayerError, which post to the thread that built
 * this object, record the state and forward it to one OnAudioListener. The constructor starts a
 * background HandlerThread for MediaHandler, and release frees the player and quits that thread.
 */
package com.sybelio.exoplayer;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

public class JCMediaAudioNewManager extends JCMediaManager{
	private OnAudioListener mOnAudioListener;
	
	/**
	 * Last playback state seen, as a Player.STATE_* value; it stays -1 until the first state
	 * change arrives.
	 */
	public int PxpPlayerStatus = -1;
	
	public JCMediaAudioNewManager(){
		mMediaHandlerThread = new HandlerThread(JCMediaManager.TAG);
		mMediaHandlerThread.start();
		mMediaHandler = new JCMediaManager.MediaHandler(mMediaHandlerThread.getLooper());
		// The no-argument Handler binds to the constructing thread's Looper, so this object must
		// be created on a thread that has one. All listener calls run on that thread.
		mainThreadHandler = new Handler();
	}
	
	public void setOnAudioListener(OnAudioListener listener){
		mOnAudioListener = listener;
	}
	
	@Override
	public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
		mainThreadHandler.post(new Runnable() {
					@Override
					public void run() {
						// Leaves the preparing phase only on the first READY after preparation
						// began. Whichever branch runs, PxpPlayerStatus ends up equal to
						// playbackState.
						if(isPreparing && playbackState==Player.STATE_READY){
							PxpPlayerStatus = Player.STATE_READY;
							isPreparing = false;
						}else if(playbackState==Player.STATE_ENDED){
							PxpPlayerStatus =  Player.STATE_ENDED;
						}else if(playbackState==Player.STATE_BUFFERING){
							PxpPlayerStatus =  Player.STATE_BUFFERING;
						}
						
						PxpPlayerStatus = playbackState;
						if(mOnAudioListener != null){
							// Always reports error=false here; errors arrive only through
							// onPlayerError.
							mOnAudioListener.exoPlayStatus(false, playWhenReady, playbackState);
						}
					}
				});
	}

	@Override
	public void onPlayerError(ExoPlaybackException error) {
		mainThreadHandler.post(new Runnable() {
				@Override
				public void run() {
					if(mOnAudioListener != null){
						// An error is reported as error=true with playWhenReady false and state 0,
						// so listeners must check the first flag before reading the state.
						mOnAudioListener.exoPlayStatus(true, false, 0);
					}
				}
			});
	}

	/**
	 * 暂停播放
	 */
	public void pausePlayer() {
		if (simpleExoPlayer != null) {
			try {
				simpleExoPlayer.setPlayWhenReady(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 停止播放
	 */
	public void stop(){
		if (simpleExoPlayer != null) {
			try {
				Log.e("MediaHandler", "=====================stop");
				// Keeps the player and its media: it pauses and rewinds to the start, whereas
				// release frees the player.
				simpleExoPlayer.setPlayWhenReady(false);
				simpleExoPlayer.seekTo(0);
				Log.e("MediaHandler", "=====================stop1");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 释放资源
	 */
	public void release(){
		if (simpleExoPlayer != null) {
			try {
				Log.e("MediaHandler", "=====================release");
				simpleExoPlayer.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (mMediaHandlerThread != null) {
			// Quits the looper of the thread started in the constructor, so MediaHandler processes
			// no further messages afterwards.
			mMediaHandlerThread.quit();
		}
	}
	
	
	/**
	 * 开始播放
	 */
	public void play() {
		if (simpleExoPlayer != null) {
			try {
				simpleExoPlayer.setPlayWhenReady(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 跳转
	 * @param msec
	 */
	public boolean seekTo(int msec) {
		try {
			if (simpleExoPlayer != null) {
				simpleExoPlayer.seekTo(msec);
				// True only when a player exists and the seek call did not throw; the position is
				// in milliseconds.
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 设置音量
	 * @param leftVolume
	 */
	public void setVolume(float leftVolume) {
		try {
			if (simpleExoPlayer != null) {
				// ExoPlayer applies this single gain to all channels, from 0 for silence to 1 for
				// full volume.
				simpleExoPlayer.setVolume(leftVolume);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 视频宽高
	 * @return
	 */
	public int getVideoWidth(){
		int videoWidth = 0;
		try {
			if (simpleExoPlayer != null) {
				// Returns the value held in currentVideoWidth rather than querying the player; the
				// result is 0 when there is no player.
				videoWidth = currentVideoWidth;
			}
		} catch (Exception e) {
		}
		return videoWidth;
	}
	
	public int getVideoHeight(){
		int videoHeight = 0;
		try {
			if (simpleExoPlayer != null) {
				videoHeight = currentVideoHeight;
			}
		} catch (Exception e) {
		}
		return videoHeight;
	}
	
	/**
	 * 当前的播放进度
	 * @return
	 */
	public int getCurrentPosition(){
		if (simpleExoPlayer != null) {
			try {
				// Milliseconds, cast from long to int.
				return (int) simpleExoPlayer.getCurrentPosition();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
	
	/**
	 * 视频総长度
	 * @return
	 */
	public int getDuration(){
		if (simpleExoPlayer != null) {
			try {
				// While the duration is unknown, ExoPlayer reports C.TIME_UNSET (Long.MIN_VALUE +
				// 1), so this returns 0 in that case.
				long duration = simpleExoPlayer.getDuration();
				return duration == C.TIME_UNSET ? 0 : (int) duration;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
	
	/**
	 * 緩冲进度
	 * @return
	 */
	public int getBufferedDuration(){
		if (simpleExoPlayer != null) {
			try {
				// This is the position up to which media is buffered, in milliseconds, not the
				// amount buffered ahead of the current position.
				return (int) simpleExoPlayer.getBufferedPosition();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
	
	/**
	 * 音声播放监听
	 */
	public interface OnAudioListener{
		/**
		 * 播放状态
		 * @param error 标记播放异常
         * @param playWhenReady 是否准备就绪
         * @param playbackState 播放的状态 Player.STATE_IDLE,STATE_BUFFERING,STATE_READY,STATE_ENDED
         */
		public void exoPlayStatus(boolean error ,boolean playWhenReady, int playbackState);
	}
}
