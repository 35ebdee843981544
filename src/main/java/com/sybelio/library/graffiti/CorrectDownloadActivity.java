/*
 * Has no layout of its own and finishes in every path. It either opens CorrectActivity right away,
 * opens it once the picture is cached, or reports download error 3 through CorrectActivity's
 * listener.
 */
package com.sybelio.library.graffiti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * Gets the picture the drawing panel is opened over ("imageUrl" of the params JSON; a local path
 * is used as is, a served one is cached first), then opens CorrectActivity with the same params.
 */
public class CorrectDownloadActivity extends Activity {

    public static final int ERROR_DOWNLOAD = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String params = getIntent().getStringExtra(CorrectActivity.EXTRA_PARAMS);
        // Stays "" when params are missing or are not JSON, which sends the panel straight to
        // opening without a picture.
        String imageUrl = "";
        try {
            imageUrl = new JSONObject(params).optString("imageUrl");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check is case-sensitive. Anything not starting with "http" (empty, a local file
        // path, "HTTP...") is passed on unchanged as the image path.
        if (Utils.isStringEmpty(imageUrl) || !imageUrl.startsWith("http")) {
            openPanel(params, imageUrl);
            return;
        }
        CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
            @Override
            public void onProgress(int percent, String url) {
            }

            @Override
            public void onResourcesCompleted(String url, CompletedResource resource) {
                // The cached file's absolute path becomes the panel's image, so CorrectActivity
                // only ever loads local files.
                openPanel(params, resource.getCompleteFile().getAbsolutePath());
            }

            @Override
            public void onResourcesError(String url, StatusMessage msg) {
                // A null status message is reported as "", and the activity closes without opening
                // the panel.
                CorrectActivity.notifyError(ERROR_DOWNLOAD, msg == null ? "" : msg.getStatusMessage());
                finish();
            }
        }, imageUrl);
    }

    private void openPanel(String params, String imagePath) {
        Intent intent = new Intent(this, CorrectActivity.class);
        intent.putExtra(CorrectActivity.EXTRA_PARAMS, params);
        intent.putExtra(CorrectActivity.EXTRA_IMAGE_PATH, imagePath);
        startActivity(intent);
        finish();
    }
}
