/*
 * Streams an HTTP reply in 8 KB reads into a temp cache file and checks the byte count against the
 * announced length. It then renames the file onto the url's cache file, so readers never see a
 * partial file. A failure ends in onResourcesError with the numeric code from setError; a success
 * hands the target file to onResourcesCompleted. Subclasses change where the file goes
 * (getTempFile, getTargetFile), when to stop (isDownloadCancelled) and where errors are recorded
 * (setError); an optional limiter slows the loop to a byte rate.
 */
package com.sybelio.download;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.sybelio.network.HttpManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.IOUtils;
import com.sybelio.utils.SpaceNotEnoughException;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into the cache: the bytes go to the url's temp cache file, which becomes the
 * url's cache file once complete, so a broken download never looks finished. Progress (0-100)
 * and the result reach the observer on the main thread.
 */
public class DownloadTask extends AsyncTask<String, Integer, CompletedResource> {

    private static final int BUFFER_SIZE = 8 * 1024;

    protected final GetResourcesObserver mObserver;
    private final ILimitDownloadSpeedInterface mLimiter;
    protected final StatusMessage mStatusMessage = new StatusMessage();
    protected String mUrl;
    /**
     * Starts below 0 so the first computed percentage, even 0, is always published; after that
     * only changes are.
     */
    private int mLastProgress = -1;

    public DownloadTask(GetResourcesObserver observer) {
        this(observer, null);
    }

    public DownloadTask(GetResourcesObserver observer, ILimitDownloadSpeedInterface limiter) {
        mObserver = observer;
        mLimiter = limiter;
    }

    @Override
    protected CompletedResource doInBackground(String... params) {
        // A missing or empty url ends here with 2017 before any request is made.
        if (params == null || params.length == 0 || Utils.isStringEmpty(params[0])) {
            setError(2017, "Download url is empty", null);
            return null;
        }
        mUrl = params[0];
        return download(mUrl);
    }

    /**
     * The url's temp cache file, asked for with the reply's length (-1 when unknown) before
     * anything is written; subclasses may demand room for it.
     */
    protected File getTempFile(String url, long contentLength) throws SpaceNotEnoughException, FileNotFoundException {
        return CacheManager.getInstance().getCacheFile(url, true);
    }

    /**
     * The url's final cache file; the finished temp file is renamed onto it.
     */
    protected File getTargetFile(String url) {
        return CacheManager.getInstance().getCacheFile(url);
    }

    protected CompletedResource download(String url) {
        Response response = null;
        ResponseBody body = null;
        InputStream in = null;
        FileOutputStream out = null;
        File temp = null;
        try {
            response = HttpManager.execute(new Request.Builder().url(url));
            body = response.body();
            // A 404 gets its own code, 2012; any status other than 200, or a missing body, is
            // 2009.
            if (response.code() == 404) {
                setError(2012, "Download resource 404", null);
                return null;
            }
            if (response.code() != 200 || body == null) {
                setError(2009, "Download resource HTTP " + response.code(), null);
                return null;
            }
            // The Content-Length, or -1 when the server sends none; then no progress is published
            // and the size check below is skipped.
            long total = body.contentLength();
            temp = getTempFile(url, total);
            File target = getTargetFile(url);
            if (temp == null || target == null) {
                setError(2016, "No cache folder", null);
                return null;
            }
            in = body.byteStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[BUFFER_SIZE];
            long done = 0;
            long start = SystemClock.elapsedRealtime();
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Checked before each write, so a cancel leaves at most one buffer unwritten. The
                // stream is closed before the partial temp file is deleted, and out is nulled so
                // finally does not close it again.
                if (isDownloadCancelled()) {
                    setError(2010, "Download stopped", null);
                    IOUtils.closeStream(out);
                    out = null;
                    temp.delete();
                    return null;
                }
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // For example 4,096 of 10,000 bytes gives 40; the product is taken in long so
                    // large files do not overflow before the division.
                    int progress = (int) (done * 100 / total);
                    if (progress != mLastProgress) {
                        mLastProgress = progress;
                        publishProgress(progress);
                    }
                }
                throttle(done, start);
            }
            out.flush();
            IOUtils.closeStream(out);
            out = null;
            // Fewer bytes than announced means the connection ended early, so the temp file is
            // thrown away with 2005.
            if (total > 0 && done != total) {
                temp.delete();
                setError(2005, "Download incomplete", null);
                return null;
            }
            // The old copy, whether a file or a folder unpacked from it, is removed first so the
            // rename can take its place.
            if (target.exists()) {
                FileUtils.forceDelete(target);
            }
            if (!temp.renameTo(target)) {
                temp.delete();
                setError(2015, "Download rename failed", null);
                return null;
            }
            return new CompletedResource(target);
        } catch (SpaceNotEnoughException e) {
            setError(2002, "Space not enough", e);
        } catch (FileNotFoundException e) {
            setError(2004, "Download file not found", e);
        } catch (UnknownHostException e) {
            // UnknownHostException, SocketTimeoutException and FileNotFoundException are
            // IOExceptions, so they must be caught ahead of the IOException branch or all would
            // become 2005.
            setError(2019, "Download host unknown", e);
        } catch (SocketTimeoutException e) {
            setError(2007, "Download timeout", e);
        } catch (IOException e) {
            setError(2005, "Download IOException", e);
        } catch (IllegalArgumentException e) {
            setError(2008, "Download uri is invalid", e);
        } catch (Exception e) {
            setError(2006, "Download other exception", e);
        } finally {
            IOUtils.closeStream(out);
            IOUtils.closeStream(in);
            HttpManager.consumeContent(body);
        }
        // Reached only through a caught exception; removes any partial temp file that was left.
        if (temp != null && temp.exists()) {
            temp.delete();
        }
        return null;
    }

    /**
     * Whether the download is to stop: once this task is cancelled, or the task it downloads for.
     */
    protected boolean isDownloadCancelled() {
        return isCancelled();
    }

    /**
     * Sleeps until the bytes written fit the limit since start. At 100,000 B/s, 50,000 bytes are
     * due at 500 ms, so after 200 ms it sleeps 300 ms.
     */
    private void throttle(long done, long start) {
        long limit = mLimiter == null ? 0 : mLimiter.getLimitSpeed();
        if (limit <= 0) {
            return;
        }
        long expected = done * 1000 / limit;
        long spent = SystemClock.elapsedRealtime() - start;
        if (expected > spent) {
            SystemClock.sleep(expected - spent);
        }
    }

    /**
     * A null exception keeps whatever exception was recorded before.
     */
    protected void setError(int code, String message, Exception e) {
        mStatusMessage.setStatusCode(code);
        mStatusMessage.setStatusMessage(message);
        if (e != null) {
            mStatusMessage.setException(e);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (mObserver != null && values != null && values.length > 0) {
            mObserver.onProgress(values[0], mUrl);
        }
    }

    /**
     * Runs on the main thread; a null result means setError has already described the failure.
     */
    @Override
    protected void onPostExecute(CompletedResource result) {
        if (mObserver == null) {
            return;
        }
        if (result != null) {
            mObserver.onResourcesCompleted(mUrl, result);
        } else {
            mObserver.onResourcesError(mUrl, mStatusMessage);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancel, so a stopped download still
     * reaches the observer, always as 2010.
     */
    @Override
    protected void onCancelled() {
        if (mObserver != null) {
            setError(2010, "Download stopped", null);
            mObserver.onResourcesError(mUrl, mStatusMessage);
        }
    }
}
