/*
 * Data for one season-course block: heading and subject plus a list of season tabs, each with its
 * own more link and selection flag.
 */
package com.sybenor.sybenor.course.list.season_course;

import com.sybenor.sybenor.course.list.holder.BaseInnerBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class SeasonClassResponse extends BaseInnerBody {
    public List<SeasonTab> seasons;
    public int page;
    public String subject;
    public String openCourse;
    public String couponCode;
    public String grade;
    public String title;
    public String type;
    public int nativeModuleType = 0; //2：带城市版本

    public static class SeasonTab extends BaseObject {
        public String season; // tab名字
        public String moreUrl;
        public boolean hasMore; // 是否有更多
        public String desc; //tab描述
        /**
         * SeasonClassHolder sets and clears this on bind and on tab clicks.
         */
        public boolean selected; //选中
    }
}
