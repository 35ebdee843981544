/*
 * Prints an exception's stack trace; in test mode rethrows its message as an unchecked exception.
 */
package com.sybelio.library.liveroom.player.texture.support;

import com.sybelio.library.liveroom.player.texture.TextureLog;

public class ExceptionExecute {

    public static void process(Exception e) {
        e.printStackTrace();
        if(TextureLog.isTest()) {
            throw  new RuntimeException(e.getMessage());
        }
    }
}
