/*
 * Shows video on a TextureView and turns the SurfaceTexture listener's available, size-changed and
 * destroyed events into IRenderCallback calls, each carrying an InternalSurfaceHolder that wraps
 * the texture. Binding a player creates a new Surface from the texture, gives it to the player and
 * keeps it in mSurface, releasing the surface it replaces. The one still held when the texture is
 * destroyed is released there. The last texture and size are kept, so a callback added later gets
 * onSurfaceCreated at once, plus onSurfaceChanged after a size change. Video size, aspect ratios
 * and rotation go to MeasureHelper for onMeasure, and rotation is also applied to the view itself.
 */
package com.sybelio.library.liveroom.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A TextureView render view: its SurfaceTexture events become render callbacks.
 */
public class TextureRenderView extends TextureView implements IRenderView {

    private final MeasureHelper mMeasureHelper = new MeasureHelper();
    private final Map<IRenderCallback, Object> mCallbacks = new ConcurrentHashMap<IRenderCallback, Object>();
    /**
     * Non-null from onSurfaceTextureAvailable until onSurfaceTextureDestroyed; decides whether
     * addRenderCallback replays events.
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * The Surface most recently given to a player by bindToMediaPlayer. This view releases it when
     * a later bind replaces it or when the texture is destroyed.
     */
    private Surface mSurface;
    /**
     * True once a size change has been seen for the current texture.
     */
    private boolean mIsFormatChanged;
    private int mWidth;
    private int mHeight;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurfaceTexture = surface;
                mIsFormatChanged = false;
                // Clears the stored size, so a callback added before the first size change is
                // replayed with 0, 0, matching what onSurfaceCreated receives here.
                mWidth = 0;
                mHeight = 0;
                InternalSurfaceHolder h = new InternalSurfaceHolder(TextureRenderView.this, surface);
                for (IRenderCallback cb : mCallbacks.keySet()) {
                    cb.onSurfaceCreated(h, 0, 0);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                mSurfaceTexture = surface;
                mIsFormatChanged = true;
                mWidth = width;
                mHeight = height;
                InternalSurfaceHolder h = new InternalSurfaceHolder(TextureRenderView.this, surface);
                for (IRenderCallback cb : mCallbacks.keySet()) {
                    // A TextureView reports no pixel format, so 0 is passed as the format.
                    cb.onSurfaceChanged(h, 0, width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Cleared before notifying, so callbacks added from here on are not replayed a
                // destroyed texture.
                mSurfaceTexture = null;
                InternalSurfaceHolder h = new InternalSurfaceHolder(TextureRenderView.this, surface);
                for (IRenderCallback cb : mCallbacks.keySet()) {
                    cb.onSurfaceDestroyed(h);
                }
                // Released only after every callback has been told, so no callback sees the
                // surface released before its own onSurfaceDestroyed.
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets TextureView release the SurfaceTexture itself once this
                // returns.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        return false;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            // Unlike the SurfaceView version, no fixed buffer size is set; only the measured size
            // changes.
            mMeasureHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            mMeasureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        // Stored in the helper for measuring and applied with setRotation, which turns the drawn
        // view by degree degrees about its pivot; no layout is requested here.
        mMeasureHelper.setVideoRotation(degree);
        setRotation(degree);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        mMeasureHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mMeasureHelper.getMeasuredWidth(), mMeasureHelper.getMeasuredHeight());
    }

    @Override
    public void addRenderCallback(IRenderCallback callback) {
        mCallbacks.put(callback, callback);
        if (mSurfaceTexture != null) {
            InternalSurfaceHolder h = new InternalSurfaceHolder(this, mSurfaceTexture);
            // Replays creation with the stored size, which stays 0, 0 until the first size change.
            callback.onSurfaceCreated(h, mWidth, mHeight);
            if (mIsFormatChanged) {
                // Format is 0, as in the size-changed event.
                callback.onSurfaceChanged(h, 0, mWidth, mHeight);
            }
        }
    }

    @Override
    public void removeRenderCallback(IRenderCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * A new wrapper is made for each event; equality goes by the texture's identity.
     */
    private static final class InternalSurfaceHolder implements ISurfaceHolder {
        private final TextureRenderView mView;
        private final SurfaceTexture mTexture;

        InternalSurfaceHolder(TextureRenderView view, SurfaceTexture texture) {
            mView = view;
            mTexture = texture;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            // Each bind makes a new Surface, gives it to the player, then releases the view's
            // previous surface and stores the new one. With a null texture the player gets null,
            // the old surface is still released, and mSurface becomes null. A null player is
            // ignored.
            if (mp != null) {
                Surface surface = openSurface();
                mp.setSurface(surface);
                if (mView.mSurface != null) {
                    mView.mSurface.release();
                }
                mView.mSurface = surface;
            }
        }

        @Override
        public IRenderView getRenderView() {
            return mView;
        }

        @Override
        public SurfaceHolder getSurfaceHolder() {
            // A TextureView has no SurfaceHolder, so this is always null.
            return null;
        }

        @Override
        public Surface openSurface() {
            // Creates a new Surface on each call, and the caller must release it;
            // bindToMediaPlayer does this through the view's mSurface.
            return mTexture == null ? null : new Surface(mTexture);
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            return mTexture;
        }

        @Override
        public boolean equals(Object o) {
            // Reference comparison of textures; two wrappers of null textures are equal.
            return o instanceof InternalSurfaceHolder && ((InternalSurfaceHolder) o).mTexture == mTexture;
        }

        @Override
        public int hashCode() {
            // Matches equals: the same texture gives the same hash, and null gives 0.
            return mTexture == null ? 0 : mTexture.hashCode();
        }
    }
}
