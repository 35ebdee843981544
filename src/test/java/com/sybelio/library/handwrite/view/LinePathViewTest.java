/*
 * Draws one horizontal stroke on a LinePathView laid out at 100 by 100 pixels, saves it to a JPEG
 * in a temporary folder, and decodes the file to check pixel colors. Native graphics mode is set
 * so that drawing and saving produce real pixels for BitmapFactory to read back.
 */
package com.sybelio.library.handwrite.view;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** A handwriting drawing saved to a file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinePathViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void aStrokeOnTheDefaultBackgroundIsSavedAsBlackInkOnWhite() throws Exception {
        LinePathView view = new LinePathView(RuntimeEnvironment.getApplication());
        // Layout gives the view its size without attaching it to a window; the stroke and both
        // sampled pixels lie inside 0 to 100.
        view.layout(0, 0, 100, 100);
        touch(view, MotionEvent.ACTION_DOWN, 10, 50);
        touch(view, MotionEvent.ACTION_MOVE, 90, 50);
        touch(view, MotionEvent.ACTION_UP, 90, 50);

        File file = new File(folder.getRoot(), "drawing.jpg");
        view.save(file.getAbsolutePath());
        Bitmap saved = BitmapFactory.decodeFile(file.getAbsolutePath());

        // The paper sample is 40 pixels above the stroke at y 50, and the ink sample lies on it.
        // JPEG is lossy, so each channel is tested against a threshold, above 200 or below 60,
        // rather than for exact white or black.
        int paper = saved.getPixel(50, 10);
        int ink = saved.getPixel(50, 50);
        assertTrue(Integer.toHexString(paper), Color.red(paper) > 200 && Color.green(paper) > 200 && Color.blue(paper) > 200);
        assertTrue(Integer.toHexString(ink), Color.red(ink) < 60 && Color.green(ink) < 60 && Color.blue(ink) < 60);
    }
}
