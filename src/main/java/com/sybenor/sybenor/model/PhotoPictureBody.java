/*
 * Request body that pairs a photo id with its uploaded pictures under the JSON keys photoId and
 * pictures.
 */
package com.sybenor.sybenor.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PhotoPictureBody {

    @SerializedName("photoId")
    private String photoId = "";
    @SerializedName("pictures")
    private List<PictureUploadResult> pictures = new ArrayList<>();

    public PhotoPictureBody(String photoId, List<PictureUploadResult> pictures) {
        // The constructor replaces both defaults, so passing null leaves the fields null.
        this.photoId = photoId;
        this.pictures = pictures;
    }
}
