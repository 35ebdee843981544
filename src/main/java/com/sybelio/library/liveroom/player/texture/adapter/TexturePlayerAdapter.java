package com.sybelio.library.liveroom.player.texture.adapter;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import com.sybelio.library.liveroom.player.texture.widget.TextureSurfaceView;

/**
 * 代理适配器
 * 
 */
public interface TexturePlayerAdapter {

	/**
	 * 当前分享过来的surfaceTexture
	 * @param surfaceTexture
	 */
	public void onShareSurfaceTexture(SurfaceTexture surfaceTexture);

	/**
	 * 当分享过来的textureId
	 * @param textureIdArray
	 *            纹理
	 * @param eglContext
	 *            被分享的Context,如果没有context需要自己处理
	 */
	public void onShareTexture(int[] textureIdArray, EGLContext eglContext);

	/**
	 * 当前渲染窗口渲染出第一帧
	 * @param surfaceView
	 *            渲染窗口
	 */
	public void onFirstFrame(TextureSurfaceView surfaceView);

	/**
	 * 当渲染进行中出现错误
	 * @param exceptione
	 *            异常
	 */
	public void onTextureError(Exception exceptione);

	/**
	 * attch到当前的ShareInterface
	 * @param callback
	 *            通信接口
	 */
	public void attch(TexturePlayerAdapterCallback callback);

	/**
	 * 通知shareInterface已经解除代理
	 */
	public void detach();
}
