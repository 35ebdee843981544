package com.sybelio.audio.transcode;

public final class R {

    private R() {

    }
}
