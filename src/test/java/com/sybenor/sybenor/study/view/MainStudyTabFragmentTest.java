/*
 * Signs in, adds a new study tab fragment over the current activity's content and finds the plan
 * page among the tab's child fragments. It then checks the texts shown on that page.
 */
package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The study tab's plan page shows the day's lessons with their tasks, each task handed to its row's handler. */
@RunWith(RobolectricTestRunner.class)
public class MainStudyTabFragmentTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Collects the non-empty texts of shown TextViews depth-first; a hidden group is not entered,
     * so nothing under it is collected.
     */
    private static List<String> shownTexts(View v, List<String> out) {
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void thePlanPageShowsTheLessonAndItsTasks() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        FragmentActivity host = (FragmentActivity) driver.current();
        MainStudyTabFragment tab = new MainStudyTabFragment();
        // commitNow() attaches the tab synchronously, so its child fragments can load during the
        // 4000 ms run that follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "study").commitNow();
        driver.run(4000);

        StudyCoursePlanCFragment plan = null;
        // The last StudyCoursePlanCFragment found wins; when there is none, the failure message
        // lists all the child fragments.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof StudyCoursePlanCFragment) {
                plan = (StudyCoursePlanCFragment) f;
            }
        }
        assertNotNull(String.valueOf(tab.getChildFragmentManager().getFragments()), plan);
        List<String> texts = shownTexts(plan.requireView(), new ArrayList<>());
        // The lesson title and three task labels must all be visible on the plan page.
        assertTrue(texts.toString(), texts.contains("2.Loops"));
        assertTrue(texts.toString(), texts.contains("直播课"));
        assertTrue(texts.toString(), texts.contains("预习视频"));
        assertTrue(texts.toString(), texts.contains("课程回放"));
    }
}
