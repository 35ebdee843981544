/*
 * Models a season course listing: the top object wraps one Courses block and a url. Courses holds
 * a list of CommonCourseBean entries next to counters for its page position, and each course nests
 * its TeacherBean list. Most String fields use a getter that returns an empty string if the
 * backing field holds null, so readers need no null checks there. The list and price fields stay
 * nullable and do need checks.
 */
package com.sybenor.sybenor.visitor.model

import android.graphics.drawable.Drawable
import com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody
import com.sybenor.sybenor.model.BaseObject
import java.math.BigDecimal

class VisitorCourseSeasonClassData : BaseObject() {

    /**
     * Null until set, so callers must check it before reading content.
     */
    var courses: Courses? = null
    var url: String = ""

    class Courses : BaseObject(){
        var content: MutableList<CommonCourseBean>? = null

        var first: Boolean = false

        var last: Boolean = false

        var number: Int = 0

        var numberOfElements: Int = 0

        var size: Int = 0

        var sort: String = ""
            get() = field ?: ""

        var totalElements: Int = 0

        var totalPages: Int = 0

        class CommonCourseBean : BaseObject(){
            var courseId: String = ""
                get() = field ?: ""

            var courseType: String = ""
                get() = field ?: ""

            var subjectLabel: String = ""
                get() = field ?: ""

            /**
             * Prices are nullable BigDecimal, so a missing price stays distinct from zero and
             * decimal amounts stay exact.
             */
            var currentPrice: BigDecimal? = null

            var diffDay: Int = 0

            var freeCourse: Boolean = false

            var hiddenItem: Boolean = false

            var isOld: Boolean = false

            var isShowApplicantCount: Boolean = false

            var isShowLivingTag: Boolean = false

            var isShowStartCourseTime: Boolean = false

            var isShowTag: Boolean = false

            var jointOrderUrl: String = ""
                get() = field ?: ""

            var localLabelList: MutableList<String>? = null

            var localizationCourse: Boolean = false

            var nextOpenCourseTime: Long = 0

            var orderedCount: Long = 0

            var originPrice: BigDecimal? = null

            var productId: Long = 0

            var productLabel: MutableList<String>? = null

            var productName: String = ""
                get() = field ?: ""

            var productSubTitle: String = ""
                get() = field ?: ""

            var publicCourseLabel: String = ""
                get() = field ?: ""

            var resource: Int = 0

            var season: String = ""
                get() = field ?: ""

            var singleOrderUrl: String = ""
                get() = field ?: ""

            var sortWeight: String = ""
                get() = field ?: ""

            var subject: MutableList<String>? = null

            var tag: Int = 0

            var teachers: MutableList<TeacherBean>? = null

            /**
             * Declared nullable, yet the getter maps null to an empty string, so reading url never
             * yields null, even before it is assigned.
             */
            var url: String? = null
                get() = field ?: ""

            /**
             * From here down the fields have no null-guarding getter; tagDrawable keeps an Android
             * Drawable inside the model, and pairData reuses
             * CourseReSubmitItemBody.CoursePairData.
             */
            var livingTagText: String = ""

            var startCourseTimeText: String = ""

            var tagDrawable: Drawable? = null

            var pairData: List<CourseReSubmitItemBody.CoursePairData>? = null

            class TeacherBean : BaseObject(){
                var id: Long = 0

                var teacherImage: String = ""
                    get() = field ?: ""

                var teacherName: String = ""
                    get() = field ?: ""

                var teacherType: String = ""
                    get() = field ?: ""

                var teacherTypeDesc: String = ""
                    get() = field ?: ""
            }
        }
    }

}
