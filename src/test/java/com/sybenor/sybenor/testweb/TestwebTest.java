/*
 * Checks the test web screen after a password sign-in against the stub server. A typed URL opens
 * CommonWebViewActivity with it as load_url, a blank field stays on the screen with a prompt
 * toast, and a scanner result fills the input field.
 */
package com.sybenor.sybenor.testweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The test web page: a URL typed or scanned opens in the web container. */
@RunWith(RobolectricTestRunner.class)
public class TestwebTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    /**
     * Signs in first, then starts the screen and runs 1 s; what driver.run reports is used as the
     * screen.
     */
    private Activity openTestweb() {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.start(new Intent(RuntimeEnvironment.getApplication(), TestwebActivity.class));
        return driver.run(1000);
    }

    @Test
    public void aTypedUrlOpensInTheWebContainer() {
        Activity testweb = openTestweb();
        String url = StubServer.url() + "/views/m/protocol/user.vpage";
        ((EditText) driver.view("xue_input_url_text")).setText(url);
        // Confirm is expected to open the web container, given 2 s to come up.
        driver.click("btn_confirm");
        Activity web = driver.run(2000);

        assertTrue(web instanceof CommonWebViewActivity);
        assertEquals(url, web.getIntent().getStringExtra("load_url"));
    }

    @Test
    public void aBlankUrlOpensNothingAndAsksForInput() {
        Activity testweb = openTestweb();
        driver.click("btn_confirm");
        // With nothing typed the same activity stays current and the toast asks for input.
        assertSame(testweb, driver.run(1000));
        assertEquals("请输入数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedUrlFillsTheInput() {
        Activity testweb = openTestweb();
        driver.click("btn_qrscan");
        // The scanner must be started for result with REQUEST_SCAN; the faked answer carries the
        // URL in the result extra, and the fragment writes it into the input field.
        ShadowActivity.IntentForResult scan = shadowOf(testweb).getNextStartedActivityForResult();
        assertEquals(TestwebFragment.REQUEST_SCAN, scan.requestCode);

        String url = StubServer.url() + "/views/scanned";
        shadowOf(testweb).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", url));
        assertEquals(url, ((EditText) driver.view("xue_input_url_text")).getText().toString());
    }
}
