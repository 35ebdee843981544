/*
 * Binds a trial-course card in a RecyclerView, showing a title with a highlighted phrase and up to
 * three image slots that each open the response's url. bind either clears the card when there are
 * no images, or it fills the title, shows one slot per URL in order, hides the rest and attaches
 * click handlers. It then reports one exposure event. Any Throwable raised during binding is
 * caught and printed, so errors never leave bind.
 */
package com.sybenor.sybenor.course.trial

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class TrialHolder(v: View) : BaseRecyclerViewHolder<TrialCourseResponse>(v) {
    private val imageViews = arrayListOf<ImageView>()

    private val rootView = v.findViewById<View>(R.id.courseTrialRoot)
    private val titleView = v.findViewById<TextView>(R.id.courseTrialTitle)
    private val imageView1 = v.findViewById<ImageView>(R.id.courseTrialImg1)
    private val imageView2 = v.findViewById<ImageView>(R.id.courseTrialImg2)
    private val imageView3 = v.findViewById<ImageView>(R.id.courseTrialImg3)

    /**
     * Slot order fixes the URL mapping: imageView1 shows images[0] and imageView3 shows images[2].
     */
    init {
        imageViews.clear()
        imageViews.add(imageView1)
        imageViews.add(imageView2)
        imageViews.add(imageView3)
    }

    override fun bind(response: TrialCourseResponse?) {
        try {
            // A null or empty images list clears the title and hides every image slot before
            // returning.
            if (response?.images == null) {
                clearViews()
                return
            }
            // An empty list also clears the card, so only a list with at least one URL goes on to
            // bind.
            if (response.images?.size == 0) {
                clearViews()
                return
            }
            // An empty or null title leaves titleView's current text as it is.
            if (!TextUtils.isEmpty(response.title)) {
                val spannableString = SpannableString(response.title)
                // 标题中的“免费体验”高亮显示
                if (response.title?.contains("免费体验") == true) {
                    // Because contains was true, start is the phrase's first index. end is clamped
                    // to the text length before the span is set.
                    val start: Int = response.title?.indexOf("免费体验") ?: -1
                    var end: Int = start + "免费体验".length
                    if (end > spannableString.length) {
                        end = spannableString.length
                    }
                    val color = ForegroundColorSpan(Color.parseColor("#F4504A"))
                    spannableString.setSpan(color, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                titleView.text = spannableString
            }

            val size: Int = imageViews.size
            val imageUrls: MutableList<String> = response.images!!

            // The loop walks the fixed three slots, not the URLs. With 2 URLs, slots 1 and 2 are
            // shown and slot 3 is hidden. With 5 URLs, only the first three are shown.
            for (index in 0 until size) {
                if (index < imageUrls.size) {
                    imageViews[index].visibility = View.VISIBLE
                    ImageHelper.loadWithErrorPlaceholder(imageUrls[index], imageViews[index], R.drawable.xue_stu_ad_holder_icon)
                    // The click reports the 1-based slot number (index + 1) with the grade index,
                    // which is sent as an empty string when gradeIndex is null.
                    imageViews[index].setOnClickListener {
                        CommonWebViewActivity.openUrl(itemView.context, response.url)
                        AnalyticsReporter.reportEvent("m_RyuH5aLti6", "o_OUKP9JCtnH", true, "", "${response.gradeIndex ?: ""}", "${index + 1}")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                } else {
                    imageViews[index].visibility = View.GONE
                }
            }
            // Sent once per bind that gets past the empty checks, after the slots are set up.
            AnalyticsReporter.reportEvent("m_RyuH5aLti6", "o_WCzHTsjm92", true, "", "${response.gradeIndex ?: ""}")

        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    private fun clearViews() {
        titleView.text = ""
        imageViews.forEach { it.visibility = View.GONE }
    }
}
