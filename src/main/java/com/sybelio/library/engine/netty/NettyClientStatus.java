/*
 * Integer codes used as Message.what values when NettyClientIntermediates posts channel events to
 * its main-thread handler.
 */
package com.sybelio.library.engine.netty;

public interface NettyClientStatus {
    public static final int ACTIVIE = 1;

    public static final int RESPONSE =3;

    public static final int INACTIVE = 2;

    public static final int EXCEPTION = 4;

    public static final int HEADBEAT = 5;

    public static final int RAWDATA = 6;
}
