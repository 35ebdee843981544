/*
 * Holds one process-wide in-memory map for the single enum instance, which is filled one pair at a
 * time or by merging each top-level key of a JSON object string, read back one key at a time as a
 * one-entry JSON string, and emptied by clear, with nothing persisted.
 */
package com.sybelio.library.framgent.trigger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享数据内存管理器
 * 没有数据库存储, 放在内存里
 *
 */
public enum H5ShareMemoryManager {

    INSTANCE;

    private Map<String, Object> data;

    /**
     * Enum constants are built once, so the null check always passes and one HashMap serves every
     * caller; the map has no locking of its own.
     */
    H5ShareMemoryManager() {
        if (data == null) {
            data = new HashMap<String, Object>();
        }
    }

    public Map<String, Object> getData() {

        return data;
    }

    public void memorySet(String key, Object value) {

        data.put(key, value);
    }

    /**
     * The whole string is parsed before any put, so malformed JSON is only printed and leaves the
     * map unchanged; keys already present are overwritten.
     */
    public void memorySet(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next().toString();
                Object values = jsonObject.get(key);
                data.put(key, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key gives a null value, and org.json drops a key put with null, so the result is
     * then "{}".
     */
    public String memoryGet(String key) {
        Object value = data.get(key);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public void clear() {
        data.clear();
    }
}
