/*
 * Walks one scenario through the log database held by LogManager: three JSON entries inserted as
 * one package become three rows, two of them are locked under a tag, read back and deleted, and a
 * later lock is released. countByQuery(-1) is expected to count only rows that no tag holds, which
 * gives 3, then 1, then 1 again after the release.
 */
package com.sybelio.library.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.library.liveroom.entity.log.LiveLogPackage;
import com.sybelio.library.liveroom.log.v2.db.LogManager;
import com.sybelio.utils.ContextProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The live room's log database: rows are locked by an upload, then deleted or released. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LogManagerTest {

    @Test
    public void lockDeleteAndRelease() throws Exception {
        // ContextProvider is set up with the test application before the manager is fetched and
        // used.
        ContextProvider.init(ApplicationProvider.<Application>getApplicationContext());
        LogManager db = LogManager.getLogManager();
        assertTrue(db.isSQliteCanUse());
        LiveLogPackage p = new LiveLogPackage("livelog", "1.2.3.4", "1.0", "u1", null, "2.0", "pl");
        // Three JSON objects in one package are stored as three rows, and each row carries the
        // package's fields, such as user id u1.
        p.jsonArray = Arrays.asList(new JSONObject("{\"a\":1}"), new JSONObject("{\"a\":2}"), new JSONObject("{\"a\":3}"));
        db.insertByOne(p);
        assertEquals(3, db.countByQuery(-1));

        // Locking 2 of the 3 rows under t1 leaves 2 under that tag and 1 free; the locked rows
        // come back in insert order, the first holding {"a":1}.
        db.lockListByQuery(2, "t1");
        assertEquals(2, db.count("t1"));
        assertEquals(1, db.countByQuery(-1));
        List<LiveLogPackage> locked = db.quaryLogInfo("t1");
        assertEquals(2, locked.size());
        assertEquals("{\"a\":1}", locked.get(0).logData);
        assertEquals("u1", locked.get(0).userId);

        db.deleteListByQuery("t1");
        assertEquals(1, db.count());

        // Asking for 5 locks only the one row that is left, and unlocking t2 frees it again.
        db.lockListByQuery(5, "t2");
        db.unlockListByQuery("t2");
        assertEquals(1, db.countByQuery(-1));
    }
}
