/*
 * Drives the app from its launcher intent against the stub server through the licence dialog, its
 * refusal confirm dialog, the guardian consent and the visitor path. After each tap it asserts
 * which activity is current and which ConfigSharePreference flags are set. Each test builds its
 * own AppDriver through launch(), so no dialog state carries over between tests. The binding
 * helper digs data-binding objects out of the visitor screen's view tree, so the visitor test can
 * change its pager page and tap its action text directly.
 */
package com.sybenor.sybenor.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.databinding.VisitorMainFragmentBinding;
import com.sybenor.sybenor.databinding.VisitorStudyFragmentBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.splash.SplashActivity;
import com.sybenor.sybenor.visitor.view.VisitorActivity;
import com.sybenor.sybenor.webkit.view.PureWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** From the launcher: the licence confirm dialog's agree, the guardian consent and its confirm dialog, the consent's licence page, the licence dialog of a visitor who signs in. */
@RunWith(RobolectricTestRunner.class)
public class LicenceDialogsTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Starts from the launcher intent and lets the driver run 3000 ms, after which the tests
     * expect the first licence dialog with its ok_btn and cancel_btn.
     */
    private static AppDriver launch() {
        AppDriver driver = new AppDriver();
        driver.start(driver.launcherIntent());
        driver.run(3000);
        return driver;
    }

    @Test
    public void agreeingInTheConfirmDialogAfterARefusalGoesOnToTheGuardianConsent() {
        AppDriver driver = launch();
        // The first licence dialog must be up here: ok_btn is looked up, and ShownTexts.unreadable
        // must return an empty list for that dialog's root view.
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.view("ok_btn").getRootView()));
        assertTrue(driver.click("cancel_btn"));
        driver.run(1000);
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.view("confirm_licence_agree_btn").getRootView()));
        assertTrue(driver.click("confirm_licence_agree_btn"));
        driver.run(1000);
        // Agreeing in the confirm dialog accepts the licence and leaves visitor mode off; the
        // guardian consent text must show next.
        assertTrue(ConfigSharePreference.isShowLicence());
        assertFalse(ConfigSharePreference.isVisitorMode());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("监护人同意"));

        assertTrue(driver.click("ok_btn"));
        driver.run(3000);
        assertTrue(ConfigSharePreference.isYoungLicence());
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }

    @Test
    public void aRefusedGuardianConsentAsksAgainAndItsAgreeShowsTheConsentOnceMore() {
        AppDriver driver = launch();
        driver.click("ok_btn");
        driver.run(2000);
        assertTrue(driver.visibleTexts().contains("不同意"));
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.view("ok_btn").getRootView()));
        assertTrue(driver.click("cancel_btn"));
        driver.run(1000);
        // Refusing the consent opens its confirm dialog; until that is agreed, the young licence
        // stays unset and the splash screen stays current.
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.view("confirm_licence_cancel_btn").getRootView()));
        assertFalse(ConfigSharePreference.isYoungLicence());
        assertEquals(SplashActivity.class, driver.current().getClass());

        assertTrue(driver.click("confirm_licence_agree_btn"));
        driver.run(1000);
        assertTrue(driver.click("ok_btn"));
        driver.run(3000);
        assertTrue(ConfigSharePreference.isYoungLicence());
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }

    @Test
    public void theGuardianConsentLinkOpensTheChildrensLicencePage() {
        AppDriver driver = launch();
        driver.click("ok_btn");
        driver.run(2000);
        assertTrue(driver.click("licence_content_url"));
        driver.run(1000);
        assertEquals(PureWebViewActivity.class, driver.current().getClass());
        // The page address travels as the load_url string extra and must equal the configured
        // agreement address exactly.
        assertEquals(EnvironmentConfig.karpAgreementUrl, driver.current().getIntent().getStringExtra("load_url"));
    }
    /**
     * Depth-first search, starting at v itself, for the first view whose DataBindingUtil binding
     * is an instance of type; children are tried in index order, and null is returned when the
     * whole subtree has none.
     */
    private static <T extends ViewDataBinding> T binding(View v, Class<T> type) {
        // isInstance is false for a null binding, so views without one fall through to their
        // children.
        if (type.isInstance(DataBindingUtil.getBinding(v))) {
            return type.cast(DataBindingUtil.getBinding(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = binding(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void signingInFromVisitorModeAsksTheLicenceDialogThenTheGuardianConsent() {
        AppDriver driver = launch();
        driver.click("cancel_btn");
        driver.run(1000);
        driver.click("confirm_licence_visitor_mode");
        driver.run(3000);
        assertEquals(VisitorActivity.class, driver.current().getClass());
        // Moves the visitor pager to page 1 with smoothScroll false, so no animation runs before
        // the next lookup finds the study fragment's binding.
        binding(driver.current().getWindow().getDecorView(), VisitorMainFragmentBinding.class).viewPager.setCurrentItem(1, false);
        driver.run(1000);
        // Tapping the study fragment's action text asks a visitor for the licence, which is why
        // cancel_btn can be tapped next.
        binding(driver.current().getWindow().getDecorView(), VisitorStudyFragmentBinding.class).actionText.performClick();
        driver.run(1000);

        assertTrue(driver.click("cancel_btn"));
        driver.run(1000);
        assertTrue(driver.click("confirm_licence_visitor_mode"));
        driver.run(1000);
        assertFalse(ConfigSharePreference.isShowLicence());
        assertEquals(VisitorActivity.class, driver.current().getClass());

        // The second ask is accepted: the first ok_btn accepts the licence and turns visitor mode
        // off, and the second answers the guardian consent and leads to sign-in.
        binding(driver.current().getWindow().getDecorView(), VisitorStudyFragmentBinding.class).actionText.performClick();
        driver.run(1000);
        assertTrue(driver.click("ok_btn"));
        driver.run(1000);
        assertTrue(ConfigSharePreference.isShowLicence());
        assertFalse(ConfigSharePreference.isVisitorMode());
        assertTrue(driver.click("ok_btn"));
        driver.run(3000);
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }
}
