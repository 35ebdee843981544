package com.sybelio.library.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;

/**
 * An ImageView that shows the picture of a url: setUrl caches it through CacheResource, shows it,
 * and tells the listeners (OnDownLoadListener with the drawable, OnDownStatusListener with success,
 * the cached file's path, or the error). A result for a url that is no longer the current one is
 * dropped.
 */
public class AutoDownloadImgView extends ImageView implements GetResourcesObserver {

    public interface OnDownLoadListener {
        void onDownLoadFinish(String url, Drawable drawable);
    }

    public interface OnDownStatusListener {
        void OnDownStatusListener(boolean isSuccess, String value, StatusMessage errorMessage);
    }

    private String mUrl;
    private OnDownLoadListener mOnDownLoadListener;
    private OnDownStatusListener mOnDownStatusListener;

    public AutoDownloadImgView(Context context) {
        super(context);
    }

    public AutoDownloadImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoDownloadImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDownLoadListener(OnDownLoadListener listener) {
        mOnDownLoadListener = listener;
    }

    public void setOnDownStatusListener(OnDownStatusListener listener) {
        mOnDownStatusListener = listener;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
        if (url == null || url.length() == 0) {
            return;
        }
        CacheResource.getInstance().getCacheResource(this, url);
    }

    @Override
    public void onProgress(int percent, String url) {
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource resource) {
        if (url == null || !url.equals(mUrl)) {
            return;
        }
        String path = resource.getCompleteFile().getAbsolutePath();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            onResourcesError(url, new StatusMessage(2006, "not a picture", null, null));
            return;
        }
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        setImageDrawable(drawable);
        if (mOnDownLoadListener != null) {
            mOnDownLoadListener.onDownLoadFinish(url, drawable);
        }
        if (mOnDownStatusListener != null) {
            mOnDownStatusListener.OnDownStatusListener(true, path, null);
        }
    }

    @Override
    public void onResourcesError(String url, StatusMessage msg) {
        if (url == null || !url.equals(mUrl)) {
            return;
        }
        if (mOnDownStatusListener != null) {
            mOnDownStatusListener.OnDownStatusListener(false, url, msg);
        }
    }
}
