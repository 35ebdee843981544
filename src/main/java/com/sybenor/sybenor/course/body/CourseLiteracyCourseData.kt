/*
 * Maps a JSON array of course entries onto course objects through Gson reflection. Each text field
 * is read through a getter that never returns null.
 */
package com.sybenor.sybenor.course.body

import com.google.gson.reflect.TypeToken
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.model.BaseObject
import kotlin.jvm.JvmStatic
import org.json.JSONArray

class CourseLiteracyCourseData : BaseObject() {

    /**
     * Gson can write null into these fields despite the initializer, so each getter falls back to
     * an empty string.
     */
    private val id: String? = ""

    fun getId(): String {
        return id ?: ""
    }

    private val liveShowPic: String? = ""

    fun getLiveShowPic(): String {
        return liveShowPic ?: ""
    }

    private val liveTitle: String? = ""

    fun getLiveTitle(): String {
        return liveTitle ?: ""
    }

    private val detailUrl: String? = ""

    fun getDetailUrl(): String {
        return detailUrl ?: ""
    }

    var index: Int = 0
        private set

    companion object {
        /** Parses a JSONArray into a course list; returns null when the input is not usable. */
        @JvmStatic
        fun CourseLiteracyResponseJsonToList(dataObj: Any?): ArrayList<CourseLiteracyCourseData>? {
            return try {
                // Input that is not a JSONArray is cast to null, which Gson turns into a null
                // result. Malformed JSON throws and is caught below.
                GsonUtils.getGsson().fromJson<ArrayList<CourseLiteracyCourseData>>((dataObj as? JSONArray)?.toString(),
                    object : TypeToken<ArrayList<CourseLiteracyCourseData>>() {}.type)
            } catch (t: Throwable) {
                null
            }
        }
    }
}
