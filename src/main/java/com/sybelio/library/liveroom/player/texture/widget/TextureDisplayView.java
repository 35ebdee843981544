/*
 * A render view that puts a TextureRenderView into the shared base layout, forwards its surface
 * lifecycle to the EGL handler thread, and can capture the shown frame as a Bitmap. texture()
 * builds the child view once, rebuilding the callback if release() cleared it. release() detaches
 * that callback, so the next texture() starts fresh. Each surface event logs its sizes, updates
 * the texture size, and sends the SurfaceTexture or a destroy message to the handler.
 */
package com.sybelio.library.liveroom.player.texture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.sybelio.library.liveroom.player.texture.TextureLog;
import com.sybelio.library.liveroom.player.texture.support.TextureShareContext;
import com.sybelio.library.liveroom.player.widget.IRenderView;
import com.sybelio.library.liveroom.player.widget.TextureRenderView;

public class TextureDisplayView extends TextureSurfaceView {

	@Override
	public void buildRenderCallback() {
		mSHCallback = new IRenderView.IRenderCallback() {
			@Override
			public void onSurfaceChanged(
					IRenderView.ISurfaceHolder holder, int format, int width,
					int height) {
				// Events from any render view other than the current one are dropped.
				if (holder.getRenderView() != textureView) {
					return;
				}

				TextureLog.e("onSurfaceChanged:" + width + " "  + height);
				setTextureSize(width, height);

				// A new or replaced holder triggers sendSurfaceAvailable; the same holder only
				// updates the size.
				if (mSurfaceHolder == null || !mSurfaceHolder.equals(holder)) {
					mSurfaceHolder = holder;
					if(mHandler != null) {
						mHandler.sendSurfaceAvailable(holder.getSurfaceTexture());
					}
				}
			}

			@Override
			public void onSurfaceCreated(IRenderView.ISurfaceHolder holder,
					int width, int height) {
				if (holder.getRenderView() != textureView) {
					return;
				}
				
				TextureLog.e("onSurfaceCreated:" + width + " "  + height);
				setTextureSize(width, height);
				// Both sizing and the stored holder are set before the handler is told, so the EGL
				// side sees the new surface with its size already recorded.
				mSurfaceHolder = holder;
				
				if(mHandler != null) {
					mHandler.sendSurfaceAvailable(holder.getSurfaceTexture());
				}
			}

			@Override
			public void onSurfaceDestroyed(IRenderView.ISurfaceHolder holder) {
				if (holder.getRenderView() != textureView) {
					return;
				}
				TextureLog.e("onSurfaceDestroyed\n");
				mSurfaceHolder = null;
				if(mHandler != null) {
					mHandler.sendSurfaceDestroyed();
				}
			}
		};
	}

	public TextureDisplayView(Context context, TextureShareContext shareContext, String token,boolean master) {
		super(context, shareContext,token,master);
		if (TextureLog.isEnableLog()) {
			TextureLog.d(getToken(), "创建TextureView!");
		}
	}

	@Override
	public void texture() {
		if (textureView != null) {
			return;
		}

		if (TextureLog.isEnableLog()) {
			TextureLog.d(getToken(), "注入TextureView监听!");
		}

		textureView = new TextureRenderView(getContext());

		View renderUIView = textureView.getView();
		FrameLayout.LayoutParams lp = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		renderUIView.setLayoutParams(lp);
		addView(renderUIView);
		// release() nulls mSHCallback, so after a release the callback must be rebuilt before it
		// is attached again.
		if (mSHCallback == null) {
			buildRenderCallback();
		}
		textureView.addRenderCallback(mSHCallback);
		updateGravity();
	}

	@Override
	public void release() {
		super.release();
		if (textureView != null) {
			// Detaching the callback stops the dropped render view from reaching this instance.
			if (mSHCallback != null) {
				textureView.removeRenderCallback(mSHCallback);
				mSHCallback = null;
			}
			textureView = null;
		}
	}

	@Override
	public Bitmap getSnapShot() {
		Bitmap mBitmap = null;
		if (textureView == null) {
			return null;
		}
		// In this class textureView is only set to a TextureRenderView, which the cast relies on;
		// catching Error leaves mBitmap null when getBitmap fails.
		try {
			// getBitmap 有极小可能性出现OOM的情况，加上try catch
			mBitmap = ((TextureView) textureView).getBitmap();
		} catch (Error e) {
			e.printStackTrace();
		}

		return mBitmap;
	}
}
