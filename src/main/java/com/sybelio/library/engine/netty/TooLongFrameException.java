package com.sybelio.library.engine.netty;

import io.netty.handler.codec.DecoderException;

/**
 * Being a DecoderException, this is caught wherever decoder failures are handled. It carries only
 * a message and/or a cause.
 */
public class TooLongFrameException extends DecoderException {

	private static final long serialVersionUID = -1995801950698951640L;

	/**
	 * Creates a new instance.
	 */
	public TooLongFrameException() {
	}

	/**
	 * Creates a new instance.
	 */
	public TooLongFrameException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Creates a new instance.
	 */
	public TooLongFrameException(String message) {
		super(message);
	}

	/**
	 * Creates a new instance.
	 */
	public TooLongFrameException(Throwable cause) {
		super(cause);
	}
}
