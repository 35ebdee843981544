/*
 * Gson type token for an ArrayList of MainCourseWorkData.Data, used by fetchWorkList.
 */
package com.sybenor.sybenor.course.home

import com.google.gson.reflect.TypeToken
import com.sybenor.sybenor.course.model.MainCourseWorkData

class WorkListTypeToken : TypeToken<ArrayList<MainCourseWorkData.Data>>()
