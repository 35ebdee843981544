package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sybenor.sybenor.ObjectRegistry;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.IntentKeys;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.signin.model.CheckStudentInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The page that shows the number a student is already registered with. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPhoneFragmentTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theRegisteredNumberStaysShownAfterARotation() {
        CheckStudentInfo info = new CheckStudentInfo();
        info.setRegisteredMobile("139****0009");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInComponentActivity.class)
                .putExtra(IntentKeys.DESTINATION_ID_KEY, R.id.confirmPhoneFragment)
                .putExtra("key", ObjectRegistry.register(info));
        ActivityController<SignInComponentActivity> screen = Robolectric.buildActivity(SignInComponentActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("139****0009", ((TextView) screen.get().findViewById(R.id.phone)).getText().toString());

        screen.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("139****0009", ((TextView) screen.get().findViewById(R.id.phone)).getText().toString());
    }
}
