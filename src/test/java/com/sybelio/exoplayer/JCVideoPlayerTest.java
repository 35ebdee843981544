/*
 * Opens CommonWebViewActivity on a StubServer page, takes the JavaScript bridge object its WebView
 * exposes, and calls playerVideo on it as page script would. A half-second WAV generated in the
 * activity's cache dir plays through JCVideoPlayer: the shared player in JCMediaManager must
 * report the clip's length and the view must reach auto-complete. An injected error must reach the
 * user-action listener exactly once, and an empty urlList must only show a toast. Both tests that
 * start playback call releaseAllVideos at the end.
 */
package com.sybelio.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The page's embedded player (a JCVideoPlayer over the shared ExoPlayer): a local file plays to its end; an error reaches the listener once; no address plays nothing. */
@RunWith(RobolectricTestRunner.class)
public class JCVideoPlayerTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * One driver per test instance; open() sets page, and the view-tree searches start from it.
     */
    private final AppDriver driver = new AppDriver();
    private Activity page;

    /**
     * Depth-first search of the view tree; returns the first view of the given type in pre-order,
     * or null when none exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T w = find(((ViewGroup) v).getChildAt(i), type);
                if (w != null) return w;
            }
        }
        return null;
    }

    private XueJsCallNativeBridge open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        page = driver.run(2000);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The interface registered under JS_BRIDGE_NAME is the object page script calls, so
        // calling it directly takes the place of a call from the page.
        return (XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    private static File wav(File dir) throws Exception {
        // Mono 16-bit PCM at 8000 Hz: 4000 samples last 4000 / 8000 = 0.5 s, the 500 ms the first
        // test expects as the duration.
        int rate = 8000, samples = 4000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte header: RIFF size is 36 plus the 8000 data bytes; a 16-byte fmt chunk with
        // format 1 and 1 channel; byte rate 8000 * 2 = 16000; block align 2 and 16 bits per
        // sample; then the data chunk length.
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        // A sine of amplitude 8000, well inside the 16-bit range, so the samples are not silent.
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(i / 4.0) * 8000));
        File f = new File(dir, "clip.wav");
        FileOutputStream out = new FileOutputStream(f);
        out.write(b.array());
        out.close();
        return f;
    }

    /** The page asks its embedded player to play a local clip; returns the player it shows. */
    private JCVideoPlayer playLocalClip() throws Exception {
        XueJsCallNativeBridge bridge = open();
        File clip = wav(page.getCacheDir());
        bridge.playerVideo("{\"urlList\":[\"" + clip.getAbsolutePath() + "\"],\"title\":\"Clip\",\"isSavePlayProgress\":false}");
        driver.run(200);
        return find(page.getWindow().getDecorView(), JCVideoPlayer.class);
    }

    @Test
    public void aLocalClipFromThePagePlaysToTheEnd() throws Exception {
        JCVideoPlayer player = playLocalClip();
        assertEquals(View.VISIBLE, player.getVisibility());
        assertTrue(player.isCurrentJcvd());
        // Waits up to 80 rounds of 100 ms. The error state also ends the wait, so a failed
        // playback shows up in the state assertion below.
        for (int i = 0; i < 80 && player.currentState != JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE
                && player.currentState != JCVideoPlayer.CURRENT_STATE_ERROR; i++) {
            driver.run(100);
        }
        // Allows 20 ms either side of the 500 ms derived from the WAV header.
        assertEquals(500, JCMediaManager.getInstance().simpleExoPlayer.getDuration(), 20);
        assertEquals(JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE, player.currentState);
        JCVideoPlayer.releaseAllVideos();
        // Release clears the shared player; it is polled for at most 20 rounds of 100 ms.
        for (int i = 0; i < 20 && JCMediaManager.getInstance().simpleExoPlayer != null; i++) {
            driver.run(100);
        }
        assertEquals(null, JCMediaManager.getInstance().simpleExoPlayer);
    }

    @Test
    public void anErrorReachesTheListenerOnce() throws Exception {
        JCVideoPlayer player = playLocalClip();
        final List<Object> errors = new ArrayList<>();
        player.setJcUserAction(new JCUserActionStandard() {
            @Override
            public void onEvent(int type, String url, int screen, Object... objects) {
                if (type == JCVideoPlayer.ON_ERROR) errors.add(objects[0]);
            }
        });
        player.onError(1, 2);
        // Comparing with a one-element list checks both the text built from the two codes and that
        // the listener saw the error only once.
        assertEquals(Collections.<Object>singletonList("error 1,2"), errors);
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void noAddressPlaysNothing() {
        XueJsCallNativeBridge bridge = open();
        bridge.playerVideo("{\"urlList\":[]}");
        driver.run(200);
        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast());
        JCVideoPlayer player = find(page.getWindow().getDecorView(), JCVideoPlayer.class);
        // Either no player view was created or it stays hidden.
        assertTrue(player == null || player.getVisibility() != View.VISIBLE);
    }
}
