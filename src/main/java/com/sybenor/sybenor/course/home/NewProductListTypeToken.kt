/*
 * Same element type as FreeCourseListTypeToken; used when fetchFreeCourseList gets isDS false.
 */
package com.sybenor.sybenor.course.home

import com.google.gson.reflect.TypeToken
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData

class NewProductListTypeToken : TypeToken<ArrayList<MainCourseFreeCourseData.Data>>()
