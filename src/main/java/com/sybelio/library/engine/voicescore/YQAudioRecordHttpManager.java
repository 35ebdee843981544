/*
 * Scores Opus audio over HTTP. requestOpusToSelfServer checks the url, builds the parameters and
 * fills the log info on the caller's thread. It then posts a multipart form on a "voiceHttpScore"
 * thread with a blocking HttpManager.execute. Every outcome, success or error, reaches the
 * listener through one main-looper Handler. The request id made here is both the form's request_id
 * and the name of the file part, and it comes back with the success call.
 */
package com.sybelio.library.engine.voicescore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.library.engine.OnUploadResultLisenter;
import com.sybelio.library.engine.log.HttpLogInfo;
import com.sybelio.library.engine.socket.VoiceInfoManager;
import com.sybelio.library.engine.utils.Utils;
import com.sybelio.network.HttpManager;

import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.UUID;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Scores recorded Opus audio over HTTP: posts the request parameters and the audio as a multipart
 * form to the scoring url (VoiceInfoManager) and hands the reply text to the listener on the main
 * thread. An https url that fails its handshake is reported to the listener as ERROR_IO.
 */
public class YQAudioRecordHttpManager {

    /**
     * Error codes passed to onUploadError; each failure path below picks exactly one.
     */
    public static final int ERROR_NO_URL = 30401;
    public static final int ERROR_UNKNOWN_HOST = 2019;
    public static final int ERROR_IO = 5005;
    public static final int ERROR_HTTP = 5006;
    public static final int ERROR_TIMEOUT = 5007;

    /**
     * Bound to the main looper, so listener calls always run on the main thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void requestOpusToSelfServer(Context context, final VoiceScoreFileInfo fileInfo, final byte[] audioData,
                                               final String text, final OnUploadResultLisenter listener,
                                               final HttpLogInfo httpLogInfo) {
        // An empty url ends here with ERROR_NO_URL, posted without starting a thread.
        String url = VoiceInfoManager.getHttpUrl();
        if (Utils.isStringEmpty(url)) {
            postError(listener, ERROR_NO_URL, "no scoring url");
            return;
        }
        final String requestUrl = url;
        final String requestId = "" + UUID.randomUUID();
        // The HTTP path always sends format "opus" and use_offline false.
        final JSONObject params = Utils.buildRequestParams(fileInfo, text, requestId, "opus", false);
        // Filled before the request, so the log holds the address and parameters even when the
        // call fails.
        if (httpLogInfo != null) {
            httpLogInfo.httpAddress = requestUrl;
            httpLogInfo.httpRequestParam = params;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    Iterator<String> keys = params.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object value = params.opt(key);
                        // Null and JSON-null values are left out. A null text was already dropped,
                        // because org.json removes a key put with null. With no fileInfo, only
                        // four keys remain. Values are sent as text, so the flag goes as "false".
                        if (value != null && value != JSONObject.NULL) {
                            body.addFormDataPart(key, String.valueOf(value));
                        }
                    }
                    // The audio goes as the "file" part, named after the request id, for example
                    // "<uuid>.opus".
                    body.addFormDataPart("file", requestId + ".opus",
                            RequestBody.create(MediaType.parse("application/octet-stream"), audioData));
                    Request.Builder builder = new Request.Builder().url(requestUrl).post(body.build());
                    Response response = HttpManager.execute(builder);
                    try {
                        // Only exactly 200 counts as success. Any other code, even another 2xx,
                        // becomes ERROR_HTTP with that code in the message.
                        if (response.code() != 200) {
                            postError(listener, ERROR_HTTP, "HTTP " + response.code());
                            return;
                        }
                        // The body is read fully on this thread before posting, so the main thread
                        // gets a finished string.
                        final String result = response.body().string();
                        sMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onUploadSuccess(requestId, result);
                            }
                        });
                    } finally {
                        // Runs on both the error and the success path.
                        HttpManager.consumeContent(response.body());
                    }
                } catch (SSLException e) {
                    postError(listener, ERROR_IO, e.toString());
                } catch (UnknownHostException e) {
                    postError(listener, ERROR_UNKNOWN_HOST, e.toString());
                } catch (SocketTimeoutException e) {
                    postError(listener, ERROR_TIMEOUT, e.toString());
                } catch (IOException e) {
                    postError(listener, ERROR_IO, e.toString());
                } catch (Exception e) {
                    postError(listener, ERROR_HTTP, e.toString());
                }
            }
        }, "voiceHttpScore").start();
    }

    /**
     * Posts to the main thread, so an error found on the caller's thread still arrives
     * asynchronously.
     */
    private static void postError(final OnUploadResultLisenter listener, final int code, final String msg) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUploadError(code, msg);
            }
        });
    }
}
