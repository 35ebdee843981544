/*
 * Caches course type groups keyed by course status; lookups pick the status's type list, then the
 * first type with a matching type string, then its courses.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCourseListCache : BaseObject() {

    var dataCache: MutableMap<String, ArrayList<StudyCourseListData.StudyCourseTypeData>?> = mutableMapOf()


    fun listTypes(courseStatus: String): ArrayList<StudyCourseListData.StudyCourseTypeData>? {
        return dataCache[courseStatus]
    }

    fun listCourses(
        courseStatus: String,
        type: String
    ): ArrayList<StudyCourseListData.StudyCourseData>? {
        // Null if the status is missing, its list is null, or no type matches.
        return dataCache[courseStatus]?.find { it.type == type }?.courseList;
    }

    companion object CacheFactory {
        fun create(courseStatus: String, data: StudyCourseListData?): StudyCourseListCache {
            val studyCourseListCache = StudyCourseListCache();
            studyCourseListCache.dataCache[courseStatus] = data?.list;
            return studyCourseListCache
        }

    }

}
