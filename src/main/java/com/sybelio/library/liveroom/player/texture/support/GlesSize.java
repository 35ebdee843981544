/*
 * Mutable width and height pair with null-tolerant static checks.
 */
package com.sybelio.library.liveroom.player.texture.support;

public class GlesSize {

    public int width;
    public int height;

    public GlesSize() {

    }

    public GlesSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Two nulls compare unequal.
     */
    public static boolean equal(GlesSize one, GlesSize two) {
        return null != one && null != two && one.width == two.width && one.height == two.height;
    }

    /**
     * Null or a zero dimension is unusable; negative sizes pass.
     */
    public static boolean invalidate(GlesSize view) {
        return (null == view || view.width == 0 || view.height == 0);
    }
}
