/*
 * All requests share one cached thread pool for sending and one main-thread Handler for notifying.
 * The parser and listeners are plain fields read on the worker thread and the notifying thread, so
 * they are set before request is called. A ResponseListener and an ApiListener may both be set,
 * and both are told. Each request call runs on its own, so one ApiRequest can have several calls
 * in flight, all reporting to the same listeners.
 */
package com.sybelio.network.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.network.HttpUtils;
import com.sybelio.utils.Utils;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;

/**
 * One API call: subclasses give the url (getBaseReqUri), the cookies and, if they sign, the final
 * parameters (buildParameter). request() sends the parameters in the background, parses the
 * reply with the parser and tells the listener: a ResponseListener gets the reply (its parsed
 * data may be null when the parser can't read it) or the NetworkError; an ApiListener gets the
 * parsed data, or an error code when there is none or the parser set one.
 */
public abstract class ApiRequest<P extends ApiParameter, R extends ApiResponseData> {

    /**
     * Each concurrent request gets its own thread, and idle threads are reused.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /** Error code an ApiListener gets when a reply can't be parsed. */
    public static final int ERROR_PARSE = 2004;

    private ApiDataParser<R> mParser;
    private ResponseListener<R> mResponseListener;
    private ApiListener mApiListener;

    public ApiRequest(ApiDataParser<R> parser) {
        mParser = parser;
    }

    public ApiRequest(ApiDataParser<R> parser, ApiListener listener) {
        mParser = parser;
        mApiListener = listener;
    }

    /**
     * Replaces the parser and the ResponseListener only; an ApiListener set earlier stays and is
     * told too.
     */
    public void setParams(ApiDataParser<R> parser, ResponseListener<R> listener) {
        mParser = parser;
        mResponseListener = listener;
    }

    public void setParams(ApiDataParser<R> parser, ApiListener listener) {
        mParser = parser;
        mApiListener = listener;
    }

    protected abstract Uri getBaseReqUri();

    protected String getCookies() {
        return "";
    }

    /**
     * The parameters as sent; subclasses add common and signature fields here.
     */
    protected ApiParamMap buildParameter(P params) {
        return params == null ? new ApiParamMap() : params.buildParameter();
    }

    public void request(P params) {
        request(params, true);
    }

    public void request(P params, boolean notifyOnMainThread) {
        request(params, notifyOnMainThread, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    /**
     * Sends in the background; the listener is told on the main thread when notifyOnMainThread,
     * otherwise on the worker thread.
     */
    public void request(final P params, final boolean notifyOnMainThread, final HttpUtils.HttpMethod method) {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A null method falls back to POST.
                perform(params, notifyOnMainThread, method == null ? HttpUtils.HttpMethod.HTTP_METHOD_POST : method);
            }
        });
    }

    private void perform(P params, boolean notifyOnMainThread, HttpUtils.HttpMethod method) {
        NetworkResponse<R> response;
        NetworkResponse raw = null;
        try {
            ApiParamMap paramMap = buildParameter(params);
            // String.valueOf turns a null uri into the text "null". OkHttp rejects that as a url,
            // so the case ends as error 3002.
            String url = String.valueOf(getBaseReqUri());
            FormBody.Builder form = new FormBody.Builder();
            // The parameters are put into both a form body and a query string, but only one is
            // sent: the query for GET, the form for every other method.
            Uri.Builder query = Uri.parse(url).buildUpon();
            if (paramMap != null) {
                for (Map.Entry<String, ApiParamMap.ParamData> entry : paramMap.entrySet()) {
                    // A null entry or value is sent as an empty string, giving "name=".
                    String value = entry.getValue() == null || entry.getValue().value == null
                            ? "" : entry.getValue().value;
                    // needEncode false means the value is already form-encoded, so it is added as
                    // is. Otherwise FormBody encodes it, so "a&b" is sent as a%26b. The query
                    // string always encodes the value.
                    if (entry.getValue() != null && !entry.getValue().needEncode) {
                        form.addEncoded(entry.getKey(), value);
                    } else {
                        form.add(entry.getKey(), value);
                    }
                    query.appendQueryParameter(entry.getKey(), value);
                }
            }
            String cookies = getCookies();
            if (method == HttpUtils.HttpMethod.HTTP_METHOD_GET) {
                raw = HttpUtils.httpReq(method, query.build().toString(), null, cookies);
            } else {
                raw = HttpUtils.httpReq(method, url, form.build(), cookies);
            }
            R data = null;
            // The parser is skipped when there is none or the reply text is empty. The data then
            // stays null, which an ApiListener receives as ERROR_PARSE.
            if (mParser != null && !Utils.isStringEmpty(raw.getData())) {
                data = mParser.parse(raw.getData());
            }
            response = new NetworkResponse<>(raw.getStatusCode(), raw.getData(), data, raw.getHeaders(), false);
        } catch (NetworkError error) {
            deliverError(error, notifyOnMainThread);
            return;
        } catch (ApiException e) {
            // raw is set only after a reply arrives. A parse failure with raw set still counts as
            // a completed reply with null data, so a ResponseListener gets onApiCompleted, not
            // onApiError.
            if (raw == null) {
                deliverError(new NetworkError(e.getMessage(), ERROR_PARSE), notifyOnMainThread);
                return;
            }
            response = new NetworkResponse<>(raw.getStatusCode(), raw.getData(), null, raw.getHeaders(), false);
        } catch (Exception e) {
            // Any other failure, such as a runtime exception thrown while building the parameters,
            // is reported as 3001.
            deliverError(new NetworkError(e.getMessage(), 3001), notifyOnMainThread);
            return;
        }
        deliverResponse(response, notifyOnMainThread);
    }

    private void deliverResponse(final NetworkResponse<R> response, boolean notifyOnMainThread) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mResponseListener != null) {
                    mResponseListener.onApiCompleted(response);
                }
                if (mApiListener != null) {
                    // No data gives ERROR_PARSE, a non-zero getErrorCode gives that code, and only
                    // zero gives onApiCompleted.
                    if (response.getApiResponseData() == null) {
                        mApiListener.onApiError(ERROR_PARSE);
                    } else if (response.getApiResponseData().getErrorCode() != 0) {
                        mApiListener.onApiError(response.getApiResponseData().getErrorCode());
                    } else {
                        mApiListener.onApiCompleted(response.getApiResponseData());
                    }
                }
            }
        }, notifyOnMainThread);
    }

    private void deliverError(final NetworkError error, boolean notifyOnMainThread) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mResponseListener != null) {
                    mResponseListener.onApiError(error);
                }
                if (mApiListener != null) {
                    mApiListener.onApiError(error.getErrorCode());
                }
            }
        }, notifyOnMainThread);
    }

    private static void post(Runnable runnable, boolean onMainThread) {
        if (onMainThread) {
            sMainHandler.post(runnable);
        } else {
            // Otherwise the listeners run on the pool's worker thread, right after the request
            // finishes.
            runnable.run();
        }
    }
}
