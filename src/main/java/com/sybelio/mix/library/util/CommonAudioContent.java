package com.sybelio.mix.library.util;

public final class CommonAudioContent {

    /**
     * Bytes of the recorder's default PCM (44.1 kHz, two channels, 16-bit) in one millisecond.
     */
    public static final float RecordDataNumberInOneMS = 44.1f * 2 * 2;

    private CommonAudioContent() {
    }
}
