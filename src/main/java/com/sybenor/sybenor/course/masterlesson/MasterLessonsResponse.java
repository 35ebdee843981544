/*
 * Response body for the master-lessons request: a top-level url, plus info holding book-version
 * entries, a list of course beans and a hasMore flag.
 */
package com.sybenor.sybenor.course.masterlesson;

import android.text.TextUtils;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class MasterLessonsResponse extends BaseResponseBody {
    public MasterLessonInfo info;
    public String url;

    public static class MasterLessonInfo extends BaseObject {
        public List<BookVersionBody> bookVersionList;
        public List<CommonCourseBean> courses;
        public boolean hasMore;
    }
    public static class BookVersionBody extends BaseObject {
        public String bookVersionDesc;
        public String bookVersionName;
        public String titleName;
        public boolean checked;
        /**
         * A book-version entry counts as a title whenever titleName is non-empty, whatever the
         * other fields hold.
         */
        public boolean isTitle() {
            return !TextUtils.isEmpty(titleName);
        }
    }
}
