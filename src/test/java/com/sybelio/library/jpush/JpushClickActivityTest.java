/*
 * Starts JpushClickActivity through Robolectric with an intent whose data URI carries a JSON
 * payload, then reads the next activity the application started. In each test the queue of started
 * intents is cleared after sign-in, so the check sees only what the click activity launched. Both
 * tests expect the click activity to finish, whether or not it opens a page.
 */
package com.sybelio.library.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification tapped through a vendor channel opens JpushClickActivity, which hands the extras to the app's push handler. */
@RunWith(RobolectricTestRunner.class)
public class JpushClickActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTappedVendorNotificationOpensItsPage() {
        new AppDriver().signInWithPassword("13800000001", "pass1234");
        // Clearing here means getNextStartedActivity below returns only activities started after
        // this point.
        shadowOf(app).clearNextStartedActivities();
        // The payload nests its data under n_extras; its url is expected in load_url of the opened
        // CommonWebViewActivity, with from set to push.
        String payload = "{\"msg_id\":\"77\",\"rom_type\":1,\"n_extras\":{\"data\":{\"type\":201,\"mgid\":\"m9\",\"pushTime\":\"1\","
                + "\"url\":\"https://example.test/vendor\",\"extra\":{\"title\":\"Vendor\"}}}}";
        // The raw JSON goes in as the intent's data URI, not as an extra.
        Intent tap = new Intent(app, JpushClickActivity.class).setData(Uri.parse(payload));
        Activity click = Robolectric.buildActivity(JpushClickActivity.class, tap).setup().get();

        assertTrue(click.isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.sybenor.sybenor.webkit.view.CommonWebViewActivity", opened.getComponent().getClassName());
        assertEquals("https://example.test/vendor", opened.getStringExtra("load_url"));
        assertEquals("push", opened.getStringExtra("from"));
    }

    @Test
    public void aTapWithoutPayloadOpensNothing() {
        new AppDriver().signInWithPassword("13800000001", "pass1234");
        shadowOf(app).clearNextStartedActivities();
        // The intent carries no data at all, and the activity must finish and start nothing.
        Activity click = Robolectric.buildActivity(JpushClickActivity.class, new Intent(app, JpushClickActivity.class)).setup().get();
        assertTrue(click.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
