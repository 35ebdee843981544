/*
 * Implements ImageEngine with Glide, loading each Uri straight into the given ImageView.
 * Thumbnails are square, center-cropped and shown with a placeholder, while full images keep their
 * aspect ratio and load at high priority.
 */
package com.sybelio.imageselect.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.sybelio.imageselect.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    @Override
    public  void loadThumbnail(Context context, int resize, Drawable placeholder,
                                     ImageView imageView, Uri uri) {
        // Decodes a still bitmap, scaled to resize by resize and cropped to fill, and shows
        // placeholder until it loads.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public  void loadGifThumbnail(Context context, int resize, Drawable placeholder,
                                        ImageView imageView, Uri uri) {
        // Builds the same bitmap request as loadThumbnail, so a GIF thumbnail shows a single still
        // frame.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // With neither asBitmap nor asGif, Glide picks the decoder from the content. fitCenter
        // scales within resizeX by resizeY without cropping.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView,
                                    Uri uri) {
        // asGif decodes a GifDrawable so that the animation plays.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())

                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
