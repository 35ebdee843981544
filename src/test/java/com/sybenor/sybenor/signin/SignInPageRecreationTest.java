/*
 * Tests that sign-in pages keep data passed through ObjectRegistry when the activity is recreated.
 * Each test builds SignInComponentActivity directly with a destination fragment id and the key
 * that register() returned for a model object. It checks the shown data before and after
 * recreate(). The main looper is idled after setup and after recreate, so posted work finishes
 * before the views are read.
 */
package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.ObjectRegistry;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.IntentKeys;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.signin.model.CheckStudentInfo;
import com.sybenor.sybenor.signin.model.RegEntryInfo;
import com.sybenor.sybenor.signin.model.StudentInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** Sign-in pages handed their data through the registry keep it when the screen is recreated, e.g. after a rotation. */
@RunWith(RobolectricTestRunner.class)
public class SignInPageRecreationTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theRegisteredNumberStaysShownAfterARotation() {
        CheckStudentInfo info = new CheckStudentInfo();
        // The masked number that the confirm page must display.
        info.setRegisteredMobile("139****0009");
        // DESTINATION_ID_KEY picks the page to open, and "key" carries the registry key for the
        // data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInComponentActivity.class)
                .putExtra(IntentKeys.DESTINATION_ID_KEY, R.id.confirmPhoneFragment)
                .putExtra("key", ObjectRegistry.register(info));
        // setup() takes the activity through create, start and resume.
        ActivityController<SignInComponentActivity> screen = Robolectric.buildActivity(SignInComponentActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("139****0009", ((TextView) screen.get().findViewById(R.id.phone)).getText().toString());

        // recreate() tears the activity down and builds it again with its saved state; the data
        // must then come back through the same key.
        screen.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // screen.get() now returns the rebuilt instance, so this reads its view.
        assertEquals("139****0009", ((TextView) screen.get().findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void theChildrenToChooseFromStayListedAfterARotation() {
        StudentInfo child = new StudentInfo();
        child.name = "本尼";
        RegEntryInfo info = new RegEntryInfo();
        // A list with one child, so the adapter must report one item.
        info.setStudentList(Collections.singletonList(child));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInComponentActivity.class)
                .putExtra(IntentKeys.DESTINATION_ID_KEY, R.id.chooseChildFragment)
                .putExtra("key", ObjectRegistry.register(info));
        ActivityController<SignInComponentActivity> screen = Robolectric.buildActivity(SignInComponentActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) screen.get().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        screen.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After recreation the list still holds that single child.
        assertEquals(1, ((RecyclerView) screen.get().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
