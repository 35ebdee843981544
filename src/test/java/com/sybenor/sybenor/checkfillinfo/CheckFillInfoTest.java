/*
 * Runs the check-info flow from its grade step on the shared StubServer. It signs in, starts the
 * flow at the grade fragment, taps one grade's cell in the grid, and checks both the profile's
 * saved grade and the activity that opens next. The server is shared with other classes, so the
 * finally block sets the student's grade back through RequestManager whether or not the assertions
 * pass.
 */
package com.sybenor.sybenor.checkfillinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.request.RequestManager;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.HashMap;

/** The check-info flow from the grade step: a chosen grade is saved on the server and the next missing step (the school) opens. */
@RunWith(RobolectricTestRunner.class)
public class CheckFillInfoTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Returns the first TextView, in depth-first order, whose text equals the given one exactly,
     * or null when there is none.
     */
    private static View itemWithText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = itemWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingAGradeSavesItAndLeadsOnToTheSchool() {
        AppDriver driver = new AppDriver();
        Activity main = driver.signInWithPassword("13800000001", "pass1234");
        CheckFillInfoComponentActivity.start(main, R.id.checkInfoSelectGradeFragment, "");
        driver.run(3000);
        assertEquals(CheckFillInfoComponentActivity.class, driver.current().getClass());

        ViewGroup grid = (ViewGroup) driver.view("recycler_view");
        // Measures and lays out the grid by hand at 2000 px tall, so the RecyclerView creates rows
        // far enough down for the wanted grade's cell to exist as a view.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, grid.getWidth(), 2000);
        View item = itemWithText(grid, "五年级");
        // Climbs from the matching TextView up to the grid's direct child, so the click goes to
        // the item view itself.
        while (item.getParent() != grid) {
            item = (View) item.getParent();
        }
        assertTrue(item.performClick());
        driver.run(3000);

        try {
            // The tapped 五年级 cell must be stored in the session's profile as grade "5", and the
            // school step must open next.
            assertEquals("5", LoginSessionManager.INSTANCE.getProfile().grade);
            assertEquals(CheckInfoSchoolActivity.class, driver.current().getClass());
        } finally {
            // the student's grade back to 三年级, as the profile's tests find it on the shared server
            HashMap<String, Serializable> grade = new HashMap<>();
            // The reset map holds a Long id and a String grade, both Serializable, which is what
            // updateProfile takes.
            grade.put("studentId", 1001L);
            grade.put("grade", "3");
            RequestManager.getInstance().updateProfile(grade);
        }
    }
}
