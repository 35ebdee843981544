/*
 * Holds the settings for one image request and hands them to
 * GlobalConfig.getLoader().request(...). The nested ConfigBuilder collects them: an image source
 * (URL, file path or File, resource id, raw path, assets path, content URI or GIF resource),
 * display options (shape, scale, blur, color filter, border, placeholders, transformations,
 * transition) and cache choices. The chain ends with into(View) or asBitmap(listener), which
 * copies the builder into a new LoaderOptions and submits it. Width, height and context are filled
 * in lazily from the target view or from GlobalConfig the first time they are read.
 */
package com.sybelio.library.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;
import com.sybelio.library.imageloader.transformation.ImageUtil;

import java.io.File;

public class LoaderOptions {

    private int resId;

    private View target;

    private Context context;
    private String url;
    private float thumBnail;
    private int errorResId;
    private int gifResId;
    private boolean isGif;


    private int width;
    private int height;
    /**
     * Pixel sizes set only by ConfigBuilder.override, which converts them from dp; they stay 0
     * otherwise and are separate from width and height, which are resolved lazily.
     */
    private int oWidth;
    private int oHeight;

    private String contentProvider;
    private String filePath;
    private String rawPath;
    private String assertSpath;
    private File file;
    
    
    private boolean ignoreCertificateVerify;


    private boolean isSkipMemoryCache;
    private DiskCacheStrategy diskCacheStrategy;
    private boolean needBlur;
    private int blurRadius;
    private boolean needFilteColor;
    private int filteColor;

    private int placeHolderResId;
    private Drawable placeHolderDrawable;
    /**
     * Stays 0 unless the builder called rectRoundCorner (sets 1) or asCircle (sets 2); whichever
     * was called last wins.
     */
    private int shapeMode;
    private int scaleMode;

    private int rectRoundRadius;
    private BitmapListener bitmapListener;
    private int priority;
    private int borderWidth;
    private int borderColor;

    /**
     * Built from a builder this is never null, because the builder starts with an empty array and
     * transform() only ever replaces it with a larger non-null array.
     */
    private BitmapTransformation[] transform;


    private boolean asBitmap;
    private TransitionOptions transitionOptions;
    private ImageDownloadListener downloadListener;


    public boolean isAsBitmap() {
        return asBitmap;
    }


