/*
 * Reads the view's XML attributes, always in the namespace given by Attrs.name. Absent int,
 * resource and float attributes come back as 0, boolean ones as the caller's default, and
 * getAttributeValue returns null.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.util.AttributeSet;

public class PTRAttributeSet {

    private AttributeSet mAttrs;

    /**
     * The AttributeSet is kept as given; every getter dereferences it.
     */
    public PTRAttributeSet(AttributeSet attrs) {
        this.mAttrs = attrs;
    }

    public boolean getAttributeBooleanValue(String aAttr, boolean aDefault) {
        return mAttrs.getAttributeBooleanValue(Attrs.name.getValue(), aAttr,
                aDefault);
    }

    public int getAttributeIntValue(String aAttr) {
        return mAttrs.getAttributeIntValue(Attrs.name.getValue(), aAttr, 0);
    }

    public int getAttributeResourceValue(String aAttr) {
        return mAttrs.getAttributeResourceValue(Attrs.name.getValue(), aAttr, 0);
    }

    public float getAttributeFloatValue(String aAttr) {
        return mAttrs.getAttributeFloatValue(Attrs.name.getValue(), aAttr, 0);
    }

    public String getAttributeValue(String aAttr) {
        return mAttrs.getAttributeValue(Attrs.name.getValue(), aAttr);
    }

}
