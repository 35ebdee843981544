/*
 * Plain holder for one tracking event, filled through the nested Builder. Each setter stores a
 * value and returns the builder for chaining, and build copies the values into a new EventParams.
 */
package com.sybenor.sybenor.tracking;

import java.util.Map;

public class EventParams {

    // 事件名称
    public String eventName;

    // 页面名称
    public String pageName;

    public String pageId;

    public String category;

    /**
     * Extra key-value pairs. build stores the builder's map reference, so later changes to that
     * map show up in the built event.
     */
    public Map<String, String> params;

    /**
     * This stays false unless setImmediate is called.
     */
    public boolean immediate;

    public String[] tags;

    public static class Builder {
        public String eventName;
        public Map<String, String> params;
        public String pageName;

        public String pageId;
        public String category;
        public String[] tags;
        public boolean immediate;

        public Builder setEventName(String name) {
            eventName = name;
            return this;
        }

        public Builder setPageName(String name) {
            pageName = name;
            return this;
        }

        public Builder setPageId(String id) {
            pageId = id;
            return this;
        }

        public Builder setCategory(String cat) {
            category = cat;
            return this;
        }


        public Builder setParams(Map<String, String> _params) {
            params = _params;
            return this;
        }

        public Builder setImmediate(boolean im) {
            immediate = im;
            return this;
        }

        /**
         * Called with no arguments, it sets tags to an empty array; if it is never called, tags
         * stays null.
         */
        public Builder setTags(String... _tags) {
            tags = _tags;
            return this;
        }

        public EventParams build() {
            EventParams ep = new EventParams();
            ep.eventName = eventName;
            ep.pageName = pageName;
            ep.params = params;
            ep.immediate = immediate;
            ep.tags = tags;
            ep.pageId = pageId;
            ep.category = category;
            ep.tags = tags;
            return ep;
        }
    }

}
