/*
 * Holds the fields of one master-knack response: a header (title, url, isOld, hasMore) and the
 * video items in info. Each MasterKnackItemBody keeps display text as Strings and ids and weights
 * as numbers. MasterKnackHolder reads pos % 2 to choose between the left-column and right-column
 * margins.
 */
package com.sybenor.sybenor.course.masterknack;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class MasterKnackResponseBody extends BaseResponseBody {

    public String title;
    public String url;
    public boolean isOld;
    public boolean hasMore;
    public List<MasterKnackItemBody> info;

    public static class MasterKnackItemBody extends BaseObject {

        public int brandVideoId;
        public int id;
        public String videoTitle;
        public String videoFilePath;
        public String videoIntroduction;
        public String videoFileTimeLength;
        public String videoCoverImagePath;
        public String viewCount;
        public String likeCount;
        public long recommendWeight;
        public long hotWeight;
        public String url;
        public int pos; //客户端左(0)+右(1)网格定位
    }
}
