/*
 * Starts a local https server with a self-signed certificate and sends one request through
 * HttpManager.execute with false as its second argument. The request must end in an SSLException.
 * If a response comes back, its body is consumed and the test fails.
 */
package com.sybelio.network;

import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import javax.net.ssl.SSLException;

import okhttp3.Request;
import okhttp3.Response;

/** The clients of HttpManager check the server's certificate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theNotHttpsClientRefusesAnUntrustedCertificate() throws Exception {
        // The catch sits outside the try-with-resources, so the server is closed before the
        // expected exception is swallowed.
        try (SelfSignedTlsServer server = new SelfSignedTlsServer(folder.getRoot())) {
            Response response = HttpManager.execute(new Request.Builder().url(server.base + "/"), false);
            HttpManager.consumeContent(response.body());
            // Reached only if the handshake succeeded and the body was read.
            fail("a self-signed certificate was accepted");
        } catch (SSLException expected) {
        }
    }
}
