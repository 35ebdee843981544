/*
 * Shows one course-detail page whose fragment-scoped view model is linked to the host activity's
 * shared StudyCourseDetailActivityViewModel. onCreate links the two view models and subscribes to
 * event 4011, onCreateView inflates the data-bound layout, onViewCreated and onResume pass page
 * lifecycle to the fragment view model, and onDestroy unsubscribes. When event 4011 carries a
 * ChangeSegmentEventBody, its ids replace the scheduleId and courseId held by the activity view
 * model.
 */
package com.sybenor.sybenor.study.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBinding
import com.sybenor.sybenor.study.model.ChangeSegmentEventBody
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailActivityViewModel
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel

class StudyCourseDetailFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {
    private val mViewModel: StudyCourseDetailFragmentViewModel by viewModels()
    private val mActivityViewModel: StudyCourseDetailActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Linking happens in onCreate, before any view exists, so the fragment view model already
        // holds the activity view model when onPageCreated runs in onViewCreated.
        mViewModel.bindActivityViewModel(mActivityViewModel)
        EventCenterManager.addEventListener(4011, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<StudyCourseDetailFragmentBinding>(inflater, R.layout.study_course_detail_fragment, container, false)
        binding.setVariable(51, mViewModel)
        // Lets LiveData bound in the layout push updates to the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.onPageCreated()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onPageResumed()
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>?) {
        // Events with any other id are ignored.
        if (eventMessage == null || eventMessage.mEvent != 4011) return
        ((eventMessage.mObject) as? ChangeSegmentEventBody)?.let { body ->
            mActivityViewModel.scheduleId = body.segmentId ?: mActivityViewModel.scheduleId
            mActivityViewModel.courseId = body.productId ?: mActivityViewModel.courseId
        }
    }

    override fun onDestroy() {
        // Removes the same listener that onCreate added, before the base class tears down.
        EventCenterManager.deleteEventListener(4011, this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
