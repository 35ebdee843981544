/*
 * Starts DefaultCertErrorActivity through Robolectric's full lifecycle, checks that the close
 * button shows the close string resource, and checks that clicking it finishes the activity.
 */
package com.sybelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sybelio.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultCertErrorActivityTest {
    @Test
    public void showsTheCertificatePageAndClosesOnTheButton() {
        ActivityController<DefaultCertErrorActivity> controller =
                Robolectric.buildActivity(DefaultCertErrorActivity.class).setup();
        DefaultCertErrorActivity activity = controller.get();
        TextView close = activity.findViewById(R.id.framework_cert_close);
        // Compared with the resource rather than a literal, so the check follows whatever text the
        // string holds.
        assertEquals(activity.getString(R.string.framework_cert_close), close.getText().toString());
        close.performClick();
        // isFinishing is true once finish has been called, even before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }
}
