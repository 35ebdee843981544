/*
 * Holds the lessons shown as calendar events, each with an id, a name and start and end times.
 */
package com.sybenor.sybenor.study.model;

import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class StudyCalendarLessonEventInfo extends BaseObject {
    public List<Lesson> lessons;

    public static final class Lesson extends BaseObject {
        public long id;
        public String name;
        public long startTime;
        public long endTime;
    }
}
