/*
 * Builds an OkHttp request for GET, POST or gzip-compressed POST and runs it synchronously on
 * HttpManager's https client. The reply becomes a NetworkResponse or a NetworkError. Its headers
 * go into a name-to-value map and, as a JSON array of pairs, to YrCookieManager before the status
 * is checked, so cookies from error replies are kept as well. The reply body is closed in every
 * case.
 */
package com.sybelio.network;

import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.utils.IOUtils;
import com.sybelio.utils.Utils;

import org.json.JSONArray;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * One synchronous HTTP request of the library layer.
 */
public final class HttpUtils {

    public enum HttpMethod {
        HTTP_METHOD_GET("GET"),
        HTTP_METHOD_POST("POST"),
        /** POST with a gzip-compressed body. */
        HTTP_METHOD_POST_COMPRESS("POST");

        private final String mValue;

        HttpMethod(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Sends body to url (for GET the body is ignored; the url carries the query) with the cookie
     * string, and returns the 200 reply's text and headers. Reply cookies go to YrCookieManager.
     *
     * @throws NetworkError the status code for a non-200 reply, 3002 for a bad url, 3001 when
     *                      the server can't be reached
     */
    public static NetworkResponse httpReq(HttpMethod method, String url, RequestBody body, String cookie)
            throws NetworkError {
        Response response = null;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            // Any other method leaves the builder at OkHttp's default GET. A null body is sent as
            // an empty one, because OkHttp requires a body for POST.
            if (method == HttpMethod.HTTP_METHOD_POST) {
                builder.post(body == null ? RequestBody.create(null, new byte[0]) : body);
            } else if (method == HttpMethod.HTTP_METHOD_POST_COMPRESS) {
                // The Content-Type sent stays that of the uncompressed body.
                builder.header("Content-Encoding", "gzip");
                builder.post(gzip(body == null ? RequestBody.create(null, new byte[0]) : body));
            }
            if (!Utils.isStringEmpty(cookie)) {
                builder.header("Cookie", cookie);
            }
            response = HttpManager.execute(builder);
            Map<String, String> headers = new HashMap<>();
            String headerJson = parseHeader(response, headers);
            YrCookieManager.processHttpHeader(headerJson, url);
            // Only 200 counts as success, so a 201 or 204 reply also becomes a NetworkError
            // carrying its status code.
            if (response.code() != 200) {
                NetworkResponse errorResponse = new NetworkResponse(response.code(), "", null, headers, false);
                throw new NetworkError(errorResponse, "HTTP error: statuscode=" + response.code()
                        + " reason=" + response.message(), response.code());
            }
            return new NetworkResponse(read(response), headers);
        } catch (NetworkError e) {
            throw e;
        } catch (IllegalArgumentException e) {
            throw new NetworkError(e.getMessage(), 3002);
        } catch (Exception e) {
            throw new NetworkError(e.getMessage(), 3001);
        } finally {
            if (response != null) {
                HttpManager.consumeContent(response.body());
            }
        }
    }

    private static RequestBody gzip(final RequestBody body) throws IOException {
        Buffer plain = new Buffer();
        // The whole body is copied into memory before it is compressed.
        body.writeTo(plain);
        Buffer compressed = new Buffer();
        BufferedSink sink = Okio.buffer(new GzipSink(compressed));
        sink.writeAll(plain);
        // Closing the sink writes the gzip trailer; the compressed bytes are only complete after
        // this.
        sink.close();
        final MediaType type = body.contentType();
        return RequestBody.create(type, compressed.readByteArray());
    }

    private static String parseHeader(Response response, Map<String, String> headerMap) {
        JSONArray array = new JSONArray();
        Headers headers = response.headers();
        for (int i = 0; i < headers.size(); i++) {
            JSONArray pair = new JSONArray();
            pair.put(headers.name(i));
            pair.put(headers.value(i));
            array.put(pair);
            // A repeated header name, such as several Set-Cookie lines, keeps only its last value
            // in the map, while the JSON array keeps every pair.
            headerMap.put(headers.name(i), headers.value(i));
        }
        return array.toString();
    }

    /**
     * The body as text; a gzip body (declared and with the gzip magic) is unpacked.
     */
    private static String read(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        InputStream in = null;
        try {
            BufferedInputStream buffered = new BufferedInputStream(body.byteStream());
            // Reads up to two bytes and rewinds, so checking the magic consumes none of the text.
            buffered.mark(2);
            byte[] head = new byte[2];
            int count = buffered.read(head);
            buffered.reset();
            // Both tests must hold: a reply that declares gzip but starts with "{" is read as
            // plain text, and gzip-looking bytes without the header are not unpacked.
            boolean gzip = "gzip".equalsIgnoreCase(response.header("Content-Encoding"))
                    && count == 2 && (head[0] & 0xff) == 0x1f && (head[1] & 0xff) == 0x8b;
            in = gzip ? new GZIPInputStream(buffered) : buffered;
            return Utils.convertStreamToString(in);
        } finally {
            IOUtils.closeStream(in);
        }
    }

    private HttpUtils() {
    }
}
