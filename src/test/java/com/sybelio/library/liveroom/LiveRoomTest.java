/*
 * Covers four parts of the live room: opening a room through VideoUtils.openH5LiveStream after
 * sign-in, playing a generated WAV file through YQPlayerView on the Exo context, measuring a
 * TextureRenderView in wrap-content aspect mode, and the texture matrix a TextureSurfaceHolder
 * reports for a clip. The player test waits by running the driver in 100 ms steps until a listener
 * has set a flag. The player and view tests start the app from its launcher intent without signing
 * in.
 */
package com.sybelio.library.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.sybelio.library.liveroom.player.YQPlayerView;
import com.sybelio.library.liveroom.player.adapter.exo.context.ExoMediaPlayerContext;
import com.sybelio.library.liveroom.player.media.Settings;
import com.sybelio.library.liveroom.player.texture.support.GlesSize;
import com.sybelio.library.liveroom.player.texture.support.TextureSurfaceHolder;
import com.sybelio.library.liveroom.player.widget.IRenderView;
import com.sybelio.library.liveroom.player.widget.TextureRenderView;
import com.sybelio.library.liveroom.service.LiveRoomServiceConfig;
import com.sybelio.service.ServiceCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.utils.VideoUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Opening a live room from the app, and the room's player over the Exo adapter with a local file. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    @Test
    public void aBcRoomRegistersTheLiveServiceAndFetchesTheRoomPluginWhichTheHostSignatureCheckRefuses() {
        Activity home = driver.signInWithPassword("13800000001", "pass1234");
        VideoUtils.openH5LiveStream(home, "{\"product_line\":\"bc\",\"play_mode\":1,\"data\":{\"liveId\":\"L1\"}}");
        // The service is already registered when openH5LiveStream returns, before any driver time
        // has passed.
        assertNotNull(ServiceCenterManager.getService(LiveRoomServiceConfig.COMMON_LIVE));
        driver.run(2000);
        // fetched and MD5-checked; the stand-in plug-in is not signed by the maker's certificate
        assertEquals("安装插件失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownProductLineOpensNothing() {
        Activity home = driver.signInWithPassword("13800000001", "pass1234");
        VideoUtils.openH5LiveStream(home, "{\"product_line\":\"nope\",\"play_mode\":1}");
        driver.run(300);
        // For an unknown product line a toast is shown and no activity is started, so home is
        // still the current activity.
        assertEquals("未知的播放产品~", ShadowToast.getTextOfLatestToast());
        assertEquals(home, driver.current());
    }

    /**
     * Writes a 44-byte WAV header (PCM format 1, one channel, 8000 Hz, byte rate 16000, block
     * align 2, 16 bits, RIFF size 36 + 16000 = 16036) followed by 8000 samples, exactly one second
     * of audio.
     */
    private static File wav(File dir) throws Exception {
        int rate = 8000, samples = 8000;
        // The WAV format stores every header integer and sample little-endian.
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        // A sine at i/4 radians per sample, about 318 Hz at 8000 Hz, with amplitude 8000, well
        // under the 16-bit limit of 32767.
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(i / 4.0) * 8000));
        File f = new File(dir, "room.wav");
        FileOutputStream out = new FileOutputStream(f);
        out.write(b.array());
        out.close();
        return f;
    }

    @Test
    public void theRoomPlayerPlaysALocalFileOverExoToTheEnd() throws Exception {
        Activity home = driver.start(driver.launcherIntent());
        File file = wav(home.getCacheDir());
        YQPlayerView player = new YQPlayerView(home, Settings.defaultSettings(), new ExoMediaPlayerContext());
        // One-element arrays let the listener lambdas set values that the polling loops below
        // read.
        final boolean[] prepared = {false};
        final int[] error = {0};
        final boolean[] completed = {false};
        player.setOnCompletionListener(mp -> completed[0] = true);
        player.setOnPreparedListener(mp -> prepared[0] = true);
        player.setOnErrorListener((mp, what, extra) -> { error[0] = what; return true; });
        player.setVideoPath(file.getAbsolutePath());
        // Waits up to 60 rounds of 100 ms and stops early once the player is prepared or an error
        // code has arrived.
        for (int i = 0; i < 60 && !prepared[0] && error[0] == 0; i++) {
            driver.run(100);
        }
        assertTrue("error " + error[0], prepared[0]);
        // One second of samples gives 1000 ms, allowed 50 ms either way.
        assertEquals(1000, player.getDuration(), 50);
        player.start();
        for (int i = 0; i < 30 && !completed[0]; i++) {
            driver.run(100);
        }
        assertTrue(completed[0]);
        // At completion the position must equal the duration within the same 50 ms.
        assertEquals(1000, player.getCurrentPosition(), 50);
        player.release(true);
    }

    @Test
    public void aPortraitVideoWrappedInAWideBoxFitsItsHeight() {
        Activity home = driver.start(driver.launcherIntent());
        TextureRenderView view = new TextureRenderView(home);
        // A 720 by 1280 portrait video measured with at most 1000 wide and 500 high is bound by
        // height, so it is 500 high and 500 × 720 / 1280 = 281.25 wide, truncated to 281.
        view.setVideoSize(720, 1280);
        view.setAspectRatio(IRenderView.AR_ASPECT_WRAP_CONTENT);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertEquals(500, view.getMeasuredHeight());
        assertEquals(281, view.getMeasuredWidth());
    }

    @Test
    public void aClipOfTheTopHalfShowsTheTopHalf() {
        final float[][] matrix = {null};
        // Only the matrix callback is used, and it keeps the last matrix reported.
        TextureSurfaceHolder holder = new TextureSurfaceHolder(new TextureSurfaceHolder.Callback() {
            @Override public void onFrameAvailable(byte[] data, int width, int height) {}
            @Override public void onTextureAvailable(Rect rect) {}
            @Override public void onTextureMarixChange(float[] m, int width, int height) { matrix[0] = m; }
        }, "clip");
        // The frame size is set first, so the clip bounds below are read against a 100 by 100
        // frame.
        holder.updateVideoSize(new GlesSize(100, 100));
        holder.displayInClipBounds(0, 0, 100, 50);
        // bottom-left, then top-left t: rows 50 and 0 of the frame (full frame: bottom 1, top 0)
        assertEquals(0.5f, matrix[0][1], 0.001f);
        assertEquals(0f, matrix[0][5], 0.001f);
    }
}
