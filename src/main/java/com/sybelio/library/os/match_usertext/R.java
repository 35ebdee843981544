package com.sybelio.library.os.match_usertext;

public final class R {
    private R() {
    }
}
