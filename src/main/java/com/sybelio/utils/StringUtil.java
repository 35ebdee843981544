package com.sybelio.utils;

import java.util.Collection;
import java.util.Iterator;

public final class StringUtil {

    /**
     * Items joined with separator, e.g. join(",", [a, b]) gives "a,b"; null or empty gives "".
     */
    public static String join(String separator, Collection<?> items) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    private StringUtil() {
    }
}
