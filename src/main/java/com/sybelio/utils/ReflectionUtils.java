package com.sybelio.utils;

import java.lang.reflect.Method;

public final class ReflectionUtils {

    /**
     * Calls the public method name on target with args, matching by name and argument count.
     * Returns its result, or null when it is missing or throws.
     */
    public static Object revokeMethod(Object target, String name, Object... args) {
        if (target == null || name == null) {
            return null;
        }
        int count = args == null ? 0 : args.length;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == count) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    private ReflectionUtils() {
    }
}
