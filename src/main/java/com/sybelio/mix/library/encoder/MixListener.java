package com.sybelio.mix.library.encoder;

/**
 * <pre>
 *
 * mix result callback listener.
 *
 * </pre>
 */
public interface MixListener {

    void onMixStart();

    void onMixProcessing(int progress);

    void onMixFinish(String path);

    /**
     * Failures arrive as an int type plus a text message.
     */
    void onMixException(int errorType, String msg);
}
