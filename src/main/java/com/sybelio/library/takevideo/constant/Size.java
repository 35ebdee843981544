/*
 * An immutable width and height with value equality, a "WxH" text form, and ordering by area.
 */
package com.sybelio.library.takevideo.constant;

/**
 * A camera size, ordered by area.
 */
public class Size implements Comparable<Size> {

    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        Size size = (Size) o;
        return mWidth == size.mWidth && mHeight == size.mHeight;
    }

    @Override
    public int hashCode() {
        // Width is rotated by 16 bits before the xor, so 640x480 and 480x640 hash differently.
        return mHeight ^ ((mWidth << 16) | (mWidth >>> 16));
    }

    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }

    @Override
    public int compareTo(Size another) {
        // The result is the difference of the areas: 640x480 against 1280x720 gives 307200 -
        // 921600, a negative number, so the smaller sorts first. Sizes of equal area compare as 0
        // even when their shapes differ.
        return mWidth * mHeight - another.mWidth * another.mHeight;
    }
}
