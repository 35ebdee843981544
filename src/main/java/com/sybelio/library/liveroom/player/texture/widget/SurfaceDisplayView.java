/*
 * A render view that puts a SurfaceRenderView into the shared base layout and forwards its surface
 * lifecycle to the EGL handler thread. texture() builds the child view once and attaches the
 * callback made in buildRenderCallback. That callback stores the current holder, updates the
 * texture size, and tells the handler when a surface appears or goes away. getSnapShot gives null
 * here.
 */
package com.sybelio.library.liveroom.player.texture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.sybelio.library.liveroom.player.texture.TextureLog;
import com.sybelio.library.liveroom.player.texture.support.TextureShareContext;
import com.sybelio.library.liveroom.player.widget.IRenderView;
import com.sybelio.library.liveroom.player.widget.SurfaceRenderView;

public class SurfaceDisplayView extends TextureSurfaceView {

	@Override
	public void buildRenderCallback() {
		mSHCallback = new IRenderView.IRenderCallback() {
			@Override
			public void onSurfaceChanged(
					IRenderView.ISurfaceHolder holder, int format, int width,
					int height) {
				// Events from a render view other than the current one are ignored, so a replaced
				// view cannot drive the handler.
				if (holder.getRenderView() != textureView) {
					return;
				}
				
				setTextureSize(width, height);

				// The handler hears only of a new or replaced holder; repeated size changes on the
				// same holder only update the size.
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

				mSurfaceHolder = holder;
				setTextureSize(width, height);
				if(mHandler != null) {
					// Here the handler receives the Surface of the underlying SurfaceHolder, while
					// onSurfaceChanged passes holder.getSurfaceTexture().
					mHandler.sendSurfaceAvailable(holder.getSurfaceHolder().getSurface());
				}
			}

			@Override
			public void onSurfaceDestroyed(IRenderView.ISurfaceHolder holder) {
				if (holder.getRenderView() != textureView) {
					return;
				}
				mSurfaceHolder = null;
				if(mHandler != null) {
					mHandler.sendSurfaceDestroyed();
				}
			}
		};
	}


	public SurfaceDisplayView(Context context, TextureShareContext shareContext,String token, boolean master) {
		super(context, shareContext,token,master);
		if (TextureLog.isEnableLog()) {
			TextureLog.d(getToken(), "创建SurfaceView!");
		}
	}
	

	@Override
	public void texture() {
		// A second call does nothing while a render view exists; release() clears it, so a later
		// call builds a fresh one.
		if(textureView != null ) {
			return;
		}
		
		if (TextureLog.isEnableLog()) {
			TextureLog.d(getToken(), "注入SurfaceView监听!");
		}
		textureView = new SurfaceRenderView(getContext());

		View renderUIView = textureView.getView();
		FrameLayout.LayoutParams lp = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		renderUIView.setLayoutParams(lp);
		addView(renderUIView);
		textureView.addRenderCallback(mSHCallback);
		updateGravity();
	}
	
	@Override
	public void release() {
		super.release();
		if(textureView != null ) {
			textureView = null;
		}
	}

	@Override
	public Bitmap getSnapShot() {
		return null;
	}
}
