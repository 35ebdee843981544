/*
 * Recommend response for new users carrying CommonCourseBean courses and a list of book-version
 * rows, where a row with a titleName acts as a section title.
 */
package com.sybenor.sybenor.course.list.recommend;

import android.text.TextUtils;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class NewUserResponse extends BaseRecommendResponse {

    public List<CommonCourseBean> courses;

    public List<BookVersionBody> bookVersionList;

    public static class BookVersionBody extends BaseObject {
        public String bookVersionName;
        public String bookVersionDesc;
        public boolean checked;
        public String titleName;

        /**
         * Null and empty titleName both count as a non-title row.
         */
        public boolean isTitle(){
            return !TextUtils.isEmpty(titleName);
        }
    }
}
