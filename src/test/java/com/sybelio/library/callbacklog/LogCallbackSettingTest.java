package com.sybelio.library.callbacklog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.setting.SettingRouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ten taps on the network tool open the log collection settings: collecting is switched on and off, and a failed upload is shown. */
@RunWith(RobolectricTestRunner.class)
public class LogCallbackSettingTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void tenTapsOpenTheSettingsWhereCollectingIsSwitchedAndLogsUploaded() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        SettingRouter.Companion.openNetworkCheck(driver.current());
        Activity tool = driver.run(500);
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
        for (int i = 0; i < 80 && (message.getText().length() == 0 || message.getText().toString().startsWith("正在压缩")
                || message.getText().toString().startsWith("压缩完毕")); i++) {
            driver.run(250);
        }
        // The stand-in server hands out no upload token, so the upload ends with its failure shown.
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("上传失败"));
    }
}
