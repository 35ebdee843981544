/*
 * Unchecked exception, as a subtype of Netty's DecoderException, for frames that can't be decoded;
 * each constructor only passes the message and cause to the parent.
 */
package com.sybelio.library.engine.netty;

import io.netty.handler.codec.DecoderException;

public class CorruptedFrameException extends DecoderException
{

    private static final long serialVersionUID = 3918052232492988408L;

    public CorruptedFrameException()
    {
    }

    public CorruptedFrameException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public CorruptedFrameException(String message)
    {
        super(message);
    }

    public CorruptedFrameException(Throwable cause)
    {
        super(cause);
    }

}
