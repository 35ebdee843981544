/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.sybenor.sybenor.course.list.season_course;

public class EmptyAspectMarker {
}
