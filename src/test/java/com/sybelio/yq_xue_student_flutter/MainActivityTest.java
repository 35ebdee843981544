/*
 * Starts MainActivity through Robolectric's full lifecycle and checks that the first child of its
 * content frame is a FlutterView. Creating the activity with its Flutter engine must complete
 * under Robolectric for this to pass.
 */
package com.sybelio.yq_xue_student_flutter;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.android.FlutterView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainActivityTest {
    @Test
    public void startsWithItsEngineConfiguredAndShowsTheFlutterView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // android.R.id.content is the frame that holds the activity's content view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FlutterView);
    }
}
