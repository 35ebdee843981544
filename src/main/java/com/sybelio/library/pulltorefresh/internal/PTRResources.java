/*
 * Reads pull-to-refresh attributes through PTRAttributeSet and resolves them with Resources. Both
 * must be non-null at construction; otherwise every getter returns its fallback (0, false, the
 * caller's default, or null). getString, getDrawable and getColorStateList first try a non-zero
 * resource id, then fall back to the literal attribute text. getDrawable and getColorStateList
 * parse that text as a hex color. A failed resource lookup is logged and yields null.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class PTRResources {

    private Resources mResources = null;
    private PTRAttributeSet mPTRAttributeSet = null;
    /**
     * Fixed in the constructor; every public getter checks it first.
     */
    private boolean mIsValide = false;

    public PTRResources(Resources resources, PTRAttributeSet attrs) {
        this.mResources = resources;
        this.mPTRAttributeSet = attrs;

        if (null != this.mResources && null != this.mPTRAttributeSet) {
            this.mIsValide = true;
        }
    }

    public int getAttributeResourceValue(String aAttr) {
        if (mIsValide) {
            return mPTRAttributeSet.getAttributeResourceValue(aAttr);
        }
        return 0;
    }

    public boolean haveAttributeResourceValue(String aAttr) {
        if (mIsValide) {
            // An attribute holding a literal such as "#336699" gives resource id 0, so it counts
            // as having no resource value.
            return 0 != mPTRAttributeSet.getAttributeResourceValue(aAttr);
        }
        return false;
    }

    public boolean hasValue(String aAttr) {
        if (mIsValide) {
            // True for any present attribute, literal or resource reference, because only an
            // absent attribute reads as null.
            return null != mPTRAttributeSet.getAttributeValue(aAttr);
        }
        return false;
    }

    public boolean getBoolean(String aAttr, boolean aDefault) {
        if (mIsValide) {
            return mPTRAttributeSet.getAttributeBooleanValue(aAttr, aDefault);
        }
        return aDefault;
    }

    public boolean getBoolean(String aAttr) {
        return getBoolean(aAttr, false);
    }

    public int getInt(String aAttr) {
        if (mIsValide) {
            return mPTRAttributeSet.getAttributeIntValue(aAttr);
        }
        return 0;
    }

    public float getFloat(String aAttr) {
        if (mIsValide) {
            return mPTRAttributeSet.getAttributeFloatValue(aAttr);
        }
        return 0.0f;
    }

    public String getString(String aAttr) {
        if (mIsValide) {
            try {
                // A resource reference like @string/x resolves through Resources; plain text is
                // returned as written.
                if (haveAttributeResourceValue(aAttr)) {
                    return mResources.getString(mPTRAttributeSet.getAttributeResourceValue(aAttr));
                }
                return mPTRAttributeSet.getAttributeValue(aAttr);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public Drawable getDrawable(String aAttr) {
        if (mIsValide) {
            try {
                if (haveAttributeResourceValue(aAttr)) {
                    return mResources.getDrawable(mPTRAttributeSet.getAttributeResourceValue(aAttr));
                }
                // Without a resource id, the attribute text is parsed as a color and wrapped in a
                // ColorDrawable.
                return new ColorDrawable(getColor(aAttr));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public ColorStateList getColorStateList(String aAttr) {
        if (mIsValide) {
            try {
                if (haveAttributeResourceValue(aAttr)) {
                    return mResources.getColorStateList(mPTRAttributeSet.getAttributeResourceValue(aAttr));
                }
                return ColorStateList.valueOf(getColor(aAttr));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private int getColor(String aAttr) {
        try {
            // '#' is stripped and the rest is parsed as hex. For example, "#336699" becomes
            // 0x336699, which has no alpha part, so it becomes 0xff336699.
            String value = mPTRAttributeSet.getAttributeValue(aAttr).replace("#", "");
            // Parsing as long then casting keeps 8-digit values: "#80336699" becomes 0x80336699,
            // keeping the 0x80 alpha, which parseInt would reject as out of range.
            int result = (int) Long.parseLong(value, 16);
            // Colors without an alpha part become opaque
            if (value.length() <= 6) {
                result += 0xff000000;
            }
            return result;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A value that cannot be parsed gives -1, which is 0xffffffff as an ARGB color.
        return -1;
    }

}
