/*
 * Stores, reads, removes and clears H5 key-value entries through H5StorageBridge, which takes each
 * request as a JSON string naming a category and key and answers in JSON.
 */
package com.sybelio.library.storage4h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.utils.ContextProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H5 localStorage kept in SQLite through the bridge the page calls. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class H5StorageBridgeTest {

    private final H5StorageBridge bridge = new H5StorageBridge();

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // The bridge calls run only after ContextProvider holds the application, which is set
        // before each test.
        ContextProvider.init(app);
    }

    @Test
    public void setGetRemoveAndClear() throws Exception {
        // A set answers with a success flag; the get answer is only checked to contain the stored
        // value.
        assertTrue(new JSONObject(bridge.localStorageSet("{\"category\":\"lesson\",\"key\":\"page\",\"value\":\"7\"}")).optBoolean("success"));
        String got = bridge.localStorageGet("{\"category\":\"lesson\",\"key\":\"page\"}");
        assertTrue(got, got.contains("7"));

        bridge.localStorageRemove("{\"category\":\"lesson\",\"key\":\"page\"}");
        // A removed key reads back with an empty value.
        assertEquals("", new JSONObject(bridge.localStorageGet("{\"category\":\"lesson\",\"key\":\"page\"}")).optString("value"));

        bridge.localStorageSet("{\"category\":\"quiz\",\"key\":\"a\",\"value\":\"1\"}");
        // Clear takes only a category and drops the keys stored under it.
        bridge.localStorageClear("{\"category\":\"quiz\"}");
        assertEquals("", new JSONObject(bridge.localStorageGet("{\"category\":\"quiz\",\"key\":\"a\"}")).optString("value"));
    }
}
