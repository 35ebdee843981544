/*
 * request turns LoaderOptions into one Glide RequestOptions step by step, then takes one of three
 * exits. The bitmap path hands the result to the options' listener, the gif path loads into the
 * ImageView, and the default drawable path can add a thumbnail and transition. source picks the
 * first set source in a fixed order. The memory calls use GlobalConfig.context, so
 * GlobalConfig.init must have run before them.
 */
package com.sybelio.library.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sybelio.library.imageloader.transformation.RoundRectTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * The loader GlobalConfig hands out: turns LoaderOptions into a Glide request (source, place
 * holder, error picture, size, cache, shape and transforms) and shows it in the target view or
 * hands the bitmap to the listener.
 */
class GlideLoader implements ILoader {

    @Override
    public void request(final LoaderOptions options) {
        RequestManager manager = Glide.with(options.getContext());
        Object source = source(options);
        RequestOptions requestOptions = new RequestOptions();
        // A placeholder resource id takes precedence; the drawable is used only when no id is set.
        if (options.getPlaceHolderResId() != 0) {
            requestOptions = requestOptions.placeholder(options.getPlaceHolderResId());
        } else if (options.getPlaceHolderDrawable() != null) {
            requestOptions = requestOptions.placeholder(options.getPlaceHolderDrawable());
        }
        if (options.getErrorResId() != 0) {
            requestOptions = requestOptions.error(options.getErrorResId());
        }
        // A size override needs both sides positive; with either at 0, Glide sizes the image to
        // the target.
        if (options.getoWidth() > 0 && options.getoHeight() > 0) {
            requestOptions = requestOptions.override(options.getoWidth(), options.getoHeight());
        }
        if (options.getDiskCacheStrategy() != null) {
            requestOptions = requestOptions.diskCacheStrategy(options.getDiskCacheStrategy());
        }
        // Always applied, so leaving the flag false explicitly keeps the memory cache in use.
        requestOptions = requestOptions.skipMemoryCache(options.isSkipMemoryCache());
        if (options.getPriority() > 0) {
            // Maps 1 upward onto Glide's Priority order, clamped at the last value. With its four
            // values IMMEDIATE, HIGH, NORMAL, LOW, priority 2 gives HIGH and 9 gives min(9,4)-1=3,
            // LOW. Values of 0 or below leave Glide's default.
            requestOptions = requestOptions.priority(Priority.values()[Math.min(options.getPriority(), Priority.values().length) - 1]);
        }
        // The caller's transforms go first and the shape is added last, so rounding or circle
        // cropping applies to their output.
        List<Transformation<Bitmap>> transforms = new ArrayList<Transformation<Bitmap>>();
        if (options.getTransform() != null) {
            for (Transformation<Bitmap> t : options.getTransform()) {
                transforms.add(t);
            }
        }
        // Shape mode 1 adds a rounded rectangle with border, mode 2 a circle crop; any other value
        // adds no shape.
        if (options.getShapeMode() == 1) {
            transforms.add(new RoundRectTransform(options.getRectRoundRadius(), options.getBorderWidth(), options.getBorderColor()));
        } else if (options.getShapeMode() == 2) {
            transforms.add(new CircleCrop());
        }
        // transform is called only when at least one transformation exists, so requests without
        // any keep Glide's default handling.
        if (!transforms.isEmpty()) {
            @SuppressWarnings("unchecked")
            Transformation<Bitmap>[] array = transforms.toArray(new Transformation[0]);
            requestOptions = requestOptions.transform(array);
        }
        // && binds tighter than ||. The bitmap path is taken when asBitmap is set, or when a
        // listener is given and the target is not an ImageView. Success and failure reach the
        // listener on Glide's callback.
        if (options.isAsBitmap() || options.getBitmapListener() != null && !(options.getTarget() instanceof ImageView)) {
            RequestBuilder<Bitmap> builder = manager.asBitmap().load(source).apply(requestOptions);
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (options.getBitmapListener() != null) options.getBitmapListener().onSuccess(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (options.getBitmapListener() != null) options.getBitmapListener().onFail();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return;
        }
        // Either the gif flag or a gif resource id selects the gif path. The target must then be
        // an ImageView, or the cast throws.
        if (options.isGif() || options.getGifResId() != 0) {
            manager.asGif().load(source).apply(requestOptions).into((ImageView) options.getTarget());
            return;
        }
        RequestBuilder<Drawable> builder = manager.load(source).apply(requestOptions);
        // The thumbnail is a size multiplier of the full image, used only when above 0.
        if (options.getThumbnail() > 0) {
            builder = builder.thumbnail(options.getThumbnail());
        }
        if (options.getTransitionOptions() != null) {
            builder = builder.transition(options.getTransitionOptions());
        }
        // Same precondition as the gif path: the target must be an ImageView.
        builder.into((ImageView) options.getTarget());
    }

    /**
     * Precedence order: gif res id, url, File, file path, res id, then content, raw and assets
     * strings parsed as Uri. The gif id comes first so it matches the gif check in request. With
     * nothing set, null is returned.
     */
    private static Object source(LoaderOptions options) {
        if (options.getGifResId() != 0) return options.getGifResId();
        if (options.getUrl() != null) return options.getUrl();
        if (options.getFile() != null) return options.getFile();
        if (options.getFilePath() != null) return options.getFilePath();
        if (options.getResId() != 0) return options.getResId();
        if (options.getContentProvider() != null) return Uri.parse(options.getContentProvider());
        if (options.getRawPath() != null) return Uri.parse(options.getRawPath());
        if (options.getAssertspath() != null) return Uri.parse(options.getAssertspath());
        return null;
    }

    @Override
    public void clearMemoryCache(View view) {
        // Cancels any pending load for the view and releases what Glide holds for it.
        Glide.with(view).clear(view);
    }

    @Override
    public void trimMemory(int level) {
        // Uses the application context stored by GlobalConfig.init; before init it is null.
        Glide.get(GlobalConfig.context).trimMemory(level);
    }

    @Override
    public void clearMemory() {
        Glide.get(GlobalConfig.context).clearMemory();
    }
}
