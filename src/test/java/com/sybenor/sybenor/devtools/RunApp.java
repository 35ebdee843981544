package com.sybenor.sybenor.devtools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * Starts the app under Robolectric and prints the activity shown and its visible texts.
 * Properties: run.activity (class name) with run.extras (key=value;key=value), or run.route (a URI the
 * app's SchemeActivity opens); run.click (id names clicked in turn, e.g. ok_btn,ok_btn); run.wait (ms of
 * app time after each step, default 3000); run.out (report file, default target/run-app.txt). The app talks to the
 * backend stand-in stubs/server/server.py, started for the run.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        long wait = Long.parseLong(System.getProperty("run.wait", "3000"));
        String activity = System.getProperty("run.activity", "");
        String route = System.getProperty("run.route", "");
        Intent intent;
        if (!route.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(route));
            intent.setClassName(RuntimeEnvironment.getApplication(), "com.sybenor.sybenor.main.SchemeActivity");
        } else if (!activity.isEmpty()) {
            intent = new Intent();
            intent.setClassName(RuntimeEnvironment.getApplication(), activity);
        } else {
            intent = driver.launcherIntent();
        }
        for (String pair : System.getProperty("run.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        driver.start(intent);
        driver.run(wait);
        for (String id : System.getProperty("run.click", "").split(",")) {
            if (!id.trim().isEmpty()) {
                driver.log().add((driver.click(id.trim()) ? "clicked " : "no shown view ") + id.trim());
                driver.run(wait);
            }
        }
        StringBuilder report = new StringBuilder();
        for (String line : driver.log()) {
            report.append("# ").append(line).append('\n');
        }
        Activity shown = driver.current();
        report.append("activity: ").append(shown == null ? "(none)" : shown.getClass().getName()).append('\n');
        for (String text : driver.visibleTexts()) {
            report.append("  ").append(text.replace('\n', ' ')).append('\n');
        }
        System.out.print(report);
        File out = new File(System.getProperty("run.out", "target/run-app.txt"));
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (PrintWriter w = new PrintWriter(out, StandardCharsets.UTF_8.name())) {
            w.print(report);
        }
    }
}
