/*
 * Checks the video player that a web page opens through the JavaScript bridge's playerVideo call.
 * Each test loads a stub page in CommonWebViewActivity, takes the bridge object registered on its
 * WebView, calls playerVideo with JSON, and then finds the player view by type in the window. One
 * test plays a generated three-second silent WAV to completion and checks the time shown. The
 * other passes an empty address list and expects a toast with no visible player.
 */
package com.sybenor.sybenor.media.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** The player a page opens over itself with playerVideo. */
@RunWith(RobolectricTestRunner.class)
public class JztWebVideoPlayerViewTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    /**
     * Pre-order depth-first search: the view itself is tested before its children, the first match
     * in child order wins, and the result is null when no view of the type exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private Activity openPage() {
        driver.start(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage"));
        // Returns the activity that is current after 2000 ms, which is the page whose window
        // bridge() and find() search.
        return driver.run(2000);
    }

    private static XueJsCallNativeBridge bridge(Activity page) {
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        return (XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    /** Three seconds of 8 kHz mono 16-bit silence as a WAV file. */
    private static File wav() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.wav");
        // 8000 samples per second × 2 bytes × 3 s gives 48000 data bytes.
        int rate = 8000, bytes = rate * 2 * 3;
        // DataOutputStream writes big-endian while WAV fields are little-endian, so every number
        // goes through reverseBytes.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // The RIFF size counts everything after this field: 36 more header bytes plus 48000
            // data bytes, 48036 in all.
            out.writeInt(Integer.reverseBytes(36 + bytes));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            // Format 1 is PCM, followed by 1 channel. The later fields are the byte rate 16000
            // (8000 × 2), block align 2 and 16 bits per sample.
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(bytes));
            // A new byte array is all zeros, which is silence in 16-bit PCM.
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void thePagesVideoPlaysInThePlayerOverThePage() throws Exception {
        Activity page = openPage();
        bridge(page).playerVideo("{\"urlList\":[\"" + wav().getAbsolutePath() + "\"],\"title\":\"Clip\",\"videoHeight\":300}");
        driver.run(100);
        JztWebVideoPlayerView player = find(page.getWindow().getDecorView(), JztWebVideoPlayerView.class);
        assertEquals(View.VISIBLE, player.getVisibility());
        // Up to 100 rounds of 50 ms, 5 s of driver time, let the three-second clip reach
        // AUTO_COMPLETE.
        for (int i = 0; i < 100 && player.currentState != JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE; i++) {
            driver.run(50);
        }

        assertEquals(JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE, player.currentState);
        // The text 00:03 is the clip's length as the player shows it.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("00:03"));
    }

    @Test
    public void aVideoWithoutAnAddressIsRefused() {
        Activity page = openPage();
        bridge(page).playerVideo("{\"urlList\":[],\"title\":\"Clip\"}");
        driver.run(100);

        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast());
        JztWebVideoPlayerView player = find(page.getWindow().getDecorView(), JztWebVideoPlayerView.class);
        // Passes whether no player was created or the player exists but stays hidden.
        assertTrue(player == null || player.getVisibility() != View.VISIBLE);
    }
}
