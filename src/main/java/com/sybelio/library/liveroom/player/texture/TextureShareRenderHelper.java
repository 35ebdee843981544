/*
 * Fans frames from one player source out to at most five TextureSurfaceView render windows that
 * share a single TextureShareContext. A TexturePlayerAdapter is attached first through
 * playerAdapter, and it pushes frames back through this helper. SurfaceTexture frames update the
 * texture image and then notify every view. Byte-array frames reach only the master view. LOCK
 * guards the view list and the share context; once releaseAll nulls the context, later frame
 * callbacks do nothing.
 */
package com.sybelio.library.liveroom.player.texture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Build;

import com.sybelio.library.liveroom.player.texture.adapter.TexturePlayerAdapter;
import com.sybelio.library.liveroom.player.texture.adapter.TexturePlayerAdapterCallback;
import com.sybelio.library.liveroom.player.texture.support.OnFirstFrameListener;
import com.sybelio.library.liveroom.player.texture.support.TextureShareContext;
import com.sybelio.library.liveroom.player.texture.support.TextureSurfaceViewFactory;
import com.sybelio.library.liveroom.player.texture.support.TextureType;
import com.sybelio.library.liveroom.player.texture.texture.EGLRenderType;
import com.sybelio.library.liveroom.player.texture.widget.TextureSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * SurfaceTexture版本代理类
 * 
 */
public class TextureShareRenderHelper implements SurfaceTexture.OnFrameAvailableListener, TexturePlayerAdapterCallback, OnFirstFrameListener, TextureShareContext.Callback {

	/**
	 * Upper bound on live views; generateTextureView returns null once the list holds this many.
	 */
	private static final int MAX_RENDER_COUNT = 5;
	private Context context;
	/**
	 * Shared across all helpers and incremented once per construction, since every constructor
	 * ends in the four-argument one. It only feeds view names: after the first helper is built,
	 * index is 1 and its first view is named "2-1 [oes]".
	 */
	private static long index = 0;
	private List<TextureSurfaceView> surfaceViewArrayList = new ArrayList<TextureSurfaceView>();
	private TextureShareContext textureShareContext;
	private TexturePlayerAdapter adapter;
	private EGLRenderType renderType;
	/**
	 * Lower-cased enum name of the texture type, for example "oes" for OES, appended to view
	 * names.
	 */
	private String tagName = "";
	private final Object LOCK = new Object();

	public TextureShareRenderHelper(Context context) {
		this(context, TextureType.OES);
	}

	public TextureShareRenderHelper(Context context, TextureType textureType) {
		this(context, textureType, null, null);
	}

