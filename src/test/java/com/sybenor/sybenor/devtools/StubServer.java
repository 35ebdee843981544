package com.sybenor.sybenor.devtools;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Starts stubs/server/server.py once per test JVM and points the app at it through the app.server
 * setting of aspect.EnvironmentConfig (read when the app starts, so call this before it does).
 */
public final class StubServer {
    private StubServer() {
    }

    /** Starts the server if needed and points the app's hosts at it (before the app is created). */
    public static void use() {
        url();
        com.sybenor.sybenor.aspect.EnvironmentConfig.load();
    }

    private static String started;

    /**
     * The server's base URL, starting it on a free port the first time; the app.server setting
     * points at it again, since a test with its own server may have pointed it elsewhere.
     */
    public static synchronized String url() {
        if (started == null) {
            File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
            try {
                // the app's environment is test unless one is chosen, and its name keys the encryption
                com.sybelio.StubServer server = new com.sybelio.StubServer(
                        new File(root, "stubs/server/data.json"), "--env", "test");
                Runtime.getRuntime().addShutdownHook(new Thread(server::close));
                started = server.base;
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty("app.server", started);
        return started;
    }

    /** The SMS code the server issued last for this mobile (GET /__stub/sms?mobile=). */
    public static String smsCode(String mobile) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url() + "/__stub/sms?mobile=" + mobile).openConnection();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder sb = new StringBuilder();
                for (String l; (l = r.readLine()) != null; ) {
                    sb.append(l);
                }
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"code\":\\s*\"(\\d+)\"").matcher(sb);
                return m.find() ? m.group(1) : null;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The body of a GET of this path on the server (e.g. a tester's path /__stub/oss?bucket=B). */
    public static byte[] get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url() + path).openConnection();
            try (java.io.InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
