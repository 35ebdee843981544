/*
 * Signs in, then starts the sign-in activity straight at the complete-user-info destination and
 * opens the grade picker from its grade field. It checks that the served grades are listed and
 * that the picker has no unreadable text, then taps 三年级. Once 小学 is no longer shown, the picker
 * has closed, and the picked grade must still show on the page.
 */
package com.sybenor.sybenor.course.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.signin.SignInComponentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The grade picker of the complete-info page lists the served grades; the grade picked shows on the page. */
@RunWith(RobolectricTestRunner.class)
public class SelectGradeDialogTest {
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void thePickerListsTheGradesAndThePickedOneShows() {
        driver.signInWithPassword("13800000001", "pass1234");
        // Jumps straight to the complete-info fragment on top of the signed-in screen instead of
        // going through the sign-in flow.
        SignInComponentActivity.Launcher.startWithDestination(driver.current(), R.id.signInCompleteUserInfoFragment);
        driver.run(2000);
        assertTrue(driver.click("signCompleteGradeContent"));
        driver.run(2000);
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("小学", "一年级", "三年级", "五年级")));
        // The root view of xue_grade_view covers the whole picker window.
        assertEquals(List.of(), ShownTexts.unreadable(driver.view("xue_grade_view").getRootView()));

        assertTrue(TextClick.click(driver.current(), "三年级"));
        driver.run(2000);
        // 小学 appears only in the picker, so its absence shows the picker has closed.
        assertFalse(driver.visibleTexts().contains("小学"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("三年级"));
    }
}
