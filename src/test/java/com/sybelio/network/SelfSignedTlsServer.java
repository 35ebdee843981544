package com.sybelio.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/** An https server on 127.0.0.1 with a self-signed certificate (made by the JDK's keytool); it answers every request with 200 "ok". */
public final class SelfSignedTlsServer implements AutoCloseable {

    private final SSLServerSocket server;
    public final String base;

    public SelfSignedTlsServer(File dir) throws Exception {
        File store = new File(dir, "server.jks");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "JKS",
                "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        // waitFor blocks until keytool exits, and a non-zero exit stops before loading a keystore
        // that may not exist.
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(store)) {
            // The store password and key password are the same, so the same chars unlock the file
            // here and the key below.
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Null trust managers and null random take the defaults; the server only presents its own
        // key.
        context.init(keys.getKeyManagers(), null, null);
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        base = "https://127.0.0.1:" + server.getLocalPort();
        Thread thread = new Thread(this::serve, "SelfSignedTlsServer");
        // A daemon thread does not keep the JVM alive if close is never called.
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                int last = 0;
                // Reads byte by byte until end of stream or the end of the headers.
                for (int b = in.read(); b >= 0; b = in.read()) {
                    // last keeps the four most recent bytes, since each shift pushes the oldest
                    // off the top. After "\r\n\r\n" it is exactly 0x0D0A0D0A.
                    last = (last << 8 | b) & 0xFFFFFFFF;
                    if (last == 0x0D0A0D0A) {
                        break;
                    }
                }
                OutputStream out = socket.getOutputStream();
                // Content-Length 2 matches the body "ok", and Connection: close fits the socket
                // being closed when the try block ends.
                out.write("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok"
                        .getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (Exception e) {
                // a client that refuses the certificate ends its connection here
            }
        }
    }

    @Override
    public void close() throws Exception {
        // Closing the socket makes a blocked accept throw; the loop's catch takes it, and the
        // isClosed check then ends the thread.
        server.close();
    }
}
