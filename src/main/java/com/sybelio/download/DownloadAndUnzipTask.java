/*
 * Runs a plain DownloadTask's download inside this unzip task's own background work, then checks
 * the zip signature and unpacks next to the downloaded file. The inner downloader writes its
 * errors into this task's status message and stops when this task is cancelled, so one status
 * carries both the download's and the unzip's outcome. A failed unpack removes both the archive
 * and the folder it was unpacking into.
 */
package com.sybelio.download;

import com.sybelio.utils.FileUtils;
import com.sybelio.utils.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads a zip into the url's cache file and unpacks it there, so the url's cache file becomes
 * a folder. A file that isn't a zip (3007) or fails to unpack is removed with anything unpacked,
 * so nothing broken stays in the cache.
 */
public class DownloadAndUnzipTask extends UnZipPackageTask {

    /**
     * Never executed on its own: download is called straight from doInBackground on this task's
     * worker thread, and its null observer means it reports nothing itself.
     */
    private final DownloadTask mDownloader;

    public DownloadAndUnzipTask(GetResourcesObserver observer) {
        super(observer);
        mDownloader = new DownloadTask(null) {
            @Override
            protected void setError(int code, String message, Exception e) {
                super.setError(code, message, e);
                // Qualified with the outer class so the code reaches the unzip task's status,
                // which is the one reported, and not only the inner downloader's own.
                DownloadAndUnzipTask.this.mStatusMessage.setStatusCode(code);
                DownloadAndUnzipTask.this.mStatusMessage.setStatusMessage(message);
                if (e != null) {
                    DownloadAndUnzipTask.this.mStatusMessage.setException(e);
                }
            }

            @Override
            protected boolean isDownloadCancelled() {
                // Cancelling the unzip task therefore also ends the download at its next read.
                return DownloadAndUnzipTask.this.isCancelled();
            }
        };
    }

    @Override
    protected CompletedResource doInBackground(String... params) {
        if (params == null || params.length == 0) {
            mStatusMessage.setStatusCode(2017);
            mStatusMessage.setStatusMessage("Download url is empty");
            return null;
        }
        mUrl = params[0];
        CompletedResource downloaded = mDownloader.download(mUrl);
        // The downloader's setError has already filled in the status, so nothing more is set here.
        if (downloaded == null) {
            return null;
        }
        File zip = downloaded.getCompleteFile();
        if (!isZip(zip)) {
            delete(zip);
            mStatusMessage.setStatusCode(3007);
            mStatusMessage.setStatusMessage("Unpack file failed, may be is not pack file");
            return null;
        }
        setUnzipDir(zip.getParent());
        CompletedResource result = upZipFile(zip.getAbsolutePath());
        // upZipFile unpacks into the zip's own folder; on failure the archive and the folder name
        // it would have used are both removed.
        if (result == null) {
            mHasSucceeded = false;
            delete(zip);
            delete(new File(zip.getParent(), unzipFolderName(zip)));
        }
        return result;
    }

    /**
     * The name upZipFile unpacks a cache file (no ".zip" in its name) into: its md5 name hashed.
     */
    private static String unzipFolderName(File zip) {
        return com.sybelio.utils.Utils.md5(zip.getAbsolutePath());
    }

    private static boolean isZip(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] head = new byte[4];
            // Checks for the zip local-file header, the bytes 'P' 'K' 3 4; a file shorter than
            // four bytes is not a zip.
            return in.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4;
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeStream(in);
        }
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            FileUtils.forceDelete(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
