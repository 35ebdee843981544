/*
 * Holds a grade-picker response: an upgrading flag and segments, each with a description and its
 * grades. Each grade carries a code, name, description, all subject names and a list of local
 * subjects.
 */
package com.sybenor.sybenor.course.more_list.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class GradeListByScreenResponse extends BaseResponseBody {
    public boolean upgrading;               // 年级升级
    public List<GradeSegment> segments;

    public static class GradeSegment extends BaseObject {
        public String desc;
        public List<GradeBody> grades;     // 年级列表
    }

    public static class GradeBody extends BaseObject {
        public String code;
        public String name;
        public String desc;
        public List<String> subjects;       // 所有的科目
        public List<InnerSubject> localSubjects;    // 本地科目列表
    }

    public static class InnerSubject extends BaseObject {
        public String name;
        public String desc;
        /**
         * Selection state of this subject; nothing shown here sets it.
         */
        public boolean checked;
    }
}
