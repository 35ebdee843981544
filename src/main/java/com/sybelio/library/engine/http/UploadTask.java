/*
 * Uploads a multipart form to a URL on a background thread and reports the outcome to a
 * GetResourcesObserver on the UI thread. doInBackground accepts exactly one UploadResourceParams.
 * uploadResource then builds the headers and form parts and wraps the body so that written bytes
 * become percentage progress, before running the request through HttpManager. Errors become a
 * status code and message in mErrorMessage. mHasSucceeded, set only after a 200 response body is
 * read, tells onPostExecute whether to call onResourcesCompleted or onResourcesError with the
 * stored URL.
 */
package com.sybelio.library.engine.http;

import android.os.AsyncTask;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.library.engine.utils.Utils;
import com.sybelio.network.FileBody;
import com.sybelio.network.HttpManager;
import com.sybelio.statuscode.StatusMessage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UploadTask extends AsyncTask<UploadResourceParams, Integer, CompletedResource> {
    /**
     * Filled in on the background thread when something fails and read later in onPostExecute on
     * the UI thread.
     */
    private StatusMessage mErrorMessage = new StatusMessage();
    private GetResourcesObserver mUploadObserver;
    /**
     * Stays false on every failure path, including the params check, so onPostExecute reports an
     * error unless the upload ended with status 200 and a readable body.
     */
    private boolean mHasSucceeded = false;
    /**
     * Set at the start of uploadResource; if the params are rejected it stays null and the error
     * callback receives a null URL.
     */
    private String mUrl;
    /**
     * Total body size in bytes, used as the denominator for progress percentages.
     */
    private long mTotalSize;

    public UploadTask(GetResourcesObserver uploadObserver) {
        this.mUploadObserver = uploadObserver;
    }

    @Override
    protected void onPostExecute(CompletedResource result) {
        // Runs on the UI thread after doInBackground returns; result is null on every error path.
        super.onPostExecute(result);
        if (!mHasSucceeded) {
            mUploadObserver.onResourcesError(mUrl, mErrorMessage);
        } else {
            mUploadObserver.onResourcesCompleted(mUrl, result);
        }
    }

    @Override
    protected CompletedResource doInBackground(UploadResourceParams... params) {
        // Anything other than a single params object is rejected with code 5001 before any network
        // work.
        if (params == null || params.length != 1) {
            mErrorMessage.setStatusCode(5001);
            mErrorMessage.setStatusMessage("Upload resource params error");
            return null;
        }
        return uploadResource(params[0]);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Passes the URL along with the percentage so an observer handling several uploads can
        // tell them apart.
        mUploadObserver.onProgress(progress[0], mUrl);
        super.onProgressUpdate(progress);
    }

    /**
     * Builds and runs the request, returning the server's response text on success or null after
     * filling mErrorMessage; no exception escapes this method.
     */
    private CompletedResource uploadResource(UploadResourceParams params) {
        mUrl = params.getUrl();
        ResponseBody responseBody = null;
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(mUrl);
            // The Cookie header is sent only when the cookies string is non-empty.
            if (!Utils.isStringEmpty(params.getCookies()))
                builder.header("Cookie", params.getCookies());
            builder.header("Accept", "*/*");
            builder.header("Accept-Language", "zh-Hans-CN;q=1");
            // Caller headers are added after the defaults, and builder.header replaces an existing
            // value of the same name, so a caller can override Accept or Accept-Language.
            if (params.getHeaders() != null && params.getHeaders().size() > 0) {
                for (String header : params.getHeaders().keySet()) {
                    builder.header(header, params.getHeaders().get(header));
                }
            }
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // String values become plain form fields and FileBody values become file parts;
            // entries of any other type are skipped silently.
            for (int i = 0; i < params.getPostData().size(); i++) {
                String key = params.getPostData().get(i).getName();
                Object value = params.getPostData().get(i).getContentBody();
                if (value instanceof String) {
                    multipartBuilder.addFormDataPart(key, String.valueOf(value));
                } else if (value instanceof FileBody) {
                    FileBody fileBody = (FileBody) value;
                    // A FileBody with no content aborts the whole upload; the catch below turns it
                    // into code 5004.
                    if (fileBody.fileBody == null) {
                        throw new FileNotFoundException();
                    }
                    multipartBuilder.addFormDataPart(key, fileBody.fileName, fileBody.fileBody);
                }
            }
            // The listener turns a byte count into a percent: with mTotalSize 2000 and 500 bytes
            // written, 500 / 2000f * 100 gives 25.
            CustomMultipartEntity multipartContent = new CustomMultipartEntity(multipartBuilder.build(), new CustomMultipartEntity.ProgressListener() {
                @Override
                public void transferred(long num) {
                    publishProgress((int) ((num / (float) mTotalSize) * 100));
                }
            });
            // Must be set before the request runs, because the listener reads it while the body is
            // written inside HttpManager.execute.
            mTotalSize = multipartContent.contentLength();
            builder.post(multipartContent);
            // 执行上传
            Response response = HttpManager.execute(builder);
            responseBody = response.body();
            // check
            int statusCode = response.code();
            // A 408 is thrown as SocketTimeoutException so the IOException branch classes it as a
            // timeout (5007) instead of a generic HTTP error.
            if (statusCode == 408) {
                throw new SocketTimeoutException("Unexpected Http status code " + response.code());
            }
            if (statusCode != 200) {
                // Any other status except 200, including other 2xx codes, falls through to the
                // generic catch with code 5006.
                throw new Exception("HTTP error: " + response.toString());
            }
            String responseStr = responseBody.string();
            // Set only after the body has been read in full, so a failure while reading still
            // reports an error.
            mHasSucceeded = true;
            return new CompletedResource(responseStr);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mErrorMessage.setException(e);
            mErrorMessage.setStatusMessage("Upload resource FileNotFoundException");
            mErrorMessage.setStatusCode(5004);
        } catch (IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            mErrorMessage.setException(e);
            mErrorMessage.setStatusMessage("Upload resource uri is invalid");
            mErrorMessage.setStatusCode(5008);
        } catch (IOException e) {
            e.printStackTrace();
            if (e instanceof UnknownHostException) {
                mErrorMessage.setStatusCode(2019);
                mErrorMessage.setStatusMessage("Upload resource SC_NOT_FOUND");
            } else if ((e instanceof SocketException && e.getMessage().contains("TIMEDOUT"))
                    || e instanceof SocketTimeoutException) {
                mErrorMessage.setStatusCode(5007);
                mErrorMessage.setStatusMessage("Upload resource TIMEOUT");
            } else if (e instanceof SSLHandshakeException) {
                mErrorMessage.setStatusCode(5009);
                mErrorMessage.setStatusMessage("Upload resource SSLHandshakeException ");
            } else {
                mErrorMessage.setStatusCode(5005);
                // Detail taken from the throwable is appended to the message; if building that
                // detail fails, the error is logged and the base message is kept.
                StringBuffer stringBuffer = new StringBuffer("Upload resource IOEXCEPTION");
                try {
                    stringBuffer.append("\n").append(com.sybelio.utils.Utils.getMessageInfoFromThrowable(e));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                mErrorMessage.setStatusMessage(stringBuffer.toString());
            }
            mErrorMessage.setException(e);
        } catch (Exception e) {
            e.printStackTrace();
            mErrorMessage.setException(e);
            mErrorMessage.setStatusMessage("Other exception");
            mErrorMessage.setStatusCode(5006);
        } finally {
            // This runs on both success and failure; responseBody is still null if the request
            // failed before a response arrived.
            HttpManager.consumeContent(responseBody);
        }
        return null;
    }
}
