/*
 * Tests the image pager that shows homework photos. One test picks two photos on the homework
 * photo screen and opens the pager from the second thumbnail. It checks the page counter, moves
 * back a page and double-taps the visible ZoomImageView, so that its scale goes from fit-to-width
 * to 1. The other test starts the pager directly with one image from the stub server and checks
 * that saving shows and then closes a progress dialog. photo writes real JPEG files, and pick
 * feeds them to the screen by replaying the picker and album results by hand.
 */
package com.sybenor.sybenor.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.Toasts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The homework photo pager a thumbnail opens: page number, swipe, double tap from fit-to-width to actual size. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    private final AppDriver driver = new AppDriver();

    /**
     * Writes a 200x150 JPEG to the named cache file and returns its absolute path; the 200 px
     * width is what the zoom assertion divides by.
     */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** Picks one photo from the album through the image picker. */
    private void pick(Activity screen, String photo) {
        // Replays the picker flow like the homework screen test's pick, but waits a fixed 500 ms
        // instead of polling and leaves permissions to the caller.
        assertTrue(driver.click("student_takeimage_btn_choose_photo"));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        Activity grid = driver.run(100);
        ShadowActivity.IntentForResult album = shadowOf(grid).getNextStartedActivityForResult();
        shadowOf(grid).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        shadowOf(screen).receiveResult(picker.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        driver.run(500);
    }

    /**
     * Unlike a plain search it skips views that aren't shown, so an off-screen page's view of the
     * same class is not returned.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * A down at the view's centre and an up 30 ms later; two such taps 100 ms apart fall within
     * the platform's double-tap timeout and form a double tap.
     */
    private static void tap(View v, long at) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(at, at + 30, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aThumbnailOpensThePagerThatSwipesAndZooms() throws Exception {
        // A limit of 3 lets both picks be accepted.
        HomeWorkTakeImageActivity.start(RuntimeEnvironment.getApplication(), "https://api.example/upload", "{}", 3, "p1");
        Activity screen = driver.run(200);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(screen, photo("first.jpg"));
        pick(screen, photo("second.jpg"));

        // Thumbnails are looked up by their index as tag, so tag 1 is the second photo and the
        // pager should open on it showing 2/2.
        View second = screen.findViewById(R.id.student_takeimage_hlv_image_list).findViewWithTag(1);
        assertTrue(second.performClick());
        Activity pager = driver.run(300);
        assertTrue(pager instanceof ImageActivity);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("2/2"));

        ViewPager viewPager = pager.findViewById(R.id.student_imageViewPager);
        // Going to page 0 must update the counter to 1/2.
        viewPager.setCurrentItem(0);
        driver.run(300);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("1/2"));

        View page = null;
        // The page now on screen is the child whose left edge equals the pager's scroll offset.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            if (viewPager.getChildAt(i).getLeft() == viewPager.getScrollX()) page = viewPager.getChildAt(i);
        }
        ZoomImageView zoom = find(page, ZoomImageView.class);
        // The scale while fitted, taken before the double tap.
        float before = zoom.drawable.getScale();
        long now = SystemClock.uptimeMillis();
        tap(zoom, now);
        tap(zoom, now + 100);
        // Draws the view into an offscreen bitmap 20 times, 100 ms apart, so any scale change that
        // advances on each draw can run to its end.
        Canvas frame = new Canvas(Bitmap.createBitmap(zoom.getWidth(), zoom.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            driver.run(100);
            zoom.draw(frame);
        }
        // Fit-to-width for a 200 px wide photo is view width / 200, e.g. 2 for a 400 px view;
        // after the double tap the scale must be 1, the photo's actual size.
        assertEquals(zoom.getWidth() / 200f, before, 0.01f);
        assertEquals(1f, zoom.drawable.getScale(), 0.01f);
    }

    @Test
    public void savingAServedImageClosesTheProgressDialogWhenDone() {
        ImageActivity.ImagePagerItem item = new ImageActivity.ImagePagerItem();
        // One stub URL serves as big image, thumbnail and id alike.
        item.mBigUrl = item.mSmallUrl = item.mId = StubServer.url() + "/files/course.png";
        item.mTitle = "Homework";
        java.util.ArrayList<ImageActivity.ImagePagerItem> items = new java.util.ArrayList<>();
        items.add(item);
        driver.start(new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra(ImageActivity.INTENT_DATA_KEY, items));
        // Polls up to 20 x 200 ms for the save button to appear.
        for (int i = 0; i < 20 && driver.view("student_imageSaveBtn") == null; i++) {
            driver.run(200);
        }
        // Marks external storage as mounted so the save has somewhere to write.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        assertTrue(driver.click("student_imageSaveBtn"));
        // The dialog shows while saving; after 2 s the saved toast must be among the toasts and
        // the dialog closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        driver.run(2000);
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("图片已保存至相册"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
