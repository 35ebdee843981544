/*
 * Checks that YQShareManager passes a share it cannot carry out to the registered listener as a
 * failure with the requested type, and keeps the last type asked for.
 */
package com.sybelio.library.share;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A share the device can't serve reaches the listener as a failure for its platform. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class YQShareManagerTest {

    @Test
    public void missingWeChatAndUnknownTypeReportFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YQShareManager.init("qqid", "qqkey", "wxid", "wxkey", 0);
        List<String> results = new ArrayList<>();
        // The listener records each outcome as "ok:type", so the collected strings show both the
        // order and the type of each report.
        YQShareManager.getInstance().setOnShareSuccessLinstener((ok, type) -> results.add(ok + ":" + type));

        YQShareManager.getInstance().shareByUrl(activity, YQShareConstant.TYPE_WEIXIN, "t", "c", "https://example.org/a");
        YQShareManager.getInstance().shareByUrl(activity, 9, "t", "c", "https://example.org/a");

        // TYPE_WEIXIN comes back as type 0, and type 9 fails the same way.
        assertEquals("[false:0, false:9]", results.toString());
        // The manager keeps the type of the latest request, 9, even though that share failed.
        assertEquals(9, YQShareManager.getInstance().getShareType());
    }
}
