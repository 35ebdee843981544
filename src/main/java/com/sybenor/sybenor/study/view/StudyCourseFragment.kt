/*
 * Lists courses for one tab, filtered by the "type" and "courseType" strings that newInstance puts
 * in the arguments. onAttach copies those strings into the view model's courseStatus and
 * searchKeyword before the layout binds the view model. onResume, onPause, onUserVisibleChanged
 * and onResumeFromParent each report visibility through onTabVisible or onTabInvisible, and
 * wasVisible records the last change seen while the view existed. Five event ids are subscribed in
 * onCreate and removed in onDestroy: four reload the courses and 4033 finishes the host activity.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.StudyCourseFragmentBinding
import com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel

class StudyCourseFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {
    /**
     * NewInstanceFactory returns a new instance that is not kept in a ViewModelStore, so it lives
     * only as long as this fragment object. The first access, in onAttach, creates it.
     */
    val mViewModel: StudyCourseFragmentViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(StudyCourseFragmentViewModel::class.java)
    }
    /**
     * Set by onUserVisibleChanged while the view exists, or by setWasVisible. onResumeFromParent
     * reads it so visibility is still reported when shouldShow() is false.
     */
    private var wasVisible : Boolean = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing key leaves the view model's existing value unchanged.
        arguments?.getString("type")?.let { mViewModel.courseStatus = it }
        arguments?.getString("courseType")?.let { mViewModel.searchKeyword = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenterManager.addEventListener(4007, this)
        EventCenterManager.addEventListener(5003, this)
        EventCenterManager.addEventListener(4001, this)
        EventCenterManager.addEventListener(40332,this)
        EventCenterManager.addEventListener(4033, this)
    }

    override fun onResume() {
        super.onResume()
        // onResume and onPause report visibility only under shouldShow(). In other cases
        // onUserVisibleChanged and onResumeFromParent report it.
        if(shouldShow()){
            mViewModel.onTabVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        if(shouldShow()){
            mViewModel.onTabInvisible()
        }
    }

    override fun onUserVisibleChanged(visible: Boolean) {
        super.onUserVisibleChanged(visible)
        // A visibility change before the view exists is dropped and does not touch wasVisible.
        if (isViewCreated()) {
            if (visible) {
                mViewModel.onTabVisible()
                wasVisible = true
            } else {
                mViewModel.onTabInvisible()
                wasVisible = false
            }
        }
    }

    fun setWasVisible(wasVisible: Boolean){
        this.wasVisible = wasVisible
    }

    fun getWasVisible() = this.wasVisible
    override fun onResumeFromParent(isHidden: Boolean) {
        super.onResumeFromParent(isHidden)
        // For example, with shouldShow() false and wasVisible true, a parent resume with isHidden
        // false calls onTabVisible and one with isHidden true calls onTabInvisible. With both
        // false, nothing is called.
        if(shouldShow() || wasVisible){
            if (!isHidden) {
                mViewModel.onTabVisible()
            } else {
                mViewModel.onTabInvisible()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<StudyCourseFragmentBinding>(inflater , R.layout.study_course_fragment, container, false)
        binding.setVariable(59,mViewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same five ids as in onCreate. Any id left out here would stay registered to this
        // destroyed fragment.
        EventCenterManager.deleteEventListener(4007, this)
        EventCenterManager.deleteEventListener(5003, this)
        EventCenterManager.deleteEventListener(4001, this)
        EventCenterManager.deleteEventListener(40332, this)
        EventCenterManager.deleteEventListener(4033, this)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String, courseType: String) =
            StudyCourseFragment().apply {
                // The arguments Bundle is restored when the fragment is recreated, so onAttach
                // reapplies the same filters.
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("courseType", courseType)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHandleEvent(event: EventCenterManager.EventMessage<*>?) {
        event?.let {
            // The first four ids reload courses with the current courseStatus and searchKeyword.
            when (it.mEvent) {
                4007,
                4001,
                5003,
                40332 -> {
                    mViewModel.loadCourses()
                }
                4033->{
                    // requireActivity throws IllegalStateException if the event arrives while the
                    // fragment is not attached.
                    requireActivity().finish()
                }
                else -> {}
            }
        }
    }
}
