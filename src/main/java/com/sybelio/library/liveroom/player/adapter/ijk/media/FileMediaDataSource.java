/*
 * Serves random-access reads from a local file opened read-only, with its size captured once at
 * construction.
 */
package com.sybelio.library.liveroom.player.adapter.ijk.media;

import com.sybelio.library.liveroom.player.misc.IMediaDataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileMediaDataSource implements IMediaDataSource {

    private RandomAccessFile mFile;
    private long mFileSize;

    public FileMediaDataSource(File file) throws IOException {
        mFile = new RandomAccessFile(file, "r");
        mFileSize = mFile.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (mFile.getFilePointer() != position)
            mFile.seek(position);

        if (size == 0)
            return 0;

        // Near the end this returns fewer bytes than size, and at or past the end it returns -1,
        // as RandomAccessFile.read does.
        return mFile.read(buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        return mFileSize;
    }

    @Override
    public void close() throws IOException {
        // readAt must not run after close, because mFile is cleared; getSize then reports 0.
        mFileSize = 0;
        mFile.close();
        mFile = null;
    }
}
