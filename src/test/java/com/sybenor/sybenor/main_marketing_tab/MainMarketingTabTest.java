/*
 * Builds its own stub server for the class. It copies the shared stub data, adds a bottom-tab
 * config whose third of four tabs is of type H5, serves it and points EnvironmentConfig at it,
 * then restores the shared stub server afterwards. The single test signs in, taps that tab, finds
 * the WebView and checks the loaded address. It then feeds a progress and a title through the
 * WebView's chrome client and checks that the tab's title bar, progress bar and page frame are all
 * visible and stacked in that order.
 */
package com.sybenor.sybenor.main_marketing_tab;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** When the server's tab config offers an H5 tab, the main screen shows it and its page opens in the web container. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MainMarketingTabTest {
    // The class's own server, started in serverWithAnH5Tab and closed in back; the test also reads
    // its base address to check the loaded page.
    private static com.sybelio.StubServer server;
    private AppDriver driver;

    // Builds one tab entry; the same lottie asset is given for both the phone and pad paths.
    private static JsonObject tab(String name, String path, String type, String lottie) {
        JsonObject t = new JsonObject();
        t.addProperty("tabName", name);
        t.addProperty("path", path);
        t.addProperty("directType", type);
        t.addProperty("lottiePath", lottie);
        t.addProperty("padLottiePath", lottie);
        return t;
    }

    @BeforeClass
    public static void serverWithAnH5Tab() throws Exception {
        // The app.dir property, when set, names the project root; otherwise the working directory
        // is used to find the stub data file.
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        String text = new String(Files.readAllBytes(new File(root, "stubs/server/data.json").toPath()), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        JsonObject config = new JsonObject();
        config.addProperty("version", "h5-1");
        com.google.gson.JsonArray configs = new com.google.gson.JsonArray();
        configs.add(tab("Courses", "home", "APP", "tab_lottie/course_tab.json"));
        configs.add(tab("Study", "study", "APP", "tab_lottie/study_tab.json"));
        // The test later expects the loaded page to start with server.base plus /views/market, so
        // {base} in this path must become the server's base address.
        configs.add(tab("Offers", "{base}/views/market", "H5", "tab_lottie/mine_tab.json"));
        configs.add(tab("Me", "mine", "APP", "tab_lottie/mine_tab.json"));
        config.add("configs", configs);
        JsonObject view = new JsonObject();
        view.add("data", config);
        // The config is wrapped in a data object and stored as the bottom-tab view's answer,
        // replacing any entry with that key in the copied data.
        data.getAsJsonObject("views").add("/app/dd/code/bottom-tab.vpage", view);
        File dir = Files.createTempDirectory("h5tab").toFile();
        server = new com.sybelio.StubServer(com.sybelio.StubServer.data(dir, data.toString()), "--env", "test");
        // EnvironmentConfig is reloaded after app.server is set, so its values follow this server
        // before any driver starts.
        System.setProperty("app.server", server.base);
        EnvironmentConfig.load();
    }

    @AfterClass
    public static void back() {
        server.close();
        // Once this class's server is closed, StubServer.use() is called again to put the shared
        // server back for test classes that run later.
        StubServer.use();
    }

    /** Its main screen would keep listening to the tab config's refresh in later tests, with its page's receiver. */
    @After
    public void close() {
        driver.close();
    }

    // Depth-first search, starting at v, for the first WebView; returns null when the subtree has
    // none.
    private static WebView web(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void theH5TabShowsItsPage() {
        driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.run(5000);
        assertTrue(driver.visibleTexts().toString(), TextClick.click(driver.current(), "Offers"));
        driver.run(2000);

        WebView page = web(driver.current().getWindow().getDecorView());
        String loaded = page == null ? null : shadowOf(page).getLastLoadedUrl();
        // A missing WebView leaves loaded null, so the assertion fails with "null" as its message
        // instead of throwing.
        assertTrue(String.valueOf(loaded), loaded != null && loaded.startsWith(server.base + "/views/market"));

        // the page's progress and title, as the web engine reports them, show above the page in the tab's own bar
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        // Robolectric's WebView does not run pages, so the progress of 40 and the title are
        // delivered by calling the registered chrome client directly; the progress bar is expected
        // to stay visible at 40.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "限时优惠");
        driver.run(500);
        View bar = driver.view("mainMarketingTabTitleBar");
        TextView title = bar.findViewById(R.id.tvMiddleTitle);
        View progress = driver.view("mainMarketingTabProgressbar");
        Rect barArea = new Rect();
        Rect titleArea = new Rect();
        Rect progressArea = new Rect();
        Rect pageArea = new Rect();
        View frame = driver.view("flyMainMarketingTab");
        // Each area is recorded, or "hidden" when getGlobalVisibleRect returns false, so a failure
        // message shows the whole layout.
        String areas = "bar " + (bar.getGlobalVisibleRect(barArea) ? barArea : "hidden") + ", title " + title.getText() + " "
                + (title.getGlobalVisibleRect(titleArea) ? titleArea : "hidden") + ", progress "
                + (progress.getGlobalVisibleRect(progressArea) ? progressArea : "hidden") + ", page " + (frame.getGlobalVisibleRect(pageArea) ? pageArea : "hidden");
        // Passes only when the title text matches and its area lies inside the bar, the progress
        // bar starts at or below the bar's bottom, and the page frame starts at or below the
        // progress bar's bottom. For example, a bar ending at 120 needs a progress top of at least
        // 120.
        assertTrue(areas, "限时优惠".contentEquals(title.getText()) && !titleArea.isEmpty() && barArea.contains(titleArea)
                && !progressArea.isEmpty() && barArea.bottom <= progressArea.top && !pageArea.isEmpty() && progressArea.bottom <= pageArea.top);
    }
}
