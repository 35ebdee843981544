package com.sybelio.library.engine.socket;

/**
 * Events of the scoring socket, called on the socket's thread.
 */
public interface OnVoiceSocketLisenter {
    void onTcpSuccess();

    void onTcpError(int code, String msg);

    void onVoiceHeaderSuccess();

    void onVoiceResult(String result);

    void onVoiceInterResult(String result);

    void onVoiceError(int code, String msg);
}
