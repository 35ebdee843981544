/*
 * Drives the app through sign-up against a stub server started fresh for each test; the app finds
 * the server's base address through the app.server system property and EnvironmentConfig.load().
 * signUpWithCode() reads the picture check's token from SignInViewModel. It then asks the stub's
 * debug endpoints for the captcha and the SMS code the server issued, so the test types exactly
 * what the server expects. register() goes on to the complete-info page. Each test then works on
 * that page or on the main screen, finding list rows by their text with withText() and reading
 * toasts through Robolectric's ShadowToast.
 */
package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.sybelio.StubServer;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.course.dialog.CourseTabSelectGradeDialog;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.signin.viewmodel.SignInViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A new number registers (picture check, SMS code, new password) and reaches the complete-info page: skipping it opens the main screen; its grade dialog saves the grade; a number whose children the platform knows chooses one first; its commit is refused until a city is given; the course tab's grade dialog saves a grade and reports it on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class SignInRegisterTest {
    /**
     * Signed up by register(); the test for a number with known children passes its own number to
     * signUpWithCode() instead.
     */
    private static final String MOBILE = "13900000009";
    private StubServer server;
    /**
     * The app.server value found before setup, null when it was unset; restore() puts it back so
     * later tests in the same JVM see the original address.
     */
    private String previous;

    /** Registering adds a user, so each test has its own server. */
    @Before
    public void server() throws Exception {
        // Stub data is looked up under the app.dir property when it is set, and otherwise under
        // the working directory.
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        server = new StubServer(new File(root, "stubs/server/data.json"), "--env", "test");
        previous = System.getProperty("app.server");
        System.setProperty("app.server", server.base);
        // The property is set before load() so the reloaded config picks up this server's base
        // address.
        EnvironmentConfig.load();
    }

    @After
    public void restore() {
        // System.setProperty rejects a null value with a NullPointerException, so an original that
        // was unset is restored by clearing the key.
        if (previous == null) {
            System.clearProperty("app.server");
        } else {
            System.setProperty("app.server", previous);
        }
        // Reloaded after the property is restored and before the server closes, so the config no
        // longer points at this test's server.
        EnvironmentConfig.load();
        server.close();
    }

    /**
     * Fetches a stub debug endpoint and returns the digits quoted after the given key, or null
     * when there are none. Only the first line of the body is read and the first match wins: the
     * line {"code": "123456"} with key code gives "123456", while an unquoted or non-digit value
     * matches nothing.
     */
    private String stub(String path, String key) throws Exception {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                new URL(server.base + path).openStream(), StandardCharsets.UTF_8))) {
            Matcher m = Pattern.compile("\"" + key + "\":\\s*\"(\\d+)\"").matcher(r.readLine());
            return m.find() ? m.group(1) : null;
        }
    }

    /** From the launcher past the picture check to the SMS code page, where the issued code is typed. */
    private AppDriver signUpWithCode(String mobile) throws Exception {
        AppDriver driver = new AppDriver();
        driver.mobileEntered(mobile);

        // The picture check page must appear before its token can be read from the current
        // activity's SignInViewModel.
        assertNotNull(driver.await("reg_auth_img"));
        LiveData<SignUpVerifyImgFragment.ImageToken> image = new ViewModelProvider((FragmentActivity) driver.current())
                .get(SignInViewModel.class).getImageTokenLiveData();
        // The token arrives asynchronously; up to 10 rounds of 500 ms, 5 seconds of looper time,
        // pass before the null check fails the test.
        for (int i = 0; i < 10 && image.getValue() == null; i++) {
            driver.run(500);
        }
        assertNotNull(image.getValue());
        String token = image.getValue().getToken();
        // The stub reports the captcha that belongs to this token, so the typed value is the one
        // the server will verify.
        String captcha = stub("/__stub/captcha?imgToken=" + token, "captcha");
        ((EditText) driver.view("verify_code_edit").findViewById(R.id.edit)).setText(captcha);
        driver.run(500);
        assertTrue(driver.click("regVerifyNextBtn"));
        // 3000 ms lets the request made by the next button finish before the stub is asked for the
        // SMS code sent to this number.
        driver.run(3000);

        String code = stub("/__stub/sms?mobile=" + mobile, "code");
        assertNotNull(code);
        ((EditText) driver.await("verify_code_edit").findViewById(R.id.edit)).setText(code);
        // No button follows the typed code and callers await the next page, so the code alone has
        // to move the flow on within these 3000 ms.
        driver.run(3000);
        return driver;
    }

    /** From the launcher to the complete-info page: picture check, SMS code, new password. */
    private AppDriver register() throws Exception {
        AppDriver driver = signUpWithCode(MOBILE);
        // A new number is signed in right after the code check, before any password is set; the
        // number with known children in the last test is not.
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());

        EditText pwd = (EditText) driver.await("pwd_edit");
        assertNotNull(pwd);
        pwd.setText("Abcd1234");
        // The result of click() is not asserted; the await of the commit button that follows is
        // what fails when the password step does not advance.
        driver.click("enter_btn");
        driver.run(3000);
        assertNotNull(driver.await("signCompleteCommitBtn"));

        return driver;
    }

    @Test
    public void aNewNumberRegistersSetsItsPasswordAndCanSkipTheInfo() throws Exception {
        AppDriver driver = register();
        // Skipping the complete-info page must land on MainActivity within 3000 ms.
        assertTrue(driver.click("right_button"));
        driver.run(3000);
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void committingTheInfoWithoutACityIsRefused() throws Exception {
        AppDriver driver = register();
        assertTrue(driver.click("signCompleteCommitBtn"));
        driver.run(500);
        // The toast's texts serve as the failure message, so a different prompt shows in the
        // report; staying on SignInComponentActivity shows the commit did not leave the page.
        assertTrue(toastTexts().toString(), toastTexts().contains("请填写城市"));
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }

    @Test
    public void aGradeChosenInTheGradeDialogIsSavedAndShown() throws Exception {
        AppDriver driver = register();
        assertTrue(driver.click("signCompleteGradeContent"));
        driver.run(2000);
        // Items of the grid are placed only when it is laid out, so it is measured and laid out at
        // an exact 1000 by 2000 before withText() searches it.
        ViewGroup grid = (ViewGroup) driver.await("recycler_view");
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        View item = withText(grid, "五年级");
        // withText() returns the inner TextView; climbing to the grid's direct child makes
        // performClick() act on the whole item view.
        while (item.getParent() != grid) {
            item = (View) item.getParent();
        }
        assertTrue(item.performClick());
        driver.run(3000);

        // The page must show the chosen label, and the stored profile must hold its grade code:
        // picking 五年级 saves "5".
        assertEquals("五年级", ((TextView) driver.view("signCompleteGradeContent")).getText().toString());
        assertEquals("5", LoginSessionManager.INSTANCE.getProfile().grade);
    }

    @Test
    public void aGradeConfirmedInTheCourseTabGradeDialogIsSavedAndReportedOnTheMainThread() throws Exception {
        AppDriver driver = register();
        // The dialog is built directly with the stored grade list and hosted by whichever activity
        // is current after register().
        CourseTabSelectGradeDialog dialog = CourseTabSelectGradeDialog.Companion.newInstance(2, null, ConfigSharePreference.getGradeList());
        // The dismiss listener may be called from any thread, so the list is thread-safe; each
        // call records whether it ran on the main looper's thread.
        List<Boolean> onMain = new CopyOnWriteArrayList<>();
        dialog.setDismissListener(() -> { onMain.add(Looper.getMainLooper().isCurrentThread()); });
        dialog.show(((FragmentActivity) driver.current()).getSupportFragmentManager(), "grade");
        driver.run(1000);
        assertTrue(TextClick.click(driver.current(), "三年级"));
        assertTrue(driver.click("btn_confirm"));
        driver.run(3000);

        assertEquals("3", LoginSessionManager.INSTANCE.getProfile().grade);
        // A non-empty list proves the listener ran; the absence of any false entry proves every
        // call came on the main thread.
        assertFalse(onMain.isEmpty());
        assertFalse(onMain.toString(), onMain.contains(false));
    }

    @Test
    public void aNumberWhoseChildrenThePlatformKnowsChoosesOneThenSetsAPassword() throws Exception {
        AppDriver driver = signUpWithCode("13700000005");
        // Unlike register()'s number, this one is not signed in after the code; it must first pick
        // a child from the list.
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
        ViewGroup list = (ViewGroup) driver.await("recycler_view");
        // Laid out at a fixed size, like the grade grid, so the child rows exist before the
        // search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View child = withText(list, "本尼");
        while (child.getParent() != list) {
            child = (View) child.getParent();
        }
        assertTrue(child.performClick());
        driver.run(2000);
        // Picking the row must enable the confirm button before it is pressed.
        assertTrue(driver.view("confirm_btn").isEnabled());
        assertTrue(driver.click("confirm_btn"));
        driver.run(3000);

        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
        assertNotNull(driver.await("pwd_edit"));
    }

    /**
     * Depth-first search in child order for the first TextView whose text equals the given string,
     * returning null when none matches; the match is exact, so a longer label that contains the
     * string does not count.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Texts of the most recent toast, gathered from its view; only that toast is read, so an
     * earlier toast's text is not seen.
     */
    private static List<String> toastTexts() {
        List<String> out = new ArrayList<>();
        collect(ShadowToast.getLatestToast().getView(), out);
        return out;
    }

    /**
     * Adds every TextView's text in depth-first order, empty and hidden ones included; other leaf
     * views are skipped.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
