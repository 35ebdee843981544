/*
 * Wraps another IMediaPlayer and forwards each call to it, so the wrapper can stand wherever an
 * IMediaPlayer is expected. Every forwarding method first checks the wrapped player for null; when
 * there is none, setters do nothing and getters return a fixed default (0, false, null, or an
 * empty track array). Only stop, release and reset differ: they wrap the call in a Runnable and
 * hand it to YQPlayerWeakNetworkSupport.inject, so when and on which thread those three take
 * effect is decided there. The wrapped player is fixed at construction and can be read back
 * through getMediaPlayer.
 */
package com.sybelio.library.liveroom.player.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.misc.IMediaDataSource;
import com.sybelio.library.liveroom.player.misc.ITrackInfo;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public class WeakNetworkMediaPlayer implements IMediaPlayer {
	/**
	 * Assigned only by the constructor and may be null; each method reads it at call time, so a
	 * null here turns the whole wrapper into a player whose calls have no effect.
	 */
	private IMediaPlayer mediaPlayer = null;

	/**
	 * Nothing here validates the argument, so null is accepted.
	 */
	public WeakNetworkMediaPlayer(IMediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}

	public void setDisplay(SurfaceHolder sh) {
		if (mediaPlayer != null) {
			mediaPlayer.setDisplay(sh);
		}
	}

	/**
	 * Returns the wrapped player itself, so calling stop, release or reset on the result skips the
	 * inject routing this wrapper applies.
	 */
	public IMediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}

	/**
	 * The data-source overloads declare the wrapped player's exceptions, but without a delegate
	 * they return without error, so a missing player is not reported at this point.
	 */
	public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.setDataSource(context, uri);
		}
	}

	public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.setDataSource(context, uri, headers);
		}
	}

	public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.setDataSource(fd);
		}
	}

	public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.setDataSource(path);
		}
	}

	public String getDataSource() {
		if (mediaPlayer != null) {
			return mediaPlayer.getDataSource();
		}
		return null;
	}

	/**
	 * Like every call other than stop, release and reset, this runs directly on the caller's
	 * thread, so an IllegalStateException from the wrapped player reaches the caller at once.
	 */
	public void prepareAsync() throws IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.prepareAsync();
		}
	}

	public void start() throws IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	/**
	 * The Runnable reads mediaPlayer only when it runs, not when stop is called, and any
	 * IllegalStateException thrown inside it surfaces wherever inject runs it rather than
	 * necessarily in this caller.
	 */
	public void stop() throws IllegalStateException {
		YQPlayerWeakNetworkSupport.inject(new Runnable() {
			@Override
			public void run() {
				if (mediaPlayer != null) {
					mediaPlayer.stop();
				}
			}
		});
	}

	public void pause() throws IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
	}

	public void setScreenOnWhilePlaying(boolean screenOn) {
		if (mediaPlayer != null) {
			mediaPlayer.setScreenOnWhilePlaying(screenOn);
		}
	}

	/**
	 * Without a delegate, width and height both read 0, so a caller cannot tell a missing player
	 * from an unknown video size by these values alone.
	 */
	public int getVideoWidth() {
		if (mediaPlayer != null) {
			return mediaPlayer.getVideoWidth();
		}
		return 0;
	}

	public int getVideoHeight() {
		if (mediaPlayer != null) {
			return mediaPlayer.getVideoHeight();
		}
		return 0;
	}

	public boolean isPlaying() {
		if (mediaPlayer != null) {
			return mediaPlayer.isPlaying();
		}
		return false;
	}

	public void seekTo(long msec) throws IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.seekTo(msec);
		}
	}

	public long getCurrentPosition() {
		if (mediaPlayer != null) {
			return mediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	public long getDuration() {
		if (mediaPlayer != null) {
			return mediaPlayer.getDuration();
		}
		return 0;
	}

	/**
	 * Routed through inject like stop; the wrapper keeps its reference afterwards, so later
	 * forwarding calls still reach the same player object.
	 */
	public void release() {
		YQPlayerWeakNetworkSupport.inject(new Runnable() {
			@Override
			public void run() {
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}
			}
		});
	}

	/**
	 * Goes through inject while setDataSource and prepareAsync are forwarded directly, so a caller
	 * that resets and then sets a new source cannot assume the reset has already run.
	 */
	public void reset() {
		YQPlayerWeakNetworkSupport.inject(new Runnable() {
			@Override
			public void run() {
				if (mediaPlayer != null) {
					mediaPlayer.reset();;
				}
			}
		});
	}

	public void setVolume(float leftVolume, float rightVolume) {
		if (mediaPlayer != null) {
			mediaPlayer.setVolume(leftVolume, rightVolume);
		}
	}

	public int getAudioSessionId() {
		if (mediaPlayer != null) {
			return mediaPlayer.getAudioSessionId();
		}
		return 0;
	}

	public Object getMediaInfo() {
		if (mediaPlayer != null) {
			return mediaPlayer.getMediaInfo();
		}
		return null;
	}

	public Bundle getMediaMeta() {
		if (mediaPlayer != null) {
			return mediaPlayer.getMediaMeta();
		}
		return null;
	}

	public void setLogEnabled(boolean enable) {
		if (mediaPlayer != null) {
			mediaPlayer.setLogEnabled(enable);
		}
	}

	public boolean isPlayable() {
		if (mediaPlayer != null) {
			return mediaPlayer.isPlayable();
		}
		return false;
	}

	public void setOnPreparedListener(OnPreparedListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnPreparedListener(listener);
		}
	}

	public void setOnCompletionListener(OnCompletionListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnCompletionListener(listener);
		}
	}

	public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnBufferingUpdateListener(listener);
		}
	}

	public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnSeekCompleteListener(listener);
		}
	}

	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnVideoSizeChangedListener(listener);
		}
	}

	public void setOnErrorListener(OnErrorListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnErrorListener(listener);
		}
	}

	public void setOnInfoListener(OnInfoListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnInfoListener(listener);
		}
	}

	public void setOnTimedTextListener(OnTimedTextListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnTimedTextListener(listener);
		}
	}

	public void setOnHandleMessageListener(OnHandleMessageListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnHandleMessageListener(listener);
		}
	}

	public void setOnDebugInfoListener(OnDebugInfoListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnDebugInfoListener(listener);
		}
	}

	public void setOnLineTestListener(OnLineTestListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnLineTestListener(listener);
		}
	}

	public void setOnPlayerTagListener(OnPlayerTagListener listener) {
		if (mediaPlayer != null) {
			mediaPlayer.setOnPlayerTagListener(listener);
		}
	}

	public void setAudioStreamType(int streamtype) {
		if (mediaPlayer != null) {
			mediaPlayer.setAudioStreamType(streamtype);
		}
	}

	public void setKeepInBackground(boolean keepInBackground) {
		if (mediaPlayer != null) {
			mediaPlayer.setKeepInBackground(keepInBackground);
		}
	}

	/**
	 * Numerator and denominator both default to 0, so a caller forming num/den must handle a zero
	 * denominator when no player is wrapped.
	 */
	public int getVideoSarNum() {
		if (mediaPlayer != null) {
			return mediaPlayer.getVideoSarNum();
		}
		return 0;
	}

	public int getVideoSarDen() {
		if (mediaPlayer != null) {
			return mediaPlayer.getVideoSarDen();
		}
		return 0;
	}

	public void setWakeMode(Context context, int mode) {
		if (mediaPlayer != null) {
			mediaPlayer.setWakeMode(context, mode);
		}
	}

	public void setLooping(boolean looping) {
		if (mediaPlayer != null) {
			mediaPlayer.setLooping(looping);
		}
	}

	public void setSpeed(float speed) {
		if (mediaPlayer != null) {
			mediaPlayer.setSpeed(speed);
		}
	}

	/**
	 * Returns 0, not 1.0, when there is no delegate.
	 */
	public float getSpeed() {
		if (mediaPlayer != null) {
			return mediaPlayer.getSpeed();
		}
		return 0;
	}

	public boolean isLooping() {
		if (mediaPlayer != null) {
			return mediaPlayer.isLooping();
		}
		return false;
	}

	/**
	 * A fresh empty array instead of null when there is no delegate, so callers can loop over the
	 * result without a null check; a delegate's own result is passed through unchanged.
	 */
	public ITrackInfo[] getTrackInfo() {
		if (mediaPlayer != null) {
			return mediaPlayer.getTrackInfo();
		}
		return new ITrackInfo[0];
	}

	public void setSurface(Surface surface) {
		if (mediaPlayer != null) {
			mediaPlayer.setSurface(surface);
		}
	}

	public void setDataSource(IMediaDataSource mediaDataSource) {
		if (mediaPlayer != null) {
			mediaPlayer.setDataSource(mediaDataSource);
		}
	}

	public void setLineTestMode(int lineTestMode) throws IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.setLineTestMode(lineTestMode);
		}
	}

	public void enableLiveLowDelay(int enable) throws IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.enableLiveLowDelay(enable);
		}
	}

	/**
	 * Returns false without touching the bitmap when no player is wrapped; otherwise the wrapped
	 * player's answer is returned as is.
	 */
	public boolean getCurrentFrame(Bitmap bitmap) throws IllegalStateException {
		if (mediaPlayer != null) {
			return mediaPlayer.getCurrentFrame(bitmap);
		}
		return false;
	}

	public void reportLog() throws IllegalStateException {
		if (mediaPlayer != null) {
			mediaPlayer.reportLog();
		}
	}

	public long getSeiNtp() {
		if (mediaPlayer != null) {
			return mediaPlayer.getSeiNtp();
		}
		return 0;
	}

	public void releaseSurfaceTexture() {
		if (mediaPlayer != null) {
			mediaPlayer.releaseSurfaceTexture();
		}
	}

	public void setSurfaceTexture(SurfaceTexture st) {
		if (mediaPlayer != null) {
			mediaPlayer.setSurfaceTexture(st);
		}
	}
}
