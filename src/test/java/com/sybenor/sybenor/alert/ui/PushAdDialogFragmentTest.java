package com.sybenor.sybenor.alert.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.alert.body.PushAdResponse;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The market push ad on the main screen shows its texts; tapping it opens its page and closes it. */
@RunWith(RobolectricTestRunner.class)
public class PushAdDialogFragmentTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theAdShowsAndATapOpensItsPage() {
        AppDriver driver = new AppDriver();
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        PushAdResponse ad = new PushAdResponse();
        ad.code = 7;
        ad.title = "Summer camp";
        ad.content = "Two weeks of coding";
        ad.url = "https://example.test/camp";
        // as CourseAlertManager adds it
        main.getSupportFragmentManager().beginTransaction()
                .add(PushAdDialogFragment.Factory.newInstance(ad), "PushAdDialogFragment").commitAllowingStateLoss();
        driver.run(500);
        assertTrue(driver.visibleTexts().containsAll(java.util.Arrays.asList("Summer camp", "Two weeks of coding")));

        driver.click("pushAdLayout");
        driver.run(2000);
        assertTrue(driver.current() instanceof CommonWebViewActivity);
        assertEquals("https://example.test/camp", driver.current().getIntent().getStringExtra("load_url"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PushAdDialogFragment"));
    }
}
