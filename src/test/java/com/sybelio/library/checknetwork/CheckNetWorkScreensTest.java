/*
 * Walks the settings network check screens through AppDriver, with the StubServer in place. tool()
 * marks the active network as having internet and opens XueCheckNetworkToolActivity from the
 * launcher screen. One test starts the five-step check list, checks where the header's back arrow
 * sits, and waits on the last step; the connect, domain-parse and static-resource steps must end
 * up failed. Another runs a diagnosis of localhost and waits for its address and connectivity
 * section. The third shows the line dialog built by its empty constructor on a diagnosis screen.
 */
package com.sybelio.library.checknetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.sybenor.sybenor.checknettool.XueCheckNetWorkActivity;
import com.sybenor.sybenor.checknettool.XueCheckNetworkToolActivity;
import com.sybenor.sybenor.checknettool.XueNetDiagnoseActivity;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.setting.SettingRouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;

/** Settings' network check: the step list runs to the end (steps that can't reach the outside fail), and a diagnosis lists its result, each failed step with its reason. */
@RunWith(RobolectricTestRunner.class)
public class CheckNetWorkScreensTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    /**
     * The internet capability is put on the active network so code that checks connectivity finds
     * the device online. After 500 ms of driven time the current screen must be the tool activity.
     */
    private Activity tool() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Activity home = driver.start(driver.launcherIntent());
        SettingRouter.Companion.openNetworkCheck(home);
        Activity tool = driver.run(500);
        assertTrue(String.valueOf(tool), tool instanceof XueCheckNetworkToolActivity);
        return tool;
    }

    @Test
    public void theCheckListRunsEveryStepAndMarksTheFailedOnes() {
        tool().findViewById(R.id.network_check_network_chenck_network).performClick();
        XueCheckNetWorkActivity check = (XueCheckNetWorkActivity) driver.run(300);
        // Five entries, so index 4 used below is the last step.
        assertEquals(5, check.mCheckLists.size());
        // the header's back arrow stands inside the window, above the step list
        TextView back = (TextView) driver.view("xue_teacher_header_left_btn");
        int[] backAt = new int[2];
        int[] listAt = new int[2];
        back.getLocationInWindow(backAt);
        driver.view("xue_check_list").getLocationInWindow(listAt);
        // Both y values are window coordinates. The arrow must be visible in the window and have a
        // left compound drawable, and its bottom edge must not pass the list's top edge.
        assertTrue("back at " + backAt[1] + ", list at " + listAt[1], ShownTexts.inWindow(back)
                && back.getCompoundDrawables()[0] != null && backAt[1] + back.getHeight() <= listAt[1]);
        // Up to 800 rounds of 250 ms (200 s of driven time). The wait ends once the last step is
        // marked failed or succeeded, which is taken as the end of the run.
        for (int i = 0; i < 800 && check.mCheckLists.get(4).getCheckStatus() != CheckInfo.CHECK_FAILED
                && check.mCheckLists.get(4).getCheckStatus() != CheckInfo.CHECK_SUCCESS; i++) {
            driver.run(250);
        }
        // Steps are read by the CheckNetUtils index constants, not by position.
        assertEquals(CheckInfo.CHECK_FAILED, check.mCheckLists.get(CheckNetUtils.CHECK_NET_CONNECT).getCheckStatus());
        assertEquals(CheckInfo.CHECK_FAILED, check.mCheckLists.get(CheckNetUtils.CHECK_DOMAIN_PARSE).getCheckStatus());
        // The failed domain-parse detail must name the domain it looked up.
        assertTrue(check.mCheckLists.get(CheckNetUtils.CHECK_DOMAIN_PARSE).getCheckDetail().contains("www.static-check.example"));
        assertEquals(CheckInfo.CHECK_FAILED, check.mCheckLists.get(CheckNetUtils.CHECK_STATIC_RESOURCE).getCheckStatus());
    }

    @Test
    public void aDiagnosisOfAHostOfThisMachineListsItsAddress() {
        tool().findViewById(R.id.network_check_check_network_diagno).performClick();
        assertTrue(driver.run(300) instanceof XueNetDiagnoseActivity);

        ArrayList<CheckNetInfo> hosts = new ArrayList<>();
        hosts.add(new CheckNetInfo("本机", "localhost"));
        // A second diagnosis screen is started directly with a single localhost entry, so
        // resolving stays on this machine.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), XueNetDiagnoseActivity.class)
                .putParcelableArrayListExtra(CheckNetWorkDiagnoActivity.TAG_HOST, hosts));
        Activity diagno = driver.run(300);
        TextView result = diagno.findViewById(R.id.network_check_start_result);
        // First waits up to 120 rounds for the loopback address, then up to 400 more for the
        // connectivity section (连通测试).
        for (int i = 0; i < 120 && !result.getText().toString().contains("127.0.0.1"); i++) {
            driver.run(250);
        }
        assertTrue(result.getText().toString(), result.getText().toString().contains("127.0.0.1"));
        for (int i = 0; i < 400 && !result.getText().toString().contains("连通测试"); i++) {
            driver.run(250);
        }
        String report = result.getText().toString();
        assertTrue(report, report.contains("连通测试"));
        // With (?s), "." spans lines, so the pattern matches any 失败 not directly followed by a
        // full-width "（". The assert therefore requires every failure to carry its reason in
        // parentheses.
        assertFalse("a failed step tells why: " + report, report.matches("(?s).*失败(?!（).*"));
    }

    @Test
    public void theLineDialogOpensWhenTheSystemRebuildsIt() {
        ArrayList<CheckNetInfo> hosts = new ArrayList<>();
        hosts.add(new CheckNetInfo("本机", "localhost"));
        driver.start(new Intent(RuntimeEnvironment.getApplication(), XueNetDiagnoseActivity.class)
                .putParcelableArrayListExtra(CheckNetWorkDiagnoActivity.TAG_HOST, hosts));
        Activity diagno = driver.run(300);
        // a recreated screen gets the dialog back from its empty constructor, with no items set
        new CheckNetWorkDiagnoActivity.BottomDialogFragment().show(diagno.getFragmentManager(), "lines");
        driver.run(100);
        // Looked up by the tag passed to show(); the 100 ms of driving lets the pending
        // transaction commit.
        android.app.DialogFragment shown = (android.app.DialogFragment) diagno.getFragmentManager().findFragmentByTag("lines");
        assertTrue(shown.getDialog().isShowing());
    }
}
