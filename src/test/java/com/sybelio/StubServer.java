package com.sybelio;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Runs stubs/server/server.py on a free local port with a data file, for the library's tests. */
public final class StubServer implements AutoCloseable {

    private final Process process;
    public final String base;

    /** extraArgs go to server.py after the port and data file (for example "--env", "test"). */
    public StubServer(File dataFile, String... extraArgs) throws Exception {
        File script = new File(System.getProperty("user.dir"), "stubs/server/server.py");
        if (!script.isFile()) {
            script = new File(System.getProperty("app.dir", "/work/main"), "stubs/server/server.py");
        }
        java.util.List<String> command = new java.util.ArrayList<>(java.util.Arrays.asList("python3",
                script.getAbsolutePath(), "--port", "0", "--data", dataFile.getAbsolutePath()));
        command.addAll(java.util.Arrays.asList(extraArgs));
        process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = reader.readLine();
        if (line == null || !line.contains("http://")) {
            process.destroy();
            throw new IllegalStateException("server did not start: " + line);
        }
        base = line.substring(line.indexOf("http://")).trim();
    }

    /** A data file in dir with the given JSON text. */
    public static File data(File dir, String json) throws Exception {
        File file = new File(dir, "data.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Override
    public void close() {
        process.destroy();
    }
}
