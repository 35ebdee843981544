/*
 * Response shape for grade selection, nested three levels deep: segments group grades, and each
 * grade lists subjects both as plain strings and as name-plus-description objects, alongside an
 * upgrading flag.
 */
package com.sybenor.sybenor.course.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class GradeListResponse extends BaseResponseBody {
    public static class InnerSubject extends BaseObject {
        public String name;
        public String desc;
    }

    public static class GradeBody extends BaseObject {
        public String name;
        public String desc;
        public List<String> subjects;
        public List<InnerSubject> localSubjects;

        public GradeBody() {
        }

        /**
         * Builds a grade with only a name and description, leaving both subject lists null.
         */
        public GradeBody(String name, String desc) {
            this.name = name;
            this.desc = desc;
        }
    }

    public static class GradeSegment extends BaseObject {
        public String desc;
        public List<GradeBody> grades;
    }

    public boolean upgrading;
    public List<GradeSegment> segments;
}
