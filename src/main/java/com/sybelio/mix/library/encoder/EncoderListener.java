package com.sybelio.mix.library.encoder;

/**
 * <pre>
 * encode result callback listener.
 *
 * </pre>
 */
public interface EncoderListener {
    void onStart();

    void onEncodeProcessing(int progress);

    void onEncodeFinish(String path);

    /**
     * Failures arrive as an int type plus a text message.
     */
    void onEncodeException(int errorType, String msg);
}
