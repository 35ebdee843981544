/*
 * Gson-mapped holder for a file's type text and size, read from and written to the JSON keys
 * "type" and "size".
 */
package com.sybenor.sybenor.takeimage;

import com.google.gson.annotations.SerializedName;

public class FileInfo {

    @SerializedName("type")
    private String type;

    @SerializedName("size")
    private long size;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

}
