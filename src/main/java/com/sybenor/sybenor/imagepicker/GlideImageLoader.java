/*
 * Image loader for ImagePicker that delegates to ImageHelper with full disk caching and passes one
 * default drawable in both drawable arguments. ImagePickerHelper.configure registers it.
 */
package com.sybenor.sybenor.imagepicker;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.image.ImageHelper;

import java.io.File;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The activity, width and height arguments are ignored, so sizing is left to ImageHelper.
        ImageHelper.INSTANCE.loadWithStrategyAndError(path, imageView, DiskCacheStrategy.ALL,
                R.drawable.imagepicker_default_img_drawable, R.drawable.imagepicker_default_img_drawable);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // TextUtils.isEmpty also returns true for null. A missing path therefore leaves the
        // ImageView untouched instead of building a File from it.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ImageHelper.INSTANCE.loadFile(new File(path), imageView, DiskCacheStrategy.ALL,
                R.drawable.imagepicker_default_img_drawable, R.drawable.imagepicker_default_img_drawable);
    }


    @Override
    public void clearMemoryCache() {

    }
}
