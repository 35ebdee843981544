/*
 * Read-only view of a web response: MIME type, encoding, status code, reason phrase, headers and
 * body stream.
 */
package com.sybelio.webkit.hydra;

import java.io.InputStream;
import java.util.Map;

public interface IWebResourceResponse {
    String getMimeType();

    String getEncoding();

    int getStatusCode();

    String getReasonPhrase();

    Map<String, String> getResponseHeaders();

    InputStream getData();
}
