/*
 * Base layout for the video render views. It owns an EGLTexture, a HandlerThread whose looper
 * drives an EGLTextureHandler, and a TextureSurfaceHolder that takes frames, sizes and clip bounds
 * from callers. The overridden callbacks onTextureAvailable, onTextureMarixChange and
 * onFrameAvailable pass work to the handler thread, and first-frame events are relayed to the
 * listener on the UI thread. Subclasses supply the render view in texture() and the surface
 * callback in buildRenderCallback. After stop(), the forwarding methods do nothing.
 */
package com.sybelio.library.liveroom.player.texture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.HandlerThread;
import android.widget.FrameLayout;

import com.sybelio.library.liveroom.player.texture.TextureLog;
import com.sybelio.library.liveroom.player.texture.support.GlesSize;
import com.sybelio.library.liveroom.player.texture.support.OnFirstFrameListener;
import com.sybelio.library.liveroom.player.texture.support.TextureShareContext;
import com.sybelio.library.liveroom.player.texture.support.TextureSurfaceHolder;
import com.sybelio.library.liveroom.player.texture.texture.EGLTexture;
import com.sybelio.library.liveroom.player.texture.texture.EGLTextureHandler;
import com.sybelio.library.liveroom.player.texture.utils.ActivityUtils;
import com.sybelio.library.liveroom.player.texture.utils.ThreadUtils;
import com.sybelio.library.liveroom.player.widget.IRenderView;

