package com.sybelio.library.storage4h5;

/**
 * One localStorage entry an H5 page sends as JSON: its category, key and value.
 */
public class H5Data {
    private String category;
    private String key;
    private String value;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
