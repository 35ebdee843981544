/*
 * Drives the share page from a caller. openSharePage starts CommonShareActivity through the
 * caller, and each test builds that page from the recorded intent, clicks a grid item, then checks
 * the toast, the listener calls and that the page finishes. CommonShareManager is a singleton, so
 * the icons and share data one test sets are cleared after it.
 */
package com.sybelio.library.share.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import com.sybelio.library.share.YQShareManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The share page a caller opens with its share info: the platforms it set up, then a share's outcome; without info it closes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CommonShareActivityTest {

    @After
    public void reset() {
        CommonShareManager m = CommonShareManager.getInstance();
        // The item fields and share data live on the shared instance; without clearing them, the
        // next test would see this test's platforms in its grid.
        m.weixinItem = m.weixinCircleItem = m.qqItem = m.qqZoneItem = m.dingItem = m.copyLinkItem = m.miniProgramItem = null;
        m.releaseShareData();
        YQShareManager.getInstance().setOnShareSuccessLinstener(null);
    }

    @Test
    public void aLinkShareOffersWeChatQqAndCopyAndReportsAFailedWeChatShare() {
        YQShareManager.init("qqid", "qqkey", "wxid", "wxkey", 0);
        int icon = android.R.drawable.ic_menu_share;
        // Three icons are set, and the grid below shows three entries for this link share.
        CommonShareManager.getInstance().initShareIcon(icon, icon, icon);
        List<String> heard = new ArrayList<>();
        String info = "{\"title\":\"My lesson\",\"content\":\"Come\",\"url\":\"https://learn.example/l/1\"}";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonShareManager.getInstance().openSharePage(caller, info, new CommonShareListener() {
            public void onShareResult(boolean ok, String channel, String shareInfo) { heard.add("result:" + ok + ":" + channel); }
            public void onShareItemClick(String channel, String shareInfo) { heard.add("click:" + channel); }
            public void shareCancel(String shareInfo) { heard.add("cancel"); }
        });
        // openSharePage starts the page from the caller. Robolectric records that intent instead
        // of launching it, so the test builds the page from it.
        Intent started = shadowOf(caller).getNextStartedActivity();
        CommonShareActivity page = Robolectric.buildActivity(CommonShareActivity.class, started).setup().get();

        GridView grid = page.findViewById(R.id.share_gridView);
        assertEquals(3, grid.getAdapter().getCount());
        // Clicking position 0 starts a share that fails, as the result:false entry shows.
        grid.performItemClick(null, 0, 0);

        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, heard.size());
        // The click is reported before the result, and both go to the listener passed to
        // openSharePage.
        assertTrue(heard.toString(), heard.get(0).startsWith("click:") && heard.get(1).startsWith("result:false:"));
        // The page closes after the failed share.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aMiniProgramItemWithoutItsDataReportsAFailedShare() {
        YQShareManager.init("qqid", "qqkey", "wxid", "wxkey", 0);
        int icon = android.R.drawable.ic_menu_share;
        // Six icon slots are set, with zeros in the middle four; together with channels "0,7" in
        // the info, the grid lists two items.
        CommonShareManager.getInstance().initShareIcon(icon, 0, 0, 0, 0, icon);
        List<String> heard = new ArrayList<>();
        String info = "{\"title\":\"My lesson\",\"url\":\"https://learn.example/l/1\",\"channels\":\"0,7\"}";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonShareManager.getInstance().openSharePage(caller, info, new CommonShareListener() {
            public void onShareResult(boolean ok, String channel, String shareInfo) { heard.add("result:" + ok); }
            public void onShareItemClick(String channel, String shareInfo) { }
            public void shareCancel(String shareInfo) { }
        });
        Intent started = shadowOf(caller).getNextStartedActivity();
        CommonShareActivity page = Robolectric.buildActivity(CommonShareActivity.class, started).setup().get();

        GridView grid = page.findViewById(R.id.share_gridView);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 is the second channel listed, 7. The info carries no data for it, so the
        // share fails with the same toast, and the empty onShareItemClick adds nothing.
        grid.performItemClick(null, 1, 0);

        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertEquals("[result:false]", heard.toString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutShareInfoThePageClosesAtOnce() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // With an empty info and a null listener, the page finishes during its own setup.
        CommonShareManager.getInstance().openSharePage(caller, "", null);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(CommonShareActivity.class, started).setup().get().isFinishing());
    }
}
