/*
 * Saves a 20 by 20 bitmap through ImageUtils and checks that nothing is inserted through the
 * content resolver and that the last broadcast is a media scan of the returned path, so the saved
 * file is the gallery's only copy.
 */
package com.sybenor.sybenor.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** A bitmap saved to the gallery is one gallery image: the saved file itself. */
@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void aBitmapSavedToTheGalleryIsTheSavedFileWithoutASecondCopy() {
        Application app = RuntimeEnvironment.getApplication();
        String path = ImageUtils.saveBitmapToGallery(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), "homework.jpg");

        // Zero inserts: a media store insert would give the gallery a second entry beside the
        // file.
        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, so others sent earlier do not matter.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(sent.size() - 1).getAction());
        assertEquals(Uri.fromFile(new File(path)), sent.get(sent.size() - 1).getData());
    }
}
