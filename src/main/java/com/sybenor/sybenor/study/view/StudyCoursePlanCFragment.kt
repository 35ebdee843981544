/*
 * Shows a study-plan tab whose layout, list and calendar dialog are driven by a fragment-scoped
 * ViewModel. The ViewModel is bound into the layout and supplies the list adapter, which gets the
 * RecyclerView. A Boolean LiveData on the ViewModel opens the calendar dialog. The dialog is built
 * once and then reused, and each month change loads schedule markers for that month's window in a
 * coroutine. Picking a date, or pressing today, updates the ViewModel's current and selected
 * calendar, refreshes the schedule, saves the choice to shared preferences, logs an event and
 * closes the dialog. Event listeners added in onCreate are removed in onDestroy.
 */
package com.sybenor.sybenor.study.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.StudyCoursePlancFragmentBinding
import com.sybenor.sybenor.databinding.XueStuPlancCalendarDialogBinding
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.DateUtils
import com.sybenor.sybenor.widget.BaseBindingDialog
import com.sybenor.sybenor.widget.calendar.Calendar
import com.sybenor.sybenor.widget.calendar.CalendarView
import java.util.Date

/**
 *@description 计划表tab页
 **/
class StudyCoursePlanCFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {
    val mViewModel by viewModels<StudyCoursePlanCFragmentViewModel>()
    lateinit var mBinding: StudyCoursePlancFragmentBinding
    /**
     * Stays null until the first true emission builds the dialog; every later show reuses the same
     * instance and its listeners.
     */
    var calendarDialog: BaseBindingDialog<XueStuPlancCalendarDialogBinding>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three ids must stay in step with the deleteEventListener calls in onDestroy.
        EventCenterManager.addEventListener(4007, this)
        EventCenterManager.addEventListener(5003, this)
        EventCenterManager.addEventListener(5011, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's lifecycle rather than the view's, so the ViewModel follows the
        // fragment even while its view is recreated.
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.inflate<StudyCoursePlancFragmentBinding>(inflater, R.layout.study_course_planc_fragment,
                container, false).apply {
            // Hands the ViewModel to the layout under binding variable id 66, so layout
            // expressions can read it.
            setVariable(66, mViewModel)
            // Needed so LiveData used in layout expressions updates the views.
            lifecycleOwner = this@StudyCoursePlanCFragment
        }
        val adapter = mViewModel.getListAdapter()
        // The adapter needs the RecyclerView reference before the view is returned and shown.
        adapter.recyclerView = mBinding.recyclerView
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing on viewLifecycleOwner drops the observer when the view is destroyed, so the
        // dialog is never driven for a dead view.
        mViewModel.calendarLiveData.observe(viewLifecycleOwner, ShowCalendarObserver())
    }

