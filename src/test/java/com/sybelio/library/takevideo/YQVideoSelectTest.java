/*
 * Runs a gallery pick from a page's SELECT request through to the preview's confirm. The Gallery
 * provider answers the selector's media query with two clips. The selector refuses the clip longer
 * than the time limit and sends the shorter one to YQPreVideoActivity, which then checks file size
 * against the size limit. setUp fills the provider's static paths and creates those files before
 * any activity queries it.
 */
package com.sybelio.library.takevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.download.CacheManager;
import com.sybelio.library.takevideo.bridge.TakeVideoBridge;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

/** Picking a gallery video through the bridge, then its preview: the time and size limits. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class YQVideoSelectTest {

    /** The device's media store with two mp4 clips. */
    public static class Gallery extends ContentProvider {
        /**
         * Both fields are set in setUp with real file paths; they are static because Robolectric
         * creates the provider instance, not the test.
         */
        static String shortClip, longClip;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            // Values are matched to the requested columns by position, so their order must follow
            // the selector's projection. The second value is the clip length the time limit is
            // checked against: 400000 for the long clip, 12000 for the short one. The long clip is
            // row 0 and the short one row 1, which the item clicks below rely on.
            c.addRow(new Object[]{1L, 400000L, longClip, 1000L, 20L});
            c.addRow(new Object[]{2L, 12000L, shortClip, 1000L, 10L});
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        // Storage read and write are granted so the selector lists the media without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Gallery.shortClip = video("short.mp4", 1024).getAbsolutePath();
        Gallery.longClip = video("long.mp4", 1024).getAbsolutePath();
        for (String p : new String[]{Gallery.shortClip, Gallery.longClip}) {
            // A one-byte file is written at the path CacheManager gives for each clip, so a cached
            // entry exists for both.
            File thumb = CacheManager.getInstance().getCacheFile(p);
            thumb.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(thumb);
            out.write(1);
            out.close();
        }
        // The provider is registered under the authority "media", which MediaStore URIs use, so
        // the selector's query reaches Gallery.
        ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(Gallery.class));
    }

    private File video(String name, long bytes) throws Exception {
        File f = new File(app.getCacheDir(), name);
        RandomAccessFile raf = new RandomAccessFile(f, "rw");
        // setLength makes a file of the given size without writing any video data.
        raf.setLength(bytes);
        raf.close();
        return f;
    }

    @Test
    public void selectFromBridgeRefusesALongClipAndPreviewsAShortOne() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new TakeVideoBridge(page, null, null).takeVideo("{\"type\":\"SELECT\",\"maxTime\":60,\"maxSize\":20}");
        Intent select = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(YQVideoSelectActivity.class.getName(), select.getComponent().getClassName());

        YQVideoSelectActivity activity = Robolectric.buildActivity(YQVideoSelectActivity.class, select).setup().get();
        GridView grid = activity.findViewById(R.id.videoGridView);
        // The list loads after queued work, so the loop idles up to 50 times, 20 ms apart, until
        // both clips show.
        for (int i = 0; i < 50 && grid.getAdapter().getCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        // Row 0, a length of 400000 against a 60-second limit, is refused with a toast and opens
        // nothing.
        assertEquals("不能添加超过1分钟的视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        grid.performItemClick(null, 1, 0);
        ShadowActivity.IntentForResult pre = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(YQPreVideoActivity.class.getName(), pre.intent.getComponent().getClassName());
        // The short clip opens the preview with request code 3002, its path, and the size limit of
        // 20 unchanged.
        assertEquals(3002, pre.requestCode);
        assertEquals(Gallery.shortClip, pre.intent.getStringExtra("record_video_path"));
        assertEquals(20L, pre.intent.getLongExtra("record_video_maxsize", 0));
    }

    private Activity preview(String path, long maxSize) {
        // The intent carries the extras the selector sends, with the source marked as select and a
        // length of 12000.
        Intent intent = new Intent(app, YQPreVideoActivity.class)
                .putExtra("record_video_path", path).putExtra("record_video_duration", 12000L)
                .putExtra("record_video_from", "select").putExtra("record_video_maxsize", maxSize)
                .putExtra("video_from_where", 1);
        Activity a = Robolectric.buildActivity(YQPreVideoActivity.class, intent).setup().get();
        a.findViewById(R.id.confirmVideo).performClick();
        return a;
    }

    @Test
    public void previewReturnsASmallClipRefusesAClipOverALimitUnderTenMegabytesAndReportsAFailedCompression() throws Exception {
        Activity ok = preview(Gallery.shortClip, 20);
        assertTrue(ok.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ok).getResultCode());
        assertEquals(Gallery.shortClip, shadowOf(ok).getResultIntent().getStringExtra("record_video_path"));

        Activity underSmallLimit = preview(Gallery.shortClip, 5);
        assertEquals(Activity.RESULT_OK, shadowOf(underSmallLimit).getResultCode());

        // A 6 MB file against a 5 MB limit is refused with a toast naming the limit, and the page
        // stays open.
        Activity overSmallLimit = preview(video("mid.mp4", 6L * 1024 * 1024).getAbsolutePath(), 5);
        assertEquals("不能添加超过5M的视频", ShadowToast.getTextOfLatestToast());
        assertTrue(!overSmallLimit.isFinishing());

        String big = video("big.mp4", 12L * 1024 * 1024).getAbsolutePath();
        // A 12 MB file against an 11 MB limit is not refused but sent to compression; the file
        // holds no video data, so compression fails and the page stays open.
        Activity over = preview(big, 11);
        // Compression reports later, so the loop polls up to 100 times, 20 ms apart, for its
        // toast.
        for (int i = 0; i < 100 && !"压缩失败...".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("压缩失败...", ShadowToast.getTextOfLatestToast());
        assertTrue(!over.isFinishing());
    }
}
