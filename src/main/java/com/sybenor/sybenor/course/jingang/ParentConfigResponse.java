/*
 * Response body for the parent configuration. It holds a group of named page URLs, a list of
 * picture-and-link entries, an ordered module list and an index style string. KnowOfHolder binds
 * ParentConfigUrl entries to its cards, using pic for the image and url as the click target.
 */
package com.sybenor.sybenor.course.jingang;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class ParentConfigResponse extends BaseResponseBody {

    public ParentUrls urls;
    public List<ParentConfigUrl> indexPics;
    public List<OrderQueue> modules;
    public String indexStyle;

    public static class ParentUrls extends BaseObject {
        public String H5_INDEX_URL;
        public String INDEX_QUERY;
        public String PERSONAL_CENTER;
        public String USER_CANCEL;
    }

    public static class ParentConfigUrl extends BaseResponseBody {
        public String pic;
        public String url;
        public int type;
    }

    /**
     * Module entry. Every constructor leaves order at 0, and the single-argument one leaves
     * modelName null.
     */
    public static class OrderQueue extends BaseObject {
        public String model;
        public int order;
        public String modelName;

        public OrderQueue() {
        }

        public OrderQueue(String model) {
            this.model = model;
        }

        public OrderQueue(String model, String modelName) {
            this.model = model;
            this.modelName = modelName;
        }
    }
}
