/*
 * Wraps one EGL window surface created through EglCore from either a Surface or a SurfaceTexture.
 * It makes that surface current, swaps its buffers, and releases it. A negative stored width or
 * height makes the getters query EGL instead. release also frees the given Surface when asked to.
 */
package com.sybelio.library.liveroom.player.texture.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

/**
 * 一个绑定到不同的surface
 * 
 */
public class WindowSurface {
	protected static final String TAG = "GLES";
	protected EglCore mEglCore;
	private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;
	private int mWidth = -1;
	private int mHeight = -1;
	private Surface mSurface;
	private boolean mReleaseSurface;

	/**
	 * 使用给定的Surface创建一个WindowSurface
	 * @param eglCore
	 *            EGL管理器
	 * @param surface
	 *            支持绘制的Surface
	 * @param releaseSurface
	 *            是否需要在Release的时候销毁Surface
	 */
	public WindowSurface(EglCore eglCore, Object surface, boolean releaseSurface) {
		this.mEglCore = eglCore;
		createWindowSurface(surface);
		// The release flag is kept only for a Surface; a SurfaceTexture passed in is never
		// released by this class.
		if (surface instanceof Surface) {
			this.mSurface = (Surface) surface;
			this.mReleaseSurface = releaseSurface;
		}
	}

	public boolean initFinished() {
		return mEGLSurface != null && mEGLSurface != EGL14.EGL_NO_SURFACE;
	}

	/**
	 * 创建一个渲染窗口
	 * @param surface
	 *            SurfaceTexture或者Surface都可以
	 */
	public void createWindowSurface(Object surface) {
		// A second creation is refused: the exception is only printed, not thrown, and the
		// existing EGL surface is kept.
		if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
			new IllegalStateException("surface already created").printStackTrace();
			return;
		}
		mEGLSurface = mEglCore.createWindowSurface(surface);
	}

	/**
	 * 返回surface的宽度
	 */
	public int getWidth() {
		if (mWidth < 0) {
			return mEglCore.querySurface(mEGLSurface, EGL14.EGL_WIDTH);
		} else {
			return mWidth;
		}
	}

	/**
	 * 返回surface的高度
	 */
	public int getHeight() {
		if (mHeight < 0) {
			return mEglCore.querySurface(mEGLSurface, EGL14.EGL_HEIGHT);
		} else {
			return mHeight;
		}
	}

	/**
	 * 释放eglSurface
	 */
	public void releaseEglSurface() {
		if (mEGLSurface != EGL14.EGL_NO_SURFACE && mEglCore != null) {
			mEglCore.releaseSurface(mEGLSurface);
			// Resetting to EGL_NO_SURFACE makes repeated release a no-op and lets
			// createWindowSurface run again.
			mEGLSurface = EGL14.EGL_NO_SURFACE;
			mHeight = mWidth = -1;
		}
	}

	/**
	 * 执行切换目前的surface关联上当前上下文的操作
	 */
	public boolean makeCurrent() {
		// Returns false without calling EGL when no surface exists.
		if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
			return mEglCore.makeCurrent(mEGLSurface);
		} else {
			return false;
		}
	}

	/**
	 * 切换绘制前后两块缓冲区,一般在绘制完成后调用此函数
	 */
	public boolean swapBuffers() {
		if (mEglCore == null) {
			return false;
		}
		boolean result = mEglCore.swapBuffers(mEGLSurface);
		// A failed swap is only logged; the caller gets false.
		if (!result) {
			Log.d(TAG, "WARNING: swapBuffers() failed");
		}
		return result;
	}

	public void release() {
		// 释放surface资源
		releaseEglSurface();
		// 仅在需要时销毁传入的Surface
		if (null != mSurface) {
			if (mReleaseSurface) {
				mSurface.release();
			}
			mSurface = null;
		}
	}
}
