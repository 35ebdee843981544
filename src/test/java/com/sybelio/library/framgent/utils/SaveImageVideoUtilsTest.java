/*
 * Seeds the download cache with a three-byte file for an image url and replaces the pictures
 * folder with a plain file. It then asks SaveImageVideoUtils.saveMoreImgae to save that url and
 * expects exactly one false result. freshCache resets the CacheResource and CacheManager
 * singletons so the cache path comes from this test's application. The teardown turns the pictures
 * path back into a directory. The results list is synchronized because callbacks may come from
 * another thread while the test polls the main looper.
 */
package com.sybelio.library.framgent.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.StorageManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Images the page asks to keep are copied into the gallery, and the page hears whether each one was. */
@RunWith(RobolectricTestRunner.class)
public class SaveImageVideoUtilsTest {

    /**
     * Shared by the test and the teardown; StorageManager.DIRECTORY_PICTURES is used directly as a
     * path.
     */
    private final File pictures = new File(StorageManager.DIRECTORY_PICTURES);

    /** The download cache keeps the application (and so the cache folder) of the first test that used it. */
    @Before
    public void freshCache() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(CacheResource.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(CacheManager.class, "instance", null);
    }

    @After
    public void givePicturesFolderBack() {
        // Acts only when the test left a plain file there, and then recreates the folder.
        if (pictures.isFile()) {
            pictures.delete();
            pictures.mkdirs();
        }
    }

    @Test
    public void anImageTheGalleryCouldNotTakeIsReportedAsNotSaved() throws Exception {
        String url = "http://127.0.0.1/images/photo.jpg";
        // The url's cache file is created along with its parent folders and given three bytes, so
        // there is content to copy.
        File cached = CacheManager.getInstance().getCacheFile(url);
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[] {1, 2, 3});
        // a plain file stands where the pictures folder belongs, so the copy has nowhere to go
        pictures.delete();
        pictures.getParentFile().mkdirs();
        // createNewFile returns true only if nothing existed at the path, which confirms the
        // delete above cleared it.
        assertTrue(pictures.createNewFile());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Boolean> results = Collections.synchronizedList(new ArrayList<Boolean>());
        SaveImageVideoUtils.saveMoreImgae(activity, new JSONArray().put(url), 0,
                new SaveImageVideoUtils.DownImageListener() {
                    @Override
                    public void callbackListener(boolean success, String path, String error) {
                        results.add(success);
                    }

                    @Override
                    public void downloadProgress(int progress, String adress) {
                    }
                });
        // Up to 200 rounds of a 10 ms real sleep plus 50 ms of looper time, ending once any result
        // arrives.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
        }

        // singletonList(false) checks both that there was exactly one callback and that it
        // reported failure.
        assertEquals(Collections.singletonList(false), results);
    }
}
