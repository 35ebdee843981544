package com.sybenor.sybenor.alert.body;

import com.sybenor.sybenor.model.BaseObject;

/**
 * Answer of /app/user/marketPush.vpage: the market push ad shown by PushAdDialogFragment. code
 * identifies the push in the click and exposure reports; url opens on a tap.
 */
public class PushAdResponse extends BaseObject {

    public int code;
    public String title;
    public String content;
    public String pic;
    public String url;
}
