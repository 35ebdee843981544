// Stand-in for lzy ImagePicker's bean.ImageItem (one picked image).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** Absolute path of the image file. */
    public String path;
}