    /**
     * Falls back to GlobalConfig.context and stores it, so after the first call the same context
     * is returned even if the global one changes.
     */
    public Context getContext() {
        if (context == null)
            context = GlobalConfig.context;
        return context;
    }


    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }


    public int getErrorResId() {
        return errorResId;
    }


    public String getContentProvider() {
        return contentProvider;
    }

    public String getFilePath() {
        return filePath;
    }


    public File getFile() {
        return file;
    }


    public boolean isNeedBlur() {
        return needBlur;
    }

    public boolean isNeedFilteColor() {
        return needFilteColor;
    }

    public LoaderOptions(ConfigBuilder builder) {

        this.context = builder.context;
        this.url = builder.url;
        this.thumBnail = builder.thumBnail;
        this.filePath = builder.filePath;
        this.file = builder.file;
        this.resId = builder.resId;
        this.rawPath = builder.rawPath;
        this.assertSpath = builder.assertSpath;
        this.contentProvider = builder.contentProvider;
        this.ignoreCertificateVerify = builder.ignoreCertificateVerify;

        this.target = builder.target;
        this.width = builder.width;
        this.height = builder.height;
        this.oWidth = builder.oWidth;
        this.oHeight = builder.oHeight;

        this.shapeMode = builder.shapeMode;
        this.scaleMode = builder.scaleMode;
        // 1: rounded corners
        if (shapeMode == 1) {
            this.rectRoundRadius = builder.rectRoundRadius;
        }
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.isSkipMemoryCache = builder.isSkipMemoryCache;
        this.priority = builder.priority;
        this.filteColor = builder.filteColor;
        this.needBlur = builder.needBlur;
        this.needFilteColor = builder.needFilteColor;
        this.placeHolderResId = builder.placeHolderResId;
        this.placeHolderDrawable = builder.placeHolderDrawable;
        this.borderWidth = builder.borderWidth;
        this.borderColor = builder.borderColor;
        this.asBitmap = builder.asBitmap;
        this.bitmapListener = builder.bitmapListener;
        this.isGif = builder.isGif;
        this.blurRadius = builder.blurRadius;
        this.errorResId = builder.errorResId;
        this.gifResId = builder.gifResId;
        this.transform = builder.transform;
        this.transitionOptions = builder.transitionOptions;
        this.downloadListener = builder.downloadListener;
    }


    public Drawable getPlaceHolderDrawable() {
        return placeHolderDrawable;
    }


    public int getPlaceHolderResId() {
        return placeHolderResId;
    }


    public int getRectRoundRadius() {
        return rectRoundRadius;
    }


    public int getResId() {
        return resId;
    }


    public String getRawPath() {
        return rawPath;
    }


    public String getAssertspath() {
        return assertSpath;
    }


    public int getShapeMode() {
        return shapeMode;
    }


    public int getScaleMode() {
        return scaleMode;
    }


    public View getTarget() {
        return target;
    }


    public String getUrl() {
        return url;
    }


    /**
     * Resolution order is an explicit height, then the target's measured height, then the window
     * height from GlobalConfig. For example, a height of 0 on a view not yet laid out (measured 0)
     * yields the window height. The result is written back to the field, so later layout changes
     * are not picked up.
     */
    public int getHeight() {
        if (height <= 0) {
            if (target != null) {
                height = target.getMeasuredHeight();
            }
            if (height <= 0) {
                height = GlobalConfig.getWinHeight();
            }
        }
        return height;
    }


    /**
     * Same fallback chain as getHeight: explicit width, then the target's measured width, then the
     * window width. The first resolved value is cached in the field.
     */
    public int getWidth() {
        if (width <= 0) {
            if (target != null) {
                width = target.getMeasuredWidth();
            }
            if (width <= 0) {
                width = GlobalConfig.getWinWidth();
            }
        }
        return width;
    }

    /**
     * Returns the override width in pixels, or 0 if override was never called.
     */
    public int getoWidth() {
        return oWidth;
    }

    public int getoHeight() {
        return oHeight;
    }


    public int getPriority() {
        return priority;
    }

    public int getFilteColor() {
        return filteColor;
    }


    public BitmapListener getBitmapListener() {
        return bitmapListener;
    }


    public float getThumbnail() {
        return thumBnail;
    }

    /**
     * Stores the ImageUtil proxy around the listener rather than the listener itself, matching
     * what ConfigBuilder.asBitmap does.
     */
    public void setBitmapListener(BitmapListener listener) {

        this.bitmapListener = ImageUtil.getBitmapListenerProxy(listener);
    }


    /**
     * Reached only through the builder's terminal calls into and asBitmap; it passes this fully
     * built object to the global loader.
     */
    private void show() {
        GlobalConfig.getLoader().request(this);
    }

    public boolean isGif() {
        return isGif;
    }


    public int getBlurRadius() {
        return blurRadius;
    }


    public int getBorderWidth() {
        return borderWidth;
    }


    public int getBorderColor() {
        return borderColor;
    }


    public boolean isSkipMemoryCache() {
        return isSkipMemoryCache;
    }


    public BitmapTransformation[] getTransform() {
        return transform;
    }


    public TransitionOptions getTransitionOptions() {
        return transitionOptions;
    }

    public ImageDownloadListener getDownloadListener() {
        return downloadListener;
    }


    public int getGifResId() {
        return gifResId;
    }

    /**
     * Every setter returns this so calls can be chained; into and asBitmap end the chain, return
     * void and start the request.
     */
    public static class ConfigBuilder {

        private boolean ignoreCertificateVerify;

        private String url;
        private float thumBnail;
        private int errorResId;
        private int gifResId;
        private int width;
        private int height;
        //真实显示尺寸
        private int oWidth;
        private int oHeight;
        private Context context;
        private String filePath;
        private File file;
        private int resId;
        private String rawPath;
        private String assertSpath;
        private String contentProvider;
        private boolean isSkipMemoryCache;
        private DiskCacheStrategy diskCacheStrategy;
        private int scaleMode;
        /**
         * Once any source setter or loadGif sets this to true, no builder method sets it back to
         * false.
         */
        private boolean isGif = false;
        private boolean needBlur = false;
        private int blurRadius;
        private boolean needFilteColor = false;


        private int placeHolderResId;
        private Drawable placeHolderDrawable;
        private int shapeMode;
        private int priority;

        private int rectRoundRadius;
        private int filteColor;

        /**
         * Starts empty so transform() can always read its length when appending.
         */
        private BitmapTransformation[] transform = new BitmapTransformation[]{};

        private boolean asBitmap;
        private BitmapListener bitmapListener;
        private View target;
        private int borderWidth;
        private int borderColor;
        private ImageDownloadListener downloadListener;


        private TransitionOptions transitionOptions;

        /**
         * Takes the default certificate handling from GlobalConfig; a later
         * ignoreCertificateVerify call overrides it for this request only.
         */
        public ConfigBuilder(Context context) {
            this.context = context;
            ignoreCertificateVerify = GlobalConfig.ignoreCertificateVerify;
        }
        
        
        
        /**
         * 忽略证书验证，只对https的图片生效
         * @param ignoreCertificateVerify 是否忽略证书验证
         * @return ConfigBuilder
         */
        public ConfigBuilder ignoreCertificateVerify(boolean ignoreCertificateVerify) {
            this.ignoreCertificateVerify = ignoreCertificateVerify;
            return this;
        }

        public ConfigBuilder thumBnail(float thumBnail) {
            this.thumBnail = thumBnail;
            return this;
        }

        public ConfigBuilder error(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        /**
         * An empty URL is still stored and only logged. A URL containing the substring "gif"
         * anywhere, not just as an extension, marks the request as a GIF.
         */
        public ConfigBuilder url(String url) {
            this.url = url;
            if (ImageUtil.isUrlEmpty(url)) {
                Log.e("TAG", "Glide加载图片地址不能为空");
            } else {
                if (url.contains("gif")) {
                    isGif = true;
                }
            }
            return this;
        }


        /**
         * A path starting with "file:" is stored as is, with no existence check and no GIF
         * detection. Any other path must exist on disk: if it does not, the call is logged and
         * filePath keeps its previous value. A null path throws NullPointerException at
         * startsWith.
         */
        public ConfigBuilder file(String path) {
            if (path.startsWith("file:")) {
                this.filePath = path;
                return this;
            }
            File file = new File(path);
            if (!file.exists()) {
                Log.e("imageloader", "文件不存在");
                return this;
            }
            this.filePath = path;
            if (path.contains("gif")) {
                isGif = true;
            }
            return this;
        }

        /**
         * Stores the File without checking that it exists and without GIF detection, unlike
         * file(String).
         */
        public ConfigBuilder file(File file) {
            this.file = file;
            return this;
        }


        public ConfigBuilder res(int resId) {
            this.resId = resId;
            return this;
        }


        /**
         * Only a path starting with "content:" is stored. Any other path is discarded, although it
         * can still set isGif if it contains "gif".
         */
        public ConfigBuilder content(String path) {
            if (path.startsWith("content:")) {
                this.contentProvider = path;
                return this;
            }
            if (path.contains("gif")) {
                isGif = true;
            }
            return this;
        }

        /**
         * The raw path is stored unchecked; containing "gif" anywhere marks the request as a GIF.
         */
        public ConfigBuilder raw(String path) {
            this.rawPath = path;
            if (path.contains("gif")) {
                isGif = true;
            }
            return this;

        }

        /**
         * Same rule as raw(): stored unchecked, and the "gif" substring sets isGif.
         */
        public ConfigBuilder asserts(String path) {
            this.assertSpath = path;
            if (path.contains("gif")) {
                isGif = true;
            }
            return this;
        }

      
        /**
         * Marks the request as a GIF unconditionally, without looking at the resource.
         */
        public ConfigBuilder loadGif(int res) {
            this.gifResId = res;
            isGif = true;
            return this;
        }

        public ConfigBuilder transition(TransitionOptions options) {
            this.transitionOptions = options;
            return this;
        }


        /**
         * A null target fails the instanceof test too, so both null and non-ImageView views throw
         * IllegalArgumentException before anything is stored. A valid target is stored and a new
         * LoaderOptions is built and submitted at once.
         */
        public void into(View target) {
            if (!(target instanceof ImageView)) {
                throw new IllegalArgumentException("传入的必须是ImageView");
            }
            Preconditions.checkNotNull(target);
            this.target = target;
            new LoaderOptions(this).show();
        }

        /**
         * No target is set on this path, so the built options' getWidth and getHeight fall back to
         * the window size unless sizes were given. The listener is wrapped by the ImageUtil proxy
         * before the request is submitted.
         */
        public void asBitmap(BitmapListener listener) {
            this.bitmapListener = ImageUtil.getBitmapListenerProxy(listener);
            this.asBitmap = true;
            new LoaderOptions(this).show();
        }

        /**
         * 强制修改图片width、height（单位dp）
         */
        public ConfigBuilder override(int width, int heigth) {
            // The conversion from dp uses the builder's context at the moment of this call, so the
            // stored values are already pixels.
            this.oWidth = ImageUtil.dip2px(width, context);
            this.oHeight = ImageUtil.dip2px(heigth, context);
            return this;
        }

        public ConfigBuilder placeHolder(int resId) {
            this.placeHolderResId = resId;
            return this;
        }

        public ConfigBuilder placeHolder(Drawable drawable) {
            this.placeHolderDrawable = drawable;
            return this;
        }

        public ConfigBuilder blur(int radius) {
            // Setting a radius always turns blurring on; no builder method turns it off again.
            needBlur = true;
            this.blurRadius = radius;
            return this;
        }

        // 2: circle
        public ConfigBuilder asCircle() {
            // Overwrites shapeMode, so a previous rectRoundCorner is cancelled and its radius is
            // not copied into the options.
            this.shapeMode = 2;
            return this;
        }

        // 1: rounded corners
        public ConfigBuilder rectRoundCorner(int radius) {
            // The radius is given in dp and stored in pixels; the constructor keeps it only while
            // shapeMode is still 1.
            this.rectRoundRadius = ImageUtil.dip2px(radius, context);
            this.shapeMode = 1;
            return this;
        }

        public ConfigBuilder asBorder(int borderWidth, int borderColor) {
            // Both values are stored unconverted, unlike the rounded-corner radius, which is
            // converted from dp.
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
            return this;
        }

        public ConfigBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
            this.diskCacheStrategy = strategy;
            return this;
        }


        public ConfigBuilder isSkipMemoryCache(boolean skip) {
            this.isSkipMemoryCache = skip;
            return this;
        }

        public ConfigBuilder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public ConfigBuilder scale(int mode) {
            // The mode is an int passed straight through to getScaleMode; this class gives it no
            // meaning.
            this.scaleMode = mode;
            return this;
        }

        public ConfigBuilder colorFilter(int color) {
            // Setting a color always turns filtering on; the flag is never cleared.
            this.filteColor = color;
            needFilteColor = true;
            return this;
        }


        /**
         * Appends instead of replacing, so transformations accumulate across calls in call order.
         * For example, one existing entry plus two new ones gives a new array of length 3, with
         * the old entry at index 0 and the new ones at indexes 1 and 2. A null or empty argument
         * leaves the list unchanged.
         */
        public ConfigBuilder transform(BitmapTransformation... tranforms) {

            if (tranforms != null && tranforms.length != 0) {
                // 数组空间扩容
                int len1 = this.transform.length;
                int len2 = tranforms.length;
                BitmapTransformation[] temp = new BitmapTransformation[len1 + len2];
                // 将原空间中的内容拷贝至新空间
                for (int i = 0; i < len1; i++) {
                    temp[i] = this.transform[i];
                }
                // 将新添加的数据拷贝至新空间中
                for (int j = 0; j < len2; j++) {
                    temp[len1 + j] = tranforms[j];
                }
                // 将新空间的地址赋值给原来的内容（没有拷贝内容）
                this.transform = temp;
            }
            return this;
        }

        /**
         * Stored as given, with no proxy wrapping, unlike the bitmap listener.
         */
        public ConfigBuilder setDownloadListener(ImageDownloadListener downloadListener) {
            this.downloadListener = downloadListener;
            return this;
        }
    }

    /**
     * Callback type accepted by asBitmap and setBitmapListener; both store an ImageUtil proxy
     * around it, not the instance passed in.
     */
    public interface BitmapListener {
        void onSuccess(Bitmap bitmap);
        void onFail();
    }

    /**
     * Callback type stored by setDownloadListener and returned by getDownloadListener; this class
     * never invokes it itself.
     */
    public interface ImageDownloadListener {
        void downloadSuccess(Object obj);

        void downloadError(Object obj, String msg);

        void downloadProgress(Object obj, int progress);
    }
}
