/*
 * Static map from string keys to objects, shared by the whole process. Every access synchronizes
 * on the map itself, so calls from different threads never interleave. Entries stay referenced
 * until remove is called for their key.
 */
package com.sybenor.sybenor;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ObjectRegistry {
    private static final Map<String, Object> registry = new HashMap<>();

    private ObjectRegistry() {
        //do nothing
    }

    /**
     * A random UUID gives each call a fresh key, which the caller must keep to get or remove the
     * object.
     */
    public static String register(Object object) {
        String key = UUID.randomUUID().toString();
        synchronized (registry) {
            registry.put(key, object);
        }
        return key;
    }

    public static void put(String key, Object object) {
        synchronized (registry) {
            registry.put(key, object);
        }
    }

    public static Object get(String key) {
        synchronized (registry) {
            return registry.get(key);
        }
    }

    public static Object remove(String key) {
        synchronized (registry) {
            return registry.remove(key);
        }
    }
}
