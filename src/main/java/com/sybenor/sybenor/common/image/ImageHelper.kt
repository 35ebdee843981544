/*
 * Loads images into ImageView instances and Glide targets, mostly through the ImageLoader builder
 * and a few direct Glide calls, all sharing one cross-fade transition and, where no strategy is
 * passed in, one AUTOMATIC disk cache strategy. Most load methods first stop if
 * ActivityUtils2.isActivityDestroyed reports the context's activity as gone. When the URL is empty
 * they then set the placeholder directly and start no request. Two binding adapters expose
 * loadImage and loadLocalRes to data-binding layouts, checkCachedResource queries CacheResource
 * through a private observer, and three memory helpers pass through to ImageLoader, printing and
 * swallowing any Throwable.
 */
package com.sybenor.sybenor.common.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library.imageloader.LoaderOptions
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.Utils
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.utils.ActivityUtils2
import java.io.File

object ImageHelper {

    /**
     * Used by loadTransformedImage, loadWithTransform and loadWithDrawablePlaceholder; methods
     * with a strategy parameter use the caller's value instead.
     */
    private val diskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    /**
     * One options object is reused by every request that sets a transition; with cross-fade
     * enabled, the previous drawable fades out while the new one fades in.
     */
    private val crossFadeOptions = DrawableTransitionOptions()
        .crossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true))

    /**
     * With requireAll = false, a layout may set any subset of the five attributes, and unset ones
     * arrive as null, 0 or false. A positive placeholderRes always wins over the placeholder
     * drawable, both for the empty-URL case and for the request's placeholder.
     */
    @JvmStatic
    @BindingAdapter(value = ["imgRes", "imgPlace", "imgPlaceRes", "imgRadius", "imgIsCircle"], requireAll = false)
    fun loadImage(
        view: ImageView,
        url: String?,
        placeholder: Drawable? = null,
        placeholderRes: Int? = null,
        radius: Float = 0f,
        isCircle: Boolean = false
    ) {
        // Returning here avoids starting a load whose owning activity is already reported
        // destroyed.
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        // If placeholderRes is absent or not positive, the drawable is set even when it is null,
        // which clears the view.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != null && placeholderRes > 0) {
                view.setImageResource(placeholderRes)
            } else {
                view.setImageDrawable(placeholder)
            }
            return
        }
        // The isEmpty check above already returned for null, so this line only gives url a
        // non-null type for url().
        url ?: return
        val ib = ImageLoader.with(view.context).url(url)
        if (placeholderRes != null && placeholderRes > 0) {
            ib.placeHolder(placeholderRes)
        } else {
            placeholder?.let {
                ib.placeHolder(it)
            }
        }
        // Any non-zero radius, including a negative one, adds rounded corners; the value is in dp
        // and is converted to pixels with TitleBarUtils.dp2px. If isCircle is also true, both
        // transforms are added to the same builder.
        if (radius != 0f) {
            ib.transform(RoundedCorners(TitleBarUtils.dp2px(view.context, radius)))
        }
        if (isCircle) {
            ib.transform(CircleTransformation())
        }
        ib.transition(crossFadeOptions).into(view)
    }

    /**
     * The corner argument is fixed at 10. This is the only load method that wraps request building
     * in a try/catch, printing any Exception instead of throwing.
     */
    fun loadRoundedImage(view: ImageView, url: String?, placeholderRes: Int) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholderRes)
            return
        }
        try {
            ImageLoader.with(view.context).url(url).transform(RoundedCornerTransformation(view.context, 10))
                .transition(crossFadeOptions).into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A resId of 0 leaves the view unchanged. This adapter calls Glide directly and skips the
     * destroyed-activity check.
     */
    @JvmStatic
    @BindingAdapter(value = ["imgLocalRes"], requireAll = false)
    fun loadLocalRes(view: ImageView, resId: Int) {
        if (resId != 0) {
            Glide.with(view).load(resId).into(view)
        }
    }

    /**
     * Works like loadImage but accepts only a drawable placeholder and tests emptiness with
     * Utils.isStringEmpty. The download listener is attached only when non-null.
     */
    fun loadImageWithListener(
        url: String?,
        view: ImageView,
        placeholder: Drawable?,
        radius: Float = 0f,
        isCircle: Boolean = false,
        listener: LoaderOptions.ImageDownloadListener?
    ) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        if (Utils.isStringEmpty(url)) {
            view.setImageDrawable(placeholder)
            return
        }
        url ?: return
        val ib = ImageLoader.with(view.context).url(url)
        placeholder?.let {
            ib.placeHolder(it)
        }
        if (radius != 0f) {
            ib.transform(RoundedCorners(TitleBarUtils.dp2px(view.context, radius)))
        }
        if (isCircle) {
            ib.transform(CircleTransformation())
        }
        listener?.let {
            ib.setDownloadListener(it)
        }
        ib.transition(crossFadeOptions).into(view)
    }

    /**
     * Passing placeholderRes as the error image means a failed download leaves the same image the
     * user saw while loading.
     */
    fun loadImageWithPlaceholder(url: String?, view: ImageView, placeholderRes: Int) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholderRes)
        } else {
            ImageLoader.with(view.context).url(url)
                .placeHolder(placeholderRes)
                .transition(crossFadeOptions)
                .error(placeholderRes)
                .into(view)
        }
    }

    /**
     * transformArg1 and transformArg2 go unchanged to RoundedCornerTransform together with the
     * view's context.
     */
    fun loadTransformedImage(url: String?, view: ImageView, placeholderRes: Int, transformArg1: Int, transformArg2: Int) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholderRes)
        } else {
            ImageLoader.with(view.context).url(url)
                .placeHolder(placeholderRes)
                .error(placeholderRes)
                .transition(crossFadeOptions)
                .transform(RoundedCornerTransform(view.context, transformArg1, transformArg2))
                .diskCacheStrategy(diskCacheStrategy).into(view)
        }
    }

    /**
     * Circle-cropped variant of loadWithPlaceholder behaviour, using the shared disk cache
     * strategy.
     */
    fun loadWithTransform(url: String?, view: ImageView, placeholderRes: Int) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholderRes)
        } else {
            ImageLoader.with(view.context).url(url)
                .placeHolder(placeholderRes)
                .error(placeholderRes)
                .transition(crossFadeOptions)
                .transform(CircleTransformation())
                .diskCacheStrategy(diskCacheStrategy).into(view)
        }
    }

    /**
     * No error image is set, so a failed download shows whatever ImageLoader does by default; the
     * placeholder may be null.
     */
    fun loadWithDrawablePlaceholder(url: String?, view: ImageView, placeholder: Drawable?) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder)
        } else {
            ImageLoader.with(view.context).url(url)
                .placeHolder(placeholder)
                .transition(crossFadeOptions)
                .transform(CircleTransformation())
                .diskCacheStrategy(diskCacheStrategy).into(view)
        }
    }

    /**
     * For an empty URL the placeholder drawable is handed straight to the target's onResourceReady
     * with a null transition, so the target handles it exactly like a loaded image. width and
     * height are passed to override() to fix the decoded size.
     */
    fun loadIntoTargetWithError(context: Context, url: String?, strategy: DiskCacheStrategy, width: Int, height: Int, placeholderRes: Int, target: SimpleTarget<Drawable>) {
        if (ActivityUtils2.isActivityDestroyed(context)) return;
        if (TextUtils.isEmpty(url)) {
            target.onResourceReady(context.resources.getDrawable(placeholderRes), null)
        } else {
            Glide.with(context).load(url)
                .apply(RequestOptions().placeholder(placeholderRes).error(placeholderRes)
                    .override(width, height).diskCacheStrategy(strategy))
                .transition(crossFadeOptions).into(target)
        }
    }

    /**
     * Same as loadIntoTargetWithError without the size override, so Glide sizes the result from
     * the target.
     */
    fun loadIntoTarget(context: Context, url: String?, strategy: DiskCacheStrategy, placeholderRes: Int, target: SimpleTarget<Drawable>) {
        if (ActivityUtils2.isActivityDestroyed(context)) return;
        if (TextUtils.isEmpty(url)) {
            target.onResourceReady(context.resources.getDrawable(placeholderRes), null)
        } else {
            Glide.with(context).load(url)
                .apply(RequestOptions().placeholder(placeholderRes).error(placeholderRes)
                    .diskCacheStrategy(strategy))
                .transition(crossFadeOptions).into(target)
        }
    }

    /**
     * The caller supplies the BitmapTransformation and the disk strategy; placeholderRes doubles
     * as the error image.
     */
    fun loadWithTransformation(url: String?, imageView: ImageView, strategy: DiskCacheStrategy, transformation: BitmapTransformation, placeholderRes: Int) {
        if (ActivityUtils2.isActivityDestroyed(imageView.context)) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes)
        } else {
            ImageLoader.with(imageView.context).url(url)
                .placeHolder(placeholderRes)
                .error(placeholderRes)
                .transition(crossFadeOptions)
                .diskCacheStrategy(strategy)
                .transform(transformation).into(imageView)
        }
    }

    /**
     * Plain URL load with a caller-chosen disk strategy and no transformation.
     */
    fun loadWithStrategy(url: String?, imageView: ImageView, strategy: DiskCacheStrategy, placeholderRes: Int) {
        if (ActivityUtils2.isActivityDestroyed(imageView.context)) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes)
        } else {
            ImageLoader.with(imageView.context).url(url)
                .placeHolder(placeholderRes)
                .error(placeholderRes)
                .transition(crossFadeOptions)
                .diskCacheStrategy(strategy).into(imageView)
        }
    }

    /**
     * No emptiness check applies here; resId goes to ImageLoader as is.
     */
    fun loadResource(resId: Int, view: ImageView) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        ImageLoader.with(view.context).res(resId)
            .into(view)
    }

    /**
     * An empty path returns without touching the view, so an image already shown there stays in
     * place.
     */
    fun loadUrl(path: String, view: ImageView) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        if (TextUtils.isEmpty(path)) return
        ImageLoader.with(view.context).url(path).into(view)
    }

    /**
     * Like loadUrl, but listener is non-null and always attached.
     */
    fun loadUrlWithListener(path: String, view: ImageView, listener: LoaderOptions.ImageDownloadListener) {
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        if (TextUtils.isEmpty(path)) return
        ImageLoader.with(view.context).url(path).setDownloadListener(listener).into(view)
    }

    /**
     * The only method that accepts a nullable view; a null view or null context ends the call
     * before anything else. This load sets no transition.
     */
    fun loadWithErrorPlaceholder(url: String?, view: ImageView?, placeholderRes: Int) {
        if (view == null || view.context == null) return
        if (ActivityUtils2.isActivityDestroyed(view.context)) return;
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholderRes)
        } else {
            ImageLoader.with(view.context).url(url).placeHolder(placeholderRes).error(placeholderRes).into(view)
        }
    }

    /**
     * No empty-URL branch: url, even null or empty, goes to ImageLoader, which then decides
     * between placeholderRes and errorRes.
     */
    fun loadWithStrategyAndError(url: String?, imageView: ImageView, strategy: DiskCacheStrategy, placeholderRes: Int, errorRes: Int) {
        if (ActivityUtils2.isActivityDestroyed(imageView.context)) return;
        ImageLoader.with(imageView.context).url(url)
            .placeHolder(placeholderRes)
            .error(errorRes)
            .transition(crossFadeOptions)
            .diskCacheStrategy(strategy).into(imageView)
    }

    /**
     * Loads from a local File with the same placeholder, error, transition and strategy chain as
     * loadWithStrategyAndError.
     */
    fun loadFile(file: File,  imageView: ImageView, strategy: DiskCacheStrategy, placeholderRes: Int, errorRes: Int) {
        if (ActivityUtils2.isActivityDestroyed(imageView.context)) return;
        ImageLoader.with(imageView.context).file(file)
            .placeHolder(placeholderRes)
            .error(errorRes)
            .transition(crossFadeOptions)
            .diskCacheStrategy(strategy).into(imageView)
    }

    @JvmOverloads
    fun checkCachedResource(url :String?, callback : (Boolean) -> Unit, isRetry: Boolean = false) {
        CacheResource.getInstance().getCacheResource(CacheCallback(isRetry, callback, url), url!!)
    }

    /**
     * Keeps url, callback and isRetry so that a failed lookup can reissue the same query with
     * isRetry set.
     */
    private class CacheCallback(val isRetry: Boolean, val callback : (Boolean) -> Unit, val url :String?) : GetResourcesObserver {
        // A failed lookup is retried once before reporting false.
        override fun onResourcesError(resource: String?, error: StatusMessage?) {
            // Trace: the first lookup fails with isRetry false, so checkCachedResource runs again
            // with true; if that lookup also fails, callback(false) is called and no further
            // lookup starts.
            if (isRetry) {
                callback(false)
            } else {
                checkCachedResource(url, callback, true)
            }
        }

        /**
         * Progress updates are ignored; only the final outcome reaches callback.
         */
        override fun onProgress(process: Int, resource: String?) { }
        /**
         * Any completion reports true; completedResult is not inspected.
         */
        override fun onResourcesCompleted(resource: String?, completedResult: CompletedResource?) {
            callback(true)
        }
    }

    /**
     * Asks ImageLoader to bypass the memory cache for this resource; no destroyed-activity check
     * is made.
     */
    fun loadWithoutMemoryCache(context: Context, resId: Int, imageView: ImageView) {
        ImageLoader.with(context).res(resId).isSkipMemoryCache(true).into(imageView)
    }

    /**
     * Loads resId through ImageLoader's loadGif path instead of res().
     */
    fun loadGif2(context: Context, resId: Int, imageView: ImageView) {
        ImageLoader.with(context).loadGif(resId).into(imageView)
    }

    /**
     * A null view is ignored, and any Throwable from ImageLoader is printed instead of reaching
     * the caller.
     */
    fun clearMemoryCache(view: View?) {
        try {
            if (view != null) {
                ImageLoader.clearMomoryCache(view)
            }
        } catch (e : Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * level is forwarded unchanged; failures are printed and swallowed.
     */
    fun trimMemory(level: Int) {
        try {
            ImageLoader.trimMemory(level)
        } catch (e : Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Clears ImageLoader's memory through clearMomory, printing and swallowing any Throwable.
     */
    fun clearMemory() {
        try {
            ImageLoader.clearMomory()
        } catch (e : Throwable) {
            e.printStackTrace()
        }
    }
}
