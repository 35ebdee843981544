/*
 * Bridges a player view to a texture renderer: attch saves the view's video-size, prepared and
 * error listeners and installs wrappers that forward each event to the saved listener and, for
 * size and prepared events, to the texture callback. onShareSurfaceTexture binds the renderer's
 * SurfaceTexture to the view's media player, or releases it when given null. onFirstFrame passes
 * the rendered view to the player's info listener, and onTextureError reports a texture failure
 * through the saved error listener. detach puts the saved listeners back on the view and drops
 * every reference, so it should be the last call.
 */
package com.sybelio.library.liveroom.player.core;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import com.sybelio.library.liveroom.player.YQPlayerView;
import com.sybelio.library.liveroom.player.listener.YQPlayerInfoListener;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.texture.adapter.TexturePlayerAdapter;
import com.sybelio.library.liveroom.player.texture.adapter.TexturePlayerAdapterCallback;
import com.sybelio.library.liveroom.player.texture.widget.TextureSurfaceView;

/**
 * 是对texture的代理类，把播放器的回调转接给texture
 */
public class YQMediaPlayerTexture implements TexturePlayerAdapter {
	private YQPlayerView mYQPlayerView ;//播放器view
	/**
	 * Source of the view and of the info listener used for first-frame reports; detach sets it to
	 * null.
	 */
	private YQBaseMediaPlayer yqMediaPlayer;

	private TexturePlayerAdapterCallback callback = null;
	/**
	 * Listeners that were on the view before attch; the wrappers still call them, and detach
	 * restores them.
	 */
	private IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = null;
	private IMediaPlayer.OnPreparedListener onPreparedListener = null;
	private IMediaPlayer.OnErrorListener onErrorListener = null;

	@Override
	public void attch(TexturePlayerAdapterCallback callback) {
		this.callback = callback;

		yqMediaPlayer.interruptFirstFrameCallback();

		if(mYQPlayerView == null){
			return;
		}

		// Saved before the wrapper replaces it, so the view's own handling still runs and detach
		// can put it back.
		onVideoSizeChangedListener = mYQPlayerView.getVideoSizeChangedListener();
		mYQPlayerView.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
			@Override
			public void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen) {
				if(YQMediaPlayerTexture.this.callback != null){
					YQMediaPlayerTexture.this.callback.onVideoSizeChange(width,height);
				}
				if(onVideoSizeChangedListener != null){
					onVideoSizeChangedListener.onVideoSizeChanged(player,width,height,sarNum,sarDen);
				}
			}
		});

		onPreparedListener = mYQPlayerView.getPreparedListener();
		mYQPlayerView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(IMediaPlayer player) {
				if(onPreparedListener != null) {
					onPreparedListener.onPrepared(player);
				}

				// A size is sent only when both dimensions are positive; for example, a player
				// reporting 0 by 720 sends nothing here.
				if(YQMediaPlayerTexture.this.callback != null && player.getVideoWidth() > 0 && player.getVideoHeight() > 0){
					YQMediaPlayerTexture.this.callback.onVideoSizeChange(player.getVideoWidth(),player.getVideoHeight());
				}
			}
		});

		onErrorListener = mYQPlayerView.getErrorListener();
		mYQPlayerView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(IMediaPlayer mp, int what, int extra) {
				if(onErrorListener != null){
					onErrorListener.onError(mp,what,extra);
					// Cleared after the first call, so the saved listener hears at most one error,
					// whether it comes from the player or from onTextureError.
					onErrorListener = null;
				}
				return false;
			}
		});
	}

	public YQMediaPlayerTexture(YQBaseMediaPlayer yqMediaPlayer){
		this.yqMediaPlayer = yqMediaPlayer;
		this.mYQPlayerView = (YQPlayerView) yqMediaPlayer.getPlayerView();
	}

	@Override
	public void onShareTexture(int[] mTexture, EGLContext eglContext) {

	}

	@Override
	public void onShareSurfaceTexture(final SurfaceTexture surfaceTexture) {
		if(mYQPlayerView == null){
			return;
		}
		IMediaPlayer mp = mYQPlayerView.getMediaPlayer();
		if(mp == null){
			return;
		}

		if(surfaceTexture == null){//销毁使用
			// A null texture also clears the saved error listener, so a later texture error is not
			// reported.
			onErrorListener = null;
			mp.releaseSurfaceTexture();
		}else{
			mp.setSurfaceTexture(surfaceTexture);
		}
	}

	@Override
	public void onFirstFrame(TextureSurfaceView textureSurfaceView) {
		if(yqMediaPlayer != null){
			YQPlayerInfoListener listener = yqMediaPlayer.infoListener;
			if(listener != null){
				listener.onFirstScreen(textureSurfaceView);
			}
		}
	}

	@Override
	public void onTextureError(Exception e) {
		//texture发生异常时，以错误码-1234上报一次给外边使用
		if(onErrorListener != null && mYQPlayerView != null){
			onErrorListener.onError(mYQPlayerView.getMediaPlayer(),1,-1234);
			onErrorListener = null;
		}
	}

	@Override
	public void detach() {
		if (mYQPlayerView != null) {
			IMediaPlayer iMediaPlayer = mYQPlayerView.getMediaPlayer();
			if (iMediaPlayer != null) {
				iMediaPlayer.releaseSurfaceTexture();
			}
			// Restored while the view is still referenced; the error listener comes back only if
			// it has not already fired.
			mYQPlayerView.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
			mYQPlayerView.setOnPreparedListener(onPreparedListener);
			mYQPlayerView.setOnErrorListener(onErrorListener);
			mYQPlayerView = null;
		}
		callback = null;
		yqMediaPlayer = null;
		onVideoSizeChangedListener = null;
		onPreparedListener = null;
		onErrorListener = null;
	}
}
