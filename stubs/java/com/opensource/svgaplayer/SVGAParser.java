// Stand-in for SVGAPlayer's SVGAParser: reads an SVGA file from the app's assets off the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Answers on the main thread: onComplete with the file, or onError when the asset can't be read. */
    public void parse(final String assetsName, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final SVGAVideoEntity entity = read(assetsName);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (entity != null) {
                            callback.onComplete(entity);
                        } else {
                            callback.onError();
                        }
                    }
                });
            }
        });
    }

    private SVGAVideoEntity read(String assetsName) {
        try (InputStream in = context.getAssets().open(assetsName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Any non-empty asset counts as parsed because the bytes stay undecoded, while the
            // library decodes the SVGA data and answers onError for a file it cannot read.
            return out.size() > 0 ? new SVGAVideoEntity(out.toByteArray()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
