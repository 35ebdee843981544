/*
 * Builds live-room GET calls with OkHttpClientContainer and runs them through HttpCallUtil and
 * HttpTimeoutCall against StubServer. Outcome records which callback fired and lets the test
 * thread wait for it, because the answer may arrive on another thread.
 */
package com.sybelio.library.liveroom.http.call;

import static org.junit.Assert.assertEquals;

import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/** The live room's requests: the calls built from their parameters and how their answers reach the callback. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /** What the callback heard: "success" or "failure". */
    private static final class Outcome implements HttpCallback<Object> {
        /**
         * A count of one, released by whichever callback runs first.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * volatile so that a value written on a callback thread is seen by the waiting test
         * thread.
         */
        private volatile String heard;

        @Override
        public void onSuccess(Object o) {
            heard = "success";
            done.countDown();
        }

        @Override
        public void onFailure(Exception e) {
            heard = "failure";
            done.countDown();
        }

        String await() throws InterruptedException {
            // Waits at most 10 seconds; on timeout heard is still null, so the assertion fails
            // instead of hanging.
            done.await(10, TimeUnit.SECONDS);
            return heard;
        }
    }

    private static Call notFound() {
        // the server answers 404 with a JSON body
        return new OkHttpClientContainer().buildGetCall(StubServer.url() + "/__stub/none", null, null);
    }

    @Test
    public void aGetParameterValueReachesTheServerWhole() {
        Call call = new OkHttpClientContainer().buildGetCall(StubServer.url() + "/x",
                Collections.<String, Object>singletonMap("q", "a&b=c#d%"), null);
        assertEquals("a&b=c#d%", call.request().url().queryParameter("q"));
    }

    @Test
    public void anErrorStatusIsAFailure() throws Exception {
        Outcome outcome = new Outcome();
        HttpCallUtil.execute(notFound(), outcome, String.class, false);
        assertEquals("failure", outcome.await());
    }

    @Test
    public void anErrorStatusIsAFailureWithATimeoutToo() throws Exception {
        Outcome outcome = new Outcome();
        // The same 404 goes through the timeout variant with a 5000 ms limit and must still arrive
        // as a failure.
        new HttpTimeoutCall().execute(notFound(), outcome, String.class, 5000L, false, false);
        assertEquals("failure", outcome.await());
    }
}
