/*
 * Signs in through AppDriver against the StubServer and opens the network check tool. Ten taps on
 * its tool layout then bring up LogCallbackSetttingActivity. The test toggles collection twice,
 * checking both the status text and LogCallBackInit's flag. It starts an upload and polls until
 * the message reads done or failed. Last, it reads the newest zip key listed for the mobile-log
 * bucket back from the stub's object store. NumericAddressOnly shadows every test in the class,
 * and close() nulls the static mAliInfoManager so the next test starts without this one's upload
 * manager.
 */
package com.sybelio.library.callbacklog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybelio.aliupload.CommonAliUploadNewManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.NumericAddressOnly;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.setting.SettingRouter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ten taps on the network tool open the log collection settings: collecting is switched on and off, and the logs are uploaded to the log bucket. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumericAddressOnly.class)
public class LogCallbackSettingTest {

    @BeforeClass
    public static void server() {
        // Runs once per class, before any test instance builds its driver field.
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    @After
    public void close() throws Exception {
        driver.close();
        // The upload manager sits in a static field that outlives the test, so it is cleared by
        // reflection.
        java.lang.reflect.Field shared = CommonAliUploadNewManager.class.getDeclaredField("mAliInfoManager");
        shared.setAccessible(true);
        shared.set(null, null);
    }

    @Test
    public void tenTapsOpenTheSettingsWhereCollectingIsSwitchedAndLogsUploaded() {
        driver.signInWithPassword("13800000001", "pass1234");
        SettingRouter.Companion.openNetworkCheck(driver.current());
        Activity tool = driver.run(500);
        // Exactly ten clicks; the settings screen is only checked after the run that follows.
        for (int i = 0; i < 10; i++) {
            tool.findViewById(com.sybelio.library.checknetwork.R.id.network_check_network_tool_layout).performClick();
        }
        Activity settings = driver.run(300);
        assertTrue(String.valueOf(settings), settings instanceof LogCallbackSetttingActivity);
        TextView status = settings.findViewById(R.id.textView);
        assertEquals("日志采集：关闭", status.getText().toString());

        settings.findViewById(R.id.logCallBackCloseStart).performClick();
        assertEquals("日志采集：开启", status.getText().toString());
        assertTrue(LogCallBackInit.INSTANCE.isStartLogCollect());
        settings.findViewById(R.id.logCallBackCloseStart).performClick();
        assertEquals("日志采集：关闭", status.getText().toString());

        settings.findViewById(R.id.logCallBackUpload).performClick();
        TextView message = settings.findViewById(R.id.textView2);
        // Polls at most 120 rounds of 250 ms (about 30 s of driven time) and stops early on either
        // result prefix, so a failure shows up in the assert below.
        for (int i = 0; i < 120 && !message.getText().toString().startsWith("上传完成")
                && !message.getText().toString().startsWith("上传失败"); i++) {
            driver.run(250);
        }
        // The zip went to the log bucket through the OSS SDK, with the key and endpoint the server handed out.
        assertEquals("上传完成！！！", message.getText().toString());
        String keys = new String(StubServer.get("/__stub/oss?bucket=mobile-log"), StandardCharsets.UTF_8);
        // The pattern needs the closing quote to be followed by "]", so it takes the last key of
        // the listed JSON array.
        Matcher last = Pattern.compile("\"(log/[^\"]+\\.zip)\"\\]").matcher(keys);
        assertTrue(keys, last.find());
        byte[] zip = StubServer.get("/__stub/oss?bucket=mobile-log&key=" + last.group(1));
        // A zip is at least 22 bytes (its end-of-central-directory record) and starts with PK, so
        // this checks for an archive with content.
        assertTrue(zip.length > 22 && zip[0] == 'P' && zip[1] == 'K');
    }
}
