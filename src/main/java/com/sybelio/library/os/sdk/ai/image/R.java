package com.sybelio.library.os.sdk.ai.image;

public final class R {
    private R() {
    }
}