public abstract class TextureSurfaceView extends FrameLayout implements
		TextureSurfaceHolder.Callback, EGLTexture.OnFirstFrameListener {

	public static final int VIDEO_SCALING_MODE_NOSCALE_TO_FIT = 0;

	public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;

	public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2;

	protected IRenderView textureView;
	protected EGLTextureHandler mHandler = null;
	protected IRenderView.IRenderCallback mSHCallback;
	protected IRenderView.ISurfaceHolder mSurfaceHolder = null;

	/**
	 * Scaling mode; the initial 1 is VIDEO_SCALING_MODE_SCALE_TO_FIT.
	 */
	protected int gravity = 1;
	/**
	 * When false, sendFrameAvailable drops frames instead of passing them to the holder.
	 */
	protected boolean surfaceAvailable = true;

	private boolean master;
	private String token = "";
	protected TextureSurfaceHolder holder;
	protected EGLTexture mEGLTexture;
	private OnFirstFrameListener onFirstFrameListener;
	private HandlerThread handlerThread;

	public void setSurfaceAvailable(boolean surfaceAvailable) {
		this.surfaceAvailable = surfaceAvailable;
		if (TextureLog.isEnableLog()) {
			// With logging on, this reads the view's own token, which stays set after stop().
			TextureLog.d(getToken(), surfaceAvailable ? "继续渲染!!!!!!"
					: "暂停渲染!!!!!!");
		}
	}

	public abstract Bitmap getSnapShot();

	public String getToken() {
		return token;
	}
	public boolean isMaster() {
		return master;
	}
	public void setOnFirstFrameListener(OnFirstFrameListener onFirstFrameListener) {
		this.onFirstFrameListener = onFirstFrameListener;
	}
	
	public abstract void buildRenderCallback();

	public TextureSurfaceView(Context context, TextureShareContext shareContext,String token, boolean master) {
		super(context);
		this.master = master;

		setBackgroundColor(Color.parseColor("#FF3C3C3C"));

		// The abstract builder runs from this constructor, before any subclass constructor body.
		buildRenderCallback();

		holder = new TextureSurfaceHolder(this,token);

		this.token = token;
		mEGLTexture = new EGLTexture(shareContext,master);
		mEGLTexture.setToken(token);

		if (TextureLog.isEnableLog()) {
			TextureLog.d(mEGLTexture.getToken(), "创建渲染线程");
		}
		// The thread is started before the handler is built, because the handler needs its looper.
		handlerThread = new HandlerThread("EGLTextureHandlerThread");
		handlerThread.start();
		// 这里命令mEGLTexture自己线程，所以需要handlerThread
		mHandler = new EGLTextureHandler(handlerThread.getLooper(),
				mEGLTexture);

		mEGLTexture.setOnFirstFrameListener(this);
	}


	public abstract void texture();

	public void release() {
		removeAllViews();
		if (onFirstFrameListener != null) {
			onFirstFrameListener = null;
		}
	}

	// 配置显示模式
	public void updateGravity() {
		// Example: gravity 1 gives aspect ratio 0, gravity 2 gives 1, and 0 or any other value
		// gives 3; callers make sure textureView is set first.
		switch (gravity) {
		case VIDEO_SCALING_MODE_SCALE_TO_FIT:
			textureView.setAspectRatio(0);
			break;
		case VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING:
			textureView.setAspectRatio(1);
			break;
		default:
			textureView.setAspectRatio(3);
			break;
		}

		// 手动触发一次
		sendFrameAvailable(null);
	}

	public void setVideoScalingMode(final int gravity) {
		// The mode is stored even with no render view yet; texture() applies it later through
		// updateGravity.
		this.gravity = gravity;

		if (textureView != null) {
			updateGravity();
		}
	}

	@Override
	public void onTextureAvailable(Rect objectvexs) {
		if (mHandler != null) {
			// Both checks turn the call into a no-op after stop(), which nulls mHandler and
			// handlerThread.
			if (handlerThread != null && handlerThread.isAlive()) {
				mHandler.sendScaleChange(objectvexs);
			}
		}
	}

	@Override
	public void onTextureMarixChange(final float[] marix, final int width, final int height) {
		if (mHandler != null) {
			if (handlerThread != null && handlerThread.isAlive()) {
				mHandler.sendTextureChange(marix);
				// The matrix goes to the EGL thread while the size is set on the UI thread; if no
				// Activity is found behind the context, the size update is skipped.
				ThreadUtils.runOnUiThread(ActivityUtils.getActivity(getContext()), new Runnable() {

					@Override
					public void run() {
						if (textureView != null) {
							textureView.setVideoSize(width, height);
						}
					}
				});
			}
		}

	}

	@Override
	public void onFrameAvailable(byte[] bytes, int length, int limit) {
		if (mHandler != null) {
			if (handlerThread != null && handlerThread.isAlive()) {
				mHandler.sendFrameAvailable(bytes, length, limit);
			}
		}
	}

	// *********** 外部调用接口 *****************

	public void sendFrameAvailable(byte[] data) {
		if (holder != null) {
			// Frames are dropped, not queued, while rendering is paused through
			// setSurfaceAvailable(false).
			if (surfaceAvailable) {
				holder.sendFrameAvailable(data);
			}
		}
	}

	public void setTextureSize(int width, int height) {
		if (holder != null) {
			holder.updateTextureSize(new GlesSize(width, height));
		}
	}

	public void displayInClipBounds(int left, int top, int right, int bottom) {
		if (holder != null) {
			holder.displayInClipBounds(left, top, right,
					bottom);
		}
	}

	public void setVideoSize(int width, int height) {
		if (holder != null) {
			holder.updateVideoSize(new GlesSize(width, height));
		}
	}

	// *********** end 外部调用接口 ********************

	@Override
	public void onFirstFrame() {
		if (onFirstFrameListener != null) {
			ThreadUtils.runOnUiThread(ActivityUtils.getActivity(getContext()), new Runnable() {
				
				@Override
				public void run() {
					// The listener is checked again on the UI thread because release() may clear
					// it after the post.
					if (onFirstFrameListener != null) {
						onFirstFrameListener.onFirstFrame(TextureSurfaceView.this);
					}
				}
			});
		}
	}

	public void stop() {
		// 注意创建和释放顺序！！！
		if (mEGLTexture != null) {
			// The texture first stops reporting first frames; then pending messages are cleared
			// before the destroy and shutdown messages are queued, so queued frames are discarded
			// and shutdown follows the surface destroy.
			mEGLTexture.setOnFirstFrameListener(null);
			mEGLTexture = null;
		}
		if (mHandler != null) {
			mHandler.removeAllMessage();
			mHandler.sendSurfaceDestroyed();
			mHandler.sendShutdown();
			mHandler = null;
		}
		if (handlerThread != null) {
			// Clearing the reference makes the isAlive checks in the forwarding methods fail, so
			// they stop sending.
			handlerThread = null;
		}
		if (holder != null) {
			holder.destroy();
			holder = null;
		}
		if (TextureLog.isEnableLog()) {
			TextureLog.d(getToken(), getClass().getSimpleName() + " stop!");
		}
	}
}
