/*
 * Shows a data-bound calendar driven by a view model and reacts to events posted through
 * EventCenterManager. Listeners for three event codes are added in onCreate and removed in
 * onDestroy, so they span the fragment's whole lifetime rather than its view's. Event 5011 carries
 * a millisecond timestamp that is saved to preferences and scrolled to on the calendar, while the
 * other two reload all data. Visibility reported by the parent switches the view model between
 * resumed and paused.
 */
package com.sybenor.sybenor.study.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBinding
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel
import java.util.Calendar

class StudyCourseCalendarFragment: BaseFragment(), EventCenterManager.OnHandleEventListener  {



    lateinit var mBinding: StudyCourseCalendarFragmentBinding

    private val mViewModel: StudyCourseCalendarFragmentViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventCenterManager.addEventListener(4007, this)
        EventCenterManager.addEventListener(5003, this);
        EventCenterManager.addEventListener(5011, this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is attached as a lifecycle observer so it follows the fragment's
        // lifecycle.
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.study_course_calendar_fragment, container, false
        )
        mBinding.setVariable(43, mViewModel)
        // Using the fragment as lifecycle owner lets LiveData values in the layout update the
        // bound views.
        mBinding.lifecycleOwner = this

        return mBinding.root
    }


    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        if (5011 == eventMessage.mEvent) {
            // The as? cast gives null for a payload that is not a Long, and such an event is
            // dropped with no refresh.
            val mills: Long? = eventMessage.mObject as? Long
            mills ?: return
            selectDate(mills)

            return
        }
        // Every other registered event reloads the calendar data
        mViewModel.refreshAll()

    }

    private fun selectDate(mills: Long) {
        val instance = Calendar.getInstance()
        instance.timeInMillis = mills

        // The selected day is saved as a compact date string before the calendar scrolls to it.
        SharedPreferencesManager.putString("cal","selected_cal", com.sybenor.sybenor.utils.DateUtils.formatCompactDate(instance.time))
        // Calendar.MONTH is zero-based, so one is added: a March timestamp gives MONTH 2 and is
        // passed as 3.
        mBinding.calendarView.scrollToCalendar(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH), true)
    }

    override fun onDestroy() {
        EventCenterManager.deleteEventListener(4007, this)
        EventCenterManager.deleteEventListener(5003, this)
        EventCenterManager.deleteEventListener(5011, this)
        super.onDestroy()
    }

    /**
     * A false isParentResumed marks the calendar visible and resumes the view model, and a true
     * one marks it hidden and pauses it.
     */
    override fun onResumeFromParent(isParentResumed: Boolean) {
        super.onResumeFromParent(isParentResumed)
        if (!isParentResumed) {
            mViewModel.calendarVisible = true
            mViewModel.onResume()
        }
        else {
            mViewModel.calendarVisible = false
            mViewModel.onPause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
