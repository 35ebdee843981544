package com.sybelio.library.liveroom.player.misc;

import java.io.IOException;

/**
 * Media read from the app's own storage rather than a url.
 */
public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
