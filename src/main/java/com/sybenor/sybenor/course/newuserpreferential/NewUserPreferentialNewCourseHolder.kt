/*
 * Binds one course card in the new-user preferential list from a CommonCourseBean. It fills in the
 * first teacher's details, the title, subtitle, price and subject tag, and reports an exposure
 * event on each bind. The view references are looked up once in the constructor and reused. Each
 * bind replaces the click listener and sets the visibility of every optional view (teacher labels,
 * price, tag) on each branch, which matters because a recycled holder still shows the previous
 * course. A click opens the course page in a web view with A/B experiment parameters appended to
 * the URL, then reports a click event.
 */
package com.sybenor.sybenor.course.newuserpreferential

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.course.list.body.CommonCourseBean
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import org.json.JSONObject
import java.math.BigDecimal
import java.text.MessageFormat

class NewUserPreferentialNewCourseHolder(parent: View) :
    BaseRecyclerViewHolder<CommonCourseBean>(
        parent
    ) {

    private val context: Context = parent.context
    private val rootLayout: View = parent.findViewById(R.id.rootLayout)
    private val teacherAvatar: ImageView = parent.findViewById(R.id.teacherAvatar)
    private val teacherName: TextView = parent.findViewById(R.id.teacherName)
    private val teacherNumber: TextView = parent.findViewById(R.id.teacherNumber)
    private val teacherType: TextView = parent.findViewById(R.id.teacherType)
    private val courseTitle: TextView = parent.findViewById(R.id.courseTitle)
    private val courseDesc: TextView = parent.findViewById(R.id.courseDesc)
    private val coursePrice: TextView = parent.findViewById(R.id.coursePrice)
    private val courseTag: TextView = parent.findViewById(R.id.courseTag)

    /**
     * A null item returns before any view is touched, so the holder keeps whatever the previous
     * bind showed.
     */
    override fun bind(itemData: CommonCourseBean?) {
        val courseBean = itemData ?: return
        // The listener is set again on every bind and captures this courseBean, so a click always
        // acts on the course currently shown.
        rootLayout.setOnClickListener { view ->
            if (!ViewUtils.isClickTooFrequent(view, 1500)) {
                // Any failure while building the URL, opening the page or reporting is printed and
                // swallowed, so the click tracker below still runs.
                try {
                    val builder = StringBuilder(courseBean.url)
                    // The same two experiment parameters are also passed separately as a JSON
                    // string through openWithParams.
                    val extra = JSONObject()
                    extra.put("ab_name", "home_freshman")
                    extra.put("ab_group", "experimentA")
                    // Append the A/B experiment parameters to the course page URL
                    if (!courseBean.url.contains("?")) {
                        // With no query string, "/course" becomes
                        // "/course?ab_name=home_freshman&ab_group=experimentA".
                        builder.append("?")
                            .append("ab_name=")
                            .append("home_freshman")
                            .append("&ab_group=")
                            .append("experimentA")
                    } else {
                        // With an existing query, "/course?id=7" becomes
                        // "/course?id=7&ab_name=home_freshman&ab_group=experimentA".
                        builder.append("&ab_name=")
                            .append("home_freshman")
                            .append("&ab_group=")
                            .append("experimentA")
                    }
                    CommonWebViewActivity.openWithParams(
                        context,
                        builder.toString(),
                        extra.toString()
                    )
                    // Reports the click event; prefixing with "" turns productId into a String for
                    // the call.
                    AnalyticsReporter.reportEvent(
                        "m_y3KlIibran",
                        "o_gO3HziqNVs",
                        true,
                        "",
                        "" + courseBean.productId,
                        "home_freshman",
                        "experimentA"
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // Runs on every click, including clicks that ViewUtils.isClickTooFrequent throttles
            // and clicks whose navigation threw.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        val teachers = courseBean.teachers
        // A null or empty teacher list takes the else branch, which shows the lecturer placeholder
        // avatar and hides all teacher text.
        if (teachers != null && teachers.isNotEmpty()) {
            teacherType.visibility = View.VISIBLE
            // The certification line starts hidden and is shown again below only when the teacher
            // name is non-empty.
            teacherNumber.visibility = View.GONE
            // Only the first teacher is shown. An exact, case-sensitive "MASTER" picks the tutor
            // label and its icon; any other value, null included, picks the lecturer label and its
            // icon.
            if ("MASTER" == courseBean.teachers[0].teacherType) {
                teacherType.text = "实力辅导"
                ImageHelper.loadImage(
                    teacherAvatar,
                    courseBean.teachers[0].teacherImage,
                    context.resources.getDrawable(R.drawable.master_teacher_icon),
                    radius = 8f
                )
            } else {
                teacherType.text = "实力主讲"
                ImageHelper.loadImage(
                    teacherAvatar,
                    courseBean.teachers[0].teacherImage,
                    context.resources.getDrawable(R.drawable.caster_teacher_icon),
                    radius = 8f
                )
            }
            val teacherNameStr = courseBean.teachers[0].teacherName
            // An empty name hides both the name and the certification number, even when a number
            // exists.
            if (teacherNameStr.isNotEmpty()) {
                teacherName.visibility = View.VISIBLE
                teacherNumber.visibility = View.VISIBLE
                // Names longer than four characters are cut, so "ABCDEF" shows as "ABCD...", while
                // "ABCD" shows unchanged.
                if (courseBean.teachers[0].teacherName.length > 4) {
                    val substring =
                        courseBean.teachers[0].teacherName.substring(0, 4)
                    teacherName.text = MessageFormat.format("{0}...", substring)
                    teacherNumber.text =
                        "教学资格证编号" + courseBean.teachers[0].certificationNumber
                } else {
                    teacherName.text = courseBean.teachers[0].teacherName
                    teacherNumber.text =
                        "教学资格证编号" + courseBean.teachers[0].certificationNumber
                }
            } else {
                teacherName.visibility = View.GONE
                teacherNumber.visibility = View.GONE
            }
        } else {
            // An empty image path is passed, so the avatar falls back to the lecturer placeholder
            // drawable.
            ImageHelper.loadImage(
                teacherAvatar,
                "",
                context.resources.getDrawable(R.drawable.caster_teacher_icon),
                radius = 8f
            )
            teacherType.visibility = View.GONE
            teacherName.visibility = View.GONE
            teacherNumber.visibility = View.GONE
        }
        courseTitle.text = courseBean.productName
        courseDesc.text = courseBean.productSubTitle
        // A null price hides the price view entirely.
        if (courseBean.currentPrice != null) {
            coursePrice.visibility = View.VISIBLE
            // compareTo ignores scale, so 0 and 0.00 both count as free, whereas BigDecimal.equals
            // would treat 0.00 as different from ZERO.
            if (courseBean.currentPrice.compareTo(BigDecimal.ZERO) == 0) {
                // A free course gets the badge background with white text instead of a formatted
                // price.
                coursePrice.setBackgroundResource(R.drawable.xue_stu_course_new_user_preferential_new_price_bg)
                coursePrice.text = "免费领取"
                coursePrice.setTextColor(Color.parseColor("#FFFFFFFF"))
            } else {
                // The background is cleared because a recycled holder may still carry the
                // free-course badge from an earlier bind.
                coursePrice.background = null
                val priceColor = Color.parseColor("#FFF74830")
                coursePrice.text =
                    CourseLayoutUtil.formatPrice(courseBean.currentPrice.toString(), true)
                coursePrice.setTextColor(priceColor)
            }
        } else {
            coursePrice.visibility = View.GONE
        }

        // A null or empty subject label hides the tag.
        if (courseBean.subjectLabel != null && (courseBean.subjectLabel.length > 0)) {
            courseTag.visibility = View.VISIBLE
            courseTag.text = courseBean.subjectLabel
        } else {
            courseTag.visibility = View.GONE
        }

        // The exposure event fires on every call to bind, so a card that is rebound after
        // scrolling reports again.
        AnalyticsReporter.reportEvent(
            "m_y3KlIibran",
            "o_TZAs9VN3cN",
            true,
            "",
            "" + courseBean.productId,
            "home_freshman",
            "experimentA"
        )
    }
}
