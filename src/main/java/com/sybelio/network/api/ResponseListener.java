/*
 * Two outcomes of a request: a completed reply or a NetworkError.
 */
package com.sybelio.network.api;

public interface ResponseListener<R> {
    void onApiCompleted(NetworkResponse<R> response);

    void onApiError(NetworkError error);
}
