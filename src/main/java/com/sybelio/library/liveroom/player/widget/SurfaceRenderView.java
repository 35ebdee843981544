/*
 * Shows video on a SurfaceView and forwards each SurfaceHolder created, changed and destroyed
 * event to every registered IRenderCallback. Each event's holder is wrapped in an
 * InternalSurfaceHolder, which binds it to a media player with setDisplay. The last holder, format
 * and size are kept, so a callback added after the surface exists gets onSurfaceCreated at once,
 * plus onSurfaceChanged if a change was seen. Video size, sample aspect ratio and aspect ratio are
 * stored in MeasureHelper, and requestLayout makes onMeasure read the measured size back from it.
 */
package com.sybelio.library.liveroom.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A SurfaceView render view: its SurfaceHolder events become render callbacks.
 */
public class SurfaceRenderView extends SurfaceView implements IRenderView {

    /**
     * Holds the video values that onMeasure turns into this view's measured width and height.
     */
    private final MeasureHelper mMeasureHelper = new MeasureHelper();
    /**
     * Used as a concurrent set, with each key mapped to itself. Iterating keySet during a holder
     * event while a callback is added or removed does not throw ConcurrentModificationException,
     * and adding the same callback twice keeps one entry.
     */
    private final Map<IRenderCallback, Object> mCallbacks = new ConcurrentHashMap<IRenderCallback, Object>();
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed; addRenderCallback checks it to
     * decide whether to replay events.
     */
    private SurfaceHolder mSurfaceHolder;
    /**
     * True once surfaceChanged has run for the current surface, meaning mFormat, mWidth and
     * mHeight are worth replaying.
     */
    private boolean mIsFormatChanged;
    private int mFormat;
    private int mWidth;
    private int mHeight;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceHolder = holder;
                // A fresh surface has no reported format yet, so a callback added now gets only
                // onSurfaceCreated until surfaceChanged runs.
                mIsFormatChanged = false;
                // Wrappers compare equal by holder identity, so a callback can match this new
                // wrapper against ones from earlier events.
                InternalSurfaceHolder h = new InternalSurfaceHolder(SurfaceRenderView.this, holder);
                for (IRenderCallback cb : mCallbacks.keySet()) {
                    // Size is passed as 0, 0 here; the real size arrives with surfaceChanged.
                    cb.onSurfaceCreated(h, 0, 0);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mSurfaceHolder = holder;
                mIsFormatChanged = true;
                mFormat = format;
                mWidth = width;
                mHeight = height;
                InternalSurfaceHolder h = new InternalSurfaceHolder(SurfaceRenderView.this, holder);
                for (IRenderCallback cb : mCallbacks.keySet()) {
                    cb.onSurfaceChanged(h, format, width, height);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Cleared before notifying, so addRenderCallback stops replaying a surface that is
                // going away.
                mSurfaceHolder = null;
                mIsFormatChanged = false;
                InternalSurfaceHolder h = new InternalSurfaceHolder(SurfaceRenderView.this, holder);
                for (IRenderCallback cb : mCallbacks.keySet()) {
                    cb.onSurfaceDestroyed(h);
                }
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        return true;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, leaving the last valid size in place.
        if (videoWidth > 0 && videoHeight > 0) {
            mMeasureHelper.setVideoSize(videoWidth, videoHeight);
            // Fixes the surface buffer at the video's pixel size, while the on-screen size still
            // comes from onMeasure.
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        // A zero or negative part is ignored, so no ratio with a zero denominator reaches the
        // helper.
        if (videoSarNum > 0 && videoSarDen > 0) {
            mMeasureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        mMeasureHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper works out the size from the parent's specs and the stored video values;
        // setMeasuredDimension must be called before onMeasure returns.
        mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mMeasureHelper.getMeasuredWidth(), mMeasureHelper.getMeasuredHeight());
    }

    @Override
    public void addRenderCallback(IRenderCallback callback) {
        mCallbacks.put(callback, callback);
        if (mSurfaceHolder != null) {
            InternalSurfaceHolder h = new InternalSurfaceHolder(this, mSurfaceHolder);
            // Replays creation with the last width and height seen by surfaceChanged, which
            // surfaceCreated leaves unchanged.
            callback.onSurfaceCreated(h, mWidth, mHeight);
            // onSurfaceChanged is replayed only if surfaceChanged has run for the current surface.
            if (mIsFormatChanged) {
                callback.onSurfaceChanged(h, mFormat, mWidth, mHeight);
            }
        }
    }

    @Override
    public void removeRenderCallback(IRenderCallback callback) {
        // Removing a callback that was never added does nothing.
        mCallbacks.remove(callback);
    }

    /**
     * A new wrapper is made for each event; equals and hashCode go by the wrapped holder's
     * identity, so two wrappers of one holder count as the same surface.
     */
    private static final class InternalSurfaceHolder implements ISurfaceHolder {
        private final SurfaceRenderView mView;
        private final SurfaceHolder mHolder;

        InternalSurfaceHolder(SurfaceRenderView view, SurfaceHolder holder) {
            mView = view;
            mHolder = holder;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            if (mp != null) {
                // A SurfaceView is bound with setDisplay and the holder rather than with a
                // Surface; a null player is ignored.
                mp.setDisplay(mHolder);
            }
        }

        @Override
        public IRenderView getRenderView() {
            return mView;
        }

        @Override
        public SurfaceHolder getSurfaceHolder() {
            return mHolder;
        }

        @Override
        public Surface openSurface() {
            // Returns the holder's own Surface; no new Surface is created here, unlike the
            // TextureView path.
            return mHolder == null ? null : mHolder.getSurface();
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            // A SurfaceView has no SurfaceTexture, so this is always null.
            return null;
        }

        @Override
        public boolean equals(Object o) {
            // Reference comparison of holders; two wrappers of null holders are equal.
            return o instanceof InternalSurfaceHolder && ((InternalSurfaceHolder) o).mHolder == mHolder;
        }

        @Override
        public int hashCode() {
            // Matches equals: the same holder gives the same hash, and null gives 0.
            return mHolder == null ? 0 : mHolder.hashCode();
        }
    }
}