	public TextureShareRenderHelper(Context context, TextureType textureType, int[] textureIdArray, EGLContext eglContext) {
		this.context = context;
		this.renderType = EGLRenderType.TEXTURE;
		this.tagName = textureType.name().toLowerCase();
		this.textureShareContext = new TextureShareContext(this, textureType, textureIdArray, eglContext);
		// Below Lollipop the views render through the SURFACE path instead of the default TEXTURE
		// path.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			this.renderType = EGLRenderType.SURFACE;
		}
		index++;
	}

	/**
	 * The previous adapter is detached before the new one is attached. The argument must not be
	 * null, because attch is called on it directly.
	 */
	public final void playerAdapter(TexturePlayerAdapter adapter) {
		if (null != this.adapter) {
			this.adapter.detach();
			this.adapter = null;
		}
		this.adapter = adapter;
		this.adapter.attch(this);
	}

	/**
	 * 创建一个新的渲染容器
	 * @return 新的窗口渲染容器，已达到上限时返回null
	 */
	public TextureSurfaceView generateTextureView() {
		if (surfaceViewArrayList.size() >= MAX_RENDER_COUNT) {
			return null;
		}
		String name = (index + 1) + "-" + (surfaceViewArrayList.size() + 1) + " [" + tagName + "]";
		// Only the first view of a YUV helper is master; it alone receives raw byte frames in
		// onFrameAvailable(byte[], int, int).
		boolean masterView = TextureType.YUV.equals(textureShareContext.getTextureType()) && surfaceViewArrayList.size() == 0;
		TextureSurfaceView surfaceView = TextureSurfaceViewFactory.loadTextureViewHolder(context, renderType, textureShareContext, name, masterView);
		surfaceView.setOnFirstFrameListener(this);
		// Added under LOCK because the frame callbacks iterate this list while holding the same
		// lock.
		synchronized (LOCK) {
			surfaceViewArrayList.add(surfaceView);
		}
		return surfaceView;
	}

	/**
	 * 删除渲染容器资源。
	 * @param surfaceView
	 *            要删除的窗口
	 */
	public final void untextureView(TextureSurfaceView surfaceView) {
		// 停止渲染，释放相关资源
		synchronized (LOCK) {
			// A null view is skipped for stopping, but remove is still called with it.
			if (null != surfaceView) {
				surfaceView.setOnFirstFrameListener(null);
				surfaceView.stop();
			}
			surfaceViewArrayList.remove(surfaceView);
		}
	}

	/**
	 * 开始渲染视频
	 */
	public final void textureAll() {
		for (TextureSurfaceView surfaceView : surfaceViewArrayList) {
			surfaceView.texture();
		}
	}

	/**
	 * 停止渲染视频
	 */
	public final void untextureAll() {
		synchronized (LOCK) {
			for (TextureSurfaceView surfaceView : surfaceViewArrayList) {
				surfaceView.setOnFirstFrameListener(null);
				surfaceView.stop();
			}
			// The list is replaced with a fresh one rather than cleared; the stopped views lose
			// their first-frame listener, so they no longer report to the adapter.
			surfaceViewArrayList = new ArrayList<TextureSurfaceView>();
		}
	}

	public final void releaseAll() {
		// The enable check is done before logging, so the message is only emitted while
		// MediaPlayerLog logging is on.
		if (TextureLog.isEnableLog()) {
			TextureLog.d("停止所有渲染资源!!!");
		}
		synchronized (LOCK) {
			// Nulling the context first turns both onFrameAvailable overloads into no-ops. The
			// adapter is then told the shared SurfaceTexture is gone before the views stop and it
			// is detached.
			this.textureShareContext = null;
			if (null != adapter) {
				adapter.onShareSurfaceTexture(null);
			}
			// 停止所有的渲染容器
			for (TextureSurfaceView surfaceView : surfaceViewArrayList) {
				surfaceView.setOnFirstFrameListener(null);
				surfaceView.stop();
			}
			surfaceViewArrayList = new ArrayList<TextureSurfaceView>();
			if (null != adapter) {
				adapter.detach();
				adapter = null;
			}
		}
		this.context = null;
	}

	@Override
	public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
		synchronized (LOCK) {
			if (null != textureShareContext) {
				try {
					// On API 26 and above, a released SurfaceTexture is skipped instead of having
					// updateTexImage called on it. Any failure is caught and printed so it does
					// not reach the caller's thread.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						if (!surfaceTexture.isReleased()) {
							surfaceTexture.updateTexImage();
						}
					} else {
						surfaceTexture.updateTexImage();
					}
					// Each view is signalled with a null payload after the shared texture image
					// has been updated.
					for (TextureSurfaceView view : surfaceViewArrayList) {
						view.sendFrameAvailable(null);
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public final void onFrameAvailable(byte[] data, int w, int h) {
		synchronized (LOCK) {
			if (null != textureShareContext) {
				try {
					// The width and height are not used here; only the master view gets the bytes,
					// and every other view gets null.
					for (int i = 0; i < surfaceViewArrayList.size(); i++) {
						TextureSurfaceView view = surfaceViewArrayList.get(i);
						if (view.isMaster()) {
							view.sendFrameAvailable(data);
						} else {
							view.sendFrameAvailable(null);
						}
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onVideoSizeChange(int width, int height) {
		synchronized (LOCK) {
			for (TextureSurfaceView view : surfaceViewArrayList) {
				view.setVideoSize(width, height);
			}
		}
	}

	@Override
	public void shareSurfaceTexture(SurfaceTexture surfaceTexture) {
		// Without an attached adapter the texture is ignored, so no frame listener is registered
		// either.
		if (null == adapter) {
			return;
		}
		// A null texture clears the share context under LOCK, which stops frame delivery.
		if (null == surfaceTexture) {
			synchronized (LOCK) {
				this.textureShareContext = null;
			}
			return;
		}
		// This helper becomes the frame listener before the adapter sees the texture, so frames
		// the adapter produces are routed to the views.
		surfaceTexture.setOnFrameAvailableListener(this);
		adapter.onShareSurfaceTexture(surfaceTexture);
	}

	@Override
	public void shareTexture(int[] textureIdArray, EGLContext eglContext) {
		if (null == adapter) {
			return;
		}
		adapter.onShareTexture(textureIdArray, eglContext);
	}

	@Override
	public int availableCount() {
		synchronized (LOCK) {
			return surfaceViewArrayList.size();
		}
	}

	@Override
	public void textureError(Exception exceptione) {
		if (null != adapter) {
			adapter.onTextureError(exceptione);
		}
	}

	@Override
	public void onFirstFrame(TextureSurfaceView textureSurfaceView) {
		if (null != adapter) {
			adapter.onFirstFrame(textureSurfaceView);
		}
	}
}