    private inner class ShowCalendarObserver : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            showCalendarDialog(t)
        }

        /**
         * Only true does anything; the false written back on dismiss leaves the dialog untouched.
         */
        fun showCalendarDialog(show: Boolean) {
            if (show) {
                // With no context (fragment detached), nothing is shown.
                context?.let { ctx ->

                    // Loads the schedule from the 20th of the previous month to the 10th of the next month
                    fun loadMonthSchedule(calendarView: CalendarView?, month: Int, year: Int) {
                        calendarView?.let { calendar ->
                            val lastMonth = if (month == 1) 12 else month - 1
                            // January rolls back a year: month 1 of year Y gives a range from
                            // (Y-1)-12-20 to Y-02-10.
                            val lastYear = if (month == 1) year - 1 else year
                            val nextMonth = if (month == 12) 1 else month + 1
                            // December rolls forward: month 12 of year Y gives Y-11-20 to
                            // (Y+1)-01-10.
                            val nextYear = if (month == 12) year + 1 else year
                            // Zero-pads single-digit months, so 3 becomes "03" and the strings
                            // match the yyyy-MM-dd shape.
                            val realMonth = if (lastMonth < 10) "0$lastMonth" else lastMonth.toString()
                            val realNextMonth = if (nextMonth < 10) "0$nextMonth" else nextMonth.toString()
                            // The job is kept on the ViewModel so the month-change listener can
                            // cancel a running load before it starts a new one.
                            mViewModel.scheduleJob = this@StudyCoursePlanCFragment.launchInLifecycle {
                                mViewModel.apply {
                                    getScheduleData("$lastYear-$realMonth-20", "$nextYear-$realNextMonth-10")
                                    // The markers are applied inside the launched block, only
                                    // after getScheduleData has returned, so calendarList reflects
                                    // the requested range.
                                    calendar.setSchemeDate(calendarList)
                                }
                            }
                        }
                    }
                    // The first show builds the dialog. Later shows only reopen it and reload the
                    // month stored in lessonIndex and selectedIndex.
                    if (calendarDialog == null) {
                        calendarDialog = BaseBindingDialog<XueStuPlancCalendarDialogBinding>(ctx).apply {
                            inflateBinding(R.layout.xue_stu_planc_calendar_dialog)
                            setCancelableFlag(true)
                            setCancelOnTouchOutsideFlag(true)
                            setDismissListener(object : BaseBindingDialog.DismissCallback {
                                override fun onDismiss2() {
                                    // Resetting to false lets a later true count as a change and
                                    // open the dialog again.
                                    mViewModel.calendarLiveData.value = false
                                }
                            })

                            // The arrows only scroll. Loading happens in the month-change listener
                            // that the scroll triggers.
                            binding.leftView.setOnClickListener {
                                binding.calendarView.scrollToPrevious(true)
                            }
                            binding.rightView.setOnClickListener {
                                binding.calendarView.scrollToNext(true)
                            }
                            binding.todayView.setOnClickListener {
                                // A clock time of zero or less skips the save, so the preference
                                // keeps its previous value.
                                if (ClockTimerHelper.getInstance().getClockTime() > 0) {
                                    val today = ClockTimerHelper.getInstance().getClockTime()
                                    SharedPreferencesManager.putString("cal", "selected_cal", DateUtils.formatCompactDate(Date(today)))
                                }
                                binding.calendarView.scrollToCurrent(true)
                                // The ViewModel is updated in order (current, refresh, selected)
                                // and the dialog closes only after that.
                                this@StudyCoursePlanCFragment.launchInLifecycle {
                                    mViewModel.apply {
                                        setCurrentLesson(null)
                                        setCurrentCalendar(binding.calendarView.cur)
                                        refreshSchedule()
                                        setSelectedCalendar(currentCalendar)
                                        selectedCalendar?.setSelected(true)
                                    }
                                    dismiss()
                                }
                                StatsUtil.onEvent("Study_MyScheduleTab_Today_Click")
                            }
                            // lessonIndex holds the year and selectedIndex holds the month.
                            // Starting both at 0 makes the first reported month differ, so the
                            // first onMonthChanged always loads.
                            mViewModel.lessonIndex = 0
                            mViewModel.selectedIndex = 0
                            binding.calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
                                override fun onMonthChanged(year: Int, month: Int) {
                                    // Any load still running is cancelled before deciding whether
                                    // this month needs a new one.
                                    mViewModel.scheduleJob?.cancel()
                                    // A reload happens only when the year or month differs from
                                    // the last one stored.
                                    if (mViewModel.lessonIndex != year || mViewModel.selectedIndex != month) {
                                        loadMonthSchedule(binding.calendarView, month, year)
                                    }
                                    mViewModel.lessonIndex = year
                                    mViewModel.selectedIndex = month

                                    // Month 3 of year Y shows as "Y.03".
                                    val tempMonth = if (month < 10) "0$month" else "" + month
                                    binding.titleText.text = "$year.$tempMonth"
                                }
                            })

                            binding.calendarView.setOnDateSelectedListener(object : CalendarView.OnDateSelectedListener {
                                override fun onDateSelected(calendar: Calendar?, isClick: Boolean, curCalendar: Calendar?) {
                                    // A null date, or one whose string form is empty, is ignored.
                                    if (calendar != null && calendar.toString().isNotEmpty()) {
                                        // Only selections with isClick set go on to update the
                                        // schedule.
                                        if (!isClick) {
                                            return
                                        }
                                        // Dates with status 3 or 0 take no action and keep the
                                        // dialog open.
                                        if (calendar.status != 3 && calendar.status != 0) {
                                            this@StudyCoursePlanCFragment.launchInLifecycle {
                                                mViewModel.apply {
                                                    setCurrentLesson(null)
                                                    setCurrentCalendar(calendar)
                                                    refreshSchedule()
                                                    setSelectedCalendar(calendar)
                                                    // The date is marked selected only when it equals
                                                    // the view's current calendar.
                                                    if (selectedCalendar == curCalendar) {
                                                        selectedCalendar?.setSelected(true)
                                                    }
                                                }
                                                dismiss()
                                            }
                                            // Saved as calendar.toString(), whereas the today
                                            // button saves the result of
                                            // DateUtils.formatCompactDate.
                                            SharedPreferencesManager.putString("cal", "selected_cal", calendar.toString())
                                            StatsUtil.onEvent("Study_MyScheduleTab_Date_Click")
                                        }
                                    }
                                }
                            })
                        }
                        calendarDialog?.show()
                    } else {
                        calendarDialog?.show()
                        // Arguments go in month, year order, so selectedIndex (month) comes before
                        // lessonIndex (year).
                        loadMonthSchedule(calendarDialog?.binding?.calendarView, mViewModel.selectedIndex, mViewModel.lessonIndex)
                    }
                }
            }
        }
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        when (eventMessage.mEvent) {
            5011 -> {
            }
        }
    }

    override fun onDestroy() {
        // Mirrors the three registrations in onCreate.
        EventCenterManager.deleteEventListener(4007, this)
        EventCenterManager.deleteEventListener(5003, this)
        EventCenterManager.deleteEventListener(5011, this)
        super.onDestroy()
    }

    override fun onResumeFromParent(visible: Boolean) {
        super.onResumeFromParent(visible)
        // A false visible flag sets the ViewModel visible and resumes the tab. A true flag sets it
        // invisible and pauses the tab.
        if (!visible) {
            mViewModel.setVisible(true)
            mViewModel.onTabResume()
        } else {
            mViewModel.setVisible(false)
            mViewModel.onTabPause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to start.
         */
        fun createInstance(): StudyCoursePlanCFragment {
            return StudyCoursePlanCFragment()
        }
    }
}
