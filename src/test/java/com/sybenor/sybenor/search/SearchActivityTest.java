/*
 * Walks the course search through AppDriver against the StubServer: sign in, tap the home tab's
 * search entry, then read the texts shown as the server answers. The first test submits a query
 * and checks the result list. It then checks that the query is saved first in SearchRepository's
 * history, reopens search to see it listed, and clears it through the hint page's back icon and
 * the confirm dialog. The second test types without submitting and checks the suggestions.
 */
package com.sybenor.sybenor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.sybenor.sybenor.databinding.FragmentSearchHintBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.search.model.SearchRepository;
import com.sybenor.sybenor.search.view.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** The home tab's search entry opens the course search: hot words, a query with its results, the query kept in the history until cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SearchActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /** The shown texts once they hold this one, waiting up to 10 s of app time for the server. */
    private static List<String> awaitText(AppDriver driver, String text) {
        // The loop runs at most 20 rounds of 500 ms. The list is returned even when the text never
        // showed, so the caller's assertion message carries what was on screen.
        for (int i = 0; i < 20 && !driver.visibleTexts().contains(text); i++) {
            driver.run(500);
        }
        return driver.visibleTexts();
    }

    private static void openSearch(AppDriver driver) {
        // await waits for the entry view before the click, then one second of app time lets
        // SearchActivity come up.
        driver.await("main_course_tab_search");
        driver.click("main_course_tab_search");
        driver.run(1000);
        assertEquals(SearchActivity.class, driver.current().getClass());
    }

    @Test
    public void aQueryFromTheHomeTabShowsItsCoursesAndIsKept() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        openSearch(driver);
        List<String> hint = awaitText(driver, "Python");
        assertTrue(hint.toString(), hint.contains("Python") && hint.contains("Scratch"));

        EditText input = (EditText) driver.view("titleSearchInput");
        input.setText("basics");
        // Half a second passes after typing before the search action is sent.
        driver.run(500);
        // Passing IME_ACTION_SEARCH to onEditorAction submits the field as the keyboard's search
        // key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> results = awaitText(driver, "Python basics");
        assertTrue(results.toString(), results.contains("Python basics"));
        // The query filters the results: a course without "basics" in its name is expected to be
        // absent.
        assertFalse(results.toString(), results.contains("Scratch for starters"));
        // The history is one comma-separated string with the newest query first, so it starts with
        // "basics" followed by a comma.
        assertTrue(SearchRepository.INSTANCE.getSearchHistory().startsWith("basics,"));

        driver.current().finish();
        driver.run(500);
        openSearch(driver);
        // The reopened search reads the kept history and is expected to show "basics" on the hint
        // page.
        assertTrue(driver.visibleTexts().toString(), awaitText(driver, "basics").contains("basics"));

        FragmentSearchHintBinding hintPage = DataBindingUtil.getBinding(
                ((SearchActivity) driver.current()).getSearchHintFragment().requireView());
        hintPage.backIcon.performClick();
        driver.run(1000);
        // Confirming the dialog is expected to clear the history to an empty string and remove
        // "basics" from the screen.
        assertTrue(driver.tap("quit_ok"));
        driver.run(1000);
        assertEquals("", SearchRepository.INSTANCE.getSearchHistory());
        assertFalse(driver.visibleTexts().toString(), driver.visibleTexts().contains("basics"));
        driver.close();
    }

    @Test
    public void typingSuggestsTheMatchingWordsTheServerSent() {
        AppDriver driver = new AppDriver();
        // try/finally closes the driver even when an assertion fails.
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            openSearch(driver);
            ((EditText) driver.view("titleSearchInput")).setText("Python");
            driver.run(2000);
            // each suggestion is the word with the typed part highlighted
            List<String> texts = driver.visibleTexts().stream().map(String::trim).collect(Collectors.toList());
            assertTrue(texts.toString(), texts.contains("Python games") && texts.contains("Python basics"));
            assertFalse(texts.toString(), texts.contains("Scratch for starters"));
        } finally {
            driver.close();
        }
    }
}
