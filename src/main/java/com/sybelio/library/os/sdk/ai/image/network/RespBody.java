/*
 * Generic holder pairing a result of type T with an error of type E in public fields.
 */
package com.sybelio.library.os.sdk.ai.image.network;

/**
 * Description：响应体
 */
public class RespBody<E, T> extends BaseResponseBody {

    public T result;
    public E error;

    public RespBody() {

    }

    public RespBody(T result, E error) {
        this.result = result;
        this.error = error;
    }
}
