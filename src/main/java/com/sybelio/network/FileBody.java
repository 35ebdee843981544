package com.sybelio.network;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A file part of an upload form: its name and its bytes as a request body (null when the file
 * is missing).
 */
public class FileBody {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    public final String fileName;
    public final RequestBody fileBody;

    public FileBody(File file) {
        fileName = file == null ? "" : file.getName();
        fileBody = file != null && file.isFile() ? RequestBody.create(OCTET_STREAM, file) : null;
    }

    public FileBody(byte[] bytes) {
        fileName = "file_" + System.currentTimeMillis();
        fileBody = bytes == null ? null : RequestBody.create(OCTET_STREAM, bytes);
    }

    @Override
    public String toString() {
        return fileName;
    }
}
