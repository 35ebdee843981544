/*
 * Response body pairing a mobile number with a list of student records. Each record extends a
 * Serializable base and holds an id, name, grade, avatar data, mobile and a selected flag.
 */
package com.sybenor.sybenor.mine.model;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class RespChooseChildList extends BaseResponseBody {

    public String mobile;
    public List<StudentModel> studentList;

    public static class StudentModel extends BaseObject{
        public long studentId;
        public String name;
        public int grade;
        public String avatar;
        public String mobile;
        public String avatarPendant;
        public boolean selected;
    }
}
