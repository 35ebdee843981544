/*
 * Tests the zoomable image view on real files written to the cache directory. Loading does not
 * finish inside setImage, so each test sleeps and then idles the main looper to receive the
 * result. A 400×200 image in a 200×200 view must fit at scale 0.5 and switch to 2 and back with
 * double taps. A missing file must leave the source width at 0. A bitmap set right after a file
 * load must be the one that stays.
 */
package com.sybenor.sybenor.widget.subscaleview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The zoomable image: decodes a file, fits it to the view, double tap zooms in and back out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubsamplingScaleImageViewTest {

    @Test
    public void showsAFileAndZoomsOnDoubleTap() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "page.png");
        // A width of 400 in a 200-pixel-wide view gives a fit scale of 200 / 400 = 0.5, and the
        // height then takes 200 × 0.5 = 100, which fits.
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(activity);
        // The view is never attached to a window, so it is measured and laid out by hand at
        // exactly 200×200.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);

        view.setImage(Uri.fromFile(file));
        // Polls at most 100 times at 20 ms, about 2 s in all: the sleep lets the load run, and the
        // idle delivers its result on the main thread.
        for (int i = 0; i < 100 && !view.isReady(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.isReady());
        assertEquals(400, view.getSWidth());
        // The view is drawn on an offscreen canvas, and the 0.5 fit scale is checked only after
        // this draw.
        view.draw(new android.graphics.Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(0.5F, view.getScale(), 0.001F);

        doubleTap(view, 100, 100);
        // The first double tap at the centre must zoom from 0.5 to 2, and the second must return
        // to the 0.5 fit.
        assertEquals(2F, view.getScale(), 0.001F);
        doubleTap(view, 100, 100);
        assertEquals(0.5F, view.getScale(), 0.001F);
    }

    @Test
    public void unreadableFileShowsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(activity);
        // The file was never written, so after 100 ms and an idle the source width must still be
        // 0.
        view.setImage(Uri.fromFile(new File(activity.getCacheDir(), "missing.png")));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.getSWidth());
    }

    @Test
    public void aNewerImageIsNotReplacedByAnEarlierLoad() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "first.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(activity);
        view.setImage(Uri.fromFile(file));
        // The 100×50 bitmap is set straight after the 400-wide file load begins; after 500 ms the
        // width must be the bitmap's 100, not the file's 400.
        view.setImage(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, view.getSWidth());
    }

    /**
     * Two DOWN/UP pairs at one point, with the second DOWN 80 ms after the first, go to
     * onTouchEvent directly rather than through dispatch; the 400 ms idle lets the zoom animation
     * finish.
     */
    private static void doubleTap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(t + 80, t + 80, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(t + 80, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
