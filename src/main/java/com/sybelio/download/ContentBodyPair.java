package com.sybelio.download;

/**
 * One field of an upload form: its name and its value (a String, or a FileBody for a file).
 * Pairs sort by name.
 */
public class ContentBodyPair implements Comparable<ContentBodyPair> {

    private final String mName;
    private final Object mContentBody;

    public ContentBodyPair(String name, Object contentBody) {
        if (name == null) {
            throw new IllegalArgumentException("name is null");
        }
        mName = name;
        mContentBody = contentBody;
    }

    public String getName() {
        return mName;
    }

    public Object getContentBody() {
        return mContentBody;
    }

    @Override
    public int compareTo(ContentBodyPair other) {
        return mName.compareTo(other.mName);
    }
}
