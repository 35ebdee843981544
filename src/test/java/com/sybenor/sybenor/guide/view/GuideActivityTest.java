/*
 * Starts GuideActivity through AppDriver, finds its ViewPager2 in the window, jumps to the last of
 * four pages and clicks the enter page's button. It then checks that the sign-in screen is on top
 * and that the driver's log names GuideActivity. Both helpers walk the view tree depth first and
 * return the first match, or null when there is none.
 */
package com.sybenor.sybenor.guide.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.databinding.ItemGuideEnterBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.signin.SignInComponentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide pages through three intro pages to its enter page, whose button goes on as the splash would (sign-in for a new user). */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, before the guide is started.
        StubServer.use();
    }

    private static <T> T find(View v, Class<T> type) {
        // Checks the view itself before its children, so a matching ViewGroup is returned without
        // searching inside it.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static ItemGuideEnterBinding enterPage(View v) {
        // Matches a view whose data binding is an ItemGuideEnterBinding. Views with another
        // binding or none are searched through.
        if (DataBindingUtil.getBinding(v) instanceof ItemGuideEnterBinding) {
            return (ItemGuideEnterBinding) DataBindingUtil.getBinding(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ItemGuideEnterBinding f = enterPage(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void theLastPageLeadsOnToSignIn() {
        AppDriver driver = new AppDriver();
        GuideActivity.start(RuntimeEnvironment.getApplication());
        driver.run(1000);
        assertEquals(GuideActivity.class, driver.current().getClass());
        ViewPager2 pager = find(driver.current().getWindow().getDecorView(), ViewPager2.class);
        assertNotNull(pager);
        assertEquals(4, pager.getAdapter().getItemCount());

        // Jumps to index 3, the last page, without animation. run(500) lets that page be laid out
        // and bound before the search.
        pager.setCurrentItem(3, false);
        driver.run(500);
        ItemGuideEnterBinding enter = enterPage(pager);
        assertNotNull(enter);
        enter.enterButton.performClick();
        // Gives the button's flow 2000 ms to reach the sign-in screen before the top screen is
        // checked.
        driver.run(2000);
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
        assertTrue(driver.log().toString().contains(GuideActivity.class.getName()));
    }
}
