package com.sybelio.library.liveroom.http;

/**
 * Result of one live room request.
 */
public interface HttpCallback<T> {
    void onSuccess(T t);

    void onFailure(Exception e);
}
