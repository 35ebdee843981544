/*
 * Shows the to-do course task list in a fragment whose layout is bound to
 * StudyCourseTaskFragmentViewModel, and reloads that list when some event-center events arrive.
 * The fragment subscribes to three event codes in onCreate and unsubscribes from the same three in
 * onDestroy, so the listener lasts as long as the fragment instance rather than its view.
 * onCreateView attaches the view model as a lifecycle observer, inflates the binding and hands the
 * layout's recycler view to the view model's adapter. Events 4007 and 5003 call refreshTasks,
 * while 5011 returns without refreshing.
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
import com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBinding
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel

class StudyCourseTaskFragment: BaseFragment(), EventCenterManager.OnHandleEventListener{
    companion object {
        fun newInstance(): StudyCourseTaskFragment {
            return StudyCourseTaskFragment()
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: StudyCourseTaskFragmentBinding
    private val mViewModel: StudyCourseTaskFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenterManager.addEventListener(4007, this)
        EventCenterManager.addEventListener(5003, this)
        EventCenterManager.addEventListener(5011, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.inflate<StudyCourseTaskFragmentBinding>(inflater, R.layout.study_course_task_fragment, container, false).apply {
            // binds the view model to the layout's data-binding variable
            setVariable(81, mViewModel)
            lifecycleOwner = this@StudyCourseTaskFragment
        }
        // Runs after inflation because the recycler view exists only once the binding is created,
        // so the adapter targets the list in the current view.
        mViewModel.commonAdapter.recyclerView = mBinding.todoTaskRecyclerView
        return mBinding.root
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        // Event 5011 is checked before the refresh and returns early, so it never reaches
        // refreshTasks.
        if (eventMessage.mEvent == 5011) {
            val taskId = eventMessage.mObject as? Long
            return
        }
        mViewModel.refreshTasks()
    }

    override fun onDestroy() {
        // Removes the same three codes that onCreate registered, pairing each add with a delete
        // for this instance.
        EventCenterManager.deleteEventListener(4007, this)
        EventCenterManager.deleteEventListener(5003, this)
        EventCenterManager.deleteEventListener(5011, this)
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
