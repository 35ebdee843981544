package com.sybenor.sybenor.model;

/**
 * Serializable display data: resource, top margin, title, right flag, picture and web URLs, and a
 * flag.
 */
public class MainEmpty extends BaseObject{
    public int resourceId;
    public int marginTop;
    public String title;
    public boolean showRight;
    //pictureUrl为空时 没有图片
    public String pictureUrl;
    public String webUrl;
    public int flag;

}
