/*
 * Ratios are built only through of, which divides both sides by their gcd. Equality, hashing and
 * toString then work on the reduced pair, while compareTo uses the float value. matches reduces a
 * Size the same way and tests it against this ratio.
 */
package com.sybelio.library.takevideo.constant;

/**
 * A width:height ratio in lowest terms, so 640:480 and 4:3 are the same ratio.
 */
public class AspectRatio implements Comparable<AspectRatio> {

    private final int mX;
    private final int mY;

    private AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        if (gcd != 0) {
            // 1920:1080 has gcd 120 and becomes 16:9; the gcd is 0 only for 0:0, which is kept as
            // it is.
            x /= gcd;
            y /= gcd;
        }
        return new AspectRatio(x, y);
    }

    private static int gcd(int a, int b) {
        // This is Euclid's method: gcd(640, 480) steps through (480, 160) and then (160, 0),
        // giving 160.
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public boolean matches(Size size) {
        int gcd = gcd(size.getWidth(), size.getHeight());
        // A 0x0 size has gcd 0 and never matches.
        return gcd != 0 && mX == size.getWidth() / gcd && mY == size.getHeight() / gcd;
    }

    public float toFloat() {
        // With y equal to 0, the float division gives infinity or NaN instead of throwing.
        return (float) mX / mY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AspectRatio)) return false;
        AspectRatio ratio = (AspectRatio) o;
        return mX == ratio.mX && mY == ratio.mY;
    }

    @Override
    public int hashCode() {
        // x is rotated by 16 bits before the xor, so 16:9 and 9:16 hash differently.
        return mY ^ ((mX << 16) | (mX >>> 16));
    }

    @Override
    public String toString() {
        return mX + ":" + mY;
    }

    @Override
    public int compareTo(AspectRatio another) {
        // Ratios are ordered by value, so 4:3 (about 1.33) sorts before 16:9 (about 1.78).
        return Float.compare(toFloat(), another.toFloat());
    }
}
