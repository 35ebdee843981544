/*
 * Wraps a course's material summary together with a timestamp. The summary holds totals and read
 * state, plus one entry per lesson with its own count and first and last flags.
 */
package com.sybenor.sybenor.study.model;

import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class StudyCourseMaterialV2_2_4 extends BaseObject {

    public StudyMaterialV2_2_4 detail;

    public long timestamp;

    public static class StudyMaterialV2_2_4 extends BaseObject  {
        public int materialNum;
        public boolean hasMaterial; //是否有资料
        public long courseId;
        public boolean readStatus; //资料是否被阅读
        public List<LessonMaterial> lessonMaterials;

    }

    public static class LessonMaterial extends BaseObject {
        public String name;
        public String scheduleId;
        public boolean hasLessonMaterial; //课次是否有资料
        public boolean readStatus; //资料是否被阅读
        public boolean first;
        public boolean last;
        public int lessonMaterialNum; //课次资料数量
        public long lessonSegmentId;

    }

}
