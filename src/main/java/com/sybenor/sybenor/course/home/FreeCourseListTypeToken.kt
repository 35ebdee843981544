/*
 * Gson type token for MainCourseFreeCourseData.Data lists, used when fetchFreeCourseList gets isDS
 * true.
 */
package com.sybenor.sybenor.course.home

import com.google.gson.reflect.TypeToken
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData

class FreeCourseListTypeToken : TypeToken<ArrayList<MainCourseFreeCourseData.Data>>()
