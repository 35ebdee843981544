/*
 * Exception that NettyTcpClient reports when an error message mentions UNREACH or ETIMEDOUT, or
 * when reconnect attempts run out.
 */
package com.sybelio.library.engine.netty;

public class NettyTimeOutException extends Throwable {

    public NettyTimeOutException() {

    }

    public NettyTimeOutException(String message, Throwable cause) {
        super(message, cause);
    }

    public NettyTimeOutException(String message) {
        super(message);
    }

    public NettyTimeOutException(Throwable cause) {
        super(cause);
    }
}
