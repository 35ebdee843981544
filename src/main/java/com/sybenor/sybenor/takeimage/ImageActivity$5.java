package com.sybenor.sybenor.takeimage;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.sybelio.utils.FileUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.common.toast.ToastUtils;

import java.io.File;

/**
 * Copies the current file into the pictures directory under a timestamped name and asks the media
 * scanner to index it. The boolean result picks the toast.
 */
class ImageActivity$5 extends AsyncTask<Void, Void, Boolean> {
    final ImageActivity activity;

    ImageActivity$5(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        File file = new File(StorageManager.DIRECTORY_PICTURES);
        if (!file.exists()) {
            file.mkdir();
        }
        String url = activity.pagerItems.get(activity.currentIndex).mBigUrl;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // When the URL yields no extension, the suffix falls back to .gif or .jpg depending on the
        // file contents.
        String suffix = FileUtils.stripFileExtension(url);
        if (Utils.isStringEmpty(suffix)) {
            if (FileUtils.isGif(activity.currentFile)) {
                suffix = ".gif";
            } else {
                suffix = ".jpg";
            }
        }
        // The directory string is concatenated with the name directly; no separator is added here.
        File saveFile = new File(StorageManager.DIRECTORY_PICTURES + Utils.now() + suffix);
        try {
            FileUtils.copyFile(activity.currentFile, saveFile);
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveFile.getAbsolutePath())));
            return true;
        } catch (Exception e) {
        }
        // Any copy failure returns false and shows the failure toast.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (ok) {
            ToastUtils.showNonEmpty("图片已保存至相册");
        } else {
            ToastUtils.showNonEmpty("图片保存失败");
        }
    }
}
