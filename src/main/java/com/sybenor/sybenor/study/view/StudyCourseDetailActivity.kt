/*
 * Opens a course detail screen for a product and a course segment. start passes both ids as string
 * extras, and onCreate parses them to Long and gives them to the view model as courseId and
 * scheduleId before super.onCreate and layout inflation.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailActivityViewModel

class StudyCourseDetailActivity : XueBaseActivity()  {

    companion object {
        /**
         * Any throwable from building or launching the intent is caught and ignored, so the caller
         * gets no sign of a failed launch.
         */
        fun start(context: Context, productId: String, courseSegmentId: String) {
            try {
                val intent = Intent(context, StudyCourseDetailActivity::class.java)
                intent.putExtra("productId", productId)
                intent.putExtra("courseSegmentId", courseSegmentId)

                context.startActivity(intent)

            } catch (t: Throwable) {
            }
        }
    }

    private val mViewModel: StudyCourseDetailActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            val intent = intent
            intent?.let {
                // A missing extra becomes 0L; a non-numeric one throws, the catch below swallows
                // it, and the segment id is then never parsed.
                val areadyId = it.getStringExtra("productId")?.toLong() ?: 0L
                mViewModel.courseId = areadyId

                val courseSegmentId = it.getStringExtra("courseSegmentId")?.toLong() ?: 0L
                mViewModel.scheduleId = courseSegmentId
            }
        } catch (t: Throwable) {
        }
        super.onCreate(savedInstanceState)

        // The window background is cleared so the layout supplies its own.
        window.decorView.background = null
        restoreSystemBar()
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.study_course_detail_activity)

    }

}
