/*
 * Generic response envelope pairing a result of type T with an error of type E, plus success flag
 * and title. Each constructor fills one more field than the last; any field it does not take stays
 * null.
 */
package com.sybenor.sybenor.request.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class RespBody<E, T> extends BaseResponseBody {
    public T result;
    public E error;
    public Boolean success;
    public String title;

    public RespBody() {

    }

    public RespBody(T result, E error) {
        this.result = result;
        this.error = error;
    }

    public RespBody(T result, E error, Boolean success) {
        this.result = result;
        this.error = error;
        this.success = success;
    }

    public RespBody(T result, E error, Boolean success, String title) {
        this.result = result;
        this.error = error;
        this.success = success;
        this.title = title;
    }
}
