/*
 * Loads a decodable file and then an undecodable one into GifImageView. It checks that the
 * background left on the view is not a BitmapDrawable over a recycled bitmap.
 */
package com.sybenor.sybenor.yiqixue.image;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/** The gif view shows a file's first frame behind the page that plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GifImageViewTest {

    @Test
    public void aFileThatFailsToDecodeLeavesNoRecycledFrameBehindThePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File first = new File(app.getCacheDir(), "first.gif");
        try (FileOutputStream out = new FileOutputStream(first)) {
            // PNG data under a .gif name gives a file that can be decoded for the first frame.
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File broken = new File(app.getCacheDir(), "broken.gif");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // Bytes that no image decoder can read.
            out.write("not an image".getBytes("UTF-8"));
        }
        // With invalid data disallowed, Robolectric's BitmapFactory fails on the broken file
        // rather than producing a placeholder bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        GifImageView view = new GifImageView(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        view.setImageFile(first);
        // A RuntimeException from the second load is tolerated, because the assertion is about
        // what stays on the view either way.
        try {
            view.setImageFile(broken);
        } catch (RuntimeException e) {
            // the image page logs a file it could not read and goes on
        }

        Drawable background = view.getBackground();
        // Passes when the background is not a BitmapDrawable, or when its bitmap has not been
        // recycled.
        assertFalse(background instanceof BitmapDrawable && ((BitmapDrawable) background).getBitmap().isRecycled());
    }
}
