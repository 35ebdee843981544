/*
 * Carries the latest lesson reminder with a timestamp. The nested Msg groups lesson, classroom and
 * course ids, segment details, links, and time windows for the lesson itself and for entering the
 * class.
 */
package com.sybenor.sybenor.study.model;

import com.sybenor.sybenor.model.BaseObject;

public class StudyLatestMsgInfoV2 extends BaseObject {

    public long timestamp;
    public Msg lesson; //最新课程提醒


    public static class Msg extends BaseObject {
        public long lessonId;  //课份Id
        public long clazzRoomId;  //教室ID
        public long courseId;  //课程Id
        public long segmentLessonId;  //教材的段次
        public String segmentLessonName;  //段次的名称
        public String segmentLessonType;  //段次的类型
        public String title;  //课表名称
        public String url;
        public String teachingMode;  //授课模式
        public String businessUnit;
        public String subject;  //学科
        public String resourceName; //资源名称
        public String resourceUrl; //资源地址
        /**
         * Lesson times and class-entry times are separate start and end pairs, and
         * clazzDateTimeRange holds a range as a string beside them.
         */
        public long startTime;
        public long endTime;
        public long enterClazzStartTime;
        public long enterClazzEndTime;
        public String clazzDateTimeRange;
        /**
         * 是否为自习室
         */
        public boolean isSelfStudyRoom;


    }


}
