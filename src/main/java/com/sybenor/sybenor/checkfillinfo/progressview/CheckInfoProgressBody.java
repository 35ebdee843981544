/*
 * Plain data item for one progress row: its text, selected flag and numeric fields.
 */
package com.sybenor.sybenor.checkfillinfo.progressview;

import com.sybenor.sybenor.model.BaseObject;

public class CheckInfoProgressBody extends BaseObject {
    public int type;
    public int progress;
    public String content;
    public boolean selected;
}
