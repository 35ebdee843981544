/*
 * Holds one photo group as read by Gson, with each field filled from the JSON key named in its
 * SerializedName annotation; the class offers read access only.
 */
package com.sybenor.sybenor.takeimage.photo;

import com.google.gson.annotations.SerializedName;
import com.sybenor.sybenor.model.PictureUploadResult;

import java.util.ArrayList;
import java.util.List;

public class PhotoGroup {

    @SerializedName("photoId")
    private String photoId;

    @SerializedName("show")
    private boolean isShow = false;

    @SerializedName("photoNum")
    private int photoNum;

    @SerializedName("photoSize")
    private int photoSize;

    @SerializedName("pictures")
    private List<PictureUploadResult> pictures = new ArrayList<>();

    public boolean isShow() {
        return isShow;
    }

    public String getPhotoId() {
        return photoId;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public List<PictureUploadResult> getPictures() {
        return pictures;
    }

    public int getPhotoSize() {
        return photoSize;
    }
}
