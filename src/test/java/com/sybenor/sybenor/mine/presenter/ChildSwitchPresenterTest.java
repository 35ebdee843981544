/*
 * Signs in against the stub server, has ChildSwitchPresenter load the account's children into
 * ChooseChildrenDialog, then taps a listed child and checks that the session now holds that child.
 * The stub server is chosen once for the class. Each driver.run advances the app's time so that
 * the asynchronous load and the switch finish before the assertions.
 */
package com.sybenor.sybenor.mine.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The child switch lists the mobile's children in ChooseChildrenDialog; choosing one makes it the signed-in child. */
@RunWith(RobolectricTestRunner.class)
public class ChildSwitchPresenterTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given string, checking a
     * view before its children and the children in index order. It returns null when nothing
     * matches, and the callers turn that into an assertion failure. contentEquals compares
     * characters, so styled text still matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingAnotherChildSwitchesTheProfile() {
        AppDriver driver = new AppDriver();
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        // The first child's id is checked before the switch, so the later check for 1002 proves
        // that the switch changed it.
        assertEquals(1001L, LoginSessionManager.INSTANCE.getStudentId());

        ChildSwitchPresenter.INSTANCE.loadChildList(LifecycleOwnerKt.getLifecycleScope(main), 0);
        // The dialog only exists once the load launched in the lifecycle scope has finished, so
        // the fragment lookup by tag has to wait for this run.
        driver.run(2000);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ChooseChildrenDialog");
        assertNotNull(dialog);
        // The name's parent is treated as the child's row: the avatar is looked up inside it and
        // it receives the click.
        View tom = withText(dialog.getDialog().getWindow().getDecorView(), "汤姆");
        assertNotNull(withText(dialog.getDialog().getWindow().getDecorView(), "莉莉"));
        assertNotNull(tom);
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(dialog.getDialog().getWindow().getDecorView()));
        // the dialog's close button and the children's pictures show inside the window
        assertTrue(ShownTexts.inWindow(dialog.getDialog().findViewById(com.sybenor.sybenor.R.id.choose_children_close))
                && ShownTexts.inWindow(((View) tom.getParent()).findViewById(com.sybenor.sybenor.R.id.item_choose_children_avatar)));
        ((View) tom.getParent()).performClick();
        driver.run(3000);

        // Both the id and the profile name are checked, so the session's profile must be replaced
        // along with the id.
        assertEquals(1002L, LoginSessionManager.INSTANCE.getStudentId());
        assertEquals("汤姆", LoginSessionManager.INSTANCE.getProfile().name);
    }
}
