package com.sybelio.library.takevideo.constant;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Camera sizes grouped by their aspect ratio.
 */
public class SizeMap {

    private final Map<AspectRatio, SortedSet<Size>> mRatios = new TreeMap<AspectRatio, SortedSet<Size>>();

    /** Adds a size; false when it was there already. */
    public boolean add(Size size) {
        AspectRatio ratio = AspectRatio.of(size.getWidth(), size.getHeight());
        SortedSet<Size> sizes = mRatios.get(ratio);
        if (sizes == null) {
            sizes = new TreeSet<Size>();
            mRatios.put(ratio, sizes);
        }
        return sizes.add(size);
    }

    public void remove(AspectRatio ratio) {
        mRatios.remove(ratio);
    }

    public Set<AspectRatio> ratios() {
        return mRatios.keySet();
    }

    /** The sizes of a ratio, smallest first; null when there are none. */
    public SortedSet<Size> sizes(AspectRatio ratio) {
        return mRatios.get(ratio);
    }

    public void clear() {
        mRatios.clear();
    }

    public boolean isEmpty() {
        return mRatios.isEmpty();
    }
}
