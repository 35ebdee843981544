/*
 * Opens the crop activity with a bare intent after deleting the cached temp.jpg and turning off
 * Robolectric's acceptance of invalid image data, so decoding gives no image. The test expects
 * driver.start to return null and the latest toast to show the student_get_pic_error string.
 */
package com.sybenor.sybenor.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The crop screen opened with no shot and no image path (as on a device, a missing file decodes to nothing). */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

    /**
     * Depth-first: returns the text of the first TextView found, or null when the tree has none.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void aCropWithNoImageSaysSoAndCloses() {
        // Left on, Robolectric would decode any bytes into a bitmap, and the missing image would
        // go unnoticed.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "ImgRec/temp.jpg").delete();
        AppDriver driver = new AppDriver();

        assertNull(driver.start(new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)));

        Toast toast = ShadowToast.getLatestToast();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.student_get_pic_error), text(toast.getView()));
    }
}
