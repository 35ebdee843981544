/*
 * Shows the course plan screen from a data-bound layout whose view model follows the fragment's
 * lifecycle and user visibility, and reloads that view model when certain event-center events
 * arrive. The three event ids are registered in onCreate and removed in onDestroy, so events reach
 * the fragment for its whole life, even while its view is torn down. mBinding is only usable after
 * onCreateView has run.
 */
package com.sybenor.sybenor.study.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBinding
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel

class StudyCoursePlanFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {
    /**
     * viewModels() scopes the view model to this fragment, so the same instance survives
     * configuration changes and view re-creation.
     */
    private val mViewModel: StudyCoursePlanFragmentViewModel by viewModels()

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: StudyCoursePlanFragmentBinding

    companion object {
        fun newInstance(): StudyCoursePlanFragment {
            return StudyCoursePlanFragment()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenterManager.addEventListener(4007, this)
        EventCenterManager.addEventListener(5003, this)
        EventCenterManager.addEventListener(5011, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The observer is attached to the fragment's lifecycle, not the view's, so the view model
        // sees onCreate through onDestroy.
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.inflate<StudyCoursePlanFragmentBinding>(inflater, R.layout.study_course_plan_fragment, container,
                false).apply {
            // 73 is the generated binding variable id for the view model
            setVariable(73, mViewModel)
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@StudyCoursePlanFragment
        }

        return mBinding.root
    }

    /**
     * Event 5011 returns early and never refreshes; any other registered id (4007 or 5003) ends in
     * onRefresh(false).
     */
    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        if (eventMessage.mEvent == 5011) {
            // The safe cast gives null when mObject is not a Long.
            val playVideoId = eventMessage.mObject as? Long?
            playVideoId?.let {
            }
            return
        }
        mViewModel.onRefresh(false)
    }

    /**
     * Removes exactly the ids added in onCreate, before the superclass tears down.
     */
    override fun onDestroy() {
        EventCenterManager.deleteEventListener(4007, this)
        EventCenterManager.deleteEventListener(5003, this)
        EventCenterManager.deleteEventListener(5011, this)
        super.onDestroy()

    }

    /**
     * The visibility flag on the view model is updated before onResume or onPause is called on it.
     */
    override fun onUserVisibleChanged(visible: Boolean) {
        super.onUserVisibleChanged(visible)
        if (visible) {
            mViewModel.setUserVisible(true)
            mViewModel.onResume()
        } else {
            mViewModel.setUserVisible(false)
            mViewModel.onPause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
