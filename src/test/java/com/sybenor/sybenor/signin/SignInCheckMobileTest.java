/*
 * A single test shows that an empty phone number is refused with a toast hint and the page stays
 * put; texts() gathers every text in the toast's view.
 */
package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The phone-number page refuses an empty number with a hint and stays, without asking the server. */
@RunWith(RobolectricTestRunner.class)
public class SignInCheckMobileTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Collects the text of every TextView in the tree, depth-first, unlike first-match helpers; a
     * TextView is a leaf here, so its subclasses such as buttons count too.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void anEmptyPhoneNumberIsRefused() {
        AppDriver driver = new AppDriver();
        driver.pastTheLicence();
        driver.click("checkbox");
        assertTrue(driver.click("login_next_btn"));
        driver.run(2000);
        // The hint can sit anywhere in the toast's view, so all its texts are searched.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("请输入手机号"));
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
        // The number field is still shown, so the page did not move on.
        assertNotNull(driver.view("phone_num_edit_text"));
    }
}
