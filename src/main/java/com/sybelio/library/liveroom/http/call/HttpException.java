package com.sybelio.library.liveroom.http.call;

/**
 * A failed live room request: its code ("-100" for transport failures) and message.
 */
public class HttpException extends Exception {

    private final String code;

    public HttpException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
