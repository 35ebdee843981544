/*
 * Builds one multipart POST from UploadResourceParams, with cookies and extra headers, String
 * fields as text parts and FileBody fields as file parts. The body is wrapped so that every write
 * to the connection publishes a percentage. On success the reply is read as text; each failure is
 * mapped to a code in mErrorMessage. mHasSucceeded is set only after a 200 reply is read, and it
 * decides whether onPostExecute reports completion or the error.
 */
package com.sybelio.download;

import android.os.AsyncTask;

import com.sybelio.network.FileBody;
import com.sybelio.network.HttpManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Uploads one multipart form in the background and reports progress (percent of bytes sent) and
 * the reply text, or an error code (5001 bad params, 5004 missing file, 5005 I/O, 5006 other,
 * 5007 timeout, 5008 bad url, 5009 SSL, 2019 unknown host), to the observer on the main thread.
 */
public class UploadTask extends AsyncTask<UploadResourceParams, Integer, CompletedResource> {

    private final StatusMessage mErrorMessage = new StatusMessage();
    private final GetResourcesObserver mUploadObserver;
    private boolean mHasSucceeded = false;
    private String mUrl;

    public UploadTask(GetResourcesObserver uploadObserver) {
        mUploadObserver = uploadObserver;
    }

    /**
     * The observer is called without a null check, so one must be given.
     */
    @Override
    protected void onPostExecute(CompletedResource result) {
        if (!mHasSucceeded) {
            mUploadObserver.onResourcesError(mUrl, mErrorMessage);
        } else {
            mUploadObserver.onResourcesCompleted(mUrl, result);
        }
    }

    @Override
    protected CompletedResource doInBackground(UploadResourceParams... params) {
        // Exactly one params object is accepted; none or several gives 5001.
        if (params == null || params.length != 1) {
            mErrorMessage.setStatusCode(5001);
            mErrorMessage.setStatusMessage("Upload resource params error");
            return null;
        }
        return uploadResource(params[0]);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Runs on the main thread with the percentage the counting sink published.
        mUploadObserver.onProgress(progress[0], mUrl);
    }

    private CompletedResource uploadResource(UploadResourceParams params) {
        // Stored first so that even a failure is reported with its url.
        mUrl = params.getUrl();
        ResponseBody responseBody = null;
        try {
            Request.Builder builder = new Request.Builder().url(mUrl);
            if (!Utils.isStringEmpty(params.getCookies())) {
                builder.header("Cookie", params.getCookies());
            }
            builder.header("Accept", "*/*");
            // builder.header replaces earlier values, so an extra header named Cookie or Accept
            // wins over the ones set above.
            if (params.getHeaders() != null) {
                for (String header : params.getHeaders().keySet()) {
                    builder.header(header, params.getHeaders().get(header));
                }
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Values that are neither String nor FileBody are left out of the form.
            for (ContentBodyPair pair : params.getPostData()) {
                Object value = pair.getContentBody();
                if (value instanceof String) {
                    multipart.addFormDataPart(pair.getName(), (String) value);
                } else if (value instanceof FileBody) {
                    FileBody fileBody = (FileBody) value;
                    // A FileBody without a body ends the upload with 5004 before anything is sent.
                    if (fileBody.fileBody == null) {
                        throw new FileNotFoundException(fileBody.fileName);
                    }
                    multipart.addFormDataPart(pair.getName(), fileBody.fileName, fileBody.fileBody);
                }
            }
            builder.post(new ProgressBody(multipart.build()));
            Response response = HttpManager.execute(builder);
            responseBody = response.body();
            // A 408 is treated as a timeout (5007); any other non-200 status becomes a generic
            // exception, 5006.
            if (response.code() == 408) {
                throw new SocketTimeoutException("HTTP 408");
            }
            if (response.code() != 200) {
                throw new Exception("HTTP error: " + response);
            }
            String reply = responseBody == null ? "" : responseBody.string();
            mHasSucceeded = true;
            return new CompletedResource(reply);
        } catch (FileNotFoundException e) {
            fail(5004, "Upload resource FileNotFoundException", e);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // Request.Builder.url rejects a malformed url with IllegalArgumentException, which
            // gives 5008.
            fail(5008, "Upload resource uri is invalid", e);
        } catch (UnknownHostException e) {
            // UnknownHostException, SocketTimeoutException and SSLHandshakeException are
            // IOExceptions, so they are caught ahead of the IOException branch.
            fail(2019, "Upload resource SC_NOT_FOUND", e);
        } catch (SocketTimeoutException e) {
            fail(5007, "Upload resource TIMEOUT", e);
        } catch (SSLHandshakeException e) {
            fail(5009, "Upload resource SSLHandshakeException", e);
        } catch (IOException e) {
            // A SocketException whose message contains TIMEDOUT is still counted as a timeout.
            if (e instanceof SocketException && String.valueOf(e.getMessage()).contains("TIMEDOUT")) {
                fail(5007, "Upload resource TIMEOUT", e);
            } else {
                fail(5005, "Upload resource IOEXCEPTION\n" + Utils.getMessageInfoFromThrowable(e), e);
            }
        } catch (Exception e) {
            fail(5006, "Other exception", e);
        } finally {
            // Releases the reply body on every path.
            HttpManager.consumeContent(responseBody);
        }
        return null;
    }

    private void fail(int code, String message, Exception e) {
        mErrorMessage.setStatusCode(code);
        mErrorMessage.setStatusMessage(message);
        mErrorMessage.setException(e);
    }

    /**
     * Counts the bytes written and publishes the percentage sent.
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody mDelegate;

        ProgressBody(RequestBody delegate) {
            mDelegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        /**
         * Each write through the counting sink adds its byteCount and publishes the new percentage
         * when it changes: with 2,000 bytes in all, 500 written gives 25. With an unknown length
         * (-1), no progress is published.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long mWritten;
                private int mLast = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    if (total > 0) {
                        int percent = (int) (mWritten * 100 / total);
                        if (percent != mLast) {
                            mLast = percent;
                            publishProgress(percent);
                        }
                    }
                }
            };
            // The delegate writes through a buffer over the counting sink. The flush pushes the
            // last buffered bytes through it so the final percentage is counted.
            BufferedSink buffered = Okio.buffer(counting);
            mDelegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
