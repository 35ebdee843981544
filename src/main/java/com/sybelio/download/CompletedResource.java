package com.sybelio.download;

import java.io.File;

/**
 * What a finished download, unzip or upload hands over: the file (or folder) it produced, or the
 * server's reply text.
 */
public class CompletedResource {

    private File completeFile;
    private String data;

    public CompletedResource(File completeFile) {
        this.completeFile = completeFile;
    }

    public CompletedResource(String data) {
        this.data = data;
    }

    public File getCompleteFile() {
        return completeFile;
    }

    public String getData() {
        return data;
    }
}
