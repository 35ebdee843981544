/*
 * Keeps the student's selected grade in shared preferences and turns the grade list and dictionary
 * config, both read through ConfigSharePreference, into UI data. The grade is stored under one of
 * two keys: a coupon key when a non-empty shareKey is given, and a course key otherwise. saveGrade
 * and resetGrade write both keys. Subject tabs and grade lookups match grades by name across every
 * segment of the list. loadGradeList serves the cached list directly or fetches it through
 * SplashViewModel, and the attach methods replace course label codes with dictionary descriptions.
 */
package com.sybenor.sybenor.course.utils

import android.text.TextUtils
import android.widget.TextView
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.base.TabTitleBody
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.config.DicConfigResponse
import com.sybenor.sybenor.course.list.body.CommonCourseBean
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.splash.SplashViewModel
import com.sybenor.sybenor.splashad.PreLoadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object GradeUtils {

    /**
     * Exposed to Java as a plain static field. The methods shown read the grade list from
     * ConfigSharePreference, not from this field.
     */
    @JvmField
    var currentGradeList: GradeListResponse? = null

    @JvmStatic
    fun init() {

    }

    /**
     * 保存所选年级并显示年级描述
     */
    @JvmStatic
    fun showGradeName(tv: TextView, body: GradeListResponse.GradeBody?, shareKey: String?) {
        // A null body leaves both the stored grade and the TextView untouched.
        if (body == null) {
            return
        }
        // Stores the grade's name but shows its desc, falling back to the placeholder text when
        // desc is empty.
        saveGradeSetting(shareKey, body.name)
        tv.text = if (TextUtils.isEmpty(body.desc)) "选择年级" else body.desc
    }

    /**
     * 获取选择的年级下的科目列表
     */
    @JvmStatic
    fun getSubjectTabs(grade: GradeListResponse.GradeBody?, gradeList: GradeListResponse?): MutableList<TabTitleBody> {
        val list = arrayListOf<TabTitleBody>()
        // A null list or a null grade yields an empty, still mutable list.
        gradeList ?: return list
        if (grade != null) {
            // return@loop only ends the scan of the current segment, so a name repeated in a later
            // segment appends its subjects again.
            gradeList.segments.forEach { segment ->
                run loop@{
                    segment.grades.forEach { g ->
                        if (g.name == grade.name) {
                            val subjects = g.localSubjects
                            subjects?.forEachIndexed { index, subject ->
                                val title = TabTitleBody(subject.name, subject.desc)
                                // The first subject of each matched grade is marked selected, so
                                // the first tab starts selected.
                                if (index == 0) {
                                    title.selected = true
                                }
                                list.add(title)
                            }
                            return@loop
                        }
                    }
                }
            }

        }
        return list
    }

    @JvmStatic
    fun findGradeBody(grade: String?): GradeListResponse.GradeBody? {
        if (TextUtils.isEmpty(grade)) {
            return null
        }
        val gradeList: GradeListResponse? = ConfigSharePreference.getGradeList()
        if (gradeList == null) {
            return null
        }
        // Returns the first grade, in segment order, whose name equals the argument, or null when
        // none matches.
        gradeList.segments.forEach { segment ->
            segment.grades.forEach { g ->
                if (grade == g.name) {
                    return g
                }
            }
        }
        return null
    }

    /**
     * Any non-empty shareKey selects the coupon key; the value of shareKey is never used as a key
     * itself. A key that was never written reads as an empty string.
     */
    @JvmStatic
    fun readGradeSetting(shareKey: String?): String {
        //for coupon activity
        return if (!TextUtils.isEmpty(shareKey)) {
            SharedPreferencesManager.getString("shared_preferences_set", "coupon_student_grade_new_2_0", "")
        } else {
            SharedPreferencesManager.getString("shared_preferences_set", "course_student_grade_new_2_0", "")
        }
    }

    @JvmStatic
    fun readDefaultGrade(): String {
        // Always reads the course key, whatever the coupon key holds.
        return SharedPreferencesManager.getString("shared_preferences_set", "course_student_grade_new_2_0", "")
    }

    /**
     * Writes the same grade to both keys, so readGradeSetting returns it with or without a
     * shareKey.
     */
    fun saveGrade(grade: String?) {
        SharedPreferencesManager.putString("shared_preferences_set", "coupon_student_grade_new_2_0", grade)
        SharedPreferencesManager.putString("shared_preferences_set", "course_student_grade_new_2_0", grade)
    }

    /**
     * Unlike saveGrade, this writes only the key chosen by shareKey, using the same rule as
     * readGradeSetting.
     */
    @JvmStatic
    fun saveGradeSetting(shareKey: String?, grade: String?) {
        //for coupon activity
        if (!TextUtils.isEmpty(shareKey)) {
            SharedPreferencesManager.putString("shared_preferences_set", "coupon_student_grade_new_2_0", grade)
        } else {
            SharedPreferencesManager.putString("shared_preferences_set", "course_student_grade_new_2_0", grade)
        }
    }

    fun resetGrade() {
        // Stores "0" in both keys; it does not remove them.
        saveGrade("0")
    }

    @JvmStatic
    fun loadGradeList(scope: CoroutineScope?, listener: GradeListener?) {
        val gradeListBody: GradeListResponse? = ConfigSharePreference.getGradeList()

        // With a cached list, onLoaded runs synchronously on the caller's thread. Otherwise the
        // fetch is launched in scope, and a null scope means no callback at all. A null listener
        // makes let yield null, so the fetch is launched even when a list is cached.
        gradeListBody?.let { listener?.onLoaded(it) } ?: scope?.launch {
            // Only the grade-list callback is used; the dictionary-config result is ignored.
            SplashViewModel().loadConfig(object : PreLoadManager.PreLoadListener {

                override fun onDicConfigLoaded(response: DicConfigResponse?) {
                }

                override fun onGradeListLoaded(response: GradeListResponse?) {
                    // A null fetched list is reported through onEmpty instead of onLoaded.
                    if (response != null) {
                        listener?.onLoaded(response)
                    } else {
                        listener?.onEmpty()
                    }
                }
            })
        }
    }
    /**
     * @param courses
     * 按标签字典填充课程的本地标签
     */
    @JvmStatic
    fun attachLocalLabels(courses: List<CommonCourseBean>?) {

        val dicConfig: DicConfigResponse? = ConfigSharePreference.getConfig()
        // A null config, or null or empty courses, leaves every course unchanged.
        if (dicConfig != null && courses?.isNotEmpty() == true) {
            courses.forEach { course ->
                val labels = course.productLabel
                // Courses with null or empty labels keep their existing localLabelList.
                if (labels?.isNotEmpty() == true) {
                    val titleList = arrayListOf<String>()
                    // Each label maps to the desc of the first dictionary entry with the same
                    // name, and labels with no match are dropped. For example, labels [a, b, c]
                    // with entries for a and c give [desc of a, desc of c].
                    labels.forEach { label ->
                        kotlin.run loop@{
                            dicConfig.config.label.forEach { tag ->
                                if (tag.name == label) {
                                    titleList.add(tag.desc)
                                    return@loop
                                }
                            }
                        }
                    }
                    course.localLabelList = titleList
                }
            }
        }

    }

    /**
     * @param courses
     * 按标签字典填充课程的本地标签
     */
    fun attachLocalLabelsCopy(courses: List<CommonCourseBean>?) {

        // Matches against config.label exactly as attachLocalLabels does, but it lacks @JvmStatic,
        // so Java callers reach it through the object instance.
        val dicConfig: DicConfigResponse? = ConfigSharePreference.getConfig()
        if (dicConfig != null && courses?.isNotEmpty() == true) {
            courses.forEach { course ->
                val labels = course.productLabel
                if (labels?.isNotEmpty() == true) {
                    val titleList = arrayListOf<String>()
                    labels.forEach { label ->
                        kotlin.run loop@{
                            dicConfig.config.label.forEach { tag ->
                                if (tag.name == label) {
                                    titleList.add(tag.desc)
                                    return@loop
                                }
                            }
                        }
                    }
                    course.localLabelList = titleList
                }
            }
        }

    }

    /**
     * @param courses
     * 按公开课字典填充课程的本地标签
     */
    @JvmStatic
    fun attachPublicCourseLabels(courses: List<CommonCourseBean>?) {
        val dicConfig: DicConfigResponse? = ConfigSharePreference.getConfig()
        if (dicConfig != null && courses?.isNotEmpty() == true) {
            courses.forEach { course ->
                val labels = course.productLabel
                if (labels?.isNotEmpty() == true) {
                    val titleList = arrayListOf<String>()
                    labels.forEach { label ->
                        kotlin.run loop@{
                            // Looks codes up in the publicCourse dictionary instead of label, and
                            // otherwise matches and drops labels as attachLocalLabels does.
                            dicConfig.config.publicCourse.forEach { tag ->
                                if (tag.name == label) {
                                    titleList.add(tag.desc)
                                    return@loop
                                }
                            }
                        }
                    }
                    course.localLabelList = titleList
                }
            }
        }
    }

    /**
     * Callback for loadGradeList: onLoaded receives the cached or fetched list, and onEmpty fires
     * only when the fetch returned null.
     */
    interface GradeListener {

        fun onLoaded(body: GradeListResponse?)

        fun onEmpty()
    }
}
