/*
 * Gson type token for an ArrayList of MainCourseAdData.Data, keeping the generic type.
 */
package com.sybenor.sybenor.course.home

import com.google.gson.reflect.TypeToken
import com.sybenor.sybenor.course.model.MainCourseAdData

class AdListTypeToken : TypeToken<ArrayList<MainCourseAdData.Data>>()
